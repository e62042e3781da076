/*
 * Declares accessor pairs for a model that combines a Long id and a Boolean flag with references
 * to POS, Employee and Geolocation objects; every value is a reference type, so each can hold
 * null.
 */
package io.realm;

import talvanor.kanonier_v2.model.dbmodel.Employee;
import talvanor.kanonier_v2.model.dbmodel.Geolocation;
import talvanor.kanonier_v2.model.dbmodel.POS;

public interface talvanor_kanonier_v2_model_dbmodel_bearings_BearingsRealmProxyInterface {
  public Long realmGet$id();
  public void realmSet$id(Long value);
  public Boolean realmGet$inRange();
  public void realmSet$inRange(Boolean value);
  public POS realmGet$pos();
  public void realmSet$pos(POS value);
  public Employee realmGet$employee();
  public void realmSet$employee(Employee value);
  public Geolocation realmGet$geolocation();
  public void realmSet$geolocation(Geolocation value);
}
