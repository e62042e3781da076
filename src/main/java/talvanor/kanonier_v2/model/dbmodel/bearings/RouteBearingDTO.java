/*
 * Stores a route's record for one employee in Realm, keyed by employee ID. It holds plan, fact and
 * left counters, flags with free-text comments, check-in and check-out values, shift start and
 * end, and lists of bearings, points of sale, workload pairs, update history, non-working days and
 * wrapper entries. cascadeDelete tears the record down from the leaves upward and then deletes the
 * record itself. Some getters copy Realm lists into plain Java sets or maps. equals and hashCode
 * use only id, fact, left and routeId, not the primary key.
 */
package talvanor.kanonier_v2.model.dbmodel.bearings;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.util.HashMap;
import java.util.HashSet;

import java9.util.stream.StreamSupport;

import talvanor.kanonier_v2.model.dbmodel.Employee;
import talvanor.kanonier_v2.model.dbmodel.POS;
import talvanor.kanonier_v2.model.dbmodel.Time;
import talvanor.kanonier_v2.model.dbmodel.realmHelpers.FakeValuesMap;
import talvanor.kanonier_v2.model.dbmodel.realmHelpers.RealmString;

public class RouteBearingDTO extends RealmObject {

    @PrimaryKey
    private Long employeeId;

    private Boolean replacement;
    private Boolean cameOut;
    private Boolean hotline;
    private Boolean pda;

    private Integer id;
    private Integer workload;
    private Integer posNum;

    private Long plan;
    private Long fact;
    private Long left;
    private Long routeId;
    private Long syncDate;
    private Long checkIn;
    private Long checkOut;

    private String cameOutComment;
    private String hotlineComment;

    private Time shiftStart;
    private Time shiftEnd;

    private Employee employee;
    private RealmList<Bearings> bearings;
    private RealmList<POS> poses;
    private RealmList<FakeValuesMap> posWorkloadList;
    private RealmList<BearingsUpdateHistory> bearingsHistory;
    private RealmList<RealmString> notWorkingDays;
    private RealmList<PosBearingWrapper> posesList;

    @Ignore
    private HashMap<Long,String> posWorkload;

    /**
     * This must run inside a Realm write transaction, because each deleteFromRealm call requires
     * one. Every list field must be non-null here, because streaming or deleting a null list
     * throws before anything is removed.
     */
    public void cascadeDelete() {
        // The children's own cascadeDelete runs first, while the lists still reach them; once
        // deleteAllFromRealm has emptied the lists, the children's nested objects could no longer
        // be found this way.
        StreamSupport.stream(bearings).forEach(Bearings::cascadeDelete);
        StreamSupport.stream(poses).forEach(pos -> pos.cascadeDelete(true));
        StreamSupport.stream(bearingsHistory).forEach(talvanor.kanonier_v2.model.dbmodel.bearings.BearingsUpdateHistory::cascadeDelete);
        // deleteAllFromRealm removes each element from the store and empties the list.
        // posWorkloadList, notWorkingDays and posesList get no per-element cascade; only their
        // direct elements are deleted.
        this.bearings.deleteAllFromRealm();
        this.poses.deleteAllFromRealm();
        this.bearingsHistory.deleteAllFromRealm();
        this.posWorkloadList.deleteAllFromRealm();
        this.notWorkingDays.deleteAllFromRealm();
        this.posesList.deleteAllFromRealm();
        // The shift times are optional links, so they are deleted only when present.
        if (shiftStart != null) shiftStart.deleteFromRealm();
        if (shiftEnd != null) shiftEnd.deleteFromRealm();

        // The scalar and link fields are cleared before the record goes away. employeeId,
        // replacement and employee are not cleared.
        this.setId(null);
        this.setWorkload(null);
        this.setFact(null);
        this.setLeft(null);
        this.setRouteId(null);
        this.setPlan(null);
        this.setPda(null);
        this.setCameOut(null);
        this.setCameOutComment(null);
        this.setHotline(null);
        this.setHotlineComment(null);
        this.setSyncDate(null);
        this.setPosNum(null);
        this.setCheckIn(null);
        this.setShiftStart(null);
        this.setShiftEnd(null);
        this.setCheckOut(null);

        // This comes last because once the record is deleted it is invalid and none of its fields
        // may be read or written.
        this.deleteFromRealm();
    }

    public RouteBearingDTO() {
    }

    /**
     * A null comment comes back as "", so callers never get null from this getter;
     * getHotlineComment does the same.
     */
    public String getCameOutComment() {
        if (cameOutComment==null)
            return "";
        return cameOutComment;
    }

    public Integer getId() {
        return id;
    }

    public Long getEmployeeId() {
        return employeeId;
    }

    public void setEmployeeId(Long employeeId) {
        this.employeeId = employeeId;
    }


    public void setId(Integer id) {
        this.id = id;
    }

    public void setCameOutComment(String cameOutComment) {
        this.cameOutComment = cameOutComment;
    }

    public Boolean getHotline() {
        return hotline;
    }

    public void setHotline(Boolean hotline) {
        this.hotline = hotline;
    }

    public String getHotlineComment() {
        if (hotlineComment==null)
            return "";
        return hotlineComment;
    }

    public RealmList<talvanor.kanonier_v2.model.dbmodel.bearings.BearingsUpdateHistory> getBearingsHistory() {
        return bearingsHistory;
    }

    public void setBearingsHistory(RealmList<talvanor.kanonier_v2.model.dbmodel.bearings.BearingsUpdateHistory> bearingsHistory) {
        this.bearingsHistory = bearingsHistory;
    }


    public Integer getWorkload() {
        return workload;
    }

    public void setWorkload(Integer workload) {
        this.workload = workload;
    }


    public Long getFact() {
        return fact;
    }

    public void setFact(Long fact) {
        this.fact = fact;
    }

    public Long getLeft() {
        return left;
    }

    public void setLeft(Long left) {
        this.left = left;
    }

    public Employee getEmployee() {
        return employee;
    }

    public void setEmployee(Employee employee) {
        this.employee = employee;
    }

    public Long getRouteId() {
        return routeId;
    }

    public void setRouteId(Long routeId) {
        this.routeId = routeId;
    }

    public Long getPlan() {
        return plan;
    }

    public void setPlan(Long plan) {
        this.plan = plan;
    }

    public void setPosWorkload(HashMap<Long, String> posWorkload) {
        this.posWorkload = posWorkload;
    }

    public Boolean getPda() {
        return pda;
    }

    public void setPda(Boolean pda) {
        this.pda = pda;
    }

    public Boolean getCameOut() {
        return cameOut;
    }

    public void setCameOut(Boolean cameOut) {
        this.cameOut = cameOut;
    }

    public void setHotlineComment(String hotlineComment) {
        this.hotlineComment = hotlineComment;
    }

    public Long getSyncDate() {
        return syncDate;
    }

    public void setSyncDate(Long syncDate) {
        this.syncDate = syncDate;
    }

    public RealmList<Bearings> getBearings() {
        return bearings;
    }

    public void setBearings(RealmList<Bearings> bearings) {
        this.bearings = bearings;
    }

    /**
     * Each call builds a new set. Later changes to it do not touch the stored list, and insertion
     * order is lost. Entries that are equal by POS.equals collapse into one.
     */
    public HashSet<POS> getPoses() {
        HashSet<POS> posesSet = new HashSet<>();
        StreamSupport.stream(poses).forEach(posesSet::add);
        return posesSet;
    }

    public void setPoses(RealmList<POS> poses) {
        this.poses = poses;
    }

    public HashMap<Long, String> getPosWorkload() {
        return posWorkload;
    }

    public RealmList<RealmString> getNotWorkingDays() {
        return notWorkingDays;
    }

    public void setNotWorkingDays(RealmList<RealmString> notWorkingDays) {
        this.notWorkingDays = notWorkingDays;
    }

    public RealmList<PosBearingWrapper> getPosesList() {
        return posesList;
    }

    public void setPosesList(RealmList<PosBearingWrapper> posesList) {
        this.posesList = posesList;
    }

    public Integer getPosNum() {
        return posNum;
    }

    public void setPosNum(Integer posNum) {
        this.posNum = posNum;
    }

    public Long getCheckIn() {
        return checkIn;
    }

    public Boolean getReplacement() {
        return replacement;
    }

    public void setReplacement(Boolean replacement) {
        this.replacement = replacement;
    }

    public void setCheckIn(Long checkIn) {
        this.checkIn = checkIn;
    }

    public Long getCheckOut() {
        return checkOut;
    }

    public void setCheckOut(Long checkOut) {
        this.checkOut = checkOut;
    }

    public Time getShiftEnd() {
        return shiftEnd;
    }

    public void setShiftEnd(Time shiftEnd) {
        this.shiftEnd = shiftEnd;
    }

    public Time getShiftStart() {
        return shiftStart;
    }

    public void setShiftStart(Time shiftStart) {
        this.shiftStart = shiftStart;
    }

    public RealmList<FakeValuesMap> getPosWorkloadList() {
        return posWorkloadList;
    }

    /**
     * Each call builds a new map from the stored pairs. For a repeated ID the later entry wins,
     * because HashMap.put replaces the value: the entries (5,"a") then (5,"b") give {5="b"}.
     */
    public HashMap<Long, String> getPosWorkloadListAsMap(){
        HashMap<Long, String> map = new HashMap<>();
        StreamSupport.stream(posWorkloadList).forEach(fakeValuesMap -> map.put(fakeValuesMap.getId(),fakeValuesMap.getValue()));
        return map;
    }

    public void setPosWorkloadList(RealmList<FakeValuesMap> posWorkloadList) {
        this.posWorkloadList = posWorkloadList;
    }

    /**
     * Two records for different employees count as equal when id, fact, left and routeId all
     * match. Nulls match only nulls: a record with id null equals another only if that one's id is
     * also null.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        RouteBearingDTO that = (RouteBearingDTO) o;

        if (id != null ? !id.equals(that.id) : that.id != null) return false;
        if (fact != null ? !fact.equals(that.fact) : that.fact != null) return false;
        if (left != null ? !left.equals(that.left) : that.left != null) return false;
        return routeId != null ? routeId.equals(that.routeId) : that.routeId == null;

    }

    /**
     * hashCode combines the same four fields as equals, so equal records hash alike. A null field
     * adds 0. For example, with all four null the result is 0, and with only id = 1 it is 1 × 31³
     * = 29791.
     */
    @Override
    public int hashCode() {
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + (fact != null ? fact.hashCode() : 0);
        result = 31 * result + (left != null ? left.hashCode() : 0);
        result = 31 * result + (routeId != null ? routeId.hashCode() : 0);
        return result;
    }
}
