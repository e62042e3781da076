/*
 * Drives the routes list. On the first attach it binds all stored routes to the view, deletes them
 * in an async Realm transaction, then downloads routes and reports progress through the view
 * state. Filter state lives in the presenter: the selected merch ids feed the download request,
 * and the FilterDialogFragment instance is handed to the view when filters are shown. A single
 * download subscription is tracked, so a refresh call made while one is live does not start
 * another, and onDestroy disposes it.
 */
package talvanor.kanonier_v2.ui.presenters;

import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.realm.OrderedRealmCollectionChangeListener;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import java9.util.stream.Collectors;
import java9.util.stream.StreamSupport;

import javax.inject.Inject;

import talvanor.kanonier_v2.DownloadTools;
import talvanor.kanonier_v2.Kanonier;
import talvanor.kanonier_v2.model.dbmodel.RouteDTO;
import talvanor.kanonier_v2.services.DateService;
import talvanor.kanonier_v2.services.UserService;
import talvanor.kanonier_v2.ui.FilterDialogFragment;
import talvanor.kanonier_v2.ui.presenters.common.GenericPresenter;

public class RoutesListFragmentPresenter extends GenericPresenter<RoutesListFragmentView> {
    private final static String LOG_TAG = RoutesListFragmentPresenter.class.getSimpleName();

    @Inject
    DownloadTools mDownloadTools;
    @Inject
    UserService mUserService;

    @Inject
    DateService mDateService;

    private RoutesListFragmentView mView;

    private Disposable mSubscription;

    private FilterDialogFragment mFilterDialogFragment;

    private final HashSet<Long> mDisplayedEmployees = new HashSet<>();

    private RealmResults<RouteDTO> mRoutesList;

    private List<Long> selectedMerchs = new ArrayList<>();

    private Boolean needFilter = false;

    private OrderedRealmCollectionChangeListener<RealmResults<RouteDTO>> listener = (routes, changeSet) -> mDisplayedEmployees.addAll(StreamSupport.stream(routes).map(RouteDTO::getEmployeeId).collect(Collectors.toSet()));

    public RoutesListFragmentPresenter() {
        Kanonier.getInstance().getUserComponent().inject(this);
    }

    @Override
    public void init(RoutesListFragmentView view) {
        // mView is the view state passed from onFirstViewAttach, so every later call is queued and
        // replayed according to its strategy instead of going straight to a fragment.
        mView = view;
        mFilterDialogFragment = new FilterDialogFragment();
        // findAll returns live results, so the list given to the view follows later changes to the
        // RouteDTO table, including the deletion in loadData, without another setItems call.
        mRoutesList = realm.where(RouteDTO.class).findAll();
        mView.setItems(mRoutesList);
        // loadData needs mView to be set above, because it calls hideUi and startLoading on it
        // first.
        loadData();
    }

    @Override
    public void attachView(RoutesListFragmentView view) {
        super.attachView(view);
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        init(getViewState());

        Log.e(LOG_TAG, "onFirstViewAttach");
    }

    @Override
    public void detachView(RoutesListFragmentView view) {
        super.detachView(view);
        Log.e(LOG_TAG, "detachView");
    }

    @Override
    public void destroyView(RoutesListFragmentView view) {
        super.destroyView(view);
        Log.e(LOG_TAG, "destroyView");
    }

    @Override
    public void onDestroy() {
        Log.e(LOG_TAG, "onDestroy");
        super.onDestroy();
        mRoutesList.removeChangeListener(listener);
        // A download still in flight is disposed, so its success or error callback no longer runs
        // against the view state.
        if (mSubscription != null && !mSubscription.isDisposed())
            mSubscription.dispose();
    }

    public void loadData() {
        mView.hideUi();
        mView.startLoading(false);

        // The transaction runs on a background Realm instance, realm1; the success and error
        // callbacks run after it commits or fails, and only success moves on to the download.
        realm.executeTransactionAsync((realm1 -> {
            mDisplayedEmployees.clear();
            // Every route found by the query is passed to cascadeDelete before the download
            // starts.
            StreamSupport.stream(realm1.where(RouteDTO.class).findAll())
                    .forEach(RouteDTO::cascadeDelete);
        }), () -> {
            mView.showUi();
            getRoutes();
        }, error -> {
            FirebaseCrashlytics.getInstance().recordException(error);
            error.printStackTrace();
            mView.showUi();
            mView.stopLoading(false);
        });
    }

    public void getRoutes() {
        // A new download is refused while the previous subscription reports not disposed, so
        // refreshes do not overlap.
        if (mSubscription != null && !mSubscription.isDisposed())
            return;
        mView.startLoading(false);
        // An empty selection is sent as null, so [] gives null while [4, 9] sends that same list;
        // the work subscribes on the io scheduler and results are observed on the main thread.
        mSubscription = mDownloadTools.startRoutesDownload(selectedMerchs.isEmpty() ? null : selectedMerchs)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(downloadResult -> {
                            // Only a successful download records the current time as the last
                            // route update, while both paths refresh the displayed date.
                            mUserService.getUserPreferences().setLastRouteUpdate(mDateService.getCurrentDateMills());
                            mView.updateLastUpdateDate();
                            errorChecker(false);
                        },
                        throwable -> {
                            mView.updateLastUpdateDate();
                            errorChecker(true);
                        });
    }

    /**
     * On error only stopLoading is issued; on success, isNoMreItems decides between errorLoading
     * and stopLoading.
     */
    private void errorChecker(boolean isError) {
        if (isError) {
            mView.stopLoading(false);
        } else {
            if (isNoMreItems())
                mView.errorLoading();
            else
                mView.stopLoading(false);
        }
    }

    private Boolean isNoMreItems() {
        return true;
    }

    public void setSelectedMerchs(List<Long> selectedMerchs) {
        // The list is stored as given, not copied, so later changes the caller makes to it reach
        // the next getRoutes call.
        this.selectedMerchs = selectedMerchs;
    }

    public void setNeedFilter(Boolean needFilter) {
        this.needFilter = needFilter;
    }

    /**
     * Passes the same dialog instance every time until resetFilters swaps in a new one.
     */
    public void displayFilters() {
        mView.displayFilters(mFilterDialogFragment);
    }

    /**
     * Clears all filter state, so the next getRoutes call downloads without merch ids and
     * displayFilters shows a new dialog.
     */
    public void resetFilters() {
        needFilter = false;
        mFilterDialogFragment = new FilterDialogFragment();
        selectedMerchs = new ArrayList<>();
    }

    public Boolean isNeedFilter() {
        return needFilter;
    }
}
