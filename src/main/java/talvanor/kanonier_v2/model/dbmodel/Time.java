package talvanor.kanonier_v2.model.dbmodel;

import io.realm.RealmObject;

/**
 * A time of day ({"hour", "minute"}), used for a route's shift start and end. Both may be null.
 */
public class Time extends RealmObject {
    private Integer hour;
    private Integer minute;

    public Integer getHour() {
        return hour;
    }

    public Integer getMinute() {
        return minute;
    }
}
