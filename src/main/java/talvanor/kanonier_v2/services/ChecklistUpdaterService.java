/*
 * Sends pending checklist parameter updates to the server in order and deletes each stored history
 * row after the server accepts it. The relay carries only row ids. restartTasks queues every row
 * still marked Uploading, oldest first, addTask queues the pending rows of one checklist, and the
 * pipeline reloads each row by id before sending it. Rows that are gone when reloaded are skipped
 * with a warning, and a failed request is logged and dropped without retry. stop disposes the
 * pipeline and sets the relay to null.
 */
package talvanor.kanonier_v2.services;

import android.content.Context;
import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.jakewharton.rxrelay2.PublishRelay;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;
import io.realm.Sort;

import java9.util.Optional;
import java9.util.stream.StreamSupport;

import talvanor.kanonier_v2.RealmUtils;
import talvanor.kanonier_v2.api.ServerImpl;
import talvanor.kanonier_v2.exceptions.SkipItemException;
import talvanor.kanonier_v2.model.dbmodel.CheckListsUpdateHistory;
import talvanor.kanonier_v2.model.enums.SyncStatus;
import talvanor.kanonier_v2.model.serverModel.ChecklistParams;

public class ChecklistUpdaterService {

    private final String LOG_TAG = ChecklistUpdaterService.class.getSimpleName();
    /**
     * Carries history row ids, not rows, so each upload reads the row as it is stored at the
     * moment it is sent.
     */
    private PublishRelay<Long> subject = PublishRelay.create();

    private ServerImpl mServerService;
    private Context mContext;
    private Disposable mSubscription;
    private RealmService mRealmService;

    public ChecklistUpdaterService(ServerImpl serverService, Context context, RealmService realmService) {
        mServerService = serverService;
        mContext = context;
        mRealmService = realmService;

        initUpdater();

        restartTasks();
    }

    public void stop(){
        mSubscription.dispose();
        subject = null;
    }

    private void restartTasks() {
        Realm realm = mRealmService.getRealmInstance();

        // Oldest first here, as in addTask.
        StreamSupport.stream(realm.where(CheckListsUpdateHistory.class)
                .equalTo("syncStatus", SyncStatus.Uploading.name())
                .sort("date", Sort.ASCENDING)
                .findAll()
        ).forEach(item -> subject.accept(item.getId()));

        realm.close();
    }

    /**
     * The id is matched against checkListId, while the queued values are the history rows' own
     * ids; for example, checklist 7 with two pending rows queues both row ids, older first.
     */
    public void addTask(Long id) {
        Realm realm = mRealmService.getRealmInstance();

        StreamSupport.stream(realm.where(CheckListsUpdateHistory.class)
                .equalTo("checkListId", id)
                .equalTo("syncStatus", SyncStatus.Uploading.name())
                .sort("date", Sort.ASCENDING)
                .findAll()
        ).forEachOrdered(item -> subject.accept(item.getId()));

        realm.close();
    }

    private void initUpdater() {
        mSubscription = subject.toFlowable(BackpressureStrategy.BUFFER)
                .onBackpressureBuffer()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .concatMap(id -> Optional.ofNullable(RealmUtils.getCheckListsUpdateHistoryCopyById(id))
                        .map(Flowable::just)
                        .orElse(Flowable.error(new SkipItemException("Null while get from db")))
                        .onErrorResumeNext(e -> {
                            Log.w(LOG_TAG, "Skipped checklist update: " + id, e);
                            return Flowable.empty();
                        })
                )
                .concatMap(item -> mServerService.putChecklistParams(item.getPosId(), new ChecklistParams(item.getValues()))
                        .flatMap(checklist -> {
                            RealmUtils.deleteCheckListUpdateHistory(item.getId());
                            return Flowable.just(checklist);
                        })
                        .onErrorResumeNext(e -> {
                            e.printStackTrace();
                            FirebaseCrashlytics.getInstance().recordException(e);
                            return Flowable.empty();
                        })
                )
                .subscribe(routeCommand -> Log.d(LOG_TAG, "CheckList updated: " + routeCommand.getId()),
                        e -> {
                            e.printStackTrace();
                            FirebaseCrashlytics.getInstance().recordException(e);
                        });
    }

}
