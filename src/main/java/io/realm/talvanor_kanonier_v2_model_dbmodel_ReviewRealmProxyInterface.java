/*
 * Declares the realmGet$ and realmSet$ accessor pair for each persisted field of a review,
 * including a single link to the reviewing Employee.
 */
package io.realm;

import talvanor.kanonier_v2.model.dbmodel.Employee;

public interface talvanor_kanonier_v2_model_dbmodel_ReviewRealmProxyInterface {
    public Long realmGet$id();
    public void realmSet$id(Long value);
    public String realmGet$comment();
    public void realmSet$comment(String value);
    public Long realmGet$date();
    public void realmSet$date(Long value);
    public Employee realmGet$reviewer();
    public void realmSet$reviewer(Employee value);
    public String realmGet$reviewReason();
    public void realmSet$reviewReason(String value);
    public String realmGet$reason();
    public void realmSet$reason(String value);
    public String realmGet$cycle();
    public void realmSet$cycle(String value);
    /**
     * The accessor names carry the field name exactly as spelled, startTIme included, and each
     * implementer must match it character for character.
     */
    public Long realmGet$startTIme();
    public void realmSet$startTIme(Long value);
    public Long realmGet$reviewDate();
    public void realmSet$reviewDate(Long value);
}
