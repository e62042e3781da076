/*
 * A project stored in Realm that holds audit criteria. cascadeDelete first clears each criterion's
 * own linked data, then deletes the criteria rows, then deletes the project.
 */
package talvanor.kanonier_v2.model.dbmodel;

import io.realm.RealmList;
import io.realm.RealmObject;

import java9.util.stream.StreamSupport;

public class Project extends RealmObject {
    private Long id;
    private String title;
    private String titleLowCase;
    /**
     * May be null, and cascadeDelete checks for that.
     */
    private RealmList<AuditCriteria> auditCriterias;

    /**
     * Deletes the criteria with their media, then this project.
     */
    public void cascadeDelete() {
        if (auditCriterias != null) {
            // Each criterion's own cascade runs before deleteAllFromRealm, because the criteria
            // become unreadable once they are deleted.
            StreamSupport.stream(auditCriterias).forEach(AuditCriteria::cascadeDelete);
            auditCriterias.deleteAllFromRealm();
        }
        // The project row goes last.
        this.deleteFromRealm();
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleLowCase(String titleLowCase) {
        this.titleLowCase = titleLowCase;
    }

    public void setAuditCriterias(RealmList<AuditCriteria> auditCriterias) {
        this.auditCriterias = auditCriterias;
    }
}
