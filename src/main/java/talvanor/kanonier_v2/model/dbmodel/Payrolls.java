package talvanor.kanonier_v2.model.dbmodel;

import io.realm.RealmObject;

import java.math.BigDecimal;

/**
 * One payout of an employee. The money amounts are stored as the server's decimal strings and
 * read as BigDecimal, so callers can add them; a missing amount reads as null. Dates are epoch
 * milliseconds.
 */
public class Payrolls extends RealmObject {
    private Employee employee;
    private String wage;
    private String extras;
    private String deductions;
    private String equipmentPenalty;
    private String totalAmountPayable;
    private String totalAmountPaid;
    private String penaltyNotes;
    private String notes;
    private String blockingNotes;
    private Long periodStart;
    private Long periodEnd;
    private Long created;
    private Long paymentDate;
    private Long paymentActualDate;
    private String paymentMethod;
    private boolean blocked;

    private static BigDecimal toMoney(String amount) {
        return amount == null ? null : new BigDecimal(amount);
    }

    public Employee getEmployee() {
        return employee;
    }

    public BigDecimal getWage() {
        return toMoney(wage);
    }

    public BigDecimal getExtras() {
        return toMoney(extras);
    }

    public BigDecimal getDeductions() {
        return toMoney(deductions);
    }

    public BigDecimal getEquipmentPenalty() {
        return toMoney(equipmentPenalty);
    }

    public BigDecimal getTotalAmountPaid() {
        return toMoney(totalAmountPaid);
    }

    public String getPenaltyNotes() {
        return penaltyNotes;
    }

    public String getNotes() {
        return notes;
    }

    public Long getPeriodStart() {
        return periodStart;
    }

    public Long getPeriodEnd() {
        return periodEnd;
    }

    public Long getCreated() {
        return created;
    }

    public Long getPaymentDate() {
        return paymentDate;
    }

    public void setPaymentDate(Long paymentDate) {
        this.paymentDate = paymentDate;
    }

    public Long getPaymentActualDate() {
        return paymentActualDate;
    }

    /**
     * "Wire" for a bank transfer; anything else is shown as cash.
     */
    public String getPaymentMethod() {
        return paymentMethod;
    }

    public boolean isBlocked() {
        return blocked;
    }
}
