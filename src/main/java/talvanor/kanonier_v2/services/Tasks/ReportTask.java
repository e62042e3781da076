/*
 * Base for report upload tasks. The constructor stores the post and services, builds one
 * IO-scheduled upload pipeline and starts it at once through the subclass's startTask. Subclasses
 * supply the server call in startUploadReport and hold the subscription.
 */
package talvanor.kanonier_v2.services.Tasks;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import talvanor.kanonier_v2.api.ServerImpl;
import talvanor.kanonier_v2.model.serverModel.ReportPost;
import talvanor.kanonier_v2.services.ReportUploadManager;

public abstract class ReportTask {
    private final String LOG_TAG = ReportTask.class.getSimpleName();

    final Observable<ReportPost> mUploader;
    final ServerImpl mServerService;
    final ReportUploadManager mReportUploadManager;
    private final ReportPost mReportPost;

    ReportTask(ReportUploadManager reportUploadManager, ServerImpl serverService, ReportPost reportPost) {
        mReportUploadManager = reportUploadManager;
        mServerService = serverService;
        mReportPost = reportPost;
        // The fields are assigned before this chain and before startTask, because subclasses read
        // mUploader, mServerService and mReportUploadManager from startTask. The chain emits the
        // post, runs the subclass upload, reports any error with the post's sync id, then replaces
        // each success with the manager's finish result.
        mUploader = Observable.just(reportPost)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(this::startUploadReport)
                .doOnError(err -> {
                    mReportUploadManager.errorHandler(mReportPost.getSyncId(), err);
                }).flatMap((res) -> {
                    return mReportUploadManager.finish(this);
                });
        // The upload starts as soon as the task is created
        startTask();
    }

    public ReportPost getReportPost() {
        return mReportPost;
    }

    public abstract Observable<ReportPost> startUploadReport(ReportPost mReportPost);

    public abstract void startTask();

    public abstract void stopTask();

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ReportTask)) return false;

        ReportTask that = (ReportTask) o;

        // Equality and hashCode use only the post and are null-safe; a null post hashes to 0.
        return mReportPost != null ? mReportPost.equals(that.mReportPost) : that.mReportPost == null;
    }

    @Override
    public int hashCode() {
        return mReportPost != null ? mReportPost.hashCode() : 0;
    }
}
