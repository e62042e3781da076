/*
 * Hosts the main logged-in screen. It builds a user-scoped dependency graph from the "login"
 * intent extra, then shows a navigation drawer whose clicks switch fragments through the injected
 * fragment manager or run the manual and logout actions. On a fresh start with network available
 * it refreshes filters behind a progress dialog, and it listens to the update notifier so it can
 * offer an APK install. onDestroy stops the background services and logs the user out, so
 * finishing this activity ends the session; the media service's temporary photo is carried across
 * recreation through the saved state bundle.
 */
package talvanor.kanonier_v2.ui.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.mikepenz.fontawesome_typeface_library.FontAwesome;
import com.mikepenz.google_material_typeface_library.GoogleMaterial;
import com.mikepenz.materialdrawer.Drawer;
import com.mikepenz.materialdrawer.DrawerBuilder;
import com.mikepenz.materialdrawer.model.PrimaryDrawerItem;
import com.mikepenz.materialdrawer.model.ProfileDrawerItem;
import com.mikepenz.materialdrawer.model.SectionDrawerItem;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Locale;

import java9.util.Optional;

import javax.inject.Inject;

import talvanor.kanonier_v2.DownloadTools;
import talvanor.kanonier_v2.FragmentsConsts;
import talvanor.kanonier_v2.Kanonier;
import talvanor.kanonier_v2.KanonierFragmentManager;
import talvanor.kanonier_v2.R;
import talvanor.kanonier_v2.database.utils.KanonierBaseActivity;
import talvanor.kanonier_v2.database.utils.KanonierBaseFragment;
import talvanor.kanonier_v2.model.map.Photo;
import talvanor.kanonier_v2.model.serverModel.LoginResponse;
import talvanor.kanonier_v2.services.AppPreferences;
import talvanor.kanonier_v2.services.AppUpdateService;
import talvanor.kanonier_v2.services.AuditUploadManager;
import talvanor.kanonier_v2.services.BearingUpdaterService;
import talvanor.kanonier_v2.services.ChecklistUpdaterService;
import talvanor.kanonier_v2.services.ImprovementUpdaterService;
import talvanor.kanonier_v2.services.LocationManager;
import talvanor.kanonier_v2.services.MediaService;
import talvanor.kanonier_v2.services.ReportDownloadManager;
import talvanor.kanonier_v2.services.ReportUploadManager;
import talvanor.kanonier_v2.services.URLHandlerService;
import talvanor.kanonier_v2.services.UserPreferences;
import talvanor.kanonier_v2.services.UserService;
import talvanor.kanonier_v2.utils.DateUtils;
import talvanor.kanonier_v2.utils.DisplayUtils;
import talvanor.kanonier_v2.utils.Utils;

/**
 * Most collaborators are injected by the user component created in onCreate, so none of the
 * injected fields may be used before that call.
 */
public class KanonierActivity extends KanonierBaseActivity{

    @Inject
    KanonierFragmentManager mKanonierFragmentManager;

    @Inject
    LocationManager mLocationManager;

    @Inject
    DownloadTools mDownloadTools;

    @Inject
    UserService mUserService;

    @Inject
    AppPreferences mAppPreferences;

    @Inject
    UserPreferences mUserPreferences;

    @Inject
    URLHandlerService urlHandlerService;

    @Inject
    MediaService mediaService;

    @Inject
    AppUpdateService mAppUpdateService;

    @Inject
    ImprovementUpdaterService mImprovementUpdaterService;

    @Inject
    ChecklistUpdaterService mChecklistUpdaterService;

    @Inject
    BearingUpdaterService mBearingUpdaterService;

    @Inject
    ReportUploadManager mReportUploadManager;

    @Inject
    ReportDownloadManager mReportDownloadManager;

    @Inject
    AuditUploadManager mAuditUploadManager;

    /**
     * Login data read once in onCreate; createNavDrawer reads the employee name and role from it
     * for the profile header.
     */
    private LoginResponse mUser;
    private Disposable updateNotifier;
    /**
     * Subscription for the startup filter refresh; it stays null when that refresh was skipped,
     * which is why onDestroy wraps it in an Optional.
     */
    private Disposable mUpdateFilterDisposable;
    /**
     * Guards updateAvailable so repeated notifications show one dialog at a time; it is set when
     * the dialog opens and cleared once the user answers.
     */
    private boolean mUpdateWindowDisplayed = false;
    /**
     * These drawer items are kept as fields so updateLastUpdateText can change their descriptions
     * after the drawer is built.
     */
    private PrimaryDrawerItem mBearingsItem;
    private PrimaryDrawerItem mRoutesItem;
    private PrimaryDrawerItem mMapItem;
    private PrimaryDrawerItem mPosItem;
    private PrimaryDrawerItem mAuditItem;
    private Drawer mDrawer = null;
    private Toolbar toolbar;
    private ProgressDialog mProgressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ((Kanonier) getApplicationContext()).createUserComponent(getIntent().getStringExtra("login"), this).inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        mUser = mUserPreferences.getLoginResponse();

        // The checker is started before subscribing to its notifier, and the subscription only
        // reacts to true values.
        mAppUpdateService.initUpdateChecker();

        updateNotifier = mAppUpdateService.getUpdateNotifier().subscribe(updateAvailable -> {
            if (updateAvailable) {
                updateAvailable();
            }
        });

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The toolbar must be set as the support action bar before the drawer is built, because
        // the drawer is attached to it and then adjusts the action bar.
        createNavDrawer(savedInstanceState);

        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setMessage("Загрузка данных...");
        // The loading dialog can be cancelled by tapping outside only in debug builds.
        mProgressDialog.setCanceledOnTouchOutside(Utils.isDebugBuild());

        // The refresh runs only on a fresh start, not when the activity is recreated, so rotation
        // does not fetch filters again. The success, error and completion handlers are empty; the
        // progress dialog is the only visible feedback.
        if (Utils.isNetworkAvailable(this) && savedInstanceState == null) {
            mUpdateFilterDisposable = updateFilters()
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe(
                            b -> {},
                            error -> {},
                            () -> {}
                    );

            Utils.checkGooglePlayServices(this);
        }
    }

    /**
     * Deferred so mDownloadTools.updateFilters() is only called per subscription. The dialog is
     * shown on subscribe and hidden on error, completion or disposal, always via runOnUiThread, because
     * callers subscribe on the io scheduler.
     */
    public Observable<Boolean> updateFilters() {
        // Example: subscribing on io shows the dialog on the UI thread; if the download fails,
        // doOnError hides it; disposing from onDestroy hides it through doOnDispose.
        return Observable.defer(() -> mDownloadTools.updateFilters()
                .doOnSubscribe(disposable -> runOnUiThread(() -> mProgressDialog.show()))
                .doOnError(error -> runOnUiThread(() -> dismissProgressdialog(mProgressDialog)))
                .doOnComplete(() -> runOnUiThread(() -> dismissProgressdialog(mProgressDialog)))
                .doOnDispose(() -> runOnUiThread(() -> dismissProgressdialog(mProgressDialog)))
        );
    }

    /**
     * Dismissal can throw when the activity's window is already gone, so the exception is logged
     * and sent to Crashlytics instead of crashing.
     */
    private void dismissProgressdialog(ProgressDialog dialog) {
        try {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    public Fragment getFragmentByTag(String tag) {
        return  getSupportFragmentManager().findFragmentByTag(tag);
    }

    /**
     * Clearing the save-checkbox preference comes before finish(); finishing leads to onDestroy,
     * which stops services and logs the user out before the login screen takes over.
     */
    public void logout() {
        mAppPreferences.setSaveCheckboxKey(false);
        finish();
        startActivity(new Intent(getApplicationContext(), LoginActivity.class));
    }

    /**
     * Services are stopped before the user and application logout, and the filter subscription is
     * disposed only if it exists and is still active.
     */
    @Override
    public void onDestroy() {
        mChecklistUpdaterService.stop();
        mBearingUpdaterService.stop();
        mImprovementUpdaterService.stop();

        mReportUploadManager.stop();
        mReportDownloadManager.stop();

        mLocationManager.stop();
        mAppUpdateService.stop();
        mUserService.logoutUser();
        Optional.ofNullable(mUpdateFilterDisposable).filter(disposable -> !disposable.isDisposed())
                .ifPresent(Disposable::dispose);
        ((Kanonier)getApplicationContext()).logout();
        super.onDestroy();
    }

    public void setActionBarTitle(String title) {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            if (Utils.isDebugBuild()) {
                // Debug builds get a suffix: "Reports" becomes "Reports - " followed by the
                // test_version string.
                title += String.format(Locale.ENGLISH, " - %s", getString(R.string.test_version));
            }
            getSupportActionBar().setTitle(title);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The home button toggles the drawer: closes it when open, opens it otherwise.
            case android.R.id.home:
                if (mDrawer.isDrawerOpen()) {
                    mDrawer.closeDrawer();
                } else {
                    mDrawer.openDrawer();
                }
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onBackPressed() {
        // The visible fragment can block back navigation by reporting isBackDisabled as true.
        if (!getVisibleFragment().isBackDisabled()) {
            super.onBackPressed();
        }
    }

    /**
     * Casts whatever fragment is in R.id.container, so every fragment placed there has to extend
     * KanonierBaseFragment.
     */
    public KanonierBaseFragment getVisibleFragment() {
        return (KanonierBaseFragment) getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private void createNavDrawer(Bundle savedInstanceState) {
        ProfileDrawerItem profileDrawerItem = new ProfileDrawerItem().withName(mUser.getEmployee().getName()).withNameShown(true).withSelectable(false)
                .withEmail(Utils.getRole(mUser.getRole().name())).withIcon(R.drawable.icon);
        // Produces the app name followed by "185.0.201011 " with a trailing space, so the debug
        // suffix added below is separated from it.
        String version = String.format(Locale.ENGLISH, "%s %s%s ", getString(R.string.app_name), "185.0.", 201011);
        if (Utils.isDebugBuild()) {
            version += getString(R.string.test_version);
        }
        mBearingsItem = new PrimaryDrawerItem().withName(R.string.bearings_page).withIcon(FontAwesome.Icon.faw_car).withIdentifier(FragmentsConsts.BEARING_FRAGMENT);
        mRoutesItem = new PrimaryDrawerItem().withName(R.string.routes).withIcon(GoogleMaterial.Icon.gmd_directions_run).withIdentifier(FragmentsConsts.ROUTES_FRAGMENT);
        mPosItem = new PrimaryDrawerItem().withName(getString(R.string.poss)).withIcon(GoogleMaterial.Icon.gmd_domain).withIdentifier(FragmentsConsts.POS_FRAGMENT);
        mAuditItem = new PrimaryDrawerItem().withName(getString(R.string.audits_page)).withIcon(FontAwesome.Icon.faw_font).withIdentifier(FragmentsConsts.AUDIT_FRAGMENT);
        mMapItem = new PrimaryDrawerItem().withName(getString(R.string.pos_map)).withIcon(FontAwesome.Icon.faw_globe).withIdentifier(FragmentsConsts.GOOGLE_MAP_FRAGMENT);
        // Stable ids let items be found and updated later by identifier. Fragment items use
        // FragmentsConsts ids, and the manual and logout items use 101 and 102, which keeps them
        // at 100 or above.
        mDrawer = new DrawerBuilder().withActivity(this).withTranslucentStatusBar(false).withToolbar(toolbar)
                .withHasStableIds(true)
                .addDrawerItems(profileDrawerItem,
                        new SectionDrawerItem().withName("Отчеты"),
                        mMapItem,
                        new PrimaryDrawerItem().withName(R.string.title_filter).withIcon(GoogleMaterial.Icon.gmd_search).withIdentifier(FragmentsConsts.FILTER_FRAGMENT),
                        new PrimaryDrawerItem().withName(R.string.title_reports).withIcon(GoogleMaterial.Icon.gmd_list).withIdentifier(FragmentsConsts.REPORTS_FRAGMENT),
                        mAuditItem,
                        new SectionDrawerItem().withName("Контроль"),
                        mBearingsItem,
                        mRoutesItem,
                        mPosItem,
                        new PrimaryDrawerItem().withName(R.string.title_courses).withIcon(FontAwesome.Icon.faw_couch).withIdentifier(FragmentsConsts.COURSES_FRAGMENT),
                        new SectionDrawerItem().withName("Другое"),
                        new PrimaryDrawerItem().withName("Инструкция").withIcon(GoogleMaterial.Icon.gmd_help_outline).withSelectable(false).withIdentifier(101L),
                        new PrimaryDrawerItem().withName("Выход").withIcon(GoogleMaterial.Icon.gmd_exit_to_app).withSelectable(false).withIdentifier(102L),
                        new SectionDrawerItem().withName(version).withDivider(false)
                )
                .withOnDrawerItemClickListener((view, position, drawerItem) -> {
                    // Identifiers below 100 are fragments, the rest are actions
                    int id = Long.valueOf(drawerItem.getIdentifier()).intValue();
                    // Example: the manual item's identifier 101L becomes 101, which is not below
                    // 100, so the switch starts ManualActivity; an id of 102 calls logout.
                    if (id < 100) {
                        mKanonierFragmentManager.switchFragment(mKanonierFragmentManager.getFragmentById(id));
                    } else {
                        switch (id) {
                            case 101:
                                startActivity(new Intent(this, ManualActivity.class));
                                break;
                            case 102:
                                logout();
                                break;
                            default:
                                break;
                        }
                    }
                    // Returning false reports the click as not consumed, so the drawer goes on
                    // with its own handling of the click.
                    return false;
                })
                .withFireOnInitialOnClick(savedInstanceState == null)
                .withSelectedItem(FragmentsConsts.FILTER_FRAGMENT).build();
        updateLastUpdateText();
        if (getSupportActionBar() != null) {
            // Starts with the drawer indicator rather than the up arrow; fragments can later call
            // controlDrawerButton(true) to show the back arrow.
            controlDrawerButton(false);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            mDrawer.getActionBarDrawerToggle().setDrawerIndicatorEnabled(true);
        }
    }

    /**
     * goBack true shows the up arrow in place of the drawer indicator; nothing happens if there is
     * no action bar.
     */
    public void controlDrawerButton(boolean goBack) {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(goBack);
        }
    }

    /**
     * Each item gets an "updated <date>" description only when its stored timestamp is above zero,
     * so a timestamp of 0 leaves the item with no description. Routes and bearings are updated
     * only for supervisors. Every update reuses the same item object and pushes it back into the
     * drawer by its stable id.
     */
    public void updateLastUpdateText() {
        if (mUserPreferences.getLastPosUpdated() > 0) {
            mDrawer.updateItem(((PrimaryDrawerItem) mPosItem.withDescription(String.format(Locale.ENGLISH, "%s %s", getString(R.string.updated),
                    DateUtils.dateConvertWithTimeNoSeconds(mUserPreferences.getLastPosUpdated()))))
                    .withDescriptionTextColorRes(R.color.gray_text));
        }
        if (mUserService.isSuprevisor()) {
            if (mUserPreferences.getLastRouteUpdate() > 0) {
                mDrawer.updateItem(((PrimaryDrawerItem) mRoutesItem.withDescription(String.format(Locale.ENGLISH, "%s %s", getString(R.string.updated),
                        DateUtils.dateConvertWithTimeNoSeconds(mUserPreferences.getLastRouteUpdate()))))
                        .withDescriptionTextColorRes(R.color.gray_text));
            }
            if (mUserPreferences.getLastBearingUpdate() > 0) {
                mDrawer.updateItem(((PrimaryDrawerItem) mBearingsItem.withDescription(String.format(Locale.ENGLISH, "%s %s", getString(R.string.updated),
                        DateUtils.dateConvertWithTimeNoSeconds(mUserPreferences.getLastBearingUpdate()))))
                        .withDescriptionTextColorRes(R.color.gray_text));
            }
        }
        if (mUserPreferences.getLastAuditsUpdate() > 0) {
            mDrawer.updateItem(((PrimaryDrawerItem) mAuditItem.withDescription(String.format(Locale.ENGLISH, "%s %s", getString(R.string.updated),
                    DateUtils.dateConvertWithTimeNoSeconds(mUserPreferences.getLastAuditsUpdate()))))
                    .withDescriptionTextColorRes(R.color.gray_text));
        }
        if (mUserPreferences.getLastMapUpdated() > 0) {
            mDrawer.updateItem(((PrimaryDrawerItem) mMapItem.withDescription(String.format(Locale.ENGLISH, "%s %s", getString(R.string.updated),
                    DateUtils.dateConvertWithTimeNoSeconds(mUserPreferences.getLastMapUpdated())))).withDescriptionTextColorRes(R.color.gray_text));
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The photo is saved only when the media service holds one, under the same "photo" key
        // that onRestoreInstanceState reads back.
        Optional.ofNullable(mediaService.getTempPhoto()).ifPresent(photo -> outState.putParcelable("photo",
                photo));
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // A missing key yields null, which Optional skips, so the media service keeps its current
        // photo.
        Optional.ofNullable(savedInstanceState.getParcelable("photo")).map(parcelable -> (Photo) parcelable)
                .ifPresent(photo -> mediaService.setTempPhoto(photo));
    }

    public void updateAvailable() {
        if (!mUpdateWindowDisplayed) {
            // The dialog is observed on the main thread. Choosing install passes the service's APK
            // path to the application; either answer clears the flag so a later notification can
            // show the dialog again.
            DisplayUtils.dialog(this, "", getString(R.string.update_found), "Установить", "Отмена", null, false)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(install -> {
                        if (install) {
                            ((Kanonier) getApplicationContext()).installApk(mAppUpdateService.getApkPath());
                        }
                        mUpdateWindowDisplayed = false;
                    }, throwable -> {});
            // The flag is set right after subscribing, so a second call made before the user
            // answers shows no second dialog.
            mUpdateWindowDisplayed = true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A report id left by the URL handler is downloaded once, and clearing it afterwards keeps
        // later resumes from downloading it again.
        Optional.ofNullable(urlHandlerService.getReportId()).ifPresent(reportId -> mReportDownloadManager.downloadSingleReport(reportId));
        urlHandlerService.setReportId(null);
    }

    /**
     * The switchFragment and openReport overloads only delegate to the injected fragment manager,
     * so fragments can navigate through this activity.
     */
    public void switchFragment(Fragment fragment) {
        mKanonierFragmentManager.switchFragment(fragment);
    }

    public void switchFragment(int pos) {
        mKanonierFragmentManager.switchFragment(pos);
    }

    public void switchFragment(Fragment fragment, String tag) {
        mKanonierFragmentManager.switchFragment(fragment, tag);
    }

    public void openReport(Long reportId) {
        mKanonierFragmentManager.openReport(reportId);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 100 with RESULT_OK opens the edit-image fragment; every other result
        // gets just the base handling.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            mKanonierFragmentManager.switchFragment(FragmentsConsts.EDIT_IMAGE_FRAGMENT);
        }
    }
}
