/*
 * Declares the nullable Integer hour and minute accessors that the Time proxy implements and its
 * static helpers call.
 */
package io.realm;

public interface talvanor_kanonier_v2_model_dbmodel_TimeRealmProxyInterface {
  public Integer realmGet$hour();
  public void realmSet$hour(Integer value);
  public Integer realmGet$minute();
  public void realmSet$minute(Integer value);
}
