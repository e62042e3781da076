/*
 * Declares Realm get/set accessor pairs for a contract filter entry, holding a Long id, a title
 * and its lowercase title.
 */
package io.realm;

public interface talvanor_kanonier_v2_model_dbmodel_filters_FilterContractRealmProxyInterface {
    public Long realmGet$id();
    public String realmGet$title();
    public String realmGet$titleLowCase();
    public void realmSet$id(Long value);
    public void realmSet$title(String value);
    public void realmSet$titleLowCase(String value);
}
