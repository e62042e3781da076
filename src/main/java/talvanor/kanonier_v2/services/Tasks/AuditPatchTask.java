/*
 * Sends an audit to the server as a patch and stores the server's id on it, using the upload
 * pipeline that AuditTask builds. AuditTask calls startTask from its constructor, so the
 * subscription starts as soon as the task exists. On failure the error goes to Crashlytics and the
 * task is still handed to the upload manager's finish.
 */
package talvanor.kanonier_v2.services.Tasks;

import android.util.Log;

import com.crashlytics.android.Crashlytics;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import talvanor.kanonier_v2.api.ServerImpl;
import talvanor.kanonier_v2.model.serverModel.AuditPatch;
import talvanor.kanonier_v2.model.serverModel.AuditPost;
import talvanor.kanonier_v2.services.AuditUploadManager;

public class AuditPatchTask extends AuditTask {

    private static String LOG_TAG = AuditPatchTask.class.getSimpleName();

    private Disposable mSubscription;

    public AuditPatchTask(final AuditPost auditPost,
                          AuditUploadManager auditUploadManager,
                          ServerImpl serverImpl) {
        super(auditPost, auditUploadManager, serverImpl);
    }

    @Override
    public Observable<AuditPost> startUploadAudit(AuditPost auditPost) {
        // defer holds back the patch call until subscription. The post must really be an
        // AuditPatch or the cast throws a ClassCastException.
        return Observable.defer(() ->
                mServerService.patchAudit(auditPost.getAuditId(),
                        (AuditPatch) auditPost)
                        .map(audit -> {
                            // The server's returned id is written onto the same post object, which
                            // then moves down the pipeline to setUploaded.
                            auditPost.setServerId(audit.getId());
                            return auditPost;
                        }));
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
                    Log.d(LOG_TAG, "Audit uploaded: " + auditPost);
                },
                e -> {
                    Crashlytics.logException(e);
                    // finish is subscribed here because an error skips the pipeline's own finish
                    // step.
                    mAuditUploadManager.finish(this).subscribe();
                });
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AuditPatchTask)) return false;
        if (!super.equals(o)) return false;

        AuditPatchTask that = (AuditPatchTask) o;

        return mSubscription != null ? mSubscription.equals(that.mSubscription) : that.mSubscription == null;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (mSubscription != null ? mSubscription.hashCode() : 0);
        return result;
    }
}
