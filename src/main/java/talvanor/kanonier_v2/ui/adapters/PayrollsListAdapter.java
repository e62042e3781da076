/*
 * Feeds an ExpandableListView in which each group is an employee and each child is one of that
 * employee's payrolls, read from a PayrollParentData list held by reference. Child rows show the
 * pay period, net amount, creation and payment dates and a blocked flag. Group rows show the
 * employee name, coloured by whether payrolls exist, plus a refresh icon that calls back into the
 * owning PayrollsListFragment. Views are inflated with the fragment's context, and helper lookups
 * find a group or its position by employee id.
 */
package talvanor.kanonier_v2.ui.adapters;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mikepenz.google_material_typeface_library.GoogleMaterial;
import com.mikepenz.iconics.IconicsDrawable;

import java.math.BigDecimal;
import java.util.List;
import java.util.Locale;

import talvanor.kanonier_v2.R;
import talvanor.kanonier_v2.model.dbmodel.Payrolls;
import talvanor.kanonier_v2.ui.fragments.PayrollsListFragment;
import talvanor.kanonier_v2.utils.DateUtils;

public class PayrollsListAdapter extends BaseExpandableListAdapter {

    private final List<PayrollParentData> parentList;
    private PayrollsListFragment fragment;

    public PayrollsListAdapter(List<PayrollParentData> parentList, PayrollsListFragment fragment) {
        this.parentList = parentList;
        this.fragment = fragment;
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }

    @Override
    public PayrollChildData getChild(int groupPosition, int childPosition) {
        return parentList.get(groupPosition).getItemList().get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids come from the child wrapper's hashCode; hasStableIds returns false, so the list does
        // not rely on these ids across data changes.
        return parentList.get(groupPosition).getItemList().get(childPosition).hashCode();
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ReportPreviewHolder holder;

        // The five views are inflated and cached in a holder tag only for a new row; recycled rows
        // reuse the tag.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) fragment.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.payroll_custom_list, parent, false);
            holder = new ReportPreviewHolder();

            holder.date = convertView.findViewById(R.id.date_header);
            holder.wage = convertView.findViewById(R.id.wage);
            holder.makeDate = convertView.findViewById(R.id.make_date);
            holder.finalDate = convertView.findViewById(R.id.final_date);
            holder.blocked = convertView.findViewById(R.id.block);

            convertView.setTag(holder);
        } else {
            holder = (ReportPreviewHolder) convertView.getTag();
        }

        final Payrolls payroll = parentList.get(groupPosition).getItemList().get(childPosition).getPayroll();
        holder.date.setText(String.format(Locale.ENGLISH, "C %s\nПо %s",
                DateUtils.dateConvert(payroll.getPeriodStart()),
                DateUtils.dateConvert(payroll.getPeriodEnd())));
        // Net pay is wage plus extras minus deductions and equipment penalty. For example, wage
        // 1000, extras 200, deductions 50 and penalty 30 give 1000 + (200 - 80) = 1120.
        BigDecimal sum = payroll.getWage().add(payroll.getExtras()
                .subtract(payroll.getDeductions().add(payroll.getEquipmentPenalty())));
        holder.wage.setText(String.format(Locale.ENGLISH, "%s руб.", sum));
        holder.makeDate.setText(DateUtils.dateConvert(payroll.getCreated()));
        holder.finalDate.setText(DateUtils.dateConvert(payroll.getPaymentDate()));
        // When dateConvert yields empty text for the payment date, a dash placeholder is shown
        // instead.
        if (holder.finalDate.getText().length() == 0) {
            holder.finalDate.setText("----");
        }
        // Blocked payrolls show the blocked label and others show the dash placeholder. The text
        // is set each time so a recycled row does not keep the old value.
        if (payroll.isBlocked()) {
            holder.blocked.setText("Блокировка");
        } else {
            holder.blocked.setText("----");
        }

        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return parentList.get(groupPosition).getItemList().size();
    }

    @Override
    public PayrollParentData getGroup(int groupPosition) {
        return parentList.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return parentList.size();
    }

    /**
     * Linear scan that returns the first group whose employee id equals empId, or null when none
     * matches.
     */
    public PayrollParentData getGroupByEmpId(Long empId) {
        for (PayrollParentData pp : parentList) {
            if (pp.getEmployee().getId().equals(empId)) {
                return pp;
            }
        }
        return null;
    }

    /**
     * Returns the position of the first matching group in parentList, which is the group position
     * the list view uses, or -1 if no employee matches. For example, a match at the third group
     * returns 2.
     */
    public int getGroupIdByEmpId(Long empId) {
        int id = 0;
        for (PayrollParentData pp : parentList) {
            if (pp.getEmployee().getId().equals(empId)) {
                return id;
            }
            id++;
        }
        return -1;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return parentList.get(groupPosition).hashCode();
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

        final PayrollParentData payrollsGroupParent = parentList.get(groupPosition);

        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) fragment.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.payroll_grouprow, parent, false);
        }

        // Group rows use no holder, so these views are looked up again on every bind.
        TextView name = convertView.findViewById(R.id.name);
        ImageView updateMerch = convertView.findViewById(R.id.updateMerch);

        // setBackground needs API 16, so older devices use setBackgroundDrawable for the same 72dp
        // refresh icon.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            updateMerch.setBackgroundDrawable(new IconicsDrawable(fragment.getContext(),
                    GoogleMaterial.Icon.gmd_refresh).sizeDp(72));
        } else {
            updateMerch.setBackground(new IconicsDrawable(fragment.getContext(),
                    GoogleMaterial.Icon.gmd_refresh).sizeDp(72));
        }
        // The listener is set on each bind so that a recycled row refreshes the employee it now
        // shows, not the one it was created for.
        updateMerch.setOnClickListener(v -> fragment.updateMerch(payrollsGroupParent.getEmployee().getId()));

        // Blue names mark employees with at least one payroll loaded, and black names mark those
        // with none.
        if (getChildrenCount(groupPosition) > 0) {
            name.setTextColor(Color.BLUE);
        } else {
            name.setTextColor(Color.BLACK);
        }
        name.setText(payrollsGroupParent.getEmployee().getName());

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    static class ReportPreviewHolder {
        private TextView date;
        private TextView wage;
        private TextView makeDate;
        private TextView finalDate;
        private TextView blocked;
    }
}
