/*
 * Names the three states of a plan task: New, Planned and Completed.
 */
package talvanor.kanonier_v2.model.enums;

public enum PlanTaskStatus {
    New, Planned, Completed
}
