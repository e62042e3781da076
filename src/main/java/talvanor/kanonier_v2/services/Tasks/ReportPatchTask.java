/*
 * Uploads a report as a patch to the server on an IO thread, starting as soon as the task is
 * constructed. The base constructor builds the upload pipeline and calls startTask, which
 * subscribes to it and keeps the Disposable so stopTask can cancel it. The pipeline calls
 * startUploadReport, which sends the patch, lets the manager mark the report uploaded and re-emits
 * the original post. On failure the error goes to Crashlytics and the manager is told to finish
 * this task.
 */
package talvanor.kanonier_v2.services.Tasks;

import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import talvanor.kanonier_v2.api.ServerImpl;
import talvanor.kanonier_v2.model.serverModel.PatchReport;
import talvanor.kanonier_v2.model.serverModel.ReportPost;
import talvanor.kanonier_v2.services.ReportUploadManager;

public class ReportPatchTask extends ReportTask {
    private static final String LOG_TAG = ReportReviewTask.class.getSimpleName();

    public ReportPatchTask(ReportUploadManager reportUploadManager, ServerImpl serverService, ReportPost reportPost) {
        super(reportUploadManager, serverService, reportPost);
    }

    /**
     * Assigned by startTask while the base constructor is still running; having no initializer, it
     * keeps that value after super returns.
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
                    err.printStackTrace();
                    FirebaseCrashlytics.getInstance().recordException(err);
                    // The base pipeline reaches finish only on success, so the error path calls it
                    // here and the manager's finish runs on both outcomes.
                    this.mReportUploadManager.finish(this).subscribe();
                }
        );

    }

    @Override
    public Observable<ReportPost> startUploadReport(ReportPost reportPost) {
        // Defer moves the patchReport call and the PatchReport cast to subscription time, and an
        // exception thrown there, such as a ClassCastException for a post that is not a
        // PatchReport, is delivered as onError.
        return Observable.defer(() -> {

            return mServerService.patchReport(
                    reportPost.getReportId(),
                    (PatchReport) reportPost,
                    reportPost.getMediaList()
            )
                    .flatMap(report -> mReportUploadManager.setReportUploaded(reportPost, report))
                    .flatMap(res1 -> {
                        // Each item from setReportUploaded is dropped and replaced by the original
                        // post.
                        return Observable.just(reportPost);
                    });
        });
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ReportPatchTask)) return false;
        if (!super.equals(o)) return false;

        ReportPatchTask task = (ReportPatchTask) o;

        // The subscription is part of equality, so two tasks for the same post are equal only if
        // they also share subscription, server and manager.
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
