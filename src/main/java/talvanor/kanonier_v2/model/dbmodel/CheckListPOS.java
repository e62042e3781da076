/*
 * Realm-stored point of sale keyed by id, with an address, a lower-case address, a chain, a market
 * format, a region, an area and a checklist. cascadeDelete clears the checklist's checkpoints,
 * deletes whichever of the chain, region and area are set, and deletes this point last.
 * getMarketFormat returns "" instead of null.
 */
package talvanor.kanonier_v2.model.dbmodel;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java9.util.Optional;

public class CheckListPOS extends RealmObject {

    /**
     * As a Realm primary key, the id must be unique among stored points of sale, and Realm rejects
     * inserting a second object with the same id.
     */
    @PrimaryKey
    private Long id;

    private String addressLowCase;

    private String address;
    private Chain chain;
    private String marketFormat;
    private CheckList checklist;
    private Regions region;
    private Areas area;


    /**
     * Must run in a write transaction and needs a non-null checklist, while a null chain, region
     * or area is skipped through Optional. The point is deleted last because its links cannot be
     * read once it is removed from Realm.
     */
    public void cascadeDelete() {
        this.checklist.cascadeDelete();

        Optional.ofNullable(this.chain).ifPresent(Chain::deleteFromRealm);

        Optional.ofNullable(this.region).ifPresent(Regions::deleteFromRealm);
        Optional.ofNullable(this.area).ifPresent(Areas::deleteFromRealm);
        Optional.ofNullable(this.chain).ifPresent(Chain::deleteFromRealm);

        this.deleteFromRealm();
    }

    public String getAddressLowCase() {
        return addressLowCase;
    }

    public void setAddressLowCase(String addressLowCase) {
        this.addressLowCase = addressLowCase;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getAddress() {
        return this.address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public Chain getChain() {
        return this.chain;
    }

    public void setChain(Chain chain) {
        this.chain = chain;
    }

    public CheckList getChecklist() {
        return this.checklist;
    }

    public void setChecklist(CheckList kanonierCheckList) {
        this.checklist = kanonierCheckList;
    }

    public Regions getRegion() {
        return region;
    }

    public void setRegion(Regions region) {
        this.region = region;
    }

    public Areas getArea() {
        return area;
    }

    public void setArea(Areas area) {
        this.area = area;
    }

    /**
     * A null market format comes back as "", so callers can compare or display it without a null
     * check.
     */
    public String getMarketFormat() {
        return marketFormat == null ? "" : this.marketFormat;
    }

    public void setMarketFormat(String marketFormat) {
        this.marketFormat = marketFormat;
    }
}
