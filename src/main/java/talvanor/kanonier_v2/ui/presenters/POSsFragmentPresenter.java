/*
 * Runs the CheckListPOS screen. On first attach it shows the rows already stored in Realm, and if
 * there are none it downloads them through DownloadTools, hiding the UI and showing the loader
 * around the request. It also holds three filter selections: it sends them to the view with
 * filterData whenever one changes, and with setupFilters on every attach. onDestroy disposes a
 * download that is still running.
 */
package talvanor.kanonier_v2.ui.presenters;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.realm.RealmResults;

import javax.inject.Inject;

import talvanor.kanonier_v2.DownloadTools;
import talvanor.kanonier_v2.Kanonier;
import talvanor.kanonier_v2.model.dbmodel.CheckListPOS;
import talvanor.kanonier_v2.services.DateService;
import talvanor.kanonier_v2.services.UserService;
import talvanor.kanonier_v2.ui.presenters.common.GenericPresenter;

public class POSsFragmentPresenter extends GenericPresenter<POSsFragmentView> {
    @Inject
    DownloadTools mDownloadTools;
    @Inject
    UserService mUserService;
    @Inject
    DateService mDateService;
    /**
     * getNewCheckLists checks this to avoid a second concurrent download, and onDestroy disposes
     * it.
     */
    private Disposable mSubscription;
    /**
     * Set by init to the view state, so calls made through it are queued for views that attach
     * later; it stays null until init runs.
     */
    private POSsFragmentView mView;

    private RealmResults<CheckListPOS> mList;

    private String mSelectedRegion = "";
    private String mSelectedChain = "";
    private String mSelectedAddress = "";

    public POSsFragmentPresenter() {
        Kanonier.getInstance().getUserComponent().inject(this);
    }

    @Override
    public void init(POSsFragmentView view) {
        mView = view;
        loadData();
    }

    private void loadData() {
        mView.startLoading(false);
        // findAll gives a live Realm result, so the object passed to setItems can show rows
        // written later without another query.
        mList = realm.where(CheckListPOS.class).findAll();

        mView.setItems(mList);
        mView.stopLoading(false);

        // Only an empty local table starts a download here; otherwise the stored rows are shown as
        // they are.
        if (mList.isEmpty()) {
            getNewCheckLists();
        }
    }

    /**
     * Get data about pos from server
     */
    public void getNewCheckLists() {

        // Returns early while the previous download's disposable is still active, so repeated
        // calls do not start overlapping requests.
        if (mSubscription != null && !mSubscription.isDisposed()) {
            return;
        }

        mView.hideUi();
        mView.startLoading(false);
        mSubscription = mDownloadTools.startPOSsDownload(true, null).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // Only a successful download stores the last POS update time, taken from
                    // DateService in milliseconds.
                    mUserService.getUserPreferences().setLastPosUpdate(mDateService.getCurrentDateMills());
                    mView.stopLoading(false);
                    mView.showUi();
                }, e -> {
                    FirebaseCrashlytics.getInstance().recordException(e);
                    e.printStackTrace();
                    // On failure the view gets errorLoading and then showUi; stopLoading is not
                    // called on this path.
                    mView.errorLoading();
                    mView.showUi();
                });
    }

    @Override
    public void attachView(POSsFragmentView view) {
        super.attachView(view);

        // This is called on the concrete view, not the view state, so it is not queued. It runs on
        // every attach, after super.attachView has replayed the queued commands.
        view.setupFilters(mSelectedRegion, mSelectedChain, mSelectedAddress);
    }

    @Override
    protected void onFirstViewAttach() {
       super.onFirstViewAttach();

        // Passes the view state rather than the view, so init's calls are buffered and replayed.
        init(getViewState());
    }

    @Override
    public void detachView(POSsFragmentView view) {
        super.detachView(view);
    }

    @Override
    public void destroyView(POSsFragmentView view) {
        super.destroyView(view);
    }

    @Override
    public void onDestroy() {
        if (mSubscription != null && !mSubscription.isDisposed()) {
            mSubscription.dispose();
        }
        super.onDestroy();
    }

    public void setSelectedRegion(String region) {
        this.mSelectedRegion = region;
        // Each setter changes one selection and sends all three. For example, with chain "A"
        // already chosen and no address, setSelectedRegion("North") sends filterData("North", "A",
        // "").
        mView.filterData(mSelectedRegion, mSelectedChain, mSelectedAddress);
    }

    public void setSelectedChain(String chain) {
        this.mSelectedChain = chain;
        mView.filterData(mSelectedRegion, mSelectedChain, mSelectedAddress);
    }

    public void setSelectedAddress(String address) {
        this.mSelectedAddress = address;
        mView.filterData(mSelectedRegion, mSelectedChain, mSelectedAddress);
    }
}
