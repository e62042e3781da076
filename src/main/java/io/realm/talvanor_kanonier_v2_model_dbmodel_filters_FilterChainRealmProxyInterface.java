/*
 * Declares Realm get/set accessor pairs for a chain filter entry, holding a Long id, a title and a
 * lowercase title.
 */
package io.realm;

public interface talvanor_kanonier_v2_model_dbmodel_filters_FilterChainRealmProxyInterface {
    public Long realmGet$id();
    public String realmGet$title();
    public String realmGet$titleLowCase();
    public void realmSet$id(Long value);
    public void realmSet$title(String value);
    public void realmSet$titleLowCase(String value);
}
