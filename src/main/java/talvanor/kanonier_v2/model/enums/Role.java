/*
 * Names the three roles: Auditor, Supervisor and Merchandiser.
 */
package talvanor.kanonier_v2.model.enums;

public enum Role {
    Auditor, Supervisor, Merchandiser
}
