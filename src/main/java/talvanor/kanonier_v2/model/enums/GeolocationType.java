/*
 * Names the four events that a geolocation is recorded for.
 */
package talvanor.kanonier_v2.model.enums;

public enum GeolocationType {
    checkIn, checkOut, review, audit
}
