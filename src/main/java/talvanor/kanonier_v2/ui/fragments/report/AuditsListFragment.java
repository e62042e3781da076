/*
 * Shows a report's three audit kinds (personal, combined, independent) and its check list, and
 * decides whether each may be opened. onCreateView reads the report and its locally stored
 * CheckListPOS from the UI Realm, wires the buttons and draws the status texts through reloadUI.
 * Between onResume and onPause a Realm change listener on the report's created audits redraws the
 * screen when they change. The check list button downloads the list first when none is stored,
 * then opens QuestionsFragment. An audit button runs the geolocation and check-list checks before
 * opening AuditFragment, and all buttons share the inherited mLastClickTime to drop rapid repeat
 * taps.
 */
package talvanor.kanonier_v2.ui.fragments.report;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import java9.util.Optional;
import java9.util.stream.StreamSupport;

import javax.inject.Inject;

import talvanor.kanonier_v2.DownloadTools;
import talvanor.kanonier_v2.Kanonier;
import talvanor.kanonier_v2.R;
import talvanor.kanonier_v2.RealmUtils;
import talvanor.kanonier_v2.database.utils.KanonierBaseFragment;
import talvanor.kanonier_v2.exceptions.CheckListNotFoundException;
import talvanor.kanonier_v2.model.dbmodel.Audit;
import talvanor.kanonier_v2.model.dbmodel.CheckListPOS;
import talvanor.kanonier_v2.model.dbmodel.Geolocation;
import talvanor.kanonier_v2.model.dbmodel.Report;
import talvanor.kanonier_v2.model.enums.AuditType;
import talvanor.kanonier_v2.services.DateService;
import talvanor.kanonier_v2.services.LocationManager;
import talvanor.kanonier_v2.services.UserService;
import talvanor.kanonier_v2.ui.fragments.QuestionsFragment;
import talvanor.kanonier_v2.utils.DateUtils;
import talvanor.kanonier_v2.utils.DisplayUtils;
import talvanor.kanonier_v2.utils.Utils;

/**
 * Фрагмент с выбором аудита для отчетов
 */
public class AuditsListFragment extends KanonierBaseFragment {
    /**
     * The user component fills these fields in onCreate. AuditsListFragment_MembersInjector
     * assigns them directly, so they must stay non-private.
     */
    @Inject
    DownloadTools mDownloadTools;
    @Inject
    DateService mDateService;
    @Inject
    LocationManager mLocationManager;
    @Inject
    UserService mUserService;
    @Inject
    FragmentManager mFragmentManager;

    private AppCompatButton personalAuditBtn;
    private AppCompatButton combinedAuditBtn;
    private AppCompatButton independentAuditBtn;

    private AppCompatButton checkListButton;

    private TextView statusCheckList;
    private TextView statusPersonalAudit;
    private TextView statusCombinedAudit;
    private TextView statusIndependentAudit;
    private CardView independentAuditLayout;

    /**
     * Null when no check list is stored for the report's point. It is read in onCreateView and
     * read again after a successful download in openCheckList.
     */
    private CheckListPOS checkListPOS;

    private ScrollView rootView;
    private ProgressDialog mProgressDialog;
    /**
     * Set in onCreateView. reloadUI and the click handlers use it without a null check; only
     * onResume and onPause guard it with Optional.
     */
    private Report report;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so the injected fields and the base class's
        // RealmService are set before the base onCreate runs.
        Kanonier.getInstance().getUserComponent().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The report must be loaded first, because getCheckList needs its POS id and reloadUI
        // reads its audits.
        report = getReport();

        // This has to run before reloadUI, which reads checkListPOS to build the check list
        // status.
        getCheckList();

        rootView = (ScrollView) inflater.inflate(R.layout.audit_choose_layout, container, false);

        personalAuditBtn = rootView.findViewById(R.id.personal_audit);
        personalAuditBtn.setTextColor(Color.WHITE);
        combinedAuditBtn = rootView.findViewById(R.id.combined_audit);
        combinedAuditBtn.setTextColor(Color.WHITE);
        independentAuditBtn = rootView.findViewById(R.id.independent_audit);
        independentAuditBtn.setTextColor(Color.WHITE);

        statusPersonalAudit = rootView.findViewById(R.id.status_personal_audit);
        statusCombinedAudit = rootView.findViewById(R.id.status_combined_audit);
        statusIndependentAudit = rootView.findViewById(R.id.status_independent_audit);
        independentAuditLayout = rootView.findViewById(R.id.independent_audit_layout);

        // Each audit button passes its own fixed AuditType, so one handler serves all three
        // buttons.
        personalAuditBtn.setOnClickListener(view -> selectAudit(AuditType.personal));
        combinedAuditBtn.setOnClickListener(view -> selectAudit(AuditType.combined));
        independentAuditBtn.setOnClickListener(view -> selectAudit(AuditType.independent));

        checkListButton = rootView.findViewById(R.id.сhecklist);
        statusCheckList = rootView.findViewById(R.id.status_checklist);

        // The first render happens before the listener is registered in onResume, so the initial
        // state does not wait for a change event. onPause removes the listener again.
        reloadUI();
        checkListButton.setOnClickListener(view -> openCheckList());
        return rootView;
    }

    /**
     * With no stored check list, it shows a progress dialog the user cannot cancel and downloads
     * the list for the report's POS on the io scheduler. Results are handled on the main thread.
     * After a download, or when a list is already stored, it opens the check list screen.
     */
    private void openCheckList() {
        // The tap is ignored when Utils.allowClick rejects the last recorded click time. Otherwise
        // the time is updated for the next tap on any button.
        if (!Utils.allowClick(mLastClickTime))
            return;
        mLastClickTime = SystemClock.elapsedRealtime();
        if (checkListPOS == null) {
            mProgressDialog = new ProgressDialog(getContext());
            mProgressDialog.setMessage("Получение технологической карты");
            mProgressDialog.setCancelable(false);
            mProgressDialog.show();
            // retry(2) subscribes again up to twice after an error, so there are at most three
            // attempts before the error handler runs. The dialog stays open through all of them.
            mDownloadTools.startPOSsDownload(true, report.getPos().getId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .retry(2)
                    .subscribe(b -> {
                        // Reading the list from Realm again replaces the earlier null, so reloadUI
                        // and later calls to selectAudit see the downloaded list.
                        getCheckList();
                        reloadUI();
                        mProgressDialog.dismiss();
                        DisplayUtils.createToast(getContext(), "Технологическая карта загружена!", Toast.LENGTH_SHORT);
                        goToCheckListFragment();
                    }, e -> {
                        // CheckListNotFoundException gets its own message saying the point is not
                        // served. Every other error gets a general data error message. Both paths
                        // close the dialog.
                        if (e instanceof CheckListNotFoundException)
                            DisplayUtils.createToast(getContext(), "ТТ не обслуживается проектом!", Toast.LENGTH_SHORT);
                        else
                            DisplayUtils.createToast(getContext(), "Ошибка получения данных!", Toast.LENGTH_SHORT);
                        mProgressDialog.dismiss();
                        e.printStackTrace();
                    });
        } else
            goToCheckListFragment();
    }

    /**
     * Queries the UI Realm by the report's POS id. The result may be null, and callers handle
     * that.
     */
    private void getCheckList() {
        checkListPOS = RealmUtils.getCheckListByPos(uiRealm, report.getPosId());
    }

    /**
     * Checks run in a fixed order: a review geolocation for the POS that is marked correct, then a
     * stored check list with a renew date that is still within its update period. In debug builds
     * a failed check only shows a toast and moves on. A missing audit of the chosen type stops the
     * flow in every build.
     */
    private void selectAudit(AuditType type) {
        if (!Utils.allowClick(mLastClickTime))
            return;
        mLastClickTime = SystemClock.elapsedRealtime();
        Geolocation geolocationRev = mLocationManager.getReviewGeolocationForPos(uiRealm, report.getPos().getId());
        if (geolocationRev == null || !geolocationRev.getLocCorrect()) {
            DisplayUtils.createToast(getContext(), "Геолокация не проведена", Toast.LENGTH_SHORT);
            if (!Utils.isDebugBuild())
                return;
        }
        // Age is counted in whole days, and TimeUnit.DAYS.convert truncates. Renewed 10.9 days ago
        // with an update period of 10, the age is 10, which is not greater than 10, so the check
        // passes. At 11.0 days the age is 11 and the audit is blocked.
        if (checkListPOS != null && checkListPOS.getChecklist() != null) {
            if (checkListPOS.getChecklist().getRenewDate() == null) {
                DisplayUtils.createToast(getContext(), "Необходимо заполнить технологическую карту", Toast.LENGTH_SHORT);
                if (!Utils.isDebugBuild())
                    return;
            } else if (TimeUnit.DAYS.convert(mDateService.getCurrentDateMills() -
                    checkListPOS.getChecklist().getRenewDate(), TimeUnit.MILLISECONDS) >
                    checkListPOS.getChecklist().getUpdatePeriod()) {
                DisplayUtils.createToast(getContext(), "Необходимо обновить технологическую карту", Toast.LENGTH_SHORT);
                if (!Utils.isDebugBuild())
                    return;
            }
        } else {
            DisplayUtils.createToast(getContext(), "Необходимо загрузить технологическую карту", Toast.LENGTH_SHORT);
            if (!Utils.isDebugBuild())
                return;
        }
        // The audit must already exist among the report's created audits. If it is missing, the
        // user is told to download the report again, and the debug bypass does not apply here.
        Audit audit = getAuditByType(type);
        if (audit == null) {
            DisplayUtils.createToast(
                    getContext(), "Критерии не найдены!\nНеобходимо заново загрузить отчет", Toast.LENGTH_SHORT);
            return;
        }

        if (!audit.getCreatedAudit())
            if (!isGeoCorrect())
                return;

        // Only reached once every check above has passed, or has been skipped in a debug build.
        switchFragment(report.getId(), type);
    }

    /**
     * Uses the location manager's status flag for the POS, which is a separate check from the
     * review geolocation record in selectAudit. Shows a toast and returns false when the flag is
     * not set.
     */
    private boolean isGeoCorrect() {
        if (!mLocationManager.getGeolocationStatusForPos(report.getPos().getId())) {
            Toast.makeText(getContext(), "Геолокация не проведена.",
                    Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * Realm query on the report's created audits. The type is matched against the stored enum
     * name, and createdAudit must be true. Returns the first match, or null when there is none.
     */
    private Audit getAuditByType(AuditType type) {
        return report.getCreatedAudits().where()
                .equalTo("type", type.name())
                .equalTo("createdAudit", true)
                .findFirst();
    }

    /**
     * The audit type is passed as its ordinal, so reordering the AuditType constants changes what
     * the receiver reads. The report pager fragment is set as the target so AuditFragment can
     * reach it through getTargetFragment.
     */
    private void switchFragment(Long reportID, AuditType auditType) {
        Bundle bundle = new Bundle();
        bundle.putInt("auditType", auditType.ordinal());
        bundle.putLong("report", reportID);

        AuditFragment auditFragment = new AuditFragment();
        auditFragment.setTargetFragment(getReportPagerFragment(), 0);
        auditFragment.setArguments(bundle);
        switchFragment(auditFragment);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A listener is added on every resume. It stays a single listener because onPause removes
        // all listeners from the same list.
        Optional.ofNullable(report).ifPresent(r -> r.getCreatedAudits().addChangeListener(data -> reloadUI()));
    }

    @Override
    public void onPause() {
        Optional.ofNullable(report).ifPresent(r -> r.getCreatedAudits().removeAllChangeListeners());
        super.onPause();
    }

    /**
     * Each audit type whose name appears in report.getAudits() is shown as conducted and synced,
     * and its button is disabled. Otherwise the local created audit decides the status: read-only
     * shows the creation time and a view label, and anything else shows not conducted. With no
     * local audit the status is left as it was. This method never enables a button again or resets
     * a label.
     */
    public void reloadUI() {
        List<String> audits = new ArrayList<>();
        if (report.getAudits() != null) {
            // Collects each item's value into a list of type names, so each type below needs only
            // a contains check.
            StreamSupport.stream(report.getAudits()).forEach(item -> audits.add(item.getVal()));
        }

        if (audits.contains(AuditType.personal.name())) {
            personalAuditBtn.setEnabled(false);
            statusPersonalAudit.setText(String.format("%s: Проведен | Синхронизирован", getString(R.string.report_status)));
        } else {
            Audit personalAudit = getAuditByType(AuditType.personal);
            if (personalAudit != null) {
                if (personalAudit.isReadOnly()) {
                    statusPersonalAudit.setText(String.format("%s: Проведен | Время: %s | Синхронизирован",
                            getString(R.string.report_status), DateUtils.dateConvertWithTime(personalAudit.getCreationDate())));
                    personalAuditBtn.setText("Просмотреть персональный аудит");
                } else
                    statusPersonalAudit.setText(String.format(Locale.ENGLISH, "%s: Не проведен", getString(R.string.report_status)));
            }
        }

        if (audits.contains(AuditType.combined.name())) {
            combinedAuditBtn.setEnabled(false);
            statusCombinedAudit.setText(String.format("%s: Проведен | Синхронизирован", getString(R.string.report_status)));
        } else {
            Audit combinedAudit = getAuditByType(AuditType.combined);
            if (combinedAudit != null) {
                if (combinedAudit.isReadOnly()) {
                    statusCombinedAudit.setText(String.format("%s: Проведен | Время: %s | Синхронизирован",
                            getString(R.string.report_status), DateUtils.dateConvertWithTime(combinedAudit.getCreationDate())));
                    combinedAuditBtn.setText("Просмотреть аудит с представителем");
                } else
                    statusCombinedAudit.setText(String.format(Locale.ENGLISH, "%s: Не проведен", getString(R.string.report_status)));
            }
        }

        if (audits.contains(AuditType.independent.name())) {
            independentAuditBtn.setEnabled(false);
            statusIndependentAudit.setText(String.format("%s: Проведен | Синхронизирован", getString(R.string.report_status)));
        } else {
            Audit independentAudit = getAuditByType(AuditType.independent);
            if (independentAudit != null) {
                if (independentAudit.isReadOnly()) {
                    statusIndependentAudit.setText(String.format("%s: Проведен | Время: %s | Синхронизирован",
                            getString(R.string.report_status), DateUtils.dateConvertWithTime(independentAudit.getCreationDate())));
                    independentAuditBtn.setText("Просмотреть независимый аудит");
                } else
                    statusIndependentAudit.setText(String.format(Locale.ENGLISH, "%s: Не проведен", getString(R.string.report_status)));
            }
        }

        // The status gives the renew date when one is stored and says unknown when it is null.
        // With no check list at all it says none was found.
        if (checkListPOS != null) {
            StringBuilder builder = new StringBuilder("Последнее обновление: ");
            Long renewDate = checkListPOS.getChecklist().getRenewDate();

            if (checkListPOS.getChecklist().getRenewDate() != null)
                statusCheckList.setText(builder.append(DateUtils.dateConvert(renewDate)));
            else
                statusCheckList.setText(builder.append("Неизвестно"));
        } else
            statusCheckList.setText("Технологическая карта не найдена.");

        // Supervisors never see the independent audit block. It is only ever hidden here, never
        // shown again.
        if (mUserService.isSuprevisor())
            independentAuditLayout.setVisibility(View.GONE);
    }

    /**
     * Opens the questions screen for the report's POS. The title is the check list label followed
     * by the POS address, and the fromAudit flag marks where the screen was opened from.
     */
    private void goToCheckListFragment() {
        Bundle bundle = new Bundle();
        bundle.putLong("posId", report.getPos().getId());
        bundle.putString("title", getContext().getString(R.string.tech_map_tt) + report.getPos().getAddress());
        bundle.putBoolean("fromAudit", true);
        QuestionsFragment fragment = new QuestionsFragment();
        fragment.setArguments(bundle);
        switchFragment(fragment);
    }
}
