/*
 * Polls the local Realm database every five seconds for reports whose sync status is neither
 * Cancelled nor Uploaded, turns each one into a PatchReport or a ReportReview, and wraps it in a
 * matching upload task. queueList and tasksList are shared between the timer callback and the
 * tasks. An id enters queueList when its task is made and leaves it in finish, so it is not picked
 * again in between. setReportUploaded writes the server's result back to the local report, and
 * stop halts the tasks and then the timer.
 */
package talvanor.kanonier_v2.services;

import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.HashSet;
import java.util.List;
import java.util.concurrent.TimeUnit;

import java9.util.Optional;
import java9.util.stream.Collectors;
import java9.util.stream.StreamSupport;

import talvanor.kanonier_v2.api.ServerImpl;
import talvanor.kanonier_v2.exceptions.LocalReportNotFound;
import talvanor.kanonier_v2.model.dbmodel.Report;
import talvanor.kanonier_v2.model.enums.SyncStatus;
import talvanor.kanonier_v2.model.serverModel.PatchReport;
import talvanor.kanonier_v2.model.serverModel.ReportPost;
import talvanor.kanonier_v2.model.serverModel.ReportReview;
import talvanor.kanonier_v2.services.Tasks.ReportPatchTask;
import talvanor.kanonier_v2.services.Tasks.ReportReviewTask;
import talvanor.kanonier_v2.services.Tasks.ReportTask;

/**
 * Effectively uploads the reports to the server,
 * works asynchronously, uploads several reports at once.
 */

public class ReportUploadManager extends UploadManager {


    private final String LOG_TAG = ReportUploadManager.class.getSimpleName();


    /**
     * Ids of reports that have a task running. getNotUploadedReports skips these ids and offers
     * none once two are held. Only finish removes an id.
     */
    private volatile HashSet<Long> queueList = new HashSet<>();

    /**
     * Tasks made by the timer callback, kept so that stop can reach each one and finish can drop
     * it when it is done.
     */
    private volatile HashSet<ReportTask> tasksList = new HashSet<>();

    /**
     * Subscription to the five-second poll. Disposing it in stop ends polling.
     */
    private final Disposable mTimeTicker;

    /**
     * The following code implements an asynchronous queue:
     * every 5 seconds, while fewer than 2 reports are queued,
     * it takes the not uploaded reports and hands them to upload tasks.
     */

    public ReportUploadManager(ServerImpl serverService, RealmService realmService) {
        super(realmService, serverService);

        // Every stage runs on the computation scheduler. Each tick emits zero or more report ids,
        // and convertReportToUpload turns each id into one upload model.
        mTimeTicker = Observable
                .interval(5000, TimeUnit.MILLISECONDS, Schedulers.computation())
                .observeOn(Schedulers.computation())
                .subscribeOn(Schedulers.computation())
                .flatMap(s -> getNotUploadedReports())
                .flatMap(this::convertReportToUpload)
                .subscribe(report -> {
                    Log.d(LOG_TAG, "Next report: " + report.getReportId());
                    // The id is marked as queued as soon as its model arrives, so the next tick
                    // already skips it.
                    queueList.add(report.getReportId());

                    // The model class chosen in convertReportToUpload decides the task type.
                    if (report instanceof ReportReview) {
                        tasksList.add(new ReportReviewTask(this, mServerService, report));
                    } else if (report instanceof PatchReport) {
                        tasksList.add(new ReportPatchTask(this, mServerService, report));
                    }

                }, e ->
                {
                    // Failures from querying, loading or converting arrive here; they are printed
                    // and also recorded in Crashlytics.
                    e.printStackTrace();
                    FirebaseCrashlytics.getInstance().recordException(e);
                });
    }

    public void stop() {

        // Every known task is asked to stop before the timer is disposed.
        StreamSupport
                .stream(tasksList)
                .forEach(ReportTask::stopTask);

        if (mTimeTicker != null && !mTimeTicker.isDisposed()) {
            mTimeTicker.dispose();
        }
    }

    /**
     * Reloads the report by id under the same not-uploaded filter. A report that was uploaded or
     * cancelled since the poll therefore ends in LocalReportNotFound rather than a model. The
     * Realm is opened and closed inside the callable, so it stays on the thread that runs it.
     */
    private Observable<ReportPost> convertReportToUpload(long reportId) {

        return Observable.fromCallable(() -> {

            ReportPost result;

            try (Realm realm = mRealmService.getRealmInstance()) {
                result = Optional
                        .ofNullable(getReportForUploading(realm, reportId))
                        .map(report -> {
                            // Example: a report whose sync reports isReportPatch becomes a
                            // PatchReport and later a ReportPatchTask; every other report becomes
                            // a ReportReview and a ReportReviewTask.
                            if (report.getSync().isReportPatch()) {
                                return new PatchReport(report, realm);
                            } else {
                                return new ReportReview(report, realm);
                            }
                        })
                        .orElseThrow(() -> new LocalReportNotFound(reportId));
            }

            return result;
        });

    }


    private Observable<Long> getNotUploadedReports() {
        // Deferred so that the query runs again on every tick instead of once when the chain is
        // built.
        return Observable.defer(() -> {
            List<Long> ids ;

            try (Realm realm = mRealmService.getRealmInstance()) {
                // Both filters read queueList as it is while the ids are collected. Example: with
                // {7, 9} queued the list is empty until finish frees one; with only 7 queued,
                // every listed id except 7 passes.
                ids = StreamSupport.stream(getNotUploadedReports(realm).findAll())
                        .map(Report::getId)
                        .filter(id -> queueList.size() < 2)
                        .filter(id -> !queueList.contains(id))
                        .collect(Collectors.toList());
            }
            return Observable.fromIterable(ids);
        });
    }

    /**
     * Returns null when no report with this id still matches the not-uploaded filter.
     */
    private Report getReportForUploading(Realm realm, Long id) {
        return getNotUploadedReports(realm)
                .equalTo("id", id)
                .findFirst();
    }

    /**
     * Matches reports that have a sync record whose status is not Cancelled or Uploaded, so Error
     * and the other statuses are offered again. The status is compared as the enum ordinal, so
     * reordering SyncStatus changes which rows match.
     */
    public RealmQuery<Report> getNotUploadedReports(Realm realm) {
        return realm.where(Report.class)
                .isNotNull("sync")
                .and()
                .not()
                .in("sync.syncStatus", new Integer[]{
                        SyncStatus.Cancelled.ordinal(),
                        SyncStatus.Uploaded.ordinal()
                });
    }

    /**
     * Builds an Observable; nothing is written until it is subscribed. The Report passed as
     * reportId supplies the values that are written back.
     */
    public Observable<ReportPost> setReportUploaded(ReportPost sent, Report reportId) {

        return Observable.fromCallable(() -> {

            sent.setServerReport(reportId);

            try (Realm realm = mRealmService.getRealmInstance()) {
                // If the local report is already Uploaded or Cancelled, the lookup gives null and
                // the transaction changes nothing, yet sent is still returned.
                realm.executeTransaction(r -> Optional
                        .ofNullable(getReportForUploading(r, reportId.getId()))
                        .ifPresent(report -> {
                            report.getSync().setSyncStatus(SyncStatus.Uploaded);
                            report.setReportUploaded(true);
                            report.setRateStatus(reportId.getRateStatus());
                            report.setReviewStatus(reportId.getReviewStatus());
                            report.setComment(reportId.getComment());
                            // Only reviews not already in the local list, as judged by contains,
                            // are appended, so repeating the call adds no duplicates.
                            StreamSupport
                                    .stream(reportId.getReviews())
                                    .filter(review -> !report.getReviews().contains(review))
                                    .forEach(review -> report.getReviews().add(review));
                        })
                );
            }

            Log.d(LOG_TAG, "Report uploaded: " + reportId.getId());
            return sent;
        });
    }

    /**
     * Frees the task's report id so that a later tick can queue that report again if it is still
     * not uploaded. This runs only when the Observable is subscribed.
     */
    public Observable<ReportPost> finish(ReportTask task) {
        return Observable
                .fromCallable(() -> {
                    Log.d(LOG_TAG, "Remove from queue: " + task.getReportPost().getReportId());
                    tasksList.remove(task);
                    queueList.remove(task.getReportPost().getReportId());
                    return task.getReportPost();
                });

    }
}
