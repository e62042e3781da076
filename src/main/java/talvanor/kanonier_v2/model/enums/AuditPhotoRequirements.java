/*
 * Lists the four photo requirement settings an audit can carry.
 */
package talvanor.kanonier_v2.model.enums;

public enum AuditPhotoRequirements {
    NO, ALWAYS, ON_NO, ON_YES
}
