/*
 * Declares paired realmGet$/realmSet$ accessors for a custom-values record linked to one Task;
 * apart from the Integer id and that Task link, every field is a String, including min, max and
 * requiresPhoto.
 */
package io.realm;

import talvanor.kanonier_v2.model.dbmodel.Task;

public interface talvanor_kanonier_v2_model_dbmodel_CustomValuesRealmProxyInterface {
    public Integer realmGet$id();
    public void realmSet$id(Integer value);
    /**
     * Task is a single object link, not a list, so each record points to at most one Task.
     */
    public Task realmGet$task();
    public void realmSet$task(Task value);
    public String realmGet$value();
    public void realmSet$value(String value);
    public String realmGet$min();
    public void realmSet$min(String value);
    public String realmGet$max();
    public void realmSet$max(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$category();
    public void realmSet$category(String value);
    public String realmGet$requiresPhoto();
    public void realmSet$requiresPhoto(String value);
    public String realmGet$clientId();
    public void realmSet$clientId(String value);
}
