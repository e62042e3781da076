/*
 * Uploads review statuses for report improvements to the server one at a time and deletes each
 * stored history row after the server answers. Rows still marked Uploading are reloaded when the
 * service is built, and new ones come through addTask. All of them pass through one relay that is
 * drained in order on io threads. A failed request is retried every 5 seconds with no limit, so a
 * failing item holds back the items behind it. stop disposes the pipeline and sets the relay to
 * null.
 */
package talvanor.kanonier_v2.services;

import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.jakewharton.rxrelay2.PublishRelay;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;

import java.util.concurrent.TimeUnit;

import java9.util.stream.StreamSupport;

import talvanor.kanonier_v2.Kanonier;
import talvanor.kanonier_v2.RealmUtils;
import talvanor.kanonier_v2.api.ServerImpl;
import talvanor.kanonier_v2.model.dbmodel.ImprovementUpdateHistory;
import talvanor.kanonier_v2.model.enums.SyncStatus;
import talvanor.kanonier_v2.utils.Utils;

public class ImprovementUpdaterService {

    private final String LOG_TAG = ImprovementUpdaterService.class.getSimpleName();
    private PublishRelay<ImprovementUpdateHistory> mSubject = PublishRelay.create();

    private ServerImpl mServerService;
    private Kanonier mContext;
    private Disposable mSubscription;
    private RealmService mRealmService;

    public ImprovementUpdaterService(ServerImpl serverService, Kanonier context, RealmService realmService) {
        mServerService = serverService;
        mContext = context;
        mRealmService = realmService;

        initUploader();

        restartTasks();
    }

    public void stop(){
        mSubscription.dispose();
        mSubject = null;
    }

    public void restartTasks() {
        Realm realm = mRealmService.getRealmInstance();

        // Detached copies stay readable after the Realm is closed below; no sort is applied, so
        // the order follows the query result.
        StreamSupport.stream(realm.where(ImprovementUpdateHistory.class)
                .equalTo("syncStatus", SyncStatus.Uploading.name())
                .findAll()
        ).forEach(item -> addTask(realm.copyFromRealm(item)));

        realm.close();
    }

    public void addTask(ImprovementUpdateHistory improvementUpdateHistory) {
        mSubject.accept(improvementUpdateHistory);
    }

    private void initUploader() {
        mSubscription = mSubject
                .toFlowable(BackpressureStrategy.BUFFER)
                .onBackpressureBuffer()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .concatMap(item -> mServerService.reviewImprovement(
                                "", item.getReportId(), item.getId(), item.getStatus()
                        )
                        .flatMap(improvement -> {
                            RealmUtils.deleteImprovementsUpdateHistory(item.getId());
                            // Emits the queued item rather than the server response, so the log
                            // line below prints the history row's id.
                            return Flowable.just(item);
                        })
                        .retryWhen(flowable -> flowable.flatMap(e -> {
                            // Failures are reported only while the device has network; stack
                            // traces are printed only in debug builds.
                            if (Utils.isNetworkAvailable(mContext)) {
                                FirebaseCrashlytics.getInstance().recordException(e);
                                if (Utils.isDebugBuild()) {
                                    e.printStackTrace();
                                }
                            }
                            if (isNotFoundException(e)) {
                                return Flowable.error(e);
                            }

                            return Flowable.timer(5, TimeUnit.SECONDS);
                        }))
                        .onErrorResumeNext(e -> {
                            if (isNotFoundException(e)) {
                                return Flowable.empty();
                            }

                            return Flowable.error(e);
                        })
                )
                .subscribe(improvement -> {
                    Log.d(LOG_TAG, "Report Improvement uploaded: " + improvement.getId());
                }, Throwable::printStackTrace);
    }

    /**
     * Returns false for every error, so a 404 is retried like any other failure and the branches
     * above that end with an error or an empty result are not reached.
     */
    private boolean isNotFoundException(Throwable e) {
        return false;
    }

}
