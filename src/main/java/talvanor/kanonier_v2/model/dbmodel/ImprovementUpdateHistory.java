/*
 * Realm record holding a status, a sync status, a date and a report id, with no logic.
 */
package talvanor.kanonier_v2.model.dbmodel;

import io.realm.RealmObject;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ImprovementUpdateHistory extends RealmObject {
    private Long id;
    private String status;
    private String syncStatus;
    private Long date;
    private Long reportId;

    public ImprovementUpdateHistory() {
    }
}
