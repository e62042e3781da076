/*
 * Shows one audit of a report in two tabs, criteria and photos, and lets the user save and upload
 * it. onCreateView finds the audit from the report id and audit type in the arguments, builds the
 * pager and, for an editable audit, wires the save button. A save click must pass a debounce check
 * and a photo completeness check. saveAudit then stamps first-time fields in one Realm
 * transaction, and uploadAudit sends the audit while a blocking loading dialog is shown.
 * displayCustomerDialog matches a representative's login against the stored customer list before
 * saving with that customer's id.
 */
package talvanor.kanonier_v2.ui.fragments.report;

import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.google.android.material.tabs.TabLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import talvanor.kanonier_v2.Kanonier;
import talvanor.kanonier_v2.R;
import talvanor.kanonier_v2.RealmUtils;
import talvanor.kanonier_v2.database.utils.KanonierBaseFragment;
import talvanor.kanonier_v2.model.dbmodel.Audit;
import talvanor.kanonier_v2.model.dbmodel.AuditCriteria;
import talvanor.kanonier_v2.model.dbmodel.Employee;
import talvanor.kanonier_v2.model.dbmodel.Geolocation;
import talvanor.kanonier_v2.model.dbmodel.Report;
import talvanor.kanonier_v2.model.enums.AuditPhotoRequirements;
import talvanor.kanonier_v2.model.enums.AuditType;
import talvanor.kanonier_v2.model.enums.GeolocationType;
import talvanor.kanonier_v2.model.enums.MediaCategory;
import talvanor.kanonier_v2.model.serverModel.AuditReview;
import talvanor.kanonier_v2.services.AuditUploadManager;
import talvanor.kanonier_v2.services.DateService;
import talvanor.kanonier_v2.services.LocationManager;
import talvanor.kanonier_v2.services.UserPreferences;
import talvanor.kanonier_v2.ui.fragments.report.Audit.AuditCriteriaFragment;
import talvanor.kanonier_v2.ui.fragments.report.Audit.AuditMediaFragment;
import talvanor.kanonier_v2.ui.utils.TabLayoutOnPageChangeListener;
import talvanor.kanonier_v2.ui.views.WrappingViewPager;
import talvanor.kanonier_v2.utils.DisplayUtils;
import talvanor.kanonier_v2.utils.Utils;

public class AuditFragment extends KanonierBaseFragment {

    /**
     * Loaded in onCreateView and read by the save, check and upload paths and by the pager
     * adapter, so none of these may run before onCreateView.
     */
    private Audit mAudit;
    @Inject
    LocationManager mLocationManager;
    @Inject
    DateService mDateService;
    @Inject
    UserPreferences nUserPreferences;
    @Inject
    AuditUploadManager mAuditUploadManager;
    /**
     * Loading dialog built in onCreateView; it is shown and hidden only through showHideDialog
     * around an upload.
     */
    private AlertDialog alertDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so the injected fields, including the inherited
        // realm service, are already set when the base class's onCreate runs.
        Kanonier.getInstance().getUserComponent().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        LinearLayout view = (LinearLayout) inflater.inflate(R.layout.audit_tabs_item, container, false);
        WrappingViewPager pager = view.findViewById(R.id.audit_pager);
        TabLayout tabs = view.findViewById(R.id.audit_tabs);

        // The argument holds an AuditType ordinal: for example, 0 selects AuditType.values()[0],
        // so reordering the enum changes what a stored number means. requireArguments throws if
        // the fragment has no arguments.
        AuditType auditType = AuditType.values()[requireArguments().getInt("auditType")];
        Report report = RealmUtils.getReport(uiRealm, requireArguments().getLong("report"));
        // Among the report's created audits, the first whose type column equals the enum name is
        // used.
        mAudit = report.getCreatedAudits().where().equalTo("type", auditType.name()).findFirst();
        pager.setAdapter(new ViewPagerAdapter(getChildFragmentManager()));
        // There are two pages, so a limit of 2 keeps both tab fragments alive while the user
        // switches tabs.
        pager.setOffscreenPageLimit(2);
        tabs.setupWithViewPager(pager);
        // setupWithViewPager registers the TabLayout's own page listener. Clearing first leaves
        // only the custom listener added on the next line.
        pager.clearOnPageChangeListeners();
        pager.addOnPageChangeListener(new TabLayoutOnPageChangeListener(tabs, getContext(), pager));

        // Editable audits show the save bar. Read-only audits keep the layout's default visibility
        // and get a disabled save button.
        if (!mAudit.isReadOnly()) {
            LinearLayout auditSaveLayout = view.findViewById(R.id.saveLayout);
            auditSaveLayout.setVisibility(View.VISIBLE);
            configureAuditLayout(auditSaveLayout);
        } else {
            view.findViewById(R.id.save_audit).setEnabled(false);
        }

        view.findViewById(R.id.comment).setVisibility(View.GONE);
        view.findViewById(R.id.comment_text).setVisibility(View.GONE);

        View dialogView = LayoutInflater.from(requireContext()).inflate(R.layout.layout_loading_dialog, null);
        TextView loadingTitle = dialogView.findViewById(R.id.loading_title);
        loadingTitle.setText("Загрузка Аудита");
        // Not cancelable, so the user cannot dismiss it while an upload runs; only showHideDialog
        // closes it.
        alertDialog = new AlertDialog.Builder(requireContext()).setCancelable(false).setView(dialogView).create();

        return view;
    }

    private void configureAuditLayout(LinearLayout auditSaveLayout) {
        AppCompatButton saveAuditButton = auditSaveLayout.findViewById(R.id.save_audit);
        // mLastClickTime is updated before the photo check, so a click rejected for missing photos
        // still restarts the debounce window. saveAudit(null) records no customer id.
        saveAuditButton.setOnClickListener(saveAuditView -> {
            if (!Utils.allowClick(mLastClickTime))
                return;
            mLastClickTime = SystemClock.elapsedRealtime();
            if (!checkIfAllPhotosHere())
                return;
            saveAudit(null);
        });
    }

    /**
     * On a login match, the audit is saved under the matching entry's map key. With no match, a
     * toast appears and the dialog stays open.
     */
    private void displayCustomerDialog() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(getContext(), R.style.AppCompatAlertDialogStyle);
        View checkerAuthLayout = View.inflate(getContext(), R.layout.customer_login_dialog, null);
        EditText loginNameEditText = checkerAuthLayout.findViewById(R.id.login_name);
        EditText loginPasswordEditText = checkerAuthLayout.findViewById(R.id.login_password);
        // The null listener is replaced in the show listener, because AlertDialog dismisses itself
        // after a button's own listener runs. The replacement closes the dialog only on a match.
        dialog.setPositiveButton("Сохранить аудит", null);
        dialog.setNegativeButton("Отмена", ((dialog1, which) -> dialog1.dismiss()));
        AlertDialog checkerAuthDialog = dialog.create();

        checkerAuthDialog.setOnShowListener(dialogInterface -> {
            Button saveButton = checkerAuthDialog.getButton(AlertDialog.BUTTON_POSITIVE);
            saveButton.setOnClickListener(checkerAuthDialogView -> {
                try {
                    // Customer credentials are stored as Base64("login:Base64(SHA-1(password))")
                    String loginName = loginNameEditText.getText().toString().toLowerCase().trim();
                    // The login is lowercased and trimmed, but the password is only trimmed, so
                    // logins compare case-insensitively and passwords case-sensitively. getBytes
                    // uses the platform default charset.
                    byte[] passBytes = loginPasswordEditText.getText().toString().trim().getBytes();
                    MessageDigest md = MessageDigest.getInstance("SHA-1");
                    String passBase64 = Base64.encodeToString(md.digest(passBytes), Base64.NO_WRAP);
                    String encodeToString = String.format("%s:%s", loginName, passBase64);
                    String encoded = Base64.encodeToString(encodeToString.getBytes(), Base64.NO_WRAP);
                    // Each stored customer value is compared with the built string, and the first
                    // equal entry wins. An empty map always ends in the error toast.
                    Map<Long, String> customers = nUserPreferences.getLoginResponse().getCustomers();
                    for (Map.Entry<Long, String> entry : customers.entrySet()) {
                        String customerLogData = entry.getValue();
                        if (customerLogData.equals(encoded)) {
                            dialogInterface.dismiss();
                            saveAudit(entry.getKey());
                            return;
                        }
                    }
                    Toast.makeText(getContext(), "Неправильный логин или пароль", Toast.LENGTH_SHORT).show();
                } catch (NoSuchAlgorithmException e) {
                    e.printStackTrace();
                }
            });
        });

        checkerAuthDialog.setTitle("Для проведения аудита необходимо ввести логин и пароль представителя компании.");
        checkerAuthDialog.setCancelable(false);
        checkerAuthDialog.setView(checkerAuthLayout);
        checkerAuthDialog.show();
        // getButton returns the buttons only once the dialog has been shown, so the colors are set
        // last.
        checkerAuthDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.BLUE);
        checkerAuthDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.RED);
    }

    /**
     * If customerId is null, the audit's customer id is left unchanged. All edits happen in one
     * transaction, and the upload starts only after it finishes.
     */
    private void saveAudit(Long customerId) {
        uiRealm.executeTransaction(r -> {
            // Only the first save stamps the date, employee and geolocation. A repeat save, for
            // example after a failed upload, skips this block and only uploads again, so no
            // duplicate Employee or Geolocation objects are created.
            if (mAudit.getCreationDate() == null) {
                Long currentDateMills = mDateService.getCurrentDateMills();
                Report report = mAudit.getReport();
                mAudit.setCreationDate(currentDateMills);
                mAudit.setCreatedAudit(true);
                // A new Realm Employee is filled with copies of the logged-in employee's title,
                // name and id, plus a lowercase copy of the title; it is not linked to the
                // preferences object.
                Employee employee = r.createObject(Employee.class);
                Employee currentEmployee = nUserPreferences.getLoginResponse().getEmployee();
                employee.setTitleLowCase(currentEmployee.getTitle().toLowerCase());
                employee.setTitle(currentEmployee.getTitle());
                employee.setName(currentEmployee.getName());
                employee.setId(currentEmployee.getId());
                mAudit.setEmployee(employee);
                if (customerId != null)
                    mAudit.setCustomerId(customerId);
                // If a review location exists for the report's point of sale, a copy typed as
                // review is appended to the report's geolocations. Otherwise the report gets no
                // new geolocation.
                Geolocation reviewGeolocation = mLocationManager.getReviewGeolocationForPos(r, report.getPos().getId());
                if (reviewGeolocation != null) {
                    Geolocation geolocation = r.createObject(Geolocation.class);
                    geolocation.setLatitude(reviewGeolocation.getLatitude());
                    geolocation.setLongitude(reviewGeolocation.getLongitude());
                    geolocation.setType(GeolocationType.review.name());
                    geolocation.setDate(reviewGeolocation.getDate());
                    geolocation.setAccuracy(reviewGeolocation.getAccuracy());
                    report.getGeolocations().add(geolocation);
                }
                mAudit.setReport(report);
                mAudit.setReportId(report.getId());
            }
        });
        uploadAudit();
    }

    /**
     * Sends the audit wrapped in an AuditReview. doOnSubscribe shows the loading dialog, and
     * doFinally hides it after success, error or disposal. observeOn puts the callbacks on the
     * main thread, where the toasts and navigation touch the UI. On success a toast appears and
     * the screen closes; on error the message is shown and the screen stays open.
     */
    private void uploadAudit() {
        mAuditUploadManager
                .uploadAudit(new AuditReview(mAudit))
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> showHideDialog(false))
                .doOnSubscribe(a -> showHideDialog(true))
                .subscribe(l -> {
                    DisplayUtils.createToast(requireContext(), "Аудит успешно загружен!", 0);
                    onBackPressed();
                }, e -> DisplayUtils.createToast(requireContext(), "Ошибка загрузки аудита:\n" + e.getMessage(), 0));
    }

    /**
     * Exceptions from show or dismiss are logged instead of propagating into the upload callbacks.
     */
    private void showHideDialog(boolean show) {
        try {
            if (show)
                alertDialog.show();
            else
                alertDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Collects the titles of missing photos; if any are found, it shows them in a toast and
     * returns false. Check and sign photos are required only when the point of sale's review
     * location has ignoreGeoCheck set.
     */
    private boolean checkIfAllPhotosHere() {
        StringBuilder sb = new StringBuilder();

        Geolocation reviewGeolocationForPos = mLocationManager.getReviewGeolocationForPos(uiRealm, mAudit.getReport().getPos().getId());
        boolean ignoreGeoCheck = reviewGeolocationForPos != null && reviewGeolocationForPos.getIgnoreGeoCheck();
        if (ignoreGeoCheck) {
            if (mAudit.getAttachedFiles().where().equalTo("category", MediaCategory.Check.name()).findFirst() == null)
                sb.append("Фото чека\n");
            if (mAudit.getAttachedFiles().where().equalTo("category", MediaCategory.Sign.name()).findFirst() == null)
                sb.append("Фото вывески\n");
        }
        for (AuditCriteria criterion : mAudit.getAuditValues()) {
            // ALWAYS needs media whatever the answer, ON_NO needs it when the value is 0, and
            // ON_YES when the value is above 0. For example, an ON_YES criterion with value 2 and
            // an empty media list adds its title, while value 0 or null adds nothing.
            if (criterion.getPhotoRequirement() == AuditPhotoRequirements.ALWAYS.ordinal()) {
                if (criterion.getMediaList().isEmpty()) {
                    sb.append(criterion.getTitle());
                    sb.append("\n");
                }
            } else if (criterion.getPhotoRequirement() == AuditPhotoRequirements.ON_NO.ordinal()) {
                if (criterion.getValue() != null && criterion.getValue().intValue() == 0)
                    if (criterion.getMediaList().isEmpty()) {
                        sb.append(criterion.getTitle());
                        sb.append("\n");
                    }
            } else if (criterion.getPhotoRequirement() == AuditPhotoRequirements.ON_YES.ordinal()) {
                if (criterion.getValue() != null && criterion.getValue().intValue() > 0)
                    if (criterion.getMediaList().isEmpty()) {
                        sb.append(criterion.getTitle());
                        sb.append("\n");
                    }
            }
        }
        // Each title ends with a newline, which trim removes before the length test. An empty
        // builder gives length 0 and passes.
        if (sb.toString().trim().length() > 1) {
            Toast.makeText(getContext(), "Не все фотографии сделаны:\n" + sb, Toast.LENGTH_SHORT).show();
            return false;
        }

        return true;
    }

    /**
     * Fixed two-page adapter: position 0 is the criteria page and position 1 the media page, and
     * each title comes from fragmentNames at the same index.
     */
    private class ViewPagerAdapter extends FragmentStatePagerAdapter {

        final List<Fragment> fragmentList = new ArrayList<>();
        final List<String> fragmentNames = new ArrayList<>();

        private ViewPagerAdapter(FragmentManager fm) {
            super(fm);

            // Both pages get the same Bundle instance, holding the audit id and isReport false, so
            // both show the same audit.
            Bundle bundle = new Bundle();
            bundle.putLong("auditId", mAudit.getId());
            bundle.putBoolean("isReport", false);

            Fragment fragment = new AuditCriteriaFragment();
            fragment.setArguments(bundle);
            fragmentList.add(fragment);
            fragmentNames.add("Аудит");

            fragment = new AuditMediaFragment();
            fragment.setArguments(bundle);
            fragmentList.add(fragment);
            fragmentNames.add("Фото");
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return fragmentNames.get(position);
        }
    }
}
