/*
 * Shows server reports in a list, filtered by a ReportListFilter held by the Moxy presenter, and
 * lets the user download them. The presenter drives the view through setItems, startLoading,
 * stopLoading, errorLoading and noMoreReports. displayFilters opens a dialog whose answer comes
 * back through filterResult, which updates the filter and reloads. The download button hands the
 * selected reports to ReportDownloadManager, and a local broadcast receiver, active between
 * onResume and onPause, removes each report from the selection as its download finishes. Paging
 * goes through loadNextReports, which sets the filter offset from the adapter size.
 */
package talvanor.kanonier_v2.ui.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.ViewFlipper;

import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mikepenz.fontawesome_typeface_library.FontAwesome;
import com.mikepenz.iconics.IconicsDrawable;

import java.lang.ref.WeakReference;
import java.util.List;

import java9.util.Optional;

import javax.inject.Inject;

import talvanor.kanonier_v2.Kanonier;
import talvanor.kanonier_v2.R;
import talvanor.kanonier_v2.database.utils.KanonierBaseFragment;
import talvanor.kanonier_v2.model.dbmodel.Report;
import talvanor.kanonier_v2.services.ReportDownloadManager;
import talvanor.kanonier_v2.services.ReportListFilter;
import talvanor.kanonier_v2.ui.FilterDialogFragment;
import talvanor.kanonier_v2.ui.OnFilterResult;
import talvanor.kanonier_v2.ui.adapters.ReportPreviewAdapter;
import talvanor.kanonier_v2.ui.adapters.SimpleDividerItemDecoration;
import talvanor.kanonier_v2.ui.adapters.WrapContentLinearLayoutManager;
import talvanor.kanonier_v2.ui.presenters.ReportFilterFragmentPresenter;
import talvanor.kanonier_v2.ui.presenters.ReportFilterFragmentView;
import talvanor.kanonier_v2.ui.views.FixedRecyclerView;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

public class FilterFragment extends KanonierBaseFragment
        implements ReportFilterFragmentView, OnFilterResult {

    /**
     * Set by the Moxy binder through providePresenter, not by Dagger.
     */
    @InjectPresenter
    ReportFilterFragmentPresenter mPresenter;
    @Inject
    ReportDownloadManager mReportDownloadManager;

    private ViewFlipper mSwitcher;
    private ReportPreviewAdapter mAdapter;
    private FixedRecyclerView mReportsList;

    @ProvidePresenter
    ReportFilterFragmentPresenter providePresenter() {
        return new ReportFilterFragmentPresenter();
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        inflater.inflate(R.menu.menu_report_filter, menu);
        menu.findItem(R.id.refresh)
                .setIcon(
                        new IconicsDrawable(getContext(), FontAwesome.Icon.faw_sync_alt)
                                .actionBar()
                                .color(Color.WHITE));
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        final int itemId = item.getItemId();
        // Filters asks the presenter to open the filter dialog; refresh reloads from the start,
        // since false means this is not a load-more.
        switch (itemId) {
            case R.id.filters:
                mPresenter.displayFilters();
                return true;
            case R.id.refresh:
                mPresenter.loadReportsFromServer(false);
                return true;
        }
        return false;
    }

    @Override
    public void onPrepareOptionsMenu(final Menu menu) {

        final MenuItem filter = menu.findItem(R.id.filters);
        // A green filter icon marks active filters; filterResult invalidates the menu so this runs
        // again after a change.
        if (mPresenter.isNeedFilter()) {
            filter.setIcon(new IconicsDrawable(getContext(), FontAwesome.Icon.faw_filter)
                    .actionBar().color(Color.GREEN));
        } else {
            filter.setIcon(new IconicsDrawable(getContext(), FontAwesome.Icon.faw_filter)
                    .actionBar().color(Color.WHITE));
        }

        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        final Kanonier application = Kanonier.getInstance();
        // Dagger injection runs before super.onCreate, so the download manager is set before the
        // base class code runs.
        application.getUserComponent().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        setTitle(getString(R.string.title_filter));

        final RelativeLayout view = (RelativeLayout) inflater.inflate(R.layout.fragment_filter, container, false);
        final Window window = getContext().getWindow();
        // Keeps the soft keyboard hidden when the screen opens.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        mReportsList = view.findViewById(R.id.reports_list);
        final WrapContentLinearLayoutManager recyclerLayoutManager =
                new WrapContentLinearLayoutManager(getContext());
        mReportsList.setLayoutManager(recyclerLayoutManager);
        mReportsList.addItemDecoration(new SimpleDividerItemDecoration(getContext()));
        mSwitcher = view.findViewById(R.id.switcher);

        final FloatingActionButton fab = view.findViewById(R.id.dwreports);
        fab.setImageDrawable(
                new IconicsDrawable(getContext(), FontAwesome.Icon.faw_download).color(Color.WHITE));
        fab.setOnClickListener(v -> {
            // With a non-empty selection, only those reports are downloaded. With none, every
            // loaded report is selected and downloaded; for example, 0 of 5 selected starts all 5.
            Optional
                    .ofNullable(mAdapter)
                    .map(ReportPreviewAdapter::getSelectedReports)
                    .filter(s -> !s.isEmpty())
                    .ifPresentOrElse(
                    s -> mReportDownloadManager.startDownloadReports(s),
                    () -> {
                        // nothing loaded yet
                        if (mAdapter == null) {
                            return;
                        }
                        mAdapter.selectAll();
                        mReportDownloadManager.startDownloadReports(mAdapter.getSelectedReports());
                    }
            );
        });

        return view;
    }

    /**
     * Handles "report-downloaded" broadcasts carrying a reportId extra, read as -1 when absent.
     */
    private BroadcastReceiver mReportDownloaded = new BroadcastReceiver() {

        @Override
        public void onReceive(final Context context, final Intent receivedIntent) {
            if (mAdapter != null) {
                final Long reportId = receivedIntent.getLongExtra("reportId", -1);
                final int position = mAdapter.getPositionByReportId(reportId);
                Log.d(LOG_TAG, "Position to update: " + position);
                // Only reports present in the adapter are touched; the row is redrawn after its id
                // leaves the selection.
                if (position != -1) {
                    mAdapter.getSelectedReports().remove(reportId);
                    mAdapter.notifyItemChanged(position);
                }
            }
        }
    };

    @Override
    public void onResume() {
        // Registered here and removed in onPause, so broadcasts sent while the screen is paused
        // are not received.
        super.onResume();
        // Init Local Broadcast receiver
        LocalBroadcastManager.getInstance(getContext())
                .registerReceiver(mReportDownloaded, new IntentFilter("report-downloaded"));
    }

    @Override
    public void onPause() {
        super.onPause();
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(mReportDownloaded);
    }

    @Override
    public void setItems(final List<Report> collection, final boolean forLoadMore) {
        // A first page replaces the adapter with a new one holding a weak reference to this
        // fragment. A load-more page only refreshes the existing adapter, so it must follow a
        // first page.
        if (!forLoadMore) {
            mAdapter = new ReportPreviewAdapter(new WeakReference<>(this), collection);
            mReportsList.setAdapter(mAdapter);
        } else {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void startLoading(final boolean forLoadMore) {
        // ViewFlipper child 1 covers a full load and child 0 shows the list again; a load-more
        // uses the adapter's loading flag instead.
        if (!forLoadMore) {
            mSwitcher.setDisplayedChild(1);
        } else {
            enableLoadingBar(true);
        }
    }

    @Override
    public void stopLoading(final boolean forLoadMore) {
        if (!forLoadMore) {
            mSwitcher.setDisplayedChild(0);
        } else {
            enableLoadingBar(false);
        }
    }

    @Override
    public void errorLoading() {
        // Child 2 of the flipper is the error state.
        mSwitcher.setDisplayedChild(2);
    }

    private void enableLoadingBar(final Boolean enable) {
        // Updates the flag, then redraws only the last adapter row so it reflects that flag.
        mAdapter.setLoadingInProgress(enable);
        mAdapter.notifyItemChanged(mAdapter.getItemCount() - 1);
    }

    @Override
    public void displayFilters(final FilterDialogFragment filterDialogFragment) {
        // Skips a dialog that is already attached, so repeated taps do not show it twice.
        if (filterDialogFragment.isAdded()) {
            return;
        }
        final FragmentManager fm = getContext().getSupportFragmentManager();
        // The target fragment lets the dialog reach this fragment.
        filterDialogFragment.setTargetFragment(this, 0);
        filterDialogFragment.show(fm, "report_filter_dialog");
    }

    @Override
    public void noMoreReports() {
        // Passes null instead of true or false, leaving it to the adapter how that state is drawn.
        enableLoadingBar(null);
    }

    @Override
    public boolean isBackDisabled() {
        return true;
    }

    @Override
    public void hideUi() {

    }

    @Override
    public void showUi() {

    }

    @Override
    public void filterResult(final List<Long> projects, final List<Long> chains, final List<Long> contracts, final List<Long> MchdForFatList,
                             final List<Long> emplIds, final String address, final String visitIdString, final String limitValue,
                             final String endDate, final String beginDate, final Integer reviewState, final boolean isUseFilters) {
        // When filters are used, the presenter's filter object is changed in place; otherwise the
        // presenter clears the filters. Either way the list reloads from the first page, and the
        // menu is rebuilt to recolour the filter icon.
        if (isUseFilters) {
            final ReportListFilter f = mPresenter.getReportFilter();
            f.setChain(chains);
            f.setContract(contracts);
            f.setProject(projects);
            f.setEmpl(emplIds);
            f.setAddress(address);
            f.setStartDate(beginDate);
            f.setEndDate(endDate);
            // 999 sets rate status 3 and clears review status. Any other value sets review status
            // and clears rate status; null ("Все") clears both.
            if (reviewState != null && reviewState == 999) {
                f.setRateStatus(3);
                f.setReviewStatus(null);
            } else {
                f.setReviewStatus(reviewState);
                f.setRateStatus(null);
            }
            // limitValue must be a decimal integer string, because Integer.parseInt throws
            // NumberFormatException for anything else.
            f.setLimit(Integer.parseInt(limitValue));
            mPresenter.setNeedFilter(true);
        } else {
            mPresenter.setNeedFilter(false);
            mPresenter.resetFilters();
        }
        mPresenter.loadReportsFromServer(false);
        getContext().invalidateOptionsMenu();
    }

    public void loadNextReports() {
        // The offset is the adapter row count minus one, so 21 rows give offset 20. The load that
        // follows is a load-more, so setItems keeps the adapter.
        getReportListFilter().setOffset(mAdapter.getItemCount() - 1);
        mPresenter.loadReportsFromServer(true);
    }

    public ReportListFilter getReportListFilter() {
        return mPresenter.getReportFilter();
    }

    @Override
    public void onDestroyView() {
        // Detaches the adapter from the list before the view is destroyed; mAdapter itself is
        // kept.
        mReportsList.setAdapter(null);
        super.onDestroyView();
    }

}
