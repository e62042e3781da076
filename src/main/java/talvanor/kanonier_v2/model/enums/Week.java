/*
 * Lists the weekdays Sunday first after a leading EMPTY, so SUNDAY has ordinal 1 and SATURDAY has
 * ordinal 7.
 */
package talvanor.kanonier_v2.model.enums;

public enum Week {
    EMPTY, SUNDAY, MONDAY, TUESDAY, WEDNESDAY, THURSDAY, FRIDAY, SATURDAY;

}
