/*
 * Declares getter and setter pairs for five fields of a sync record (id, sync type, error type,
 * error message, status) for a Realm proxy class to implement.
 */
package io.realm;

public interface talvanor_kanonier_v2_model_dbmodel_SyncRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    public int realmGet$syncType();
    public void realmSet$syncType(int value);
    public int realmGet$errorType();
    public void realmSet$errorType(int value);
    /**
     * The error message is the only field held as an object reference; the rest are primitive
     * numbers.
     */
    public String realmGet$errorMessage();
    public void realmSet$errorMessage(String value);
    public int realmGet$syncStatus();
    public void realmSet$syncStatus(int value);
}
