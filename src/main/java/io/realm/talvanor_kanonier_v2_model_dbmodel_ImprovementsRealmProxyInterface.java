/*
 * Declares the accessor contract for an improvements record stored with Realm. Each persisted
 * field gets a realmGet$/realmSet$ pair, which a proxy class implements to read and write the
 * managed object. Scalar fields use boxed Long and String, so they can hold null. To-many links
 * use RealmList, and to-one links use model object types.
 */
package io.realm;

import talvanor.kanonier_v2.model.dbmodel.Employee;
import talvanor.kanonier_v2.model.dbmodel.Improvement;

public interface talvanor_kanonier_v2_model_dbmodel_ImprovementsRealmProxyInterface {
    public Long realmGet$id();
    public void realmSet$id(Long value);
    public String realmGet$status();
    public void realmSet$status(String value);
    public Long realmGet$reviewDate();
    public void realmSet$reviewDate(Long value);
    /**
     * items and prevFaces are separate accessor pairs with the same ReportItem element type, so
     * callers choose the list by its name.
     */
    public RealmList<talvanor.kanonier_v2.model.dbmodel.ReportItem> realmGet$items();
    public void realmSet$items(RealmList<talvanor.kanonier_v2.model.dbmodel.ReportItem> value);
    public RealmList<talvanor.kanonier_v2.model.dbmodel.ReportItem> realmGet$prevFaces();
    public void realmSet$prevFaces(RealmList<talvanor.kanonier_v2.model.dbmodel.ReportItem> value);
    public RealmList<talvanor.kanonier_v2.model.dbmodel.CustomValues> realmGet$taskCustomValues();
    public void realmSet$taskCustomValues(RealmList<talvanor.kanonier_v2.model.dbmodel.CustomValues> value);
    public RealmList<talvanor.kanonier_v2.model.dbmodel.Media> realmGet$mediaContent();
    public void realmSet$mediaContent(RealmList<talvanor.kanonier_v2.model.dbmodel.Media> value);
    public Improvement realmGet$improvement();
    public void realmSet$improvement(Improvement value);
    public RealmList<talvanor.kanonier_v2.model.dbmodel.realmHelpers.FakeValuesMap> realmGet$selectedSkuForPlan();
    public void realmSet$selectedSkuForPlan(RealmList<talvanor.kanonier_v2.model.dbmodel.realmHelpers.FakeValuesMap> value);
    public Employee realmGet$reviewer();
    public void realmSet$reviewer(Employee value);
    /**
     * report is a Long value, not a Report object link like reviewer and improvement.
     */
    public Long realmGet$report();
    public void realmSet$report(Long value);
}
