/*
 * Declares a realmGet$ and realmSet$ pair for each persisted field of a report item, which Realm
 * uses to route reads and writes of a managed object's fields to the database. The fields are
 * strings, boxed numbers and flags, one SKU link and a RealmList of CustomValues.
 */
package io.realm;

import talvanor.kanonier_v2.model.dbmodel.CustomValues;
import talvanor.kanonier_v2.model.dbmodel.SKU;

public interface talvanor_kanonier_v2_model_dbmodel_ReportItemRealmProxyInterface {
    public RealmList<CustomValues> realmGet$customValues();
    public void realmSet$customValues(RealmList<CustomValues> value);
    public String realmGet$hotline();
    public void realmSet$hotline(String value);
    /**
     * Face, ordered, warehouse, price and stockAvaliability use boxed types, so each may be null
     * as well as hold a number, and callers must check before unboxing.
     */
    public Integer realmGet$face();
    public void realmSet$face(Integer value);
    public Integer realmGet$ordered();
    public void realmSet$ordered(Integer value);
    public SKU realmGet$sku();
    public void realmSet$sku(SKU value);
    public Integer realmGet$warehouse();
    public void realmSet$warehouse(Integer value);
    public Double realmGet$price();
    public void realmSet$price(Double value);
    public Integer realmGet$stockAvaliability();
    public void realmSet$stockAvaliability(Integer value);
    public String realmGet$zone();
    public void realmSet$zone(String value);
    public Boolean realmGet$specialPrice();
    public void realmSet$specialPrice(Boolean value);
    public Boolean realmGet$prevFace();
    public void realmSet$prevFace(Boolean value);
}
