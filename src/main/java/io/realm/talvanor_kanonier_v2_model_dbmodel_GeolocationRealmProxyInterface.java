/*
 * Declares accessor pairs for a geolocation record that holds a boxed Long id, date and posId, a
 * type string and a boxed Float accuracy, plus five boolean flags and a latitude and longitude
 * stored as double.
 */
package io.realm;

public interface talvanor_kanonier_v2_model_dbmodel_GeolocationRealmProxyInterface {
    public Long realmGet$id();
    public void realmSet$id(Long value);
    public Long realmGet$date();
    public void realmSet$date(Long value);
    public Long realmGet$posId();
    public void realmSet$posId(Long value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public Float realmGet$accuracy();
    public void realmSet$accuracy(Float value);
    /**
     * From here to the end every type is a primitive, boolean or double, so unlike the boxed
     * fields above none of these can hold null.
     */
    public boolean realmGet$createdGeolocation();
    public void realmSet$createdGeolocation(boolean value);
    public boolean realmGet$photo();
    public void realmSet$photo(boolean value);
    public boolean realmGet$locCorrect();
    public void realmSet$locCorrect(boolean value);
    public boolean realmGet$cheated();
    public void realmSet$cheated(boolean value);
    public boolean realmGet$ignoreGeoCheck();
    public void realmSet$ignoreGeoCheck(boolean value);
    public double realmGet$latitude();
    public void realmSet$latitude(double value);
    public double realmGet$longitude();
    public void realmSet$longitude(double value);
}
