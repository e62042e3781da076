/*
 * Realm-stored checklist holding a list of checkpoints, a renew timestamp and an update period.
 * The update period defaults to 7 when unset, and cascadeDelete removes the checkpoints while
 * leaving the checklist itself stored.
 */
package talvanor.kanonier_v2.model.dbmodel;

import io.realm.RealmList;
import io.realm.RealmObject;

public class CheckList extends RealmObject {

    private RealmList<Checkpoint> checkpoints;
    private Long id;
    private Long renewDate;
    private Integer updatePeriod;

    /**
     * Needs a write transaction and a non-null checkpoints list; it deletes only the checkpoint
     * objects, not this checklist.
     */
    public void cascadeDelete() {
        this.checkpoints.deleteAllFromRealm();
    }


    /**
     * Prints the raw updatePeriod field, so an unset period shows as null even though
     * getUpdatePeriod returns 7.
     */
    @Override
    public String toString() {
        return "CheckList{" +
                "checkpoints=" + checkpoints +
                ", id=" + id +
                ", renewDate=" + renewDate +
                ", updatePeriod=" + updatePeriod +
                '}';
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getRenewDate() {
        return this.renewDate;
    }

    public void setRenewDate(Long renewDate) {
        this.renewDate = renewDate;
    }

    /**
     * Only null falls back to 7; a stored 0 is returned as 0.
     */
    public Integer getUpdatePeriod() {
        return updatePeriod == null ? 7 : updatePeriod;
    }

    public void setUpdatePeriod(Integer updatePeriod) {
        this.updatePeriod = updatePeriod;
    }

    public RealmList<Checkpoint> getCheckpoints() {
        return this.checkpoints;
    }

    public void setCheckpoints(RealmList<Checkpoint> checkpointList) {
        this.checkpoints = checkpointList;
    }
}
