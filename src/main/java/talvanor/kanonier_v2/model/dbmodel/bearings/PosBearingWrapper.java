package talvanor.kanonier_v2.model.dbmodel.bearings;

import io.realm.RealmObject;

import talvanor.kanonier_v2.model.dbmodel.POS;

/**
 * A flat row per point of sale of a RouteBearingDTO, with the first check-in and last check-out
 * there, built by DownloadTools.
 */
public class PosBearingWrapper extends RealmObject {
    private Long posId;
    private String posAddress;
    private String chainName;
    private String regionName;
    private Long checkIn;
    private Long checkOut;
    private Boolean inRange;

    /**
     * Copies the POS's id and address and the names of its chain and region (null where the POS
     * has none).
     */
    public void createWrapper(POS pos, Long checkIn, Long checkOut, Boolean inRange) {
        this.posId = pos.getId();
        this.posAddress = pos.getAddress();
        this.chainName = pos.getChain() == null ? null : pos.getChain().getTitle();
        this.regionName = pos.getRegion() == null ? null : pos.getRegion().getName();
        this.checkIn = checkIn;
        this.checkOut = checkOut;
        this.inRange = inRange;
    }

    public Long getPosId() {
        return posId;
    }

    public String getPosAddress() {
        return posAddress;
    }

    public String getChainName() {
        return chainName;
    }

    public Long getCheckIn() {
        return checkIn;
    }

    public Long getCheckOut() {
        return checkOut;
    }

    public Boolean getInRange() {
        return inRange;
    }
}
