/*
 * Builds the patch body for an audit that was already uploaded. On top of what AuditPost keeps, it
 * holds the audit's comment and maps each criterion id to the auditor's value.
 */
package talvanor.kanonier_v2.model.serverModel;

import io.realm.Realm;

import java.util.HashMap;

import talvanor.kanonier_v2.model.dbmodel.Audit;
import talvanor.kanonier_v2.model.dbmodel.AuditCriteria;

public class AuditPatch extends AuditPost {
    private String comment;
    private HashMap<Long, Integer> auditValues;

    public AuditPatch(Audit audit, Realm realm) {
        super(audit, audit.getId(), audit.getAuditUploadedId());
        if (audit.getComment() != null) {
            this.comment = audit.getComment();
        }
        auditValues = new HashMap<>();
        // copyFromRealm yields unmanaged copies, so the loop reads plain objects; if two criteria
        // share an id, the later value wins.
        for (AuditCriteria auditCriteria : realm.copyFromRealm(audit.getAuditValues())) {
            auditValues.put(auditCriteria.getId(), auditCriteria.getAuditorValue());
        }
    }
}
