/*
 * Lists the stages of a plan, from New to Finished.
 */
package talvanor.kanonier_v2.model.enums;

public enum PlanStatus {
    New, Created, Confirmed, Finished
}
