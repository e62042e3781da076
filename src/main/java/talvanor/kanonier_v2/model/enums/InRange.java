/*
 * Lists the possible results of a range check, PHOTO included.
 */
package talvanor.kanonier_v2.model.enums;

public enum InRange {
    NOT_FOUND, IN_RANGE, NOT_IN_RANGE, PHOTO
}
