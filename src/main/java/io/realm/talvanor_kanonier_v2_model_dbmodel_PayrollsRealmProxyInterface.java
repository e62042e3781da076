/*
 * Declares the accessor pairs for a payroll record persisted with Realm. It covers the period
 * bounds, money amounts, payment times and method, the linked employee, and a blocked flag with
 * free-text notes fields.
 */
package io.realm;

import talvanor.kanonier_v2.model.dbmodel.Employee;

public interface talvanor_kanonier_v2_model_dbmodel_PayrollsRealmProxyInterface {
    /**
     * The time fields are boxed Long values, so created, periodStart, periodEnd, paymentDate and
     * paymentActualDate may each be null.
     */
    public Long realmGet$created();
    public void realmSet$created(Long value);
    public Long realmGet$periodStart();
    public void realmSet$periodStart(Long value);
    public Long realmGet$periodEnd();
    public void realmSet$periodEnd(Long value);
    /**
     * Money amounts such as wage, deductions and totalAmountPayable are Strings, not numeric
     * types, so comparing or summing them means parsing them first.
     */
    public String realmGet$wage();
    public void realmSet$wage(String value);
    public String realmGet$deductions();
    public void realmSet$deductions(String value);
    public String realmGet$equipmentPenalty();
    public void realmSet$equipmentPenalty(String value);
    public String realmGet$extras();
    public void realmSet$extras(String value);
    public String realmGet$totalAmountPayable();
    public void realmSet$totalAmountPayable(String value);
    public String realmGet$totalAmountPaid();
    public void realmSet$totalAmountPaid(String value);
    public Long realmGet$paymentDate();
    public void realmSet$paymentDate(Long value);
    public Long realmGet$paymentActualDate();
    public void realmSet$paymentActualDate(Long value);
    public String realmGet$paymentMethod();
    public void realmSet$paymentMethod(String value);
    public Employee realmGet$employee();
    public void realmSet$employee(Employee value);
    /**
     * blocked is a primitive boolean, so unlike the boxed fields it can never be null.
     */
    public boolean realmGet$blocked();
    public void realmSet$blocked(boolean value);
    public String realmGet$notes();
    public void realmSet$notes(String value);
    public String realmGet$penaltyNotes();
    public void realmSet$penaltyNotes(String value);
    public String realmGet$blockingNotes();
    public void realmSet$blockingNotes(String value);
}
