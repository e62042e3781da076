/*
 * Uploads queued bearing changes to the server one at a time and deletes each stored history row
 * once the server answers. Rows still marked Uploading are reloaded oldest first when the service
 * is built, and new ones arrive through addTask. Both feed one relay, which a single pipeline on
 * io threads drains in order. Each item picks its request by its type, failed requests are retried
 * every 5 seconds, and a 404 drops the item. stop disposes the pipeline and sets the relay to
 * null.
 */
package talvanor.kanonier_v2.services;

import android.content.Context;
import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.jakewharton.rxrelay2.PublishRelay;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;
import io.realm.Sort;

import java.util.concurrent.TimeUnit;

import java9.util.stream.StreamSupport;

import talvanor.kanonier_v2.RealmUtils;
import talvanor.kanonier_v2.api.ServerImpl;
import talvanor.kanonier_v2.model.dbmodel.bearings.BearingsUpdateHistory;
import talvanor.kanonier_v2.model.enums.SyncStatus;
import talvanor.kanonier_v2.model.serverModel.RouteCommand;
import talvanor.kanonier_v2.utils.Utils;

import org.reactivestreams.Publisher;

import retrofit2.HttpException;

public class BearingUpdaterService {

    private final String LOG_TAG = BearingUpdaterService.class.getSimpleName();
    /**
     * Hot relay that feeds the upload pipeline; stop sets it to null, so addTask must not be
     * called after stop.
     */
    private PublishRelay<BearingsUpdateHistory> subject = PublishRelay.create();

    private ServerImpl mServerService;
    private Context mContext;
    private Disposable mSubscription;
    private RealmService mRealmService;

    public BearingUpdaterService(ServerImpl serverService, Context context, RealmService realmService) {
        mServerService = serverService;
        mContext = context;
        mRealmService = realmService;

        initUploader();

        restartTasks();
    }

    public void stop(){
        mSubscription.dispose();
        subject = null;
    }

    public void restartTasks() {
        Realm realm = mRealmService.getRealmInstance();

        // Copies detach items from the Realm closed below, so the io thread can still read them.
        // They are queued oldest first by date.
        StreamSupport.stream(realm.where(BearingsUpdateHistory.class)
                .equalTo("syncStatus", SyncStatus.Uploading.name())
                .sort("date", Sort.ASCENDING)
                .findAll()
        ).forEach(item -> addTask(realm.copyFromRealm(item)));

        realm.close();
    }

    /**
     * Hands the item to the pipeline; concatMap starts its request only after every earlier item
     * has finished or been dropped.
     */
    public void addTask(BearingsUpdateHistory bearingsUpdateHistory) {
        subject.accept(bearingsUpdateHistory);
    }

    private void initUploader() {
        // Buffers without bound, so items from bursts of addTask calls are held while an earlier
        // upload is still retrying.
        mSubscription = subject.toFlowable(BackpressureStrategy.BUFFER)
                .onBackpressureBuffer()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .concatMap(item -> selectObservable(item)
                        .retryWhen(flowable -> flowable.flatMap(e -> {
                            // Failures are reported only while the device has network, so errors
                            // raised while offline, which are retried anyway, do not reach
                            // Crashlytics.
                            if (Utils.isNetworkAvailable(mContext)) {
                                FirebaseCrashlytics.getInstance().recordException(e);
                                if (Utils.isDebugBuild()) e.printStackTrace();
                            }
                            // A 404 leaves the retry loop as an error for the handler below; any
                            // other error waits 5 seconds and resubscribes, with no limit on
                            // attempts.
                            if (isNotFoundException(e))
                                return Flowable.error(e);

                            return Flowable.timer(5, TimeUnit.SECONDS);
                        }))
                        .onErrorResumeNext(e -> {
                            // A 404 drops just this item and its stored row, so the queue moves
                            // on to the next.
                            if (isNotFoundException(e)) {
                                RealmUtils.deleteBearingsUpdateHistory(item.getId());
                                return Flowable.empty();
                            }

                            return Flowable.error(e);
                        })
                )
                .subscribe(routeCommand -> Log.d(LOG_TAG, "Bearing command executed:"),
                        e -> {
                            // An error that reaches this point terminates the pipeline, so items
                            // added later are not uploaded until a new service is built.
                            if (Utils.isNetworkAvailable(mContext)) {
                                e.printStackTrace();
                                FirebaseCrashlytics.getInstance().recordException(e);
                            }
                        });
    }

    private Flowable<RouteCommand> selectObservable(BearingsUpdateHistory item) {
        Flowable<RouteCommand> flowable;
        // Unknown types give an empty flowable, so nothing is sent, the row is not deleted and the
        // queue moves on.
        switch (item.getType()) {
            case "pda":
                flowable = mServerService.setPda(item.getRouteId(), item.getCommand());
                break;
            case "hotline":
                flowable = mServerService.setHotline(item.getRouteId(), item.getCommand());
                break;
            case "cameout":
                RouteCommand routeCommand = new RouteCommand();
                routeCommand.setComment(null);
                routeCommand.setValue(item.getReplacement().toString());

                // Both requests run at once, the delete runs only after both have answered, and a
                // retry resends both.
                flowable = mServerService.setCameOut(item.getRouteId(), item.getCommand())
                        .mergeWith(mServerService.setReplacement(item.getRouteId(), routeCommand))
                        .takeLast(1);
                break;
            default:
                flowable = Flowable.empty();
        }

        // The stored row is deleted only after a response arrives, so an upload cut short leaves
        // the row in the database for restartTasks to queue again.
        return flowable.flatMap((Function<RouteCommand, Publisher<RouteCommand>>) routeCommand -> {
            RealmUtils.deleteBearingsUpdateHistory(item.getId());
            return Flowable.just(routeCommand);
        });
    }

    /**
     * True only for an HTTP error that has a response with status 404; for example, a 404 reply
     * gives true, while a 500 or a non-HTTP error gives false.
     */
    private boolean isNotFoundException(Throwable e) {
        return e instanceof HttpException
                && ((HttpException) e).response() != null
                && ((HttpException) e).response().code() == 404;
    }

}
