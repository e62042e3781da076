/*
 * Uploads an audit for review with its multipart payload and stores the server id on the post. A
 * conflict response counts as success when its body holds the audit the server already has, so a
 * repeated upload still gets its id. It fits into AuditTask's pipeline the same way the patch task
 * does: errors are logged and the task is still passed to finish.
 */
package talvanor.kanonier_v2.services.Tasks;

import android.util.Log;

import com.crashlytics.android.Crashlytics;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import talvanor.kanonier_v2.api.ServerImpl;
import talvanor.kanonier_v2.model.dbmodel.Audit;
import talvanor.kanonier_v2.model.serverModel.AuditPost;
import talvanor.kanonier_v2.model.serverModel.AuditReview;
import talvanor.kanonier_v2.services.AuditUploadManager;
import talvanor.kanonier_v2.utils.NetworkUtils;

import retrofit2.HttpException;

public class AuditReviewTask extends AuditTask {

    private static final String LOG_TAG = AuditReviewTask.class.getSimpleName();

    private Disposable mSubscription;

    public AuditReviewTask(AuditPost auditPost,
                           AuditUploadManager auditUploadManager,
                           ServerImpl serverImpl) {
        super(auditPost, auditUploadManager, serverImpl);
    }

    @Override
    public Observable<AuditPost> startUploadAudit(final AuditPost auditPost) {
        return Observable.defer(() ->
                mServerService.auditReview((AuditReview) auditPost, auditPost.getMultipart())
               )
                .onErrorResumeNext(e -> {
                    // On a conflict, the error body is read and parsed with Gson into an Audit. If
                    // reading or parsing fails, or yields no audit so that getId throws, that
                    // exception replaces the conflict error and is emitted instead.
                    if (NetworkUtils.isConflict(e)) {
                        try {
                            String bodyResponse = parseErrorBody(((HttpException) e).response());
                            Audit audit = new Gson().fromJson(bodyResponse, Audit.class);
                            Log.d(LOG_TAG, "Audit already uploaded: " + audit.getId());
                            return Observable.just(audit);
                        } catch (Exception parseException) {
                            e = parseException;
                        }
                    }
                    return Observable.error(e);
                })
                .map(audit -> {
                    // Both a fresh upload and a recovered conflict reach this step, so the id
                    // comes from whichever Audit was emitted.
                    auditPost.setServerId(audit.getId());
                    return auditPost;
                });
    }

    @Override
    public void stopTask() {
        if (mSubscription != null && !mSubscription.isDisposed()) {
            mSubscription.dispose();
        }
    }

    @Override
    public void startTask() {
        mSubscription = mUploader.subscribe(auditPost -> {
                    Log.d(LOG_TAG, "Audit uploaded: " + auditPost.getSyncId());
                },
                e -> {
                    Crashlytics.log("Audit_uploader_fail_" + e.toString());
                    e.printStackTrace();
                    Crashlytics.logException(e);
                    // finish is subscribed here because an error skips the pipeline's own finish
                    // step.
                    mAuditUploadManager.finish(this).subscribe();
                });
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass rather than instanceof, so only another AuditReviewTask with an equal post
        // and an equal subscription compares equal.
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;

        AuditReviewTask that = (AuditReviewTask) o;

        return mSubscription != null ? mSubscription.equals(that.mSubscription) : that.mSubscription == null;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (mSubscription != null ? mSubscription.hashCode() : 0);
        return result;
    }
}
