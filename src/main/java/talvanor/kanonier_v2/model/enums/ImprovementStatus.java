/*
 * Holds the check states of an improvement, starting with NotChecked.
 */
package talvanor.kanonier_v2.model.enums;

public enum ImprovementStatus {
    NotChecked, approve, decline
}
