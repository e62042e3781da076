/*
 * Declares the accessor contract through which Realm reads and writes a route bearing record:
 * every persisted field has a matching realmGet$ and realmSet$ method instead of direct field
 * access. Scalar values use boxed types such as Long, Integer and Boolean, so null can be stored.
 * Single model types like Time and Employee are to-one links, and RealmList values are to-many
 * links to other Realm objects.
 */
package io.realm;

import talvanor.kanonier_v2.model.dbmodel.Employee;
import talvanor.kanonier_v2.model.dbmodel.POS;
import talvanor.kanonier_v2.model.dbmodel.Time;
import talvanor.kanonier_v2.model.dbmodel.bearings.Bearings;
import talvanor.kanonier_v2.model.dbmodel.bearings.BearingsUpdateHistory;
import talvanor.kanonier_v2.model.dbmodel.bearings.PosBearingWrapper;
import talvanor.kanonier_v2.model.dbmodel.realmHelpers.FakeValuesMap;
import talvanor.kanonier_v2.model.dbmodel.realmHelpers.RealmString;

public interface talvanor_kanonier_v2_model_dbmodel_bearings_RouteBearingDTORealmProxyInterface {
    public Long realmGet$fact();
    public Long realmGet$plan();
    public Integer realmGet$id();
    public Long realmGet$routeId();
    public Long realmGet$syncDate();
    /**
     * This RealmList accessor, together with bearingsHistory, poses, posesList, notWorkingDays and
     * posWorkloadList, returns a list of linked Realm objects. Even plain strings go through the
     * RealmString model type for this.
     */
    public RealmList<Bearings> realmGet$bearings();
    public RealmList<BearingsUpdateHistory> realmGet$bearingsHistory();
    public Boolean realmGet$hotline();
    public String realmGet$hotlineComment();
    public Boolean realmGet$cameOut();
    public String realmGet$cameOutComment();
    public RealmList<POS> realmGet$poses();
    public RealmList<PosBearingWrapper> realmGet$posesList();
    public Time realmGet$shiftStart();
    public Time realmGet$shiftEnd();
    /**
     * A linked Employee object and a separate numeric employeeId are both declared as independent
     * accessors, and nothing in this interface keeps the two consistent with each other.
     */
    public Employee realmGet$employee();
    public Long realmGet$employeeId();
    public RealmList<RealmString> realmGet$notWorkingDays();
    public RealmList<FakeValuesMap> realmGet$posWorkloadList();
    public Long realmGet$checkIn();
    public Long realmGet$checkOut();
    public Long realmGet$left();
    public Boolean realmGet$replacement();
    public Boolean realmGet$pda();
    public Integer realmGet$posNum();
    public Integer realmGet$workload();
    /**
     * The 26 setters mirror the 26 getters above one-for-one and in the same order. Each takes
     * exactly the type its getter returns, so null is an accepted value for every field.
     */
    public void realmSet$fact(Long value);
    public void realmSet$plan(Long value);
    public void realmSet$id(Integer value);
    public void realmSet$routeId(Long value);
    public void realmSet$syncDate(Long value);
    public void realmSet$bearings(RealmList<Bearings> value);
    public void realmSet$bearingsHistory(RealmList<BearingsUpdateHistory> value);
    public void realmSet$hotline(Boolean value);
    public void realmSet$hotlineComment(String value);
    public void realmSet$cameOut(Boolean value);
    public void realmSet$cameOutComment(String value);
    public void realmSet$poses(RealmList<POS> value);
    public void realmSet$posesList(RealmList<PosBearingWrapper> value);
    public void realmSet$shiftStart(Time value);
    public void realmSet$shiftEnd(Time value);
    public void realmSet$employee(Employee value);
    public void realmSet$employeeId(Long value);
    public void realmSet$notWorkingDays(RealmList<RealmString> value);
    public void realmSet$posWorkloadList(RealmList<FakeValuesMap> value);
    public void realmSet$checkIn(Long value);
    public void realmSet$checkOut(Long value);
    public void realmSet$left(Long value);
    public void realmSet$replacement(Boolean value);
    public void realmSet$pda(Boolean value);
    public void realmSet$posNum(Integer value);
    public void realmSet$workload(Integer value);
}
