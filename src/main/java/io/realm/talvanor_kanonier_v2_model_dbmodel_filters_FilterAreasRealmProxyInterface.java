/*
 * Declares Realm get/set accessor pairs for an area filter entry, holding a Long id, a name and a
 * lowercase title.
 */
package io.realm;

public interface talvanor_kanonier_v2_model_dbmodel_filters_FilterAreasRealmProxyInterface {
    public Long realmGet$id();
    public String realmGet$name();
    public String realmGet$titleLowCase();
    public void realmSet$id(Long value);
    public void realmSet$name(String value);
    public void realmSet$titleLowCase(String value);
}
