/*
 * Base for fragments that share one Realm: onCreate injects a RealmService and keeps its UI Realm,
 * which the report and audit lookups then query. Those lookups read ids from Bundle arguments,
 * with the report id taken from the enclosing ReportItemFragment and the audit id from this
 * fragment's own arguments. The host activity is cast to KanonierActivity, and title, back and
 * navigation calls are forwarded to it. onCreateView turns on options-menu callbacks, which
 * subclasses such as StatsKanonierFragment rely on.
 */
package talvanor.kanonier_v2.database.utils;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import io.realm.Realm;

import javax.inject.Inject;

import talvanor.kanonier_v2.Kanonier;
import talvanor.kanonier_v2.RealmUtils;
import talvanor.kanonier_v2.model.dbmodel.Audit;
import talvanor.kanonier_v2.model.dbmodel.Report;
import talvanor.kanonier_v2.model.enums.MediaCategory;
import talvanor.kanonier_v2.services.RealmService;
import talvanor.kanonier_v2.ui.activities.KanonierActivity;
import talvanor.kanonier_v2.ui.fragments.ReportItemFragment;
import talvanor.kanonier_v2.utils.Utils;

import moxy.MvpAppCompatFragment;

public abstract class KanonierBaseFragment extends MvpAppCompatFragment {
    public final String LOG_TAG = this.getClass().getSimpleName();

    public long mLastClickTime = 0;

    @Inject
    RealmService realmService;

    public Realm uiRealm;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection has to run before uiRealm is read below, or realmService would still be null
        // at that point.
        Kanonier.getInstance().getUserComponent().inject(this);
        super.onCreate(savedInstanceState);
        uiRealm = realmService.getUiRealm();
    }

    @CallSuper
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.d(LOG_TAG, "onCreateView " + this.getClass().getSimpleName());
        // Without this call, the fragment's onCreateOptionsMenu is never invoked.
        setHasOptionsMenu(true);
        // Keeps the soft keyboard hidden when this window gains focus.
        getContext().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @CallSuper
    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d(LOG_TAG, "Destroy " + getClass().getSimpleName());
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.d(LOG_TAG, "Pause " + getClass().getSimpleName());
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d(LOG_TAG, "Resume " + getClass().getSimpleName());
    }

    @NonNull
    @Override
    public String toString() {
        return getClass().getSimpleName() + "@" + Integer.toHexString(super.hashCode());
    }

    /**
     * Handles fragments nested one or two levels under a ReportItemFragment: the parent is
     * returned if it is one, otherwise the grandparent is cast.
     */
    protected ReportItemFragment getReportPagerFragment() {
        Fragment fragment = this.getParentFragment();

        if (fragment instanceof ReportItemFragment) {
            return (ReportItemFragment)fragment;
        } else {
            return (ReportItemFragment)(fragment.getParentFragment());
        }
    }

    protected Report getReport() {
        // Bundle.getLong returns 0 when the "report" key is absent, so the lookup would then run
        // with id 0.
        return RealmUtils.getReport(uiRealm, getReportPagerFragment().getArguments().getLong("report"));
    }

    protected Audit getAudit() {
        // The audit id comes from this fragment's own arguments, not from the pager fragment's.
        return RealmUtils.getAudit(uiRealm, getArguments().getLong("auditId"));
    }

    protected long getReportId() {
        return getReportPagerFragment().getArguments().getLong("report");
    }

    protected long getAuditId() {
        return getArguments().getLong("auditId");
    }

    protected Boolean isNetworkAvailable() {
        return Utils.isNetworkAvailable(getContext());
    }

    /**
     * Category is stored as the enum's name, so the query compares against the text of
     * MediaCategory.Review, and any single match makes this true.
     */
    public boolean reportReviewPhotoExist(@NonNull Report report) {
        return report.getMediaContent().where()
                .equalTo("category", MediaCategory.Review.name())
                .findFirst() != null;
    }


    /**
     * Narrows the return type to the host activity; requireActivity throws IllegalStateException
     * while the fragment is detached.
     */
    @Override
    public KanonierActivity getContext() {
        return (KanonierActivity) requireActivity();
    }

    protected String getTitle() {
        // String.valueOf turns a null title into the four-letter text "null".
        return String.valueOf(getContext().getSupportActionBar().getTitle());
    }

    protected void setTitle(String text){
        // A null title is not forwarded to the action bar; it is only logged as an error.
        if (text != null)
            getContext().setActionBarTitle(text);
        else
            Log.e(LOG_TAG, "Something wrong with title");
    }

    public void onBackPressed(){
        Log.d(LOG_TAG,"Back from " + LOG_TAG);
        requireActivity().onBackPressed();
    }

    public boolean isBackDisabled() {return false;}

    public void switchFragment(Fragment fragment) {
        ((KanonierActivity) getActivity()).switchFragment(fragment);
    }

    public void switchFragment(Fragment fragment, String title) {
        ((KanonierActivity) getActivity()).switchFragment(fragment, title);
    }

    public void switchFragment(int position) {
        ((KanonierActivity) getActivity()).switchFragment(position);
    }

    public void openReport(Long id) {
        ((KanonierActivity) getActivity()).openReport(id);
    }

}
