/*
 * Lists the kinds of task a plan can contain.
 */
package talvanor.kanonier_v2.model.enums;

public enum PlanTaskType {
    OfficeWork, Audit, Instruct, AuditWithCustomer, TerritoryClosing, Other
}
