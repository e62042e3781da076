/*
 * Downloads reports by ID in the background and stores them in the user's Realm, showing progress
 * in a dialog or a notification. IDs pass through a PublishProcessor into one long-lived pipeline:
 * each report is fetched, its POS checklist is fetched if absent, and the report is reshaped and
 * inserted; a fetch or store failure becomes a stub report so the batch goes on. reportQueueList
 * holds the IDs still pending, and the pipeline completes once it empties, which runs cleanup to
 * reset counters, the dialog and the notification. startDownloadReports either appends to a
 * running batch or starts a new subscription, while downloadSingleReport fetches one report
 * outside the batch with its own dialogs.
 */
package talvanor.kanonier_v2.services;

import android.annotation.SuppressLint;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;
import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.processors.PublishProcessor;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;
import io.realm.RealmList;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import java9.util.Optional;
import java9.util.stream.Collectors;
import java9.util.stream.Stream;
import java9.util.stream.StreamSupport;

import talvanor.kanonier_v2.DownloadTools;
import talvanor.kanonier_v2.KanonierFragmentManager;
import talvanor.kanonier_v2.R;
import talvanor.kanonier_v2.RealmUtils;
import talvanor.kanonier_v2.model.dbmodel.Audit;
import talvanor.kanonier_v2.model.dbmodel.AuditCriteria;
import talvanor.kanonier_v2.model.dbmodel.Claim;
import talvanor.kanonier_v2.model.dbmodel.RateReason;
import talvanor.kanonier_v2.model.dbmodel.Report;
import talvanor.kanonier_v2.model.dbmodel.Review;
import talvanor.kanonier_v2.model.dbmodel.ReviewReason;
import talvanor.kanonier_v2.model.enums.AuditType;
import talvanor.kanonier_v2.ui.activities.KanonierActivity;
import talvanor.kanonier_v2.utils.DisplayUtils;
import talvanor.kanonier_v2.utils.Utils;

public class ReportDownloadManager {
    private final String LOG_TAG = getClass().getSimpleName();
    private final int NOTIFY_ID = 0;
    /**
     * A PublishProcessor delivers only to current subscribers, so IDs emitted while nothing is
     * subscribed are lost.
     */
    private PublishProcessor<Long> subject;
    /**
     * IDs accepted for download and not yet processed: filled before IDs are emitted, emptied one
     * by one in takeWhile, and the pipeline completes when it becomes empty.
     */
    private HashSet<Long> reportQueueList;
    private Disposable mSubscription;

    private NotificationManager mNotifyManager;
    private NotificationCompat.Builder mNotifyBuilder;
    public static final String CHANNEL_ID = "talvanor.kanonier_v2.services.KANONIER";
    public static final String CHANNEL_NAME = "KANONIER CHANNEL";

    private ProgressDialog mProgressDialog;
    private AppCompatDialog mErrorDialog;
    private AlertDialog mNoErrorDialog;
    private Flowable<Report> mDownloadReportFlowable;

    /**
     * Batch total and finished count, shown as "done of total" in the dialog and the notification;
     * createNewQueue and cleanup reset both.
     */
    private int reports_num = 0;
    private int reports_dwn = 0;

    /**
     * Held weakly so this manager does not keep the activity alive; getContext returns null once
     * the activity has been collected.
     */
    private WeakReference<KanonierActivity> mActivity;
    private KanonierFragmentManager mFragmentManager;
    private DownloadTools mDownloadTools;
    private RealmService mRealmService;
    private AppPreferences mAppPreferences;
    private UserService mUserService;


    public ReportDownloadManager(WeakReference<KanonierActivity> activity, DownloadTools downloadTools, RealmService realmService, AppPreferences appPreferences, UserService userService, KanonierFragmentManager kanonierFragmentManager) {
        reportQueueList = new HashSet<>();
        subject = PublishProcessor.create();
        this.mDownloadTools = downloadTools;
        this.mActivity = activity;
        this.mRealmService = realmService;
        this.mFragmentManager = kanonierFragmentManager;
        this.mAppPreferences = appPreferences;
        this.mUserService = userService;
        createErrorDialog();
        createNoErrorDialog();

        // Built once and subscribed by createNewQueue. flatMap runs the downloads on the io
        // scheduler, so several reports can be in flight and can finish out of order. A failed
        // chain yields a stub instead of an error, so one bad ID cannot end the stream.
        mDownloadReportFlowable = subject
                .onBackpressureBuffer()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(subscription -> displayDialog())
                .observeOn(Schedulers.io())
                .flatMap(reportID -> generateObservable(reportID)
                        .onErrorReturn(throwable -> stubReport(reportID, throwable)))
                .observeOn(AndroidSchedulers.mainThread())
                .takeWhile(report -> {
                    // Runs on the main thread and broadcasts stub reports too. When the last
                    // pending ID is removed the predicate returns false, so that final report
                    // skips doOnNext and the stream completes, which runs cleanup through
                    // doFinally. Example: with the queue {5, 7}, report 7 arrives and leaves {5},
                    // so it passes; report 5 then leaves {} and the stream ends.
                    notifyAboutNewReport(report.getId());
                    reportQueueList.remove(report.getId());
                    return !reportQueueList.isEmpty();
                })
                .doOnNext(this::generateSecondObservable)
                .doFinally(this::cleanup)
                .subscribeOn(AndroidSchedulers.mainThread());

    }

    /**
     * Counts one finished report and refreshes whichever progress display exists: the dialog while
     * it is shown, or the notification once the download has been moved to the background.
     */
    private void generateSecondObservable(Report report) {
        reports_dwn++;
        if ((mProgressDialog != null) && (mProgressDialog.isShowing())) {
            mProgressDialog.setMessage(getContext().getString(R.string.load_reports) + reports_dwn + " из " + reports_num);
        }
        if (mNotifyBuilder != null && (mNotifyManager) != null) {
            mNotifyBuilder.setContentText(getContext().getString(R.string.load_reports) + reports_dwn + " из " + reports_num);
            mNotifyManager.notify(NOTIFY_ID, mNotifyBuilder.build());
        }
    }

    /**
     * Per-ID chain: fetch, make sure the POS checklist exists, then reshape and store; the last
     * two steps pass stub reports through unchanged.
     */
    private Flowable<Report> generateObservable(Long reportID) {
        return getReport(reportID)
                .flatMap(this::getChecklist)
                .flatMap(this::putReportsToDb);
    }

    private KanonierActivity getContext() {
        return mActivity.get();
    }

    private Flowable<Report> getReport(final Long id) {
        // Deferred so the fetch starts only on subscription; a fetch error becomes a stub here,
        // before the later steps run.
        return Flowable.defer(() -> mDownloadTools.getReport(id)
                .onErrorReturn(throwable -> stubReport(id, throwable)));
    }

    /**
     * Prints the error and stands in for the report it kept from being fetched or stored.
     */
    private static Report stubReport(Long id, Throwable throwable) {
        throwable.printStackTrace();
        Report stubReport = new Report();
        stubReport.setId(id);
        stubReport.setStubReport(true);
        return stubReport;
    }

    public void stop() {
        // Disposing cancels the pipeline, and its doFinally then runs cleanup.
        subject = null;
        if (mSubscription != null) {
            mSubscription.dispose();
        }
    }

    public Boolean isDownloadStarted() {
        return mSubscription != null && !mSubscription.isDisposed();
    }

    public HashSet<Long> getReportQueueList() {
        return reportQueueList;
    }

    /**
     * Used only while a batch subscription is live: it raises the total and feeds the IDs straight
     * into the running pipeline. startDownloadReports has already put these IDs in
     * reportQueueList, so adding them again leaves the set unchanged.
     */
    private void addReportsToQueue(List<Long> oldRequeue) {
        reports_num += oldRequeue.size();
        for (Long aLong : oldRequeue) {
            subject.onNext(aLong);
            reportQueueList.add(aLong);
        }
        if (mNotifyBuilder != null) {
            mNotifyBuilder.setContentText(getContext().getString(R.string.load_reports) + reports_dwn + " из " + reports_num);
            mNotifyManager.notify(NOTIFY_ID, mNotifyBuilder.build());
        }
        DisplayUtils.createToast(getContext(), "Отчеты добавлены в очередь для загрузки!", Toast.LENGTH_SHORT);
    }

    //ВЫПОЛНИТЬ ОПТИМИЗАЦИЮ ЗАПРОСОВ ДЛЯ ПРОВЕРКИ NULL
    @SuppressLint("CheckResult")
    public void startDownloadReports(Set<Long> reportIds) {
        List<Long> newRequeue = new ArrayList<>(reportIds);
        List<Long> oldRequeue = new ArrayList<>();
        // A fresh Realm reference is opened just for the lookup and closed in finally.
        Realm uiRealm = mRealmService.getRealmInstance();

        try {
            // Keeps only IDs that are neither stored nor already queued, and reserves them in
            // reportQueueList at once so a repeated request cannot queue them twice. Example: for
            // a request {1, 2, 3} where 1 is stored and 2 is queued, only 3 goes on.
            StreamSupport.stream(newRequeue)
                    .filter(aLong -> RealmUtils.getReport(uiRealm, aLong) == null && !reportQueueList.contains(aLong))
                    .forEach(aLong -> {
                        reportQueueList.add(aLong);
                        oldRequeue.add(aLong);
                    });
        } finally {
            if (uiRealm != null) {
                uiRealm.close();
            }
        }

        if (!oldRequeue.isEmpty()) {
            // With a live subscription the IDs join the current batch; otherwise a new batch is
            // started.
            if (mSubscription != null && !mSubscription.isDisposed()) {
                addReportsToQueue(oldRequeue);
            } else {
                // createNewQueue subscribes the pipeline, but the subscription itself happens
                // later on the main thread. PublishProcessor drops IDs sent before a subscriber
                // exists, so they are emitted only after a 500 ms delay, on the main thread like
                // the IDs addReportsToQueue sends.
                Observable.just(oldRequeue)
                        .observeOn(Schedulers.io())
                        .subscribeOn(Schedulers.io())
                        .doOnNext(this::createNewQueue)
                        .delay(500, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .flatMapIterable(reportIdsList -> reportIdsList)
                        .subscribe((Long reportID) -> subject.onNext(reportID));
            }
        }
    }


    public void downloadSingleReport(Long reportID) {
        Realm realm = mRealmService.getRealmInstance();
        try {
            // During a batch the ID joins the queue, which skips it if it is stored or already
            // queued, and no dialog is shown here.
            if (mSubscription != null && !mSubscription.isDisposed()) {
                startDownloadReports(Stream.of(reportID).collect(Collectors.toSet()));
            } else if (RealmUtils.getReport(realm, reportID) == null) {
                mProgressDialog = new ProgressDialog(getContext());
                mProgressDialog.setMessage("Загрузка отчета: " + reportID);
                generateObservable(reportID)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(subscription -> mProgressDialog.show())
                        .subscribe((Report downloadedReport) -> {
                            mProgressDialog.hide();
                            // getReport turns a fetch error into a stub, which counts as failure
                            // here; errors from the later steps reach the error handler below
                            // instead.
                            if (downloadedReport.isStubReport()) {
                                mErrorDialog.show();
                            } else {
                                notifyAboutNewReport(downloadedReport.getId());
                                showNoErrorDialog(downloadedReport.getId());
                            }
                        }, throwable -> {
                            throwable.printStackTrace();
                            mProgressDialog.hide();
                            mErrorDialog.show();
                        });
            } else {
                // Already stored, so the user is only offered to open it.
                showNoErrorDialog(reportID);
            }
        } finally {
            if (realm != null) {
                realm.close();
            }
        }

    }

    private void showNoErrorDialog(Long reportID) {
        // The positive button is replaced on each call so that it opens the report just loaded,
        // not an earlier one.
        mNoErrorDialog.setButton(AlertDialog.BUTTON_POSITIVE, "Да", (dialog, which) -> mFragmentManager.openReport(reportID));
        mNoErrorDialog.show();
    }

    @SuppressLint("CheckResult")
    private void createNoErrorDialog() {
        // Built once in the constructor, from the activity held at that time.
        mNoErrorDialog = new AlertDialog.Builder(getContext(), R.style.AppCompatAlertDialogStyle).create();
        mNoErrorDialog.setTitle("Отчет загружен.");
        mNoErrorDialog.setMessage("Открыть отчет?");
        mNoErrorDialog.setButton(AlertDialog.BUTTON_NEGATIVE, "Нет", (dialog, which) -> {
        });
    }

    private void createErrorDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.AppCompatAlertDialogStyle);
        builder.setTitle("Ошибка загрузки отчета.");
        builder.setMessage("Отчет недоступен для загрузки.");
        builder.setPositiveButton("Ok", null);
        mErrorDialog = builder.create();
    }

    /**
     * Runs on an io thread from startDownloadReports. Unlike addReportsToQueue, it sets the total
     * rather than adding to it and resets the finished count. Because of subscribeOn, subscribe
     * here only schedules the subscription on the main thread.
     */
    private void createNewQueue(List<Long> oldRequeue) {
        reportQueueList.addAll(oldRequeue);
        reports_num = oldRequeue.size();
        reports_dwn = 0;
        if (mSubscription == null || mSubscription.isDisposed()) {
            mSubscription = mDownloadReportFlowable
                    .subscribe(rep -> {
                    }, Throwable::printStackTrace, () -> {
                    });
        }
    }

    @SuppressLint("CheckResult")
    private void displayDialog() {
        mProgressDialog = new ProgressDialog(getContext());
        mProgressDialog.setTitle(null);
        // Shown at subscription, before any report has finished, so the count starts at 1.
        mProgressDialog.setMessage("Загрузка отчетов: 1 из " + reports_num);
        // The buttons get null listeners here and their click listeners after show(), so a click
        // does not dismiss the dialog by itself.
        mProgressDialog.setButton(AlertDialog.BUTTON_NEUTRAL, "Загружать в фоновом режиме", (DialogInterface.OnClickListener) null);
        mProgressDialog.setButton(AlertDialog.BUTTON_NEGATIVE, "Отмена", (DialogInterface.OnClickListener) null);
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();

        mProgressDialog.getButton(AlertDialog.BUTTON_NEUTRAL).setOnClickListener(view -> createNotification());
        // Disposing lets doFinally run cleanup, which dismisses this dialog; the button is
        // disabled so it cannot be pressed twice.
        mProgressDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(view -> {
            Button btnView = (Button) view;
            btnView.setText("Отменяется...\nМакс: 30сек");
            btnView.setTextColor(Color.RED);
            view.setEnabled(false);
            mSubscription.dispose();
        });
    }

    private Flowable<Report> getChecklist(Report report) {
        return Flowable.fromCallable(() -> {
            if (!report.isStubReport()) {
                Realm checkRealm = mRealmService.getRealmInstance();
                try {
                    //------------------Получаем ЧЕКЛИСТ ТОЧКИ-------------
                    if (RealmUtils.getCheckListByPos(checkRealm, report.getPos().getId()) == null) {
                        try {
                            mDownloadTools.startPOSsDownload(true, report.getPos().getId())
                                    .blockingSingle();
                        } catch (Exception e) {
                            FirebaseCrashlytics.getInstance().log("REPORT ID: " + report.getId() + "POS ID:" + report.getPos().getId());
                            FirebaseCrashlytics.getInstance().recordException(e);
                        }
                    }
                } finally {
                    if (checkRealm != null) {
                        checkRealm.close();
                    }
                }
            }
            return report;
        });
    }

    @SuppressLint("NewApi")
    private void createNotification() {
        mNotifyManager = (NotificationManager)
                getContext().getSystemService(Context.NOTIFICATION_SERVICE);
        // The dialog closes and the download moves to the notification only when a notification
        // manager is available.
        if (mNotifyManager != null) {
            mProgressDialog.dismiss();
            // The notification's cancel action sends a "cancelDownload" broadcast.
            Intent intent = new Intent("cancelDownload");
            PendingIntent pIntent = PendingIntent.getBroadcast(getContext(), 0, intent, 0);

            // Create a notification and set its various attributes
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                int importance = NotificationManager.IMPORTANCE_DEFAULT;
                NotificationChannel mChannel = new NotificationChannel(
                        CHANNEL_ID, CHANNEL_NAME, importance);
                mChannel.setDescription(CHANNEL_NAME);
                mNotifyManager.createNotificationChannel(mChannel);
            }

            mNotifyBuilder = new NotificationCompat.Builder(getContext(), CHANNEL_ID)
                    .setSmallIcon(R.drawable.icon)
                    .setContentTitle("Загрузка...")
                    .setAutoCancel(false)
                    .setOngoing(true)
                    .addAction(R.drawable.icon, "Отмена", pIntent)
                    .setContentText("Загрузка отчета: " + reports_dwn + " из " + reports_num);

            mNotifyManager.notify(NOTIFY_ID, mNotifyBuilder.build());
        }

    }

    /**
     * Runs the same reset that doFinally runs when the pipeline ends.
     */
    public void triggerCancel() {
        cleanup();
    }

    /**
     * Called through doFinally on completion or cancellation, and from triggerCancel. Clearing the
     * queue and the counters lets the next startDownloadReports begin a fresh batch; cancelAll
     * removes every notification this app has shown, not only the progress one.
     */
    private void cleanup() {
        Log.e(LOG_TAG, "Cleanup");
        reports_dwn = 0;
        reports_num = 0;
        reportQueueList.clear();

        Optional.ofNullable(mProgressDialog)
                .ifPresent(ProgressDialog::dismiss);

        Optional.ofNullable(mNotifyManager)
                .ifPresent(NotificationManager::cancelAll);
        mNotifyBuilder = null;

        // After this, isDownloadStarted reports false and startDownloadReports subscribes again
        // for the next batch.
        if (mSubscription != null && !mSubscription.isDisposed()) {
            mSubscription.dispose();
            mSubscription = null;
        }
    }

    private void notifyAboutNewReport(Long reportID) {
        // Local broadcast "report-downloaded" carrying the ID under the "reportId" extra.
        Intent intent = new Intent("report-downloaded");
        intent.putExtra("reportId", reportID);
        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
        Log.d(LOG_TAG, "Notify about report downloaded: " + reportID);
    }


    private Flowable<Report> putReportsToDb(Report report) {
        return Flowable.fromCallable(() -> {
            if (!report.isStubReport()) {
                // Stubs are returned unchanged; for real reports the POS ID is copied from the
                // nested POS into a flat field.
                report.setPosId(report.getPos().getId());
                // A non-empty review reason and a non-empty rate reason are each appended to the
                // contract's reason list as a ReviewReason with "0", and only when that list
                // exists; the rate reason is then also kept as a string.
                Optional.ofNullable(report.getReview())
                        .filter(review -> !TextUtils.isEmpty(review.getReason()))
                        .map(Review::getReason)
                        .ifPresent(reason -> Optional.ofNullable(report.getContract().getReasons())
                                .ifPresent(reviewReason -> reviewReason.add(new ReviewReason(reason, "0"))));

                Optional.ofNullable(report.getRateReason())
                        .filter(rateReason -> !TextUtils.isEmpty(rateReason.getValue()))
                        .map(RateReason::getValue)
                        .ifPresent(rateReason -> Optional.ofNullable(report.getContract().getReasons())
                                .ifPresent(reviewReason -> {
                                    reviewReason.add(new ReviewReason(rateReason, "0"));
                                    report.setRateReasonStr(rateReason);
                                }));

                // The comment and the claim notes are merged, each followed by a newline, then
                // trimmed: comment "A" with notes "B" gives "A\nB", and notes "B" alone gives "B".
                StringBuilder fullTextComment = new StringBuilder("");
                Optional.ofNullable(report.getComment())
                        .filter(s -> !TextUtils.isEmpty(s))
                        .ifPresent(comment -> {
                            fullTextComment.append(comment);
                            fullTextComment.append("\n");
                        });

                Optional.ofNullable(report.getClaim())
                        .filter(claim1 -> !TextUtils.isEmpty(claim1.getNotes()))
                        .map(Claim::getNotes)
                        .ifPresent(claim -> {
                            fullTextComment.append(claim);
                            fullTextComment.append("\n");
                        });

                report.setComment(fullTextComment.toString().trim());

                // Each media filename becomes a full URL for the chosen server, then is
                // percent-encoded with the listed characters kept literal so the URL's separators
                // survive.
                StreamSupport.stream(report.getMediaContent())
                        .forEach(media -> {
                            String file = Utils.generateImageUrl(media.getFilename(), mAppPreferences.getDebugServer());
                            String encodedImage = Uri.encode(file, "@#&=*+-_.,:!?()/~'%");
                            media.setFile(encodedImage);
                        });

                //------------------Генерируем аудит---------------
                report.setCreatedAudits(new RealmList<>());

                // With criteria present, one audit is built for each AuditType except independent;
                // the criteria list is then emptied, so the criteria are stored only inside the
                // audits.
                if (!report.getAuditCriterias().isEmpty()) {
                    final AuditType[] types = AuditType.values();

                    for (AuditType auditType : types) {
                        if (auditType == AuditType.independent) {
                            continue;
                        }
                        createAudit(auditType, report);
                    }
                    report.getAuditCriterias().clear();
                }
                // The report is inserted in its own transaction on a fresh Realm reference that is
                // closed afterwards; an exception here fails this chain, which in the batch
                // pipeline becomes a stub.
                Realm backgroundRealm = mRealmService.getRealmInstance();
                try {
                    backgroundRealm.executeTransaction(bgRealm -> {
                        bgRealm.insert(report);
                    });
                } finally {
                    if (backgroundRealm != null) {
                        backgroundRealm.close();
                    }
                }
            }
            return report;
        });
    }

    private void createAudit(AuditType auditType, Report report) {
        Audit audit = new Audit();
        audit.setAuditValues(new RealmList<>());
        audit.setId(System.nanoTime());
        audit.setReport(report);
        audit.setReportId(report.getId());
        audit.setCreatedAudit(true);
        audit.setType(auditType.name());

        // Supervisor is checked first, so a user who is both gets only supervisor criteria; a user
        // who is neither still gets an audit, with no values.
        if (mUserService.isSuprevisor()) {
            StreamSupport.stream(report.getAuditCriterias())
                    .filter(AuditCriteria::getSupervisor)
                    .forEach(auditCriteria -> {
                        Log.e(LOG_TAG, "ID: " + auditCriteria.getId() + " " + auditCriteria.getTitle());
                        audit.getAuditValues().add(auditCriteria.clone());
                    });
        } else if (mUserService.isAuditor()) {
            StreamSupport.stream(report.getAuditCriterias())
                    .filter(AuditCriteria::getAuditor)
                    .forEach(auditCriteria -> audit.getAuditValues().add(auditCriteria.clone()));
        }
        report.getCreatedAudits().add(audit);
    }
}
