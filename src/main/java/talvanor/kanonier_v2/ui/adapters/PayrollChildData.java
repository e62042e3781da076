/*
 * Wraps one Payrolls record as a child row of the expandable payroll list, with plain get and set
 * access.
 */
package talvanor.kanonier_v2.ui.adapters;

import talvanor.kanonier_v2.model.dbmodel.Payrolls;

public class PayrollChildData {

    private Payrolls payroll;

    public PayrollChildData(Payrolls payroll) {
        this.payroll = payroll;
    }

    public Payrolls getPayroll() {
        return payroll;
    }

    public void setPayroll(Payrolls payroll) {
        this.payroll = payroll;
    }
}
