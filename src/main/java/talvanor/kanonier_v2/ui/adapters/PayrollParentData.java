/*
 * Groups payroll child rows under one FilterEmployee for the expandable payroll list; the child
 * list starts empty and can be filled in place or replaced.
 */
package talvanor.kanonier_v2.ui.adapters;

import java.util.ArrayList;
import java.util.List;

import talvanor.kanonier_v2.model.dbmodel.filters.FilterEmployee;

public class PayrollParentData {

    /**
     * getItemList returns this list by reference, so callers may add children to it directly.
     */
    private List<PayrollChildData> itemList = new ArrayList<>();
    private FilterEmployee employee;

    public PayrollParentData(FilterEmployee employee) {
        this.employee = employee;
    }

    public FilterEmployee getEmployee() {
        return employee;
    }

    public void setEmployee(FilterEmployee employee) {
        this.employee = employee;
    }

    public List<PayrollChildData> getItemList() {
        return itemList;
    }

    public void setItemList(List<PayrollChildData> itemList) {
        this.itemList = itemList;
    }
}
