/*
 * Names the three audit kinds: personal, combined and independent.
 */
package talvanor.kanonier_v2.model.enums;

public enum AuditType {
    personal, combined, independent;
}
