package talvanor.kanonier_v2.model.dbmodel;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmResults;

/**
 * A point of sale. No primary key; the coordinates are primitive doubles (Migration v13 flattened
 * the old Coordinates link), so an unknown position reads as 0.0.
 */
public class POS extends RealmObject {
    private Long id;
    private String addressLine;
    private String address;
    private double longitude;
    private double latitude;
    private Chain chain;
    private CheckList checklist;
    private String cashDeskCount;
    private Regions region;
    private Areas area;
    /**
     * A MarketFormat name.
     */
    private String marketFormat;

    public void cascadeDelete() {
        cascadeDelete(false);
    }

    /**
     * Deletes the checklist with its checkpoints and the chain, region and area. This POS is
     * deleted too only when the flag is false; with true the caller deletes it (for example with
     * the list that holds it).
     */
    public void cascadeDelete(boolean isDeleteParentsForRelatedObj) {
        if (checklist != null) {
            checklist.cascadeDelete();
            checklist.deleteFromRealm();
        }
        if (chain != null) chain.deleteFromRealm();
        if (region != null) region.deleteFromRealm();
        if (area != null) area.deleteFromRealm();
        if (!isDeleteParentsForRelatedObj) this.deleteFromRealm();
    }

    /**
     * The reports of this point of sale, found by Report.posId.
     */
    public RealmResults<Report> getReports(Realm realm) {
        return realm.where(Report.class).equalTo("posId", id).findAll();
    }

    public Long getReportsCount(Realm realm) {
        return realm.where(Report.class).equalTo("posId", id).count();
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public Chain getChain() {
        return chain;
    }

    public void setChain(Chain chain) {
        this.chain = chain;
    }

    public CheckList getChecklist() {
        return checklist;
    }

    public void setChecklist(CheckList checklist) {
        this.checklist = checklist;
    }

    public Regions getRegion() {
        return region;
    }

    public void setRegion(Regions region) {
        this.region = region;
    }

    public void setArea(Areas area) {
        this.area = area;
    }

    public void setMarketFormat(String marketFormat) {
        this.marketFormat = marketFormat;
    }

    /**
     * Equality and hash use the id alone, so copies of one point of sale collapse in a set
     * (RouteBearingDTO.getPoses).
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        POS pos = (POS) o;

        return id != null ? id.equals(pos.id) : pos.id == null;
    }

    @Override
    public int hashCode() {
        return id != null ? id.hashCode() : 0;
    }
}
