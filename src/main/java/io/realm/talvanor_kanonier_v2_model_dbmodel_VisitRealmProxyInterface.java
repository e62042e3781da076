/*
 * Declares the getter and setter pairs a proxy implements for one model, mixing boxed Long and
 * String values with single references to Contract and POS objects; being reference types, all of
 * them can hold null.
 */
package io.realm;

import talvanor.kanonier_v2.model.dbmodel.Contract;
import talvanor.kanonier_v2.model.dbmodel.POS;

public interface talvanor_kanonier_v2_model_dbmodel_VisitRealmProxyInterface {
  public Contract realmGet$contract();
  public void realmSet$contract(Contract value);
  public Long realmGet$syncDate();
  public void realmSet$syncDate(Long value);
  public String realmGet$label();
  public void realmSet$label(String value);
  public String realmGet$visitDay();
  public void realmSet$visitDay(String value);
  public Long realmGet$previousVisits();
  public void realmSet$previousVisits(Long value);
  public POS realmGet$pos();
  public void realmSet$pos(POS value);
}
