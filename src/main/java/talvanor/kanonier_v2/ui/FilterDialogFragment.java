/*
 * Builds a filter dialog and reports the user's choices to the target fragment through
 * OnFilterResult. Which rows it shows depends on the reportFilter and posMap arguments and on
 * whether the user is a supervisor. onCreate injects services, opens the Realm and reads the
 * arguments. onCreateDialog picks one of three layout builders, binds option lists and change
 * listeners, and wires the buttons. The setup methods refill shared option lists from Realm
 * queries narrowed by the current project and supervisor selections, so picking projects rebuilds
 * the merchandiser and supervisor lists. The Realm opened in onCreate is closed in onDestroy.
 */
package talvanor.kanonier_v2.ui;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import java9.util.stream.Collectors;

import javax.inject.Inject;

import talvanor.kanonier_v2.Kanonier;
import talvanor.kanonier_v2.KeyPairBoolData;
import talvanor.kanonier_v2.R;
import talvanor.kanonier_v2.model.dbmodel.filters.FilterChain;
import talvanor.kanonier_v2.model.dbmodel.filters.FilterContract;
import talvanor.kanonier_v2.model.dbmodel.filters.FilterEmployee;
import talvanor.kanonier_v2.model.dbmodel.filters.FilterProject;
import talvanor.kanonier_v2.model.enums.Role;
import talvanor.kanonier_v2.services.RealmService;
import talvanor.kanonier_v2.services.UserService;
import talvanor.kanonier_v2.ui.views.FilterDateDialogView;
import talvanor.kanonier_v2.ui.views.FilterEditDialogView;
import talvanor.kanonier_v2.ui.views.FilterMultiItemView;
import talvanor.kanonier_v2.ui.views.FilterRadioDialogView;
import talvanor.kanonier_v2.ui.views.FilterSpinnerView;

import static java9.util.Optional.ofNullable;
import static java9.util.stream.StreamSupport.stream;
import static talvanor.kanonier_v2.ui.FilterDialogFragment.Filters.getAddressFilter;
import static talvanor.kanonier_v2.ui.FilterDialogFragment.Filters.getContractFilter;
import static talvanor.kanonier_v2.ui.FilterDialogFragment.Filters.getDateFilter;
import static talvanor.kanonier_v2.ui.FilterDialogFragment.Filters.getLimitFilter;
import static talvanor.kanonier_v2.ui.FilterDialogFragment.Filters.getProjectFilter;
import static talvanor.kanonier_v2.ui.FilterDialogFragment.Filters.getRouteFilter;
import static talvanor.kanonier_v2.ui.FilterDialogFragment.Filters.getStatusFilter;
import static talvanor.kanonier_v2.utils.ArraysUtils.convertToArray;
import static talvanor.kanonier_v2.utils.ArraysUtils.isListEmpty;

public class FilterDialogFragment extends DialogFragment {

    /**
     * Set by the user component's inject call in onCreate; null until then.
     */
    @Inject
    UserService mUserService;

    @Inject
    RealmService mRealmService;

    /**
     * Opened in onCreate and read by every setup query; closed in onDestroy.
     */
    private Realm realm;

    private final static String LOG_TAG = FilterDialogFragment.class.getSimpleName();

    /**
     * Factory methods that build each filter row with its title, empty-state text and view id;
     * rows without a fixed resource id get one from View.generateViewId, so the contract and
     * date-after rows get a new id on every build.
     */
    public static class Filters {
        static FilterMultiItemView getChainFilter(Context context) {
            return createFilterMultiItemView(context, "Сеть", "Сети не выбраны.", R.id.chainFilter);
        }

        static FilterMultiItemView getMerchFilter(Context context) {
            return createFilterMultiItemView(context, "Мерчендайзер", "Мерчендайзеры не выбраны.", R.id.merchFIlter);
        }

        static FilterMultiItemView getProjectFilter(Context context) {
            return createFilterMultiItemView(context, "Проект", "Проекты не выбраны.", R.id.projectFilter);
        }

        static FilterMultiItemView getContractFilter(Context context) {
            return createFilterMultiItemView(context, "Контракт", "Контракты не выбраны.", View.generateViewId());
        }

        static FilterMultiItemView getSvFilter(Context context) {
            return createFilterMultiItemView(context, "Супервайзер", "Супервайзеры не выбраны.", R.id.svFilter);
        }

        static FilterMultiItemView createFilterMultiItemView(Context context, String title, String emptyText, int id) {
            return new FilterMultiItemView(context, title, emptyText, id);
        }

        static FilterEditDialogView getAddressFilter(Context context) {
            return createFilterEditDialogView(context, "Адрес", "Адрес не указан.", R.id.addressFilter, InputType.TYPE_CLASS_TEXT);
        }

        static FilterEditDialogView getRouteFilter(Context context) {
            // The keyboard input type limits this row to signed integers.
            return createFilterEditDialogView(context, "Маршрут", "Номер маршрута не указан.", R.id.routeFilter, InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
        }

        /**
         * Offers 5, 10, 20, 50 and 100 with 10 checked at first, the same value the positive
         * button sends when no limit row exists.
         */
        static FilterRadioDialogView getLimitFilter(Context context) {
            return createFilterRadioDialogView(context, "Лимит", "10", R.id.limitFilter, Arrays.asList("5", "10", "20", "50", "100"));
        }

        static FilterEditDialogView createFilterEditDialogView(Context context, String title, String emptyText, int id, int inputType) {
            return new FilterEditDialogView(context, title, emptyText, id, inputType);
        }

        static FilterRadioDialogView createFilterRadioDialogView(Context context, String title, String checkedText, int id, List<String> labels) {
            return new FilterRadioDialogView(context, title, checkedText, id, labels);
        }

        /**
         * true gives the date-after row with a generated id; false gives the date-before row with
         * R.id.dateFilter.
         */
        static FilterDateDialogView getDateFilter(Context context, Boolean isDateAfter) {
            String title = isDateAfter ? "Дата после" : "Дата до";
            return createFilterDateDialogView(context, title, "Дата не выбрана.", isDateAfter ? View.generateViewId() : R.id.dateFilter);
        }

        static FilterDateDialogView createFilterDateDialogView(Context context, String title, String emptyText, int id) {
            return new FilterDateDialogView(context, title, emptyText, id);
        }

        static FilterSpinnerView createFilterSpinnerView(Context context, String title, int id, HashMap<String, String> values, List<String> keys) {
            return new FilterSpinnerView(context, title, id, values, keys);
        }

        /**
         * Maps each display label to its code by pairing the two string arrays at the same index,
         * e.g. the label at 0 with the code at 0. The codes array must be at least as long as the
         * labels array or codes.get throws, and a repeated label keeps the later code. keys keeps
         * the display order for the spinner.
         */
        static FilterSpinnerView getStatusFilter(Context context) {
            HashMap<String, String> values = new HashMap<>();
            List<String> keys = Arrays.asList(context.getResources().getStringArray(R.array.review_status_filter));
            List<String> codes = Arrays.asList(context.getResources().getStringArray(R.array.review_status_filter_values));
            for (int i = 0; i < keys.size(); i++) {
                String key = keys.get(i);
                String code = codes.get(i);
                values.put(key, code);
            }
            return createFilterSpinnerView(context, "Статус", R.id.statusFilter, values, keys);
        }
    }

    /**
     * Option lists shown in the multi-select rows; these same list objects are passed to setItems
     * and later cleared and refilled in place by the setup methods.
     */
    private final List<KeyPairBoolData> projectArray = new ArrayList<>();
    private final List<KeyPairBoolData> svArray = new ArrayList<>();
    private final List<KeyPairBoolData> merchArray = new ArrayList<>();
    private final List<KeyPairBoolData> chainsArray = new ArrayList<>();
    private final List<KeyPairBoolData> contractsArray = new ArrayList<>();

    /**
     * Ids chosen in each row, rebuilt by the row callbacks and read both by the setup queries and
     * by the positive button.
     */
    private final List<Long> selectedProjects = new ArrayList<>();
    private final List<Long> selectedMerchs = new ArrayList<>();
    private final List<Long> selectedSvs = new ArrayList<>();
    private final List<Long> selectedChains = new ArrayList<>();
    private final List<Long> selectedContracts = new ArrayList<>();
    private String address = null;
    private String routeNo = null;
    private String dateAfter = null;
    private String dateBefore = null;
    /**
     * -1 means no status chosen; it is passed to the callback as null.
     */
    private Integer reportStatus = -1;

    private AlertDialog alert;
    private OnFilterResult callback;
    private Boolean posMap;
    /**
     * Read from the arguments in onCreate. reportFilter picks the report layout regardless of
     * role; posMap adds chain, address, route and limit rows to the other two layouts.
     */
    private Boolean reportFilter;

    /**
     * Row views stay null unless the chosen layout builds them, which is why onCreateDialog wraps
     * each binding in ofNullable.
     */
    private FilterEditDialogView addressFilter = null;
    private FilterEditDialogView routeFilter = null;
    private FilterRadioDialogView limitFilter = null;
    private FilterSpinnerView reportStatusFilter = null;
    private FilterMultiItemView chainFilter = null;
    private FilterMultiItemView merchFilter = null;
    private FilterMultiItemView projectFilter = null;
    private FilterMultiItemView svFilter = null;
    private FilterMultiItemView contractFilter = null;
    private FilterDateDialogView dateBeforeDialogView = null;
    private FilterDateDialogView dateAfterDialogView = null;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // Injection must run before mRealmService is read on the next line.
            Kanonier application = (Kanonier) getActivity().getApplicationContext();
            application.getUserComponent().inject(this);
            realm = mRealmService.getRealmInstance();
            // The target fragment receives the results, and a target that does not implement
            // OnFilterResult makes this cast throw. getArguments must be non-null or the next line
            // throws.
            callback = (OnFilterResult) getTargetFragment();
            posMap = getArguments().getBoolean("posMap", false);
            reportFilter = getArguments().getBoolean("reportFilter", false);
        } catch (ClassCastException e) {
            throw new ClassCastException("Calling Fragment must implement OnAddFriendListener");
        }
    }

    @Override
    public void onDestroy() {
        if (!realm.isClosed()) {
            realm.close();
        }

        super.onDestroy();
    }

    /**
     * Auditor layout: project, supervisor and merchandiser rows, plus chain, address, route and
     * limit when posMap is set. Option lists are filled before the views are made so
     * onCreateDialog can bind them, and rows are added in on-screen order.
     */
    private void createAuditorFilter(LinearLayout rowForFilters) {
        setupSvFilter();
        setupMerchFilter();
        setupProjectFilter();

        projectFilter = Filters.getProjectFilter(getContext());

        if (posMap) {
            setupChainFilter();
            chainFilter = Filters.getChainFilter(getContext());
        }

        svFilter = Filters.getSvFilter(getContext());
        merchFilter = Filters.getMerchFilter(getContext());

        if (posMap) {
            addressFilter = Filters.getAddressFilter(getContext());
            routeFilter = Filters.getRouteFilter(getContext());
            limitFilter = Filters.getLimitFilter(getContext());
        }

        rowForFilters.addView(projectFilter);
        rowForFilters.addView(svFilter);
        rowForFilters.addView(merchFilter);

        if (posMap) {
            rowForFilters.addView(chainFilter);
            rowForFilters.addView(addressFilter);
            rowForFilters.addView(routeFilter);
            rowForFilters.addView(limitFilter);
        }
    }

    /**
     * Supervisor layout: the auditor rows without the supervisor row, so selectedSvs stays empty
     * and merchandisers are narrowed only by project.
     */
    private void createSupervisor(LinearLayout rowForFilters) {
        setupMerchFilter();
        setupProjectFilter();

        merchFilter = FilterDialogFragment.Filters.getMerchFilter(getContext());
        projectFilter = FilterDialogFragment.Filters.getProjectFilter(getContext());

        if (posMap) {
            setupChainFilter();
            chainFilter = FilterDialogFragment.Filters.getChainFilter(getContext());
            addressFilter = getAddressFilter(getContext());
            routeFilter = getRouteFilter(getContext());
            limitFilter = getLimitFilter(getContext());
        }

        rowForFilters.addView(projectFilter);
        rowForFilters.addView(merchFilter);
        if (posMap) {
            rowForFilters.addView(chainFilter);
            rowForFilters.addView(addressFilter);
            rowForFilters.addView(routeFilter);
            rowForFilters.addView(limitFilter);
        }
    }

    /**
     * Report layout: merchandiser, project, contract, chain, address, two date rows, status and
     * limit. It has no supervisor or route row, so routeNo stays null.
     */
    private void createReportFilters(LinearLayout rowForFilters) {
        setupMerchFilter();
        setupChainFilter();
        setupContractFilter();
        setupProjectFilter();

        projectFilter = getProjectFilter(getContext());
        contractFilter = getContractFilter(getContext());
        merchFilter = FilterDialogFragment.Filters.getMerchFilter(getContext());
        chainFilter = FilterDialogFragment.Filters.getChainFilter(getContext());
        addressFilter = getAddressFilter(getContext());
        limitFilter = getLimitFilter(getContext());
        dateBeforeDialogView = getDateFilter(getContext(), false);
        dateAfterDialogView = getDateFilter(getContext(), true);
        reportStatusFilter = getStatusFilter(getContext());

        rowForFilters.addView(merchFilter);
        rowForFilters.addView(projectFilter);
        rowForFilters.addView(contractFilter);
        rowForFilters.addView(chainFilter);
        rowForFilters.addView(addressFilter);
        rowForFilters.addView(dateBeforeDialogView);
        rowForFilters.addView(dateAfterDialogView);
        rowForFilters.addView(reportStatusFilter);
        rowForFilters.addView(limitFilter);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Returns the dialog already built, keeping rows and selections if onCreateDialog runs
        // again on the same fragment instance.
        if (alert != null)
            return alert;

        @SuppressLint("InflateParams") ScrollView dialogView = (ScrollView) View.inflate(requireContext(), R.layout.filter, null);
        LinearLayout rowForFilters = dialogView.findViewById(R.id.filters);

        AlertDialog.Builder adb = new AlertDialog.Builder(requireContext(), R.style.AppCompatAlertDialogStyle);

        // reportFilter takes precedence over the role; otherwise supervisors get the shorter
        // layout.
        if (!reportFilter) {
            if (mUserService.isSuprevisor())
                createSupervisor(rowForFilters);
            else
                createAuditorFilter(rowForFilters);
        } else createReportFilters(rowForFilters);

        // A project change clears the project, merchandiser and supervisor selections and resets
        // those rows. The new ids are stored before setupMerchFilter and setupSvFilter run,
        // because both queries read selectedProjects. merchFilter exists in every layout, so it is
        // reset without a null check.
        ofNullable(projectFilter).ifPresent(filter -> filter.setItems(projectArray, (item) -> {
            selectedProjects.clear();
            selectedMerchs.clear();
            selectedSvs.clear();

            merchFilter.reset();
            ofNullable(svFilter).ifPresent(FilterMultiItemView::reset);
            selectedProjects.addAll(stream(item).map(x -> (long) x.getId()).collect(Collectors.toList()));

            setupMerchFilter();
            setupSvFilter();
        }));

        ofNullable(merchFilter).ifPresent(filter -> filter.setItems(merchArray, (item) -> {
            selectedMerchs.clear();
            stream(item).forEach(x -> selectedMerchs.add((long) x.getId()));
        }));
        ofNullable(chainFilter).ifPresent(filter -> filter.setItems(chainsArray, (item) -> {
            selectedChains.clear();
            stream(item).forEach(x -> selectedChains.add((long) x.getId()));
        }));
        // Only items still marked selected are kept. A supervisor change clears the merchandiser
        // choice and rebuilds that list for the new supervisor ids; e.g. choosing supervisor 7
        // leaves only merchandisers whose supervisor.id is 7.
        ofNullable(svFilter).ifPresent(filter -> filter.setItems(svArray, (item) -> {
            selectedSvs.clear();
            selectedMerchs.clear();
            merchFilter.reset();
            stream(item).filter(KeyPairBoolData::isSelected).forEach(x -> selectedSvs.add((long) x.getId()));

            setupMerchFilter();
        }));
        ofNullable(contractFilter).ifPresent(filter -> filter.setItems(contractsArray, (item) -> {
            selectedContracts.clear();
            stream(item).filter(KeyPairBoolData::isSelected).forEach(x -> selectedContracts.add((long) x.getId()));
        }));

        // Text and date rows report their value on each change, and these fields keep the last
        // value seen.
        ofNullable(addressFilter).ifPresent(filter -> filter.addListener(value -> address = value));
        ofNullable(routeFilter).ifPresent(filter -> filter.addListener(value -> routeNo = value));
        ofNullable(dateAfterDialogView).ifPresent(filter -> filter.addListener(value -> dateAfter = value));
        ofNullable(dateBeforeDialogView).ifPresent(filter -> filter.addListener(value -> dateBefore = value));
        // Status codes come from the review_status_filter_values array and must parse as integers.
        ofNullable(reportStatusFilter).ifPresent(filter -> filter.addListener(value -> reportStatus = Integer.parseInt(value)));

        // The listeners are null here. The real handlers are attached in the show listener, where
        // they replace the dialog's built-in dismiss-on-click.
        adb.setPositiveButton("Применить", null)
                .setNeutralButton("Сбросить", null);

        alert = adb.create();
        alert.setView(dialogView);

        // The Button views exist only after the dialog is shown, so they are looked up here.
        alert.setOnShowListener(dialogInterface -> {
            Button posButton = alert.getButton(AlertDialog.BUTTON_POSITIVE);
            posButton.setOnClickListener(view -> {

                // A blank or whitespace-only address counts as no address.
                if (address != null && address.trim().isEmpty())
                    address = null;
                // useFilters is true when any row holds a value. limitFilter is non-null whenever
                // a limit row was built, so it is always true in the report layout and in posMap
                // layouts.
                boolean useFilters = !selectedProjects.isEmpty() || !selectedChains.isEmpty() || !selectedSvs.isEmpty()
                        || !selectedMerchs.isEmpty() || !selectedContracts.isEmpty() || address != null || routeNo != null
                        || dateBefore != null || dateAfter != null || limitFilter != null || reportStatus != -1;
                // Without a limit row the limit sent is "10", and the status sentinel -1 becomes
                // null.
                callback.filterResult(selectedProjects, selectedChains, selectedContracts, selectedSvs, selectedMerchs,
                        address, routeNo, limitFilter == null ? "10" : limitFilter.getSelectedValue(),
                        dateBefore, dateAfter, reportStatus != -1 ? reportStatus : null, useFilters);

                alert.dismiss();
            });

            Button negButton = alert.getButton(AlertDialog.BUTTON_NEGATIVE);
            negButton.setOnClickListener(view -> alert.dismiss());

            Button danButton = alert.getButton(AlertDialog.BUTTON_NEUTRAL);
            // Reset sends every filter as absent, with limit "10" and useFilters false.
            danButton.setOnClickListener(view -> {
                callback.filterResult(null, null, null, null, null, null, null, "10", null, null, null, false);
                alert.dismiss();
            });
        });
        // Shown here because AlertDialog creates its buttons only when shown, and the next lines
        // colour them through getButton.
        alert.show();
        alert.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.BLUE);
        alert.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.MAGENTA);
        alert.getButton(AlertDialog.BUTTON_NEUTRAL).setTextColor(Color.RED);
        return alert;
    }

    /**
     * Lists merchandisers, narrowed by selected supervisors and by selected projects whenever
     * either list is non-empty; when both apply, both must match. distinct("id") keeps one entry
     * per employee id even if several rows share it, and each entry starts unselected.
     */
    private void setupMerchFilter() {
        merchArray.clear();

        RealmQuery<FilterEmployee> data = realm.where(FilterEmployee.class).equalTo("role", Role.Merchandiser.name());
        if (!isListEmpty(selectedSvs))
            data = data.in("supervisor.id", convertToArray(Long.class, selectedSvs));

        if (!isListEmpty(selectedProjects)) {
            data = data.in("project.id", convertToArray(Long.class, selectedProjects));
        }

        // KeyPairBoolData takes an int id, so Realm's Long id is narrowed here and widened back to
        // long in the selection callbacks.
        List<KeyPairBoolData> list = stream(data.distinct("id").findAll())
                .map(x -> new KeyPairBoolData(x.getId().intValue(), x.getTitle(), false))
                .collect(Collectors.toList());

        merchArray.addAll(list);
    }

    /**
     * Chains, projects and contracts are listed unfiltered, in Realm's result order.
     */
    private void setupChainFilter() {
        chainsArray.clear();
        RealmQuery<FilterChain> data = realm.where(FilterChain.class);
        List<KeyPairBoolData> list1 = stream(data.findAll())
                .map(x -> new KeyPairBoolData(x.getId().intValue(), x.getTitle(), false))
                .collect(Collectors.toList());
        chainsArray.addAll(list1);
    }

    private void setupProjectFilter() {
        projectArray.clear();
        RealmQuery<FilterProject> data = realm.where(FilterProject.class);

        List<KeyPairBoolData> list1 = stream(data.findAll())
                .map(x -> new KeyPairBoolData(x.getId().intValue(), x.getTitle(), false))
                .collect(Collectors.toList());
        projectArray.addAll(list1);
    }

    private void setupContractFilter() {
        contractsArray.clear();
        RealmQuery<FilterContract> data = realm.where(FilterContract.class);

        List<KeyPairBoolData> list1 = stream(data.findAll())
                .map(x -> new KeyPairBoolData(x.getId().intValue(), x.getTitle(), false))
                .collect(Collectors.toList());
        contractsArray.addAll(list1);
    }

    /**
     * Lists supervisors, narrowed by the selected projects when there are any, with one entry per
     * id.
     */
    private void setupSvFilter() {
        svArray.clear();

        RealmQuery<FilterEmployee> data = realm.where(FilterEmployee.class).equalTo("role", Role.Supervisor.name());

        if (!isListEmpty(selectedProjects)) {
            data = data.in("project.id", convertToArray(Long.class, selectedProjects));
        }

        List<KeyPairBoolData> list1 = stream(data.distinct("id").findAll())
                .map(x -> new KeyPairBoolData(x.getId().intValue(), x.getTitle(), false))
                .collect(Collectors.toList());
        svArray.addAll(list1);
    }
}
