/*
 * Shows the list of routes and drives a RoutesListFragmentPresenter, which calls back through the
 * RoutesListFragmentView methods. The presenter hands over a RealmResults set in setItems, and
 * startLoading, stopLoading and errorLoading then toggle the adapter's loading state. The options
 * menu can refresh filters from the host activity's updateFilters stream before reloading, but
 * only when the network is up and the routes are stale. The filter dialog reports back through
 * filterResult, which updates the presenter and recolours the filter icon. Tapping the footer row
 * loads more routes, and tapping any other row opens a RouteFragment for that row's employee.
 */
package talvanor.kanonier_v2.ui.fragments;

import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.mikepenz.fontawesome_typeface_library.FontAwesome;
import com.mikepenz.iconics.IconicsDrawable;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.realm.RealmResults;

import java.util.Date;
import java.util.List;
import java.util.Locale;

import java9.util.Optional;

import javax.inject.Inject;

import talvanor.kanonier_v2.Kanonier;
import talvanor.kanonier_v2.R;
import talvanor.kanonier_v2.database.utils.KanonierBaseFragment;
import talvanor.kanonier_v2.model.dbmodel.RouteDTO;
import talvanor.kanonier_v2.services.DateService;
import talvanor.kanonier_v2.services.UserPreferences;
import talvanor.kanonier_v2.ui.FilterDialogFragment;
import talvanor.kanonier_v2.ui.OnFilterResult;
import talvanor.kanonier_v2.ui.adapters.ItemClickSupport;
import talvanor.kanonier_v2.ui.adapters.RoutesAdapter;
import talvanor.kanonier_v2.ui.adapters.SimpleDividerItemDecoration;
import talvanor.kanonier_v2.ui.adapters.WrapContentLinearLayoutManager;
import talvanor.kanonier_v2.ui.presenters.RoutesListFragmentPresenter;
import talvanor.kanonier_v2.ui.presenters.RoutesListFragmentView;
import talvanor.kanonier_v2.ui.views.FixedRecyclerView;
import talvanor.kanonier_v2.utils.DateUtils;
import talvanor.kanonier_v2.utils.Utils;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

public class RoutesListFragment extends KanonierBaseFragment implements OnFilterResult, RoutesListFragmentView {

    @InjectPresenter
    RoutesListFragmentPresenter mPresenter;

    @Inject
    UserPreferences mUserPreferences;

    @Inject
    DateService mDateService;

    private RoutesAdapter mListAdapter;
    private FixedRecyclerView mRecyclerView;
    /**
     * Built in onCreateView to run on the io scheduler and deliver on the main thread. Every menu
     * action that needs a refresh subscribes to it again.
     */
    private Observable<Boolean> mUpdateFilterObservable;

    /**
     * Holds the one outstanding filter refresh. A new refresh disposes the previous one, and
     * onDestroy disposes the last one.
     */
    private Disposable mUpdateFilterDisposable;

    @ProvidePresenter
    RoutesListFragmentPresenter provideRoutesListFragmentPresenter() {
        return new RoutesListFragmentPresenter();
    }

    public RoutesListFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so mUserPreferences and mDateService are set
        // before the base class starts creating the fragment.
        Kanonier.getInstance()
                .getUserComponent()
                .inject(this);
        super.onCreate(savedInstanceState);
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        setTitle();

        LinearLayout llayout = (LinearLayout) inflater.inflate(R.layout.fragment_routes, container, false);

        mRecyclerView = llayout.findViewById(R.id.routesList);

        WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(getContext());

        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.addItemDecoration(new SimpleDividerItemDecoration(getContext()));

        // getContext() here returns the host activity type, which supplies updateFilters,
        // getSupportFragmentManager and invalidateOptionsMenu.
        mUpdateFilterObservable = getContext().updateFilters()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        ItemClickSupport.addTo(mRecyclerView)
                .setOnItemClickListener((recyclerView, position, v) -> {

                    // A click counts only if Utils.allowClick accepts the time of the last counted
                    // click. The new time is stored only after a click is accepted.
                    if (!Utils.allowClick(mLastClickTime)) return;
                    mLastClickTime = SystemClock.elapsedRealtime();

                    if (mListAdapter.isPositionFooter(position)) {
                        getRoutes();
                    } else {

                        // A null item at a non-footer position is ignored. Otherwise the route
                        // screen gets only the row's employeeId.
                        Optional.ofNullable(mListAdapter.getItem(position))
                                .ifPresent(dto -> {
                                    Bundle bundle = new Bundle();
                                    bundle.putLong("employeeId", dto.getEmployeeId());

                                    RouteFragment routeFragment = new RouteFragment();
                                    routeFragment.setArguments(bundle);
                                    switchFragment(routeFragment);
                                });
                    }
                });

        return llayout;
    }

    private void setTitle() {
        // The title is the routes string, plus " / <update time>" when a positive last-update time
        // is stored. With null or 0 stored, the title is just the routes string.
        StringBuilder builder = new StringBuilder(getString(R.string.routes));

        Long lastRouteUpdate = mUserPreferences.getLastRouteUpdate();
        if (lastRouteUpdate != null && lastRouteUpdate > 0) {
            builder.append(String.format(Locale.ENGLISH, " / %s",
                    DateUtils.dateConvertWithTime(lastRouteUpdate)));
        }
        setTitle(String.format(Locale.ENGLISH, "%s", builder.toString()));
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_routes_list, menu);
        MenuItem update = menu.findItem(R.id.update_routes);
        update.setIcon(new IconicsDrawable(getContext(), FontAwesome.Icon.faw_sync_alt).actionBar().color(Color.WHITE));
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // меняем цвет иконки, если стоит фильтр
        MenuItem item = menu.findItem(R.id.filter_routes);

        // onPrepareOptionsMenu runs again after invalidateOptionsMenu in filterResult, so the
        // filter icon follows the presenter's isNeedFilter flag.
        if (mPresenter.isNeedFilter()) {
            item.setIcon(new IconicsDrawable(getContext(), FontAwesome.Icon.faw_filter).actionBar().color(Color.GREEN));
        } else {
            item.setIcon(new IconicsDrawable(getContext(), FontAwesome.Icon.faw_filter).actionBar().color(Color.WHITE));
        }
        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            case R.id.filter_routes:
                // A throttled click returns false. An accepted click returns true even when
                // loading is in progress and nothing is done.
                if (!Utils.allowClick(mLastClickTime)) return false;
                mLastClickTime = SystemClock.elapsedRealtime();

                if (!mListAdapter.isLoadingInProgress()) {
                    // With network and stale routes, filters are refreshed first, and only on
                    // completion are they reset and the data reloaded. onNext does nothing; on
                    // error the dialog opens with the current filters, as without a refresh.
                    if (isNetworkAvailable() && isRoutesExpired()) {
                        // Disposing first keeps at most one refresh subscription alive. Without
                        // it, two completions could reset the filters and load twice.
                        if (mUpdateFilterDisposable != null) {
                            mUpdateFilterDisposable.dispose();
                        }
                        mUpdateFilterDisposable = mUpdateFilterObservable.subscribe(
                                unused -> {
                                },
                                throwable -> mPresenter.displayFilters(),
                                () -> {
                                    mPresenter.resetFilters();
                                    mPresenter.loadData();
                                }
                        );
                    } else {
                        mPresenter.displayFilters();
                    }
                }
                return true;
            case R.id.update_routes:
                if (!Utils.allowClick(mLastClickTime)) return false;
                mLastClickTime = SystemClock.elapsedRealtime();

                if (!mListAdapter.isLoadingInProgress()) {
                    // Same staleness path as the filter item. Without network, with fresh
                    // routes, or when the refresh fails, it just reloads with the current filters.
                    if (isNetworkAvailable() && isRoutesExpired()) {
                        if (isRoutesExpired()) {
                            if (mUpdateFilterDisposable != null) {
                                mUpdateFilterDisposable.dispose();
                            }
                            // Here an error reloads the data instead of opening the dialog.
                            // Completion resets the filters first, so the reload runs unfiltered.
                            mUpdateFilterDisposable = mUpdateFilterObservable.subscribe(
                                    unused -> {
                                    },
                                    throwable -> mPresenter.loadData(),
                                    () -> {
                                        mPresenter.resetFilters();
                                        mPresenter.loadData();
                                    }
                            );
                        }
                    } else {
                        mPresenter.loadData();
                    }
                }
                return true;
        }

        return false;
    }

    public void getRoutes() {
        mPresenter.getRoutes();
    }

    private boolean isRoutesExpired() {
        // A missing update time counts as stale. Otherwise the stored time and the current date
        // both go through Utils.getZeroTimeDate, and the routes are stale only if the stored value
        // is strictly before today's. Equal values count as fresh.
        return mUserPreferences.getLastRouteUpdate() == null
                || Utils.getZeroTimeDate(new Date(mUserPreferences.getLastRouteUpdate()))
                .before(Utils.getZeroTimeDate(mDateService.getCurrentDate()));
    }

    /**
     * mListAdapter must already be set by setItems. Only the last adapter position is redrawn, so
     * the row showing the loading state gets rebound without refreshing the whole list.
     */
    private void enableLoadingBar(Boolean status) {
        mListAdapter.setLoadingInProgress(status);
        mListAdapter.notifyItemChanged(mListAdapter.getItemCount() - 1);
    }

    @Override
    public void setItems(RealmResults<RouteDTO> result) {
        // Each result set gets a new adapter, which replaces the previous one on the RecyclerView.
        mListAdapter = new RoutesAdapter(result);
        mRecyclerView.setAdapter(mListAdapter);
    }

    @Override
    public void startLoading(boolean isRefresh) {
        enableLoadingBar(true);
    }

    @Override
    public void stopLoading(boolean isRefresh) {
        enableLoadingBar(false);
    }

    @Override
    public void errorLoading() {
        // Passes null rather than true or false as the loading state after a failed load.
        enableLoadingBar(null);
    }

    @Override
    public void updateLastUpdateDate() {
        // When the fragment is not visible, the title is not refreshed here. It is refreshed the
        // next time onCreateView calls setTitle.
        if (this.isVisible()) {
            setTitle();
        }
    }

    @Override
    public void displayFilters(FilterDialogFragment dialog) {
        FragmentManager fm = getContext().getSupportFragmentManager();
        Bundle args = new Bundle();

        // The dialog gets an empty argument bundle. This fragment, which implements
        // OnFilterResult, is set as its target with request code 0.
        dialog.setArguments(args);
        dialog.setTargetFragment(this, 0);
        dialog.show(fm, "routes_filter_dialog");
    }

    @Override
    public void hideUi() {
        mRecyclerView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showUi() {
        mRecyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mUpdateFilterDisposable != null) {
            mUpdateFilterDisposable.dispose();
        }
    }

    @Override
    public void filterResult(List<Long> userids, List<Long> typeIds, List<Long> docStateids, List<Long> genders, List<Long> orderTypeIds, String FIO, String fromDate, String toDate, String sdoId,
                             String documentNumber, Integer deltaDays, boolean applyFilter) {
        // Only orderTypeIds and applyFilter are read; every other argument is ignored. Applying
        // sets the flag and selection and then reloads. Clearing unsets the flag and resets the
        // filters without reloading here.
        if (applyFilter) {
            mPresenter.setNeedFilter(true);
            mPresenter.setSelectedMerchs(orderTypeIds);

            mPresenter.loadData();
        } else {
            mPresenter.setNeedFilter(false);

            mPresenter.resetFilters();
        }

        getContext().invalidateOptionsMenu();
    }

    @Override
    public void onDestroyView() {
        // Detaching the adapter before the view is torn down keeps the destroyed RecyclerView from
        // holding the adapter and its RealmResults.
        mRecyclerView.setAdapter(null);
        super.onDestroyView();
    }
}
