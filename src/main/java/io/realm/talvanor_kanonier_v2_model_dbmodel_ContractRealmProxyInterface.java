/*
 * Declares getter and setter pairs for a Realm contract record: a boxed Long id, two title strings
 * (title and titleLowCase), and two RealmList collections, one of AuditCriteria and one of
 * ReviewReason.
 */
package io.realm;

import talvanor.kanonier_v2.model.dbmodel.AuditCriteria;
import talvanor.kanonier_v2.model.dbmodel.ReviewReason;

public interface talvanor_kanonier_v2_model_dbmodel_ContractRealmProxyInterface {
    public Long realmGet$id();
    public void realmSet$id(Long value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$titleLowCase();
    public void realmSet$titleLowCase(String value);
    /**
     * Both collections are RealmList types, so each setter replaces a whole list of linked records
     * rather than a single object.
     */
    public RealmList<AuditCriteria> realmGet$auditCriterias();
    public void realmSet$auditCriterias(RealmList<AuditCriteria> value);
    public RealmList<ReviewReason> realmGet$reasons();
    public void realmSet$reasons(RealmList<ReviewReason> value);
}
