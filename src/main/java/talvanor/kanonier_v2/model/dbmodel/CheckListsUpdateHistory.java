package talvanor.kanonier_v2.model.dbmodel;

import io.realm.RealmList;
import io.realm.RealmObject;

import talvanor.kanonier_v2.model.dbmodel.realmHelpers.FakeValuesMap;

/**
 * One queued upload of a POS checklist's answers. No primary key: rows are made with
 * createObject and then given an id; syncStatus holds a SyncStatus name.
 */
public class CheckListsUpdateHistory extends RealmObject {
    private Long id;
    private Long date;
    private Long checkListId;
    private Long posId;
    private String syncStatus;
    private RealmList<FakeValuesMap> values;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setDate(Long date) {
        this.date = date;
    }

    public Long getCheckListId() {
        return checkListId;
    }

    public void setCheckListId(Long checkListId) {
        this.checkListId = checkListId;
    }

    public Long getPosId() {
        return posId;
    }

    public void setPosId(Long posId) {
        this.posId = posId;
    }

    public void setSyncStatus(String syncStatus) {
        this.syncStatus = syncStatus;
    }

    public RealmList<FakeValuesMap> getValues() {
        return values;
    }

    public void setValues(RealmList<FakeValuesMap> values) {
        this.values = values;
    }
}
