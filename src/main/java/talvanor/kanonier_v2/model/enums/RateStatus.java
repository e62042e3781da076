/*
 * Lists the rating states, starting with NotChecked and ending with Claim.
 */
package talvanor.kanonier_v2.model.enums;

public enum RateStatus {
    NotChecked, Accepted, Declined, DeclineRequest, Claim
}
