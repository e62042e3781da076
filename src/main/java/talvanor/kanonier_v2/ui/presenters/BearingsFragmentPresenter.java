/*
 * Keeps a list of route bearings stored in Realm in step with a download that uses the chosen
 * filter. On first attach, init creates the filter dialog, queries every stored RouteBearingDTO,
 * registers a change listener and hands the live results to the view. loadData then deletes all
 * stored bearings in an async transaction and, on success, getBearings starts the download. The
 * filter setters only store choices, which take effect on the next getBearings. onDestroy removes
 * the listener and disposes any running download.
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
import talvanor.kanonier_v2.model.dbmodel.bearings.RouteBearingDTO;
import talvanor.kanonier_v2.services.DateService;
import talvanor.kanonier_v2.services.UserService;
import talvanor.kanonier_v2.ui.FilterDialogFragment;
import talvanor.kanonier_v2.ui.presenters.common.GenericPresenter;

import moxy.InjectViewState;

@InjectViewState
public class BearingsFragmentPresenter extends GenericPresenter<BearingsFragmentView>{
    private static final String LOG_TAG = BearingsFragmentPresenter.class.getSimpleName();

    @Inject
    DownloadTools mDownloadTools;

    @Inject
    UserService mUserService;

    @Inject
    DateService mDateService;

    private FilterDialogFragment mFilterDialogFragment;
    /**
     * Employee ids seen in the bearings results. The change listener only adds to it, and loadData
     * empties it when a reload starts.
     */
    private final HashSet<Long> mDisplayedEmployees = new HashSet<>();
    private List<Long> selectedProjects;
    /**
     * Starts as an empty list rather than null because getBearings calls isEmpty on it. An empty
     * list sends null to the download instead of the list.
     */
    private List<Long> selectedMerchs = new ArrayList<>();
    private List<Long> selectedSvs;


    private RealmResults<RouteBearingDTO> mBearingsList;

    private BearingsFragmentView mView;

    private Disposable mSubscription;

    private Boolean needFilter = false;

    {
        Kanonier.getInstance()
                .getUserComponent()
                .inject(this);
    }


    /**
     * Runs on each change of the results and adds the employee id of every row now in them.
     * Duplicates collapse in the set, and rows that leave the results stay in it.
     */
    private OrderedRealmCollectionChangeListener<RealmResults<RouteBearingDTO>> listener = (changes, changeSet) -> {
        mDisplayedEmployees.addAll(StreamSupport.stream(changes).map(RouteBearingDTO::getEmployeeId).collect(Collectors.toSet()));
    };

    public BearingsFragmentPresenter() {
    }

    @Override
    public void init(BearingsFragmentView view) {
        mView = view;
        mFilterDialogFragment = new FilterDialogFragment();
        mBearingsList = realm.where(RouteBearingDTO.class)
                .findAll();
        mBearingsList.addChangeListener(listener);
        mView.setItems(mBearingsList);
        // Every first attach therefore wipes the cached bearings and downloads them again.
        loadData();
    }


    @Override
    public void attachView(BearingsFragmentView view) {
        super.attachView(view);
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        init(getViewState());
        Log.e(LOG_TAG, "onFirstViewAttach");
    }

    @Override
    public void detachView(BearingsFragmentView view) {
        super.detachView(view);
        Log.e(LOG_TAG, "detachView");
    }

    @Override
    public void destroyView(BearingsFragmentView view) {
        super.destroyView(view);
        Log.e(LOG_TAG, "destroyView");
    }

    @Override
    public void onDestroy() {
        Log.e(LOG_TAG, "onDestroy");
        mBearingsList.removeChangeListener(listener);
        if (mSubscription != null && !mSubscription.isDisposed()) {
            mSubscription.dispose();
        }
        super.onDestroy();
    }

    public void loadData() {
        mView.startLoading(false);
        // Realm runs the deletion on a background thread with its own Realm instance. It then
        // calls getBearings on success, or the error lambda on failure, back on the calling
        // thread.
        realm.executeTransactionAsync(realm -> {
                    mDisplayedEmployees.clear();
                    StreamSupport.stream(realm.where(RouteBearingDTO.class).findAll())
                            .forEach(RouteBearingDTO::cascadeDelete);
                }
                , this::getBearings
                , (e) -> {
                    FirebaseCrashlytics.getInstance().recordException(e);
                    e.printStackTrace();
                    // A failed wipe is reported to Crashlytics and stops loading without starting
                    // a download.
                    mView.stopLoading(false);
                });
    }

    public void getBearings() {
        // Ignored while a previous download subscription is not yet disposed, so repeated reloads
        // cannot run two downloads at once.
        if (mSubscription != null && !mSubscription.isDisposed()) {
            return;
        }
        mView.startLoading(false);

        mSubscription =
                mDownloadTools.startBearingsDownload(selectedMerchs.isEmpty() ? null : selectedMerchs )
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                bearings -> {
                                    mUserService.getUserPreferences().setLastBearingsUpdate(mDateService.getCurrentDateMills());
                                    mView.updateLastUpdateDate();
                                    errorChecker(false);
                                },
                                throwable -> {
                                    throwable.printStackTrace();
                                    mView.updateLastUpdateDate();
                                    errorChecker(true);
                                }
                        );
    }

    /**
     * On error it just stops loading. Otherwise the view gets errorLoading when isNoMreItems is
     * true and stopLoading when it is false.
     */
    private void errorChecker(boolean isError) {

        if (isError) {
            mView.stopLoading(false);
            return;
        } else {
            if (isNoMreItems()) {
                mView.errorLoading();
            } else {
                mView.stopLoading(false);
            }
        }
    }



    private Boolean isNoMreItems() {
        return true;
    }

    public void setSelectedProjects(List<Long> selectedProjects) {
        this.selectedProjects = selectedProjects;
    }

    public void setSelectedMerchs(List<Long> selectedMerchs) {
        this.selectedMerchs = selectedMerchs;
    }

    public void setSelectedSvs(List<Long> selectedSvs) {
        this.selectedSvs = selectedSvs;
    }

    public void setNeedFilter(Boolean needFilter) {
        this.needFilter = needFilter;
    }

    public void displayFilters(){
        mView.displayFilters(mFilterDialogFragment);
    }

    public void resetFilters(){
        needFilter = false;
        // A fresh dialog discards the choices held by the old one. Nothing is reloaded until
        // loadData or getBearings runs again.
        mFilterDialogFragment = new FilterDialogFragment();
        selectedProjects = new ArrayList<>();
        selectedMerchs = new ArrayList<>();
        selectedSvs = new ArrayList<>();
    }

    public Boolean isNeedFilter() {
        return needFilter;
    }
}
