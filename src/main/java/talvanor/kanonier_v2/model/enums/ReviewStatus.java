/*
 * Lists the states a review can reach, starting with NotChecked.
 */
package talvanor.kanonier_v2.model.enums;

public enum ReviewStatus {
    NotChecked, Approved, Rejected, Fixed, Revision, Improved, Malfunction, Claim
}
