/*
 * Shows payrolls grouped by employee in an expandable list that a search box can narrow.
 * onCreateView wires the click listeners and then calls loadPayrolls. That method reads every
 * FilterEmployee and their Payrolls from uiRealm into PayrollParentData groups. setAdapter then
 * builds a PayrollsListAdapter over all groups or over the ones that match the search. Tapping a
 * group with no payrolls downloads that employee's payrolls through DownloadTools and expands the
 * group once they arrive. Tapping a payroll opens a dialog with its amounts. The search field
 * stays disabled until the first setAdapter call enables it and attaches its watcher.
 */
package talvanor.kanonier_v2.ui.fragments;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import java9.util.stream.Collectors;
import java9.util.stream.StreamSupport;

import javax.inject.Inject;

import talvanor.kanonier_v2.DownloadTools;
import talvanor.kanonier_v2.Kanonier;
import talvanor.kanonier_v2.R;
import talvanor.kanonier_v2.database.utils.KanonierBaseFragment;
import talvanor.kanonier_v2.model.dbmodel.Payrolls;
import talvanor.kanonier_v2.model.dbmodel.filters.FilterEmployee;
import talvanor.kanonier_v2.ui.adapters.PayrollChildData;
import talvanor.kanonier_v2.ui.adapters.PayrollParentData;
import talvanor.kanonier_v2.ui.adapters.PayrollsListAdapter;

public class PayrollsListFragment extends KanonierBaseFragment {
    /**
     * Set during onCreate by the user component; used only by updateMerch.
     */
    @Inject
    DownloadTools mDownloadTools;

    private EditText inputSearch;

    private RelativeLayout mLoadngLayout;
    /**
     * Holds every group, unfiltered; setAdapter never changes it and builds a separate filtered
     * list when searching.
     */
    private List<PayrollParentData> parentList = null;
    private PayrollsListAdapter mPayrollsListAdapter;
    private ExpandableListView mPayrollsList;
    private boolean isFragmentLoaded = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate so the injected fields are already set when the
        // base class's onCreate runs.
        Kanonier.getInstance().getUserComponent().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        setTitle(getString(R.string.title_payrolls));
        ViewGroup rootView = (RelativeLayout) inflater.inflate(R.layout.fragment_payrolls,
                container, false);

        // Keeps the soft keyboard hidden when the screen opens.
        getContext().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        View tl = rootView.findViewById(R.id.table_header);
        tl.setBackgroundColor(Color.WHITE);

        mLoadngLayout = (RelativeLayout) rootView.findViewById(R.id.loadinglayout);
        mPayrollsList = rootView.findViewById(R.id.payrollsList);
        // Returning true consumes the click, so the list never expands a group by itself. A group
        // with no payrolls starts a download instead, and a group with payrolls toggles between
        // expanded and collapsed.
        mPayrollsList.setOnGroupClickListener((parent, v, groupPosition, id) -> {
            PayrollParentData group = mPayrollsListAdapter.getGroup(groupPosition);
            if (group.getItemList() == null || group.getItemList().isEmpty()) {
                Long merchId = mPayrollsListAdapter.getGroup(groupPosition).getEmployee().getId();
                updateMerch(merchId);
            } else {
                if (mPayrollsList.isGroupExpanded(groupPosition)) {
                    mPayrollsList.collapseGroup(groupPosition);
                } else {
                    mPayrollsList.expandGroup(groupPosition);
                }
            }
            return true;
        });

        // The child's Payrolls object is shown in a dialog, and the click is consumed.
        mPayrollsList.setOnChildClickListener((parent, v, groupPosition, childPosition, id) -> {
            PayrollChildData child = mPayrollsListAdapter.getChild(groupPosition, childPosition);
            openPayrollDialog(child.getPayroll());
            return true;
        });

        inputSearch = rootView.findViewById(R.id.editText);
        inputSearch.setEnabled(false);
        initUi();

        return rootView;
    }

    /**
     * Amounts are printed with %s, so each shows its own toString. Locale.ENGLISH keeps the
     * formatting independent of the device locale.
     */
    private void openPayrollDialog(Payrolls payroll) {
        View dialogView = View.inflate(getContext(), R.layout.payroll_display, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.AppCompatAlertDialogStyle);

        TextView nachisl = dialogView.findViewById(R.id.nachisl);
        nachisl.setText(String.format(Locale.ENGLISH, "%s руб.", payroll.getWage()));

        TextView payroll_penalty = dialogView.findViewById(R.id.penalty);
        payroll_penalty.setText(String.format(Locale.ENGLISH, "%s руб.", payroll.getExtras()));

        TextView vicheti = dialogView.findViewById(R.id.vicheti);
        // Deductions and the equipment penalty are shown as one combined figure, the same sum that
        // is subtracted in the result below.
        vicheti.setText(String.valueOf(payroll.getDeductions().add(payroll.getEquipmentPenalty())));

        TextView penalty_comment = dialogView.findViewById(R.id.penalty_comment);
        penalty_comment.setText(payroll.getPenaltyNotes());

        TextView note = dialogView.findViewById(R.id.note);
        note.setText(payroll.getNotes());

        TextView formPay = dialogView.findViewById(R.id.paymentForm);
        // Any payment method other than "Wire" shows the cash label. A null method throws
        // NullPointerException on equals.
        formPay.setText(payroll.getPaymentMethod().equals("Wire") ? "Безнал." : "Нал.");

        // Example: wage 1000, extras 200, deductions 150 and equipment penalty 50 give 1000 + (200
        // - (150 + 50)) = 1000.
        TextView result = dialogView.findViewById(R.id.result);

        // wage + extras - (deductions + equipment penalty)
        result.setText(String.format(Locale.ENGLISH, "%s .руб", (payroll.getWage().
                add(payroll.getExtras().subtract(payroll.getDeductions().add(payroll.getEquipmentPenalty()))))));

        TextView totalPaid = dialogView.findViewById(R.id.totalPaid);
        // A missing total paid is shown as zero rather than as "null".
        if (payroll.getTotalAmountPaid() == null)
            totalPaid.setText("0 руб.");
        else
            totalPaid.setText(String.valueOf(payroll.getTotalAmountPaid() + " руб."));

        // A null listener means the button only dismisses the dialog. Since back and outside
        // touches are disabled below, that button is the only way to close it.
        builder.setPositiveButton("Закрыть", null);
        AlertDialog dialog = builder.create();
        dialog.setView(dialogView);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setTitle(payroll.getEmployee().getName());
        dialog.show();
    }

    private void initUi() {
        loadPayrolls();
    }

    private void loadPayrolls() {
        // Rebuilds every group from the database on each call, running one payroll query per
        // employee.
        parentList = new ArrayList<>();
        RealmResults<FilterEmployee> merches = uiRealm.where(FilterEmployee.class).findAll();
        StreamSupport.stream(merches).forEach(employee -> {
            PayrollParentData datum = new PayrollParentData(employee);
            RealmResults<Payrolls> baseLoadedPayroll = uiRealm.where(Payrolls.class)
                    .equalTo("employee.id", employee.getId()).findAll();
            List<PayrollChildData> items = new ArrayList<>();
            StreamSupport.stream(baseLoadedPayroll).forEach(pay -> items.add(new PayrollChildData(pay)));

            datum.setItemList(items);
            parentList.add(datum);
        });
        if (isFragmentLoaded) {
            setAdapter(inputSearch.getText().toString().trim());
        } else {
            setAdapter(inputSearch.getText().toString().trim());
        }
        isFragmentLoaded = true;
    }

    /**
     * Hides the loading layout and reveals the list on the first call, then installs a new adapter
     * over the matching groups.
     */
    private void setAdapter(String searchString) {
        if (mLoadngLayout.getVisibility() != View.GONE)
            mLoadngLayout.setVisibility(View.GONE);
        if (mPayrollsList.getVisibility() != View.VISIBLE) {
            mPayrollsList.setVisibility(View.VISIBLE);
            mPayrollsList.setDividerHeight(12);
            mPayrollsList.setClickable(true);
        }

        // A search needs at least two characters; one character or an empty field shows all
        // groups. Employee titles are lowercased before matching, and the search string is matched
        // exactly as passed. For example, "an" matches a title "Ivanov" lowercased to "ivanov".
        if (searchString.length() > 1) {
            List<PayrollParentData> sortedDatum = StreamSupport.stream(parentList).
                    filter(payrollParentData -> payrollParentData.getEmployee().getTitle().
                            toLowerCase().contains(searchString)).collect(Collectors.toList());
            mPayrollsListAdapter = new PayrollsListAdapter(sortedDatum, this);
        } else {
            mPayrollsListAdapter = new PayrollsListAdapter(parentList, this);
        }
        mPayrollsList.setAdapter(mPayrollsListAdapter);
        // the search field starts disabled, so the watcher is attached only on the first call
        boolean firstSetup = !inputSearch.isEnabled();
        inputSearch.setEnabled(true);

        if (firstSetup) {
            inputSearch.addTextChangedListener(new MerchTextWatcher());
        }
    }

    /**
     * Does nothing without a network connection. The download is subscribed on the io scheduler,
     * and flatMap and subscribe run on the main thread, so touching the adapter there is allowed.
     */
    public void updateMerch(Long merchId) {
        if (isNetworkAvailable()) {
            mDownloadTools.getPayrolls(merchId).
                    subscribeOn(Schedulers.io()).
                    observeOn(AndroidSchedulers.mainThread()).
                    flatMap(payrolls -> {
                        // The response counts as found only when the list is non-empty and its
                        // first payroll has an employee; anything else goes to the error path,
                        // which only prints the stack trace.
                        if (payrolls != null && !payrolls.isEmpty() && payrolls.get(0).getEmployee() != null) {
                            // The group is looked up in the current adapter, which may be
                            // filtered. If the employee is not shown, datum is null and no
                            // children are attached, but the success path still runs.
                            PayrollParentData datum = mPayrollsListAdapter.getGroupByEmpId(merchId);
                            List<PayrollChildData> children = new ArrayList<>();
                            for (Payrolls load : payrolls) {
                                if (datum != null) {
                                    // Copies the actual payment date into the payment date before
                                    // the payroll is wrapped.
                                    load.setPaymentDate(load.getPaymentActualDate());
                                    children.add(new PayrollChildData(load));
                                    // The same growing list is set on every pass, so after the
                                    // loop the group holds all downloaded payrolls.
                                    datum.setItemList(children);
                                }
                            }
                            return Observable.just(merchId);
                        }
                        return Observable.error(new Exception("Payroll not found"));
                    }).
                    subscribe(id -> {
                        // Notifies the adapter first so the new children exist, then expands the
                        // group at the position found for that employee id.
                        mPayrollsListAdapter.notifyDataSetChanged();
                        mPayrollsList.expandGroup(mPayrollsListAdapter.getGroupIdByEmpId(id));
                    }, Throwable::printStackTrace);
        }
    }

    /**
     * On each text change, re-filters with the trimmed, lowercased text by rebuilding the adapter.
     */
    private class MerchTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start,
                                      int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String text = s.toString().trim().toLowerCase();
            setAdapter(text);
        }

        @Override
        public void afterTextChanged(Editable s) {
        }

    }
}
