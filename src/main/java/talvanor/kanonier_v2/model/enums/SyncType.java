/*
 * Names the four kinds of data that a sync handles.
 */
package talvanor.kanonier_v2.model.enums;

public enum SyncType {
    Audit, AuditPatch, ReportReview, ReportPatch
}
