/*
 * Shows stored audits that have both a report and a report id, and downloads more when needed. On
 * first attach, init receives Moxy's view state and runs the Realm query. It passes the live
 * results to the view and starts a download when no stored audit has createdAudit false. getAudits
 * allows one download subscription at a time and sizes its request from the stored audits.
 * onDestroy disposes that subscription.
 */
package talvanor.kanonier_v2.ui.presenters;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.realm.RealmResults;
import io.realm.Sort;

import java9.util.stream.StreamSupport;

import javax.inject.Inject;

import talvanor.kanonier_v2.DownloadTools;
import talvanor.kanonier_v2.Kanonier;
import talvanor.kanonier_v2.model.dbmodel.Audit;
import talvanor.kanonier_v2.services.DateService;
import talvanor.kanonier_v2.services.UserService;
import talvanor.kanonier_v2.ui.presenters.common.GenericPresenter;

import moxy.InjectViewState;

@InjectViewState
public class AuditListFragmentPresenter extends GenericPresenter<AuditListFragmentView>{

    @Inject
    DownloadTools mDownloadTools;

    @Inject
    UserService mUserService;

    @Inject
    DateService mDateService;

    private RealmResults<Audit> mAudits;

    private AuditListFragmentView mView;

    private Disposable mSubscription;

    private long limit;

    {
        Kanonier.getInstance()
                .getUserComponent()
                .inject(this);
        limit = 10;
    }

    @Override
    public void init(AuditListFragmentView view) {
        mView = view;
        // Sorting on createdAudit first puts audits with createdAudit true ahead of the rest.
        // Within each group, a newer creationDate comes first.
        mAudits = realm.where(Audit.class)
                .isNotNull("report")
                .isNotNull("reportId")
                .sort(new String[]{"createdAudit", "creationDate"}, new Sort[]{Sort.DESCENDING, Sort.DESCENDING})
                .findAll();
        mView.setItems(mAudits);
        if(mAudits.where().equalTo("createdAudit", false).count() == 0){
            getAudits(false);
        }
    }

    @Override
    public void onDestroy() {
        if (mSubscription != null && !mSubscription.isDisposed()) {
            mSubscription.dispose();
        }
        super.onDestroy();
    }


    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        init(getViewState());
    }


    public void getAudits(Boolean reset) {
        // A call is ignored while the previous download subscription is not yet disposed.
        if (mSubscription != null && !mSubscription.isDisposed()) {
            return;
        }

        mView.startLoading(false);

        if (reset) {
            limit = 10;
        } else {
            // Asks for all stored audits with createdAudit false plus 11 more. With 5 such audits
            // the limit is 5 + 10 + 1 = 16, and with none it is 11. A reset asks for exactly 10.
            limit = StreamSupport.stream(mAudits).filter(audit -> !audit.getCreatedAudit()).count() + 10 + 1;
        }

        mSubscription = mDownloadTools.getAudits(limit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        audits -> {
                            // The emitted audits are not read here; the callback records the
                            // update time and stops loading.
                            mUserService.getUserPreferences().setLastAuditsUpdate(mDateService.getCurrentDateMills());
                            mView.stopLoading(false);
                        },
                        throwable -> {
                            throwable.printStackTrace();
                            mView.errorLoading();
                        }
                );
    }
}
