/*
 * Lists the stages of a supervisor plan, in the same order as PlanStatus.
 */
package talvanor.kanonier_v2.model.enums;

public enum SupervisorPlanStatus {
    New, Created, Confirmed, Finished
}
