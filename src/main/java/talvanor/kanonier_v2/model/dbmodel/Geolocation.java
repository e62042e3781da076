/*
 * Persists one location fix as a Realm object: coordinates, accuracy, date, type, a position id
 * and several boolean flags. Lombok supplies most accessors, while the flag accessors are written
 * out with boxed types. Equality and hashing cover every field.
 */
package talvanor.kanonier_v2.model.dbmodel;

import io.realm.RealmObject;

import java9.util.Objects;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class Geolocation extends RealmObject {
    private Long id;

    private Long date;
    private Float accuracy;
    private String type;
    private double longitude;
    private double latitude;
    private boolean locCorrect;
    private boolean createdGeolocation;
    private boolean ignoreGeoCheck;
    private Long posId;
    private boolean cheated;
    private boolean photo;

    /**
     * Flag getters box the primitive field, so they never return null. The matching setters unbox
     * their argument, so passing null throws NullPointerException.
     */
    public Boolean getLocCorrect() {
        return locCorrect;
    }

    public void setLocCorrect(Boolean b) {
        locCorrect = b;
    }

    public Boolean getIgnoreGeoCheck() {
        return ignoreGeoCheck;
    }

    public void setIgnoreGeoCheck(Boolean b) {
        ignoreGeoCheck = b;
    }

    public Boolean getCreatedGeolocation() {
        return createdGeolocation;
    }

    public void setCreatedGeolocation(Boolean b) {
        createdGeolocation = b;
    }

    public Boolean getCheated() {
        return cheated;
    }

    public Boolean getPhoto() {
        return photo;
    }

    public void setPhoto(Boolean b) {
        photo = b;
    }

    public void setCheated(Boolean b) {
        cheated = b;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Geolocation)) return false;
        Geolocation that = (Geolocation) o;
        // Two instances are equal only when all twelve fields match. Coordinates go through
        // Double.compare, so NaN equals NaN but 0.0 and -0.0 differ.
        return locCorrect == that.locCorrect &&
                createdGeolocation == that.createdGeolocation &&
                ignoreGeoCheck == that.ignoreGeoCheck &&
                cheated == that.cheated &&
                photo == that.photo &&
                Double.compare(that.longitude, longitude) == 0 &&
                Double.compare(that.latitude, latitude) == 0 &&
                Objects.equals(id, that.id) &&
                Objects.equals(date, that.date) &&
                Objects.equals(accuracy, that.accuracy) &&
                Objects.equals(type, that.type) &&
                Objects.equals(posId, that.posId);
    }

    @Override
    public int hashCode() {
        // Hashes the same twelve fields that equals compares, so equal objects get equal hash
        // codes.
        return Objects.hash(id, date, accuracy, type, locCorrect, createdGeolocation, ignoreGeoCheck, posId, cheated, photo, longitude, latitude);
    }

    public void cascadeDelete() {
        // Removes only this record, which links to no other Realm objects.
        this.deleteFromRealm();
    }
}
