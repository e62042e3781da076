/*
 * Shows stored reports as an expandable list and lets the user expand or collapse groups, open a
 * report, and delete reports along with their stored media files. Report data arrives through
 * setItems from the Moxy presenter. Group toggles are sent to the presenter, while expandGroup,
 * collapseGroup and scrollTo are the view methods that actually change the list. The presenter
 * also keeps the list state and scroll position saved in onPause so they can be restored after the
 * view is rebuilt. Deletion runs as an RxJava chain that ends by clearing the adapter's selection.
 */
package talvanor.kanonier_v2.ui.fragments;

import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.mikepenz.google_material_typeface_library.GoogleMaterial;
import com.mikepenz.iconics.IconicsDrawable;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;
import io.realm.RealmResults;

import java.util.HashSet;
import java.util.concurrent.atomic.AtomicInteger;

import java9.util.Objects;
import java9.util.Optional;
import java9.util.stream.StreamSupport;

import javax.inject.Inject;

import talvanor.kanonier_v2.Kanonier;
import talvanor.kanonier_v2.R;
import talvanor.kanonier_v2.database.utils.KanonierBaseFragment;
import talvanor.kanonier_v2.model.dbmodel.Audit;
import talvanor.kanonier_v2.model.dbmodel.Media;
import talvanor.kanonier_v2.model.dbmodel.Report;
import talvanor.kanonier_v2.services.AuditUploadManager;
import talvanor.kanonier_v2.services.LocationManager;
import talvanor.kanonier_v2.services.ReportDownloadManager;
import talvanor.kanonier_v2.services.StorageService;
import talvanor.kanonier_v2.ui.adapters.ReportsAdapter;
import talvanor.kanonier_v2.ui.presenters.ReportsFragmentPresenter;
import talvanor.kanonier_v2.ui.presenters.ReportsFragmentView;
import talvanor.kanonier_v2.utils.DisplayUtils;
import talvanor.kanonier_v2.utils.Utils;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

public class ReportsFragment extends KanonierBaseFragment
        implements ReportsFragmentView {

    /**
     * Assigned by the generated Moxy presenter binder, not by Dagger.
     */
    @InjectPresenter ReportsFragmentPresenter mPresenter;

    @Inject AuditUploadManager mAuditUploadManager;
    @Inject ReportDownloadManager mReportDownloadManager;
    @Inject LocationManager mLocationManager;
    @Inject StorageService mStorageService;

    private ReportsAdapter mReportListAdapter;

    private ExpandableListView mReportsList;

    private MenuItem mExpandItem;

    @ProvidePresenter
    ReportsFragmentPresenter providePresenter() {
        return new ReportsFragmentPresenter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // The services, including the base class's realm service, are injected before
        // super.onCreate so they are already set when the base class runs its own creation steps.
        Kanonier.getInstance().getUserComponent().inject(this);

        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        setTitle(getString(R.string.title_reports));

        // Keeps the soft keyboard hidden when this screen opens.
        getContext().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        LinearLayout myFragmentView = (LinearLayout) inflater.inflate(R.layout.fragment_reports, container, false);

        mReportsList = myFragmentView.findViewById(R.id.exReportList);
        mReportsList.setSaveEnabled(true);
        //Expand or collapse group on tap
        mReportsList.setOnGroupClickListener((parent, v, groupPosition, id) -> {

            // The tap is only forwarded to the presenter. Returning true consumes it, so the list
            // does not also toggle the group by itself.
            if (mReportsList.isGroupExpanded(groupPosition)) {
                mPresenter.collapseGroup(groupPosition);
            } else {
                mPresenter.expandGroup(groupPosition);
            }

            return true;
        });

        setupButtons();

        return myFragmentView;
    }

    /**
     * Tints the whole text white by spanning its full length, sets it on mExpandItem and returns
     * the same span. mExpandItem must already be set.
     */
    private SpannableString setMenuItemName(String name) {

        SpannableString spanString = new SpannableString(name);
        spanString.setSpan(new ForegroundColorSpan(Color.WHITE), 0, spanString.length(), 0); //fix the color to white
        mExpandItem.setTitle(spanString);

        return spanString;
    }

    /**
     * Returns true at the first expanded group. For example, with three groups where only group 2
     * is open, it stops at i = 2. It needs a non-null adapter.
     */
    private boolean checkIfAnyExpanded() {

        for (int i = 0; i < mReportListAdapter.getGroupCount(); i++) {
            if (mReportsList.isGroupExpanded(i)) return true;
        }

        return false;
    }

    /**
     * When labelOnly is false, the toggle follows the current state: if any group is open, all
     * groups are collapsed; otherwise all are expanded. So a list with one open group out of five
     * collapses rather than opening the other four. The expansion is then read again to choose
     * between the collapse label and the expand label.
     */
    private void updateMenuItemName(boolean labelOnly) {

        final Boolean almostExpanded = checkIfAnyExpanded();

        if (!labelOnly) expandOrCollapse(almostExpanded);

        if (checkIfAnyExpanded()) {
            mExpandItem.setTitle(setMenuItemName("Свернуть все"));
        } else {
            mExpandItem.setTitle(setMenuItemName("Развернуть все"));
        }
    }

    /**
     * Requests every group change through the presenter. True collapses each group and false
     * expands each group.
     */
    private void expandOrCollapse(Boolean newTitle) {
        for (int i = 0; i < mReportListAdapter.getGroupCount(); i++) {

            if (newTitle) {
                mPresenter.collapseGroup(i);
            } else {
                mPresenter.expandGroup(i);
            }
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

        inflater.inflate(R.menu.menu_report_list, menu);

        mExpandItem = menu.findItem(R.id.expand_all);

        // The expand label is the default. Once an adapter exists, the label is recomputed from
        // the actual group state, which cannot be read before setItems has supplied the adapter.
        setMenuItemName("Развернуть все");
        if (mReportListAdapter != null) updateMenuItemName(true);

        final MenuItem removeMenuItem = menu.findItem(R.id.remove_reports);
        removeMenuItem.setIcon(new IconicsDrawable(getContext(), GoogleMaterial.Icon.gmd_delete).actionBar().color(Color.WHITE));

        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {

            case R.id.expand_all:

                Log.d(LOG_TAG, "Expand all called");
                updateMenuItemName(false);

                return true;

            case R.id.remove_reports:

                Log.d(LOG_TAG, "Remove reports called");

                // Deletion is refused while a report download is running, and a toast asks the
                // user to wait.
                if (mReportDownloadManager.isDownloadStarted()) {
                    DisplayUtils.createToast(getContext(), "Дождитесь окончания загрузки отчетов", Toast.LENGTH_SHORT);
                    return true;
                }

                DisplayUtils.dialog(getContext(),
                        "Удаление отчетов",
                        "Вы действительно хотите удалить отчеты?",
                        "Удалить всё",
                        "Удалить выбранные",
                        "Отмена",
                        false)
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .flatMap(deleteAll -> {
                            // A true answer from the dialog deletes every deleteable report; false
                            // deletes only the selected ones.
                            if (deleteAll) return deleteAllReports();
                            else return deleteSelectedReports();
                        })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(it -> {
                            // Runs on the main thread with the count emitted by whichever delete
                            // method ran.
                            Log.d(LOG_TAG, "Deleted reports: " + it);

                            //Clear the report selection array and notify the handlers about data change
                            mReportListAdapter.getSelectedReports().clear();
                            mReportListAdapter.notifyDataSetChanged();
                            // Clears the saved scroll position so no position from before the
                            // deletion is kept.
                            mPresenter.setPosition(null);//Clear saved state

                        }, e -> e.printStackTrace());

                return true;
        }

        return false;
    }

    /**
     * Looks up each selected id as a report bound to a point of sale, all inside one transaction
     * on uiRealm. Ids with no such report are dropped by the nonNull filter, and uploading reports
     * are skipped. The emitted number is the size of the selection set.
     */
    private Observable<Integer> deleteSelectedReports() {
        return Observable.fromCallable(() -> {
            final HashSet<Long> reportsToDelete = mReportListAdapter.getSelectedReports();

            // An empty selection skips the transaction and emits 0.
            if (!reportsToDelete.isEmpty()) {

                uiRealm.executeTransaction(realm -> {

                    StreamSupport.stream(reportsToDelete)

                            .map(id -> realm.where(Report.class).equalTo("id", id).isNotNull("posId").findFirst())
                            .filter(Objects::nonNull)
                            .filter(this::isReportDeleteable)
                            .forEach(report -> {
                                // Media files are removed before cascadeDelete because their paths
                                // are read from the report's own objects, which are gone once it
                                // is deleted.
                                deleteReportMedia(report);
                                report.cascadeDelete();
                            });
                });
            }

            return reportsToDelete.size();
        });
    }

    private Observable<Integer> deleteAllReports() {
        return Observable.fromCallable(() -> {

            // An AtomicInteger gives the lambda a counter it can change, since a plain local would
            // have to be effectively final. Only reports that are actually deleted are counted.
            AtomicInteger deleted = new AtomicInteger(0);

            uiRealm.executeTransaction(realm -> {

                //Delete all deleteable reports bound to a point of sale
                StreamSupport.stream(realm.where(Report.class)
                        .isNotNull("posId")
                        .findAll())
                        .filter(this::isReportDeleteable)
                        .forEach(report -> {
                            deleteReportMedia(report);
                            report.cascadeDelete();
                            deleted.incrementAndGet();
                        });
            });

            return deleted.get();
        });
    }

    /**
     * Reports that are still uploading are kept by both delete paths.
     */
    private boolean isReportDeleteable(Report report) {
        return !report.isUploading();
    }

    private void deleteReportMedia(Report report) {
        //Iterate through all report media and remove physical files
        for (Media media : report.getMediaContent()) {
            if (media.getFile().contains("content://")) {
                Uri fileUri = Uri.parse(media.getFile());
                mStorageService.deleteFileByUri(fileUri);
            }
        }
        //Iterate through all audit media and remove physical files
        for (Audit audit : report.getCreatedAudits()) {
            for (Media media : audit.getAttachedFiles()) {
                if (media.getFile().contains("content://")) {
                    Uri fileUri = Uri.parse(media.getFile());
                    mStorageService.deleteFileByUri(fileUri);
                }
            }
        }
    }

    private void editReport(Long id) {
        openReport(id);
    }

    /**
     * Pairs the first visible flat position with the pixel offset of that row's top edge below the
     * list's top padding. For example, position 4 with a row top of 30 and padding of 10 gives (4,
     * 20), which scrollTo passes to setSelectionFromTop.
     */
    private Pair<Integer, Integer> getScrollY() {
        int index = mReportsList.getFirstVisiblePosition();
        View v = mReportsList.getChildAt(0);
        // An empty list has no child view, so the offset falls back to 0.
        int top = (v == null) ? 0 : (v.getTop() - mReportsList.getPaddingTop());
        return new Pair<>(index, top);
    }

    private void setupButtons() {
        //Handling click on the report list item
        mReportsList.setOnChildClickListener((parent, v, groupPosition, childPosition, id) -> {
            // A click that Utils.allowClick rejects, judged against mLastClickTime, is not
            // consumed. An accepted click records its time and opens the child's report by id.
            if (Utils.allowClick(mLastClickTime)) {
                mLastClickTime = SystemClock.elapsedRealtime();
                editReport(mReportListAdapter.getChild(groupPosition, childPosition).getId());
                return true;
            } else return false;

        });
    }

    @Override
    public void onPause() {
        // The adapter is still null if no items have arrived, so listeners are removed only when
        // an adapter exists.
        Optional.ofNullable(mReportListAdapter).ifPresent(ReportsAdapter::removeListeners);
        // List state and scroll position are kept in the presenter so setItems and scrollTo can
        // restore them after the view is recreated.
        mPresenter.setListState(mReportsList.onSaveInstanceState());
        mPresenter.setPosition(getScrollY());//Save the list state
        super.onPause();
    }

    @Override
    public void setItems(RealmResults<Report> reports, Realm realm) {

        // Each call builds a fresh adapter over the given results and realm, replacing any
        // previous one.
        mReportListAdapter = new ReportsAdapter(reports, realm, mLocationManager);
        mReportsList.setAdapter(mReportListAdapter);
        mReportsList.setDividerHeight(5);

        //Restore the list state
        Optional.ofNullable(mPresenter.getListState())
                .ifPresent(state -> mReportsList.onRestoreInstanceState(state));
    }

    @Override
    public void collapseGroup(int position) {
        //Ignore positions outside the current group count
        if(mReportListAdapter.getGroupCount() > position) {
            mReportsList.collapseGroup(position);
            // Refreshes only the label, so it reflects the group just collapsed without toggling
            // the others.
            updateMenuItemName(true);
        }
    }

    @Override
    public void expandGroup(int position) {
        //Ignore positions outside the current group count
        if(mReportListAdapter.getGroupCount() > position) {
            mReportsList.expandGroup(position);
            // mExpandItem stays null until the options menu is created, so the label is refreshed
            // only after that.
            if (mExpandItem != null) updateMenuItemName(true);
        }
    }

    @Override
    public void scrollTo(Pair<Integer, Integer> state) {
        // A null state leaves the list where it is.
        if(state != null) mReportsList.setSelectionFromTop(state.first, state.second);
    }

    @Override
    public void onDestroyView() {
        // The cast selects the ExpandableListAdapter overload of setAdapter, since a bare null
        // would match both overloads. Detaching removes the list's link to the adapter before the
        // view is destroyed.
        mReportsList.setAdapter((ExpandableListAdapter)null);
        super.onDestroyView();
    }
}
