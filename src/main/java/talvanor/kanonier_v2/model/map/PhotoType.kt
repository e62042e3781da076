/*
 * The kinds of photo, one for each Photo subclass that photoType recognises.
 */
package talvanor.kanonier_v2.model.map

enum class PhotoType {
    Audit,
    AuditCriteriaPhoto,
    Report
}
