/*
 * Base class for upload managers. It holds the Realm and server services and turns a failed upload
 * into a stored sync state that decides whether the upload is tried again.
 */
package talvanor.kanonier_v2.services;

import android.content.Context;
import android.widget.Toast;

import io.realm.Realm;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import java9.util.Optional;

import talvanor.kanonier_v2.api.ServerImpl;
import talvanor.kanonier_v2.model.dbmodel.Sync;
import talvanor.kanonier_v2.model.enums.SyncErrorType;
import talvanor.kanonier_v2.model.enums.SyncStatus;
import talvanor.kanonier_v2.utils.NetworkUtils;

import retrofit2.HttpException;

public abstract class UploadManager {


    public final RealmService mRealmService;

    public final ServerImpl mServerService;

    public UploadManager(RealmService realmService, ServerImpl serverService) {
        mRealmService = realmService;
        mServerService = serverService;
    }

    /**
     * Marks the Sync with this id as Error with the exception's message, all in one transaction;
     * an unknown id changes nothing. A network failure whose code is above zero and not 500, 408
     * or 502 becomes Cancelled, which getNotUploadedReports excludes, so it is not retried.
     * Example: 404 gives Cancelled, while 502 stays Error and is picked up again on a later poll.
     */
    public void errorHandler(long syncId, Throwable e) {

        try (Realm realm = mRealmService.getRealmInstance()) {
            realm.executeTransaction(r ->
                    getSync(syncId, r)
                            .ifPresent(sync -> {
                                sync.setSyncStatus(SyncStatus.Error);
                                sync.setErrorMessage(e.getMessage());

                                if (isNetworkError(e)) {

                                    int code = NetworkUtils.getErrorCode(e);

                                    if (code > 0
                                            && code != 500
                                            && code != 408
                                            && code != 502) {
                                        sync.setSyncStatus(SyncStatus.Cancelled);
                                    }

                                    sync.setErrorMessage(sync.getErrorMessage());
                                    sync.setErrorType(SyncErrorType.Network);
                                } else {
                                    // Any other throwable is classed as an app error and left in
                                    // Error.
                                    sync.setErrorType(SyncErrorType.App);
                                }
                            }));
        }
    }

    /**
     * SocketTimeoutException and UnknownHostException are themselves IOExceptions, so any
     * IOException or retrofit HttpException counts as a network error.
     */
    boolean isNetworkError(Throwable e) {

        return e instanceof HttpException
                || e instanceof SocketTimeoutException
                || e instanceof UnknownHostException
                || e instanceof IOException;
    }


    /**
     * Empty when no Sync has this id.
     */
    Optional<Sync> getSync(long reportSyncId, Realm realm) {
        return Optional.ofNullable(realm
                .where(Sync.class)
                .equalTo("id", reportSyncId)
                .findFirst());
    }

    public void displayOkToast(Context context){
        Toast.makeText(context, "OK", Toast.LENGTH_SHORT).show();
    }
    public void displayErrorToast(Context context){
        Toast.makeText(context, "Error upload changes", Toast.LENGTH_SHORT).show();
    }

}
