/*
 * Declares getter and setter pairs over plain values only, boxed Long, String and Boolean, with no
 * references to other model objects; boxed types keep null available for every field.
 */
package io.realm;

public interface talvanor_kanonier_v2_model_dbmodel_bearings_PosBearingWrapperRealmProxyInterface {
  public Long realmGet$posId();
  public void realmSet$posId(Long value);
  public String realmGet$posAddress();
  public void realmSet$posAddress(String value);
  public Long realmGet$checkIn();
  public void realmSet$checkIn(Long value);
  public Long realmGet$checkOut();
  public void realmSet$checkOut(Long value);
  public Boolean realmGet$inRange();
  public void realmSet$inRange(Boolean value);
  public String realmGet$regionName();
  public void realmSet$regionName(String value);
  public String realmGet$chainName();
  public void realmSet$chainName(String value);
}
