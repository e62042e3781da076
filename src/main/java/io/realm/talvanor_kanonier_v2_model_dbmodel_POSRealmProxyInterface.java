/*
 * Declares the accessor pairs for a point-of-sale record persisted with Realm. It has text fields,
 * to-one links to region, chain, area and checklist, and a latitude/longitude pair.
 */
package io.realm;

import talvanor.kanonier_v2.model.dbmodel.Areas;
import talvanor.kanonier_v2.model.dbmodel.Chain;
import talvanor.kanonier_v2.model.dbmodel.CheckList;
import talvanor.kanonier_v2.model.dbmodel.Regions;

public interface talvanor_kanonier_v2_model_dbmodel_POSRealmProxyInterface {
    public Long realmGet$id();
    public void realmSet$id(Long value);
    public String realmGet$addressLine();
    public void realmSet$addressLine(String value);
    public Regions realmGet$region();
    public void realmSet$region(Regions value);
    public String realmGet$address();
    public void realmSet$address(String value);
    public Chain realmGet$chain();
    public void realmSet$chain(Chain value);
    public String realmGet$marketFormat();
    public void realmSet$marketFormat(String value);
    /**
     * cashDeskCount is a String, not a number, so any arithmetic on it needs parsing first.
     */
    public String realmGet$cashDeskCount();
    public void realmSet$cashDeskCount(String value);
    public Areas realmGet$area();
    public void realmSet$area(Areas value);
    public CheckList realmGet$checklist();
    public void realmSet$checklist(CheckList value);
    /**
     * latitude and longitude are primitive doubles, unlike the boxed id, so they cannot be null.
     */
    public double realmGet$latitude();
    public void realmSet$latitude(double value);
    public double realmGet$longitude();
    public void realmSet$longitude(double value);
}
