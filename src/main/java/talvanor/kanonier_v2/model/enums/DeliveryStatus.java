/*
 * Lists the three delivery states: on time, expired and manual.
 */
package talvanor.kanonier_v2.model.enums;

public enum DeliveryStatus {
    OnTime, Expired, Manual
}
