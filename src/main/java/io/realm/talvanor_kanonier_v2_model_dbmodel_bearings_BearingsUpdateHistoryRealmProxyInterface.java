/*
 * Declares the getter and setter pairs for a model made of boxed Long, String and Boolean values
 * plus one RouteCommand reference from the server model package; every value type is a reference
 * type, so null can be stored for each.
 */
package io.realm;

import talvanor.kanonier_v2.model.serverModel.RouteCommand;

public interface talvanor_kanonier_v2_model_dbmodel_bearings_BearingsUpdateHistoryRealmProxyInterface {
  public Long realmGet$routeId();
  public void realmSet$routeId(Long value);
  public String realmGet$type();
  public void realmSet$type(String value);
  public String realmGet$syncStatus();
  public void realmSet$syncStatus(String value);
  public Long realmGet$date();
  public void realmSet$date(Long value);
  public Long realmGet$id();
  public void realmSet$id(Long value);
  public RouteCommand realmGet$command();
  public void realmSet$command(RouteCommand value);
  public Boolean realmGet$replacement();
  public void realmSet$replacement(Boolean value);
}
