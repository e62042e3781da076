/*
 * Uploads an audit review (a POST carrying multipart data) or an audit patch to the server. Both
 * paths then record the server's id on the local Realm Audit inside one transaction. An HTTP
 * conflict on review upload counts as success: the audit in the error body supplies the server id.
 * Both public upload methods emit the server id and use the inherited `mServerService` and
 * `mRealmService`.
 */
package talvanor.kanonier_v2.services;

import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;

import io.reactivex.Single;
import io.realm.Realm;

import talvanor.kanonier_v2.api.ServerImpl;
import talvanor.kanonier_v2.model.dbmodel.Audit;
import talvanor.kanonier_v2.model.serverModel.AuditPatch;
import talvanor.kanonier_v2.model.serverModel.AuditPost;
import talvanor.kanonier_v2.model.serverModel.AuditReview;
import talvanor.kanonier_v2.utils.NetworkUtils;

import retrofit2.HttpException;
import retrofit2.Response;

public class AuditUploadManager extends UploadManager {
    private final static String LOG_TAG = AuditUploadManager.class.getSimpleName();

    public AuditUploadManager(ServerImpl serverImpl, RealmService realmService) {
        super(realmService, serverImpl);
    }

    public Single<Long> uploadAudit(AuditReview auditReview) {

        // A review with no values is rejected before any request. The exception is reported to
        // Crashlytics and returned as a failed Single.
        if (auditReview.getValues().isEmpty()) {
            Exception exception = new Exception("Forceoffire!!! Something went wrong!");
            FirebaseCrashlytics.getInstance().recordException(exception);
            return Single.error(exception);
        }
        return startUploadAudit(auditReview)
                .flatMap(this::setUploaded);
    }

    private Single<AuditReview> startUploadAudit(AuditReview auditReview) {

        return mServerService
                .auditReview(auditReview, auditReview.getMultipart())
                .onErrorResumeNext(err -> {
                    // On a conflict the error body is read as an Audit JSON object, and its id
                    // becomes the server id. Re-sending an already stored audit still completes
                    // the local update.
                    if (NetworkUtils.isConflict(err)) {
                        String body = parseErrorBody(((HttpException) err).response());
                        Audit realmAudit = new Gson().fromJson(body, Audit.class);
                        Log.d(LOG_TAG, "Audit already uploaded: " + realmAudit.getId());
                        return Single.just(realmAudit);
                    } else {
                        return Single.error(err);
                    }
                })
                .map(receivedAudit -> {
                    // Mutates the caller's object in place, so `setUploaded` reads the server id
                    // from the same instance.
                    auditReview.setServerId(receivedAudit.getId());
                    return auditReview;
                });
    }


    /**
     * Sends an auditor's changes to an audit the server holds (PATCH by its id), then marks it
     * uploaded as uploadAudit does.
     */
    public Single<Long> patchAudit(AuditPatch auditPatch) {
        return mServerService.patchAudit(auditPatch.getAuditId(), auditPatch)
                .singleOrError()
                .map(receivedAudit -> {
                    auditPatch.setServerId(receivedAudit.getId());
                    return auditPatch;
                })
                .flatMap(this::setUploaded);
    }

    private Audit getAuditForUploading(Realm realm, Long auditId) {
        return realm.where(Audit.class).equalTo("id", auditId).findFirst();
    }

    public Single<Long> setUploaded(AuditPost auditReview) {
        return Single.fromCallable(() -> {
            Long auditId = auditReview.getAuditId();
            Long auditServerId = auditReview.getServerId();

            // Try-with-resources closes the Realm instance. `executeTransaction` commits the
            // changes or discards them if the lambda throws.
            try (Realm realm = mRealmService.getRealmInstance()) {
                realm.executeTransaction(realm1 -> {
                    // The audit is looked up by its local id before that id is overwritten.
                    // Afterwards it can be found only by the server id.
                    Audit audit = getAuditForUploading(realm1, auditId);
                    audit.setAuditUploadedId(auditServerId);
                    audit.setId(auditServerId);
                });
            }
            return auditServerId;
        });
    }

    private String parseErrorBody(Response response) {
        try {
            // Returns null when the error body is missing or cannot be read.
            return response.errorBody().string();
        } catch (Exception ignore) {
            return null;
        }
    }
}
