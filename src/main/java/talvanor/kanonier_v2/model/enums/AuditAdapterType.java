/*
 * Names the two audit adapter kinds, project and contract.
 */
package talvanor.kanonier_v2.model.enums;

public enum AuditAdapterType {
    project, contract;
}
