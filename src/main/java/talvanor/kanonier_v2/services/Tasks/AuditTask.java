/*
 * Builds, at construction, a one-item upload pipeline for a single audit post. The subclass's
 * upload call runs on the IO scheduler and errors are reported to the upload manager. On success
 * the post is marked uploaded and the task is then finished. Subclasses supply the upload call and
 * subscribe in startTask, which this constructor calls last.
 */
package talvanor.kanonier_v2.services.Tasks;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import talvanor.kanonier_v2.api.ServerImpl;
import talvanor.kanonier_v2.model.serverModel.AuditPost;
import talvanor.kanonier_v2.services.AuditUploadManager;

import retrofit2.Response;

public abstract class AuditTask {

    private static final String LOG_TAG = AuditTask.class.getSimpleName();

    final Observable<AuditPost> mUploader;

    private final AuditPost mAuditPost;
    final AuditUploadManager mAuditUploadManager;
    protected final ServerImpl mServerService;

    AuditTask(final AuditPost auditPost,
              AuditUploadManager auditUploadManager,
              ServerImpl serverImpl) {

        this.mAuditPost = auditPost;
        this.mServerService = serverImpl;
        this.mAuditUploadManager = auditUploadManager;

        // Must be assigned before startTask runs, since startTask subscribes to it.
        this.mUploader =
                Observable.just(auditPost)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(this::startUploadAudit)
                .doOnError(e -> mAuditUploadManager.errorHandler(auditPost.getSyncId(), e))
                .flatMap(mAuditUploadManager::setUploaded)
                .flatMap(l -> mAuditUploadManager.finish(this));

        startTask();

    }

    public abstract Observable<AuditPost> startUploadAudit(AuditPost auditPost);

    public abstract void stopTask();

    public abstract void startTask();

    /**
     * Returns null when the error body is missing or can't be read, since any exception here is
     * caught.
     */
    String parseErrorBody(Response response) {
        try {
            return response.errorBody().string();
        } catch (Exception e) {
            return null;
        }
    }

    public AuditPost getAuditPost() {
        return mAuditPost;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AuditTask)) return false;

        AuditTask auditTask = (AuditTask) o;

        // Equality depends only on the post; subclasses add their subscription on top.
        return mAuditPost != null ? mAuditPost.equals(auditTask.mAuditPost) : auditTask.mAuditPost == null;
    }

    @Override
    public int hashCode() {
        return mAuditPost != null ? mAuditPost.hashCode() : 0;
    }
}
