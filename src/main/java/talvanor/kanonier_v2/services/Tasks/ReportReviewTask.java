/*
 * Uploads a report as a review on an IO thread, beginning when the task is constructed. The base
 * constructor builds the pipeline and calls startTask, which subscribes and keeps the Disposable
 * for stopTask. The pipeline calls startUploadReport to send the review and let the manager mark
 * the report uploaded. Errors are logged to Crashlytics and the manager is told to finish the
 * task.
 */
package talvanor.kanonier_v2.services.Tasks;

import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import talvanor.kanonier_v2.api.ServerImpl;
import talvanor.kanonier_v2.model.serverModel.ReportPost;
import talvanor.kanonier_v2.model.serverModel.ReportReview;
import talvanor.kanonier_v2.services.ReportUploadManager;

public class ReportReviewTask extends ReportTask {
    private static final String LOG_TAG = ReportReviewTask.class.getSimpleName();

    public ReportReviewTask(ReportUploadManager reportUploadManager, ServerImpl serverService, ReportPost reportPost) {
        super(reportUploadManager, serverService, reportPost);
    }

    /**
     * Set by startTask during the base constructor; with no initializer, that value survives after
     * super returns.
     */
    private Disposable mSubscription;

    @Override
    public void stopTask() {
        if (mSubscription != null && !mSubscription.isDisposed()) {
            mSubscription.dispose();
        }
    }

    @Override
    public void startTask() {
        mSubscription = mUploader.subscribe(
                res -> {
                    Log.d(LOG_TAG, "Report uploaded: " + res.getReportId());
                },
                err -> {
                    FirebaseCrashlytics.getInstance().log("Report_uploader_fail_".concat(err.toString()));
                    FirebaseCrashlytics.getInstance().recordException(err);
                    // The base pipeline reaches finish only on success, so this call covers the
                    // failure case.
                    this.mReportUploadManager.finish(this).subscribe();
                }
        );

    }

    @Override
    public Observable<ReportPost> startUploadReport(ReportPost reportPost) {

        // This runs inside the base pipeline's flatMap, so a post that is not a ReportReview makes
        // the cast throw inside the mapper, which RxJava delivers as onError. Unlike the patch
        // task, the items from setReportUploaded pass through unchanged.
        return mServerService.reviewReport(
                reportPost.getReportId(),
                (ReportReview) reportPost,
                reportPost.getMediaList()
        )
                .flatMap(report -> mReportUploadManager.setReportUploaded(reportPost, report));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ReportReviewTask)) return false;
        if (!super.equals(o)) return false;

        ReportReviewTask task = (ReportReviewTask) o;

        // Equality also requires the same subscription, server and manager, not just the same
        // post.
        if (mSubscription != null ? !mSubscription.equals(task.mSubscription) : task.mSubscription != null)
            return false;
        if (mServerService != null ? !mServerService.equals(task.mServerService) : task.mServerService != null)
            return false;
        return mReportUploadManager != null ? mReportUploadManager.equals(task.mReportUploadManager) : task.mReportUploadManager == null;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (mSubscription != null ? mSubscription.hashCode() : 0);
        result = 31 * result + (mServerService != null ? mServerService.hashCode() : 0);
        result = 31 * result + (mReportUploadManager != null ? mReportUploadManager.hashCode() : 0);
        return result;
    }
}
