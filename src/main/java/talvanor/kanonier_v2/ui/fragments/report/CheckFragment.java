/*
 * Drives a report-review screen with two spinners, one for a review reason with its penalty and
 * one for a review status, plus a comment box and a save button. reloadUi enables or locks these
 * controls from the geolocation and review-photo state and the user's role. On save, the review is
 * written into Realm in an async transaction, a Sync record is marked for upload, and the screen
 * goes back. The media change listener is created in onCreateView, added in onResume and removed
 * in onPause, so adding a photo re-runs reloadUi while the screen is visible.
 */
package talvanor.kanonier_v2.ui.fragments.report;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.realm.RealmChangeListener;
import io.realm.RealmList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import java9.util.Optional;

import javax.inject.Inject;

import talvanor.kanonier_v2.Kanonier;
import talvanor.kanonier_v2.R;
import talvanor.kanonier_v2.RealmUtils;
import talvanor.kanonier_v2.database.utils.KanonierBaseFragment;
import talvanor.kanonier_v2.model.dbmodel.Geolocation;
import talvanor.kanonier_v2.model.dbmodel.Media;
import talvanor.kanonier_v2.model.dbmodel.Report;
import talvanor.kanonier_v2.model.dbmodel.Review;
import talvanor.kanonier_v2.model.dbmodel.ReviewReason;
import talvanor.kanonier_v2.model.dbmodel.Sync;
import talvanor.kanonier_v2.model.enums.GeolocationType;
import talvanor.kanonier_v2.model.enums.RateStatus;
import talvanor.kanonier_v2.model.enums.ReviewStatus;
import talvanor.kanonier_v2.model.enums.SyncStatus;
import talvanor.kanonier_v2.model.enums.SyncType;
import talvanor.kanonier_v2.services.DateService;
import talvanor.kanonier_v2.services.LocationManager;
import talvanor.kanonier_v2.services.UserService;
import talvanor.kanonier_v2.ui.adapters.EditTextBackEvent;
import talvanor.kanonier_v2.utils.DisplayUtils;
import talvanor.kanonier_v2.utils.Utils;

public class CheckFragment extends KanonierBaseFragment {
    private static final String LOG_TAG = CheckFragment.class.getSimpleName();
    private TextView checkCord;
    private TextView checkPhoto;

    private Spinner mReviewReason;
    private Spinner mReviewStatus;
    private AppCompatButton mSaveReport;
    private EditTextBackEvent mComment;
    private Report report;
    @Inject
    UserService mUserService;
    @Inject
    LocationManager mLocationManager;
    @Inject
    DateService mDateService;
    /**
     * Kept parallel to penaltyList: entry i of both lists belongs to reason-spinner position i,
     * and position 0 is the placeholder whose penalty is "0.00".
     */
    private List<String> reasons;
    private List<String> penaltyList;
    private TextView penalty;
    /**
     * Fires on changes to the report's media list so the photo warning and control locking follow
     * newly added photos.
     */
    private RealmChangeListener<RealmList<Media>> mListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so the injected services are already set when the
        // base class runs its own onCreate.
        Kanonier.getInstance().getUserComponent().inject(this);
        super.onCreate(savedInstanceState);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup parent, Bundle savedInstanceState) {
        super.onCreateView(inflater, parent, savedInstanceState);
        final View root = inflater.inflate(R.layout.fragment_check, parent, false);
        final ScrollView scrollView = (ScrollView)root;
        mReviewStatus = scrollView.findViewById(R.id.reviewStatus);
        mReviewReason = scrollView.findViewById(R.id.reviewReason);
        mSaveReport = root.findViewById(R.id.save_report);
        mComment = root.findViewById(R.id.comment_text);
        checkCord = root.findViewById(R.id.checkCord);
        checkPhoto = root.findViewById(R.id.checkPhoto);
        penalty = root.findViewById(R.id.penalty);
        // The report is read once and then used by every handler set up below and by reloadUi, so
        // it must be loaded before any of them run.
        report = getReport();
        mListener = new RealmChangeListener<RealmList<Media>>() {
            @Override
            public void onChange(RealmList<Media> media) {
                reloadUi();
            }
        };
        // The placeholder is added first so that real reasons start at position 1, which
        // saveReport relies on when it treats position 0 as "no reason".
        reasons = new ArrayList<>();
        penaltyList = new ArrayList<>();
        reasons.add("Не указано");
        penaltyList.add("0.00");
        // Only reasons with a penalty are offered
        for(ReviewReason t: report.getContract().getReasons()) {
            // Skipping reasons without a penalty keeps reasons and penaltyList the same length, so
            // one index is valid for both.
            if(t.getPenalty()!=null){
                reasons.add(t.getName());
                penaltyList.add(t.getPenalty());
            }
        }
        final ArrayAdapter<String> reasonsAdapter = new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_item,
                reasons) {
            @Override
            public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
                if (convertView == null) {
                    LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    convertView = inflater.inflate(R.layout.spinner_item, parent, false);
                }
                TextView tv = convertView.findViewById(R.id.itemView);
                tv.setText(reasons.get(position));
                return convertView;
            }
        };
        reasonsAdapter.setDropDownViewResource(android.R.layout.simple_spinner_item);
        mReviewReason.setAdapter(reasonsAdapter);
        mReviewReason.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the placeholder. For any other position the penalty text comes
                // from the same index in penaltyList, e.g. a reason stored with "150.00" shows
                // "150.00 руб.".
                if(position == 0){
                    penalty.setText("0 руб.");
                } else
                    penalty.setText(String.format("%s руб.", penaltyList.get(position)));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Runs before the status spinner is built, so its enabled state is set again by the status
        // listener below when the initial selection is reported.
        reloadUi();
        final String reviewStatus = report.getReviewStatus();
        final List<String> statusList = new ArrayList<>();
        // The status choices depend on role, report kind and current status. Indices 1, 2, 3 and 5
        // of review_status are offered to an auditor on a plain report, or when the status is
        // NotChecked or Improved. A claim gets only index 4, a revision only index 6, and anything
        // else gets the whole array. saveReport maps the selected position back to a status, so
        // the meaning of each position depends on which list is built here.
        if((mUserService.isAuditor() && !report.isClaim() && !report.isRevision()) ||
                (reviewStatus.equals(ReviewStatus.NotChecked.name()) || reviewStatus.equals(ReviewStatus.Improved.name()))) {
            statusList.add(getResources().getStringArray(R.array.review_status)[1]);
            statusList.add(getResources().getStringArray(R.array.review_status)[2]);
            statusList.add(getResources().getStringArray(R.array.review_status)[3]);
            statusList.add(getResources().getStringArray(R.array.review_status)[5]);
        } else if (report.isClaim()){
            statusList.add(getResources().getStringArray(R.array.review_status)[4]);
        } else if (report.isRevision()) {
            statusList.add(getResources().getStringArray(R.array.review_status)[6]);
        } else
         statusList.addAll(Arrays.asList(getResources().getStringArray(R.array.review_status)));
        final ArrayAdapter<String> statusAdapter = new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_item,
                statusList) {
            @Override
            public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
                if (convertView == null) {
                    LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    convertView = inflater.inflate(R.layout.spinner_item, parent, false);
                }
                TextView tv = convertView.findViewById(R.id.itemView);
                tv.setText(statusList.get(position));
                parent.setVerticalScrollBarEnabled(false);

                return convertView;
            }
        };
        mReviewStatus.setAdapter(statusAdapter);
        mReviewStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Applies only when the report started as NotChecked. Positions 0 and 1 reset the
                // reason to the placeholder and lock it, and any other position unlocks it. The
                // Spinner also reports its initial selection here, so this can override what
                // reloadUi set.
                if(reviewStatus.equals(ReviewStatus.NotChecked.name())) {
                    if (position == 1 || position == 0) {
                        mReviewReason.setSelection(0);
                        if (mReviewReason.isEnabled()) {
                            mReviewReason.setEnabled(false);
                        }
                    } else {
                        if (!mReviewReason.isEnabled())
                            mReviewReason.setEnabled(true);
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // The last review's reason wins over the report's rate reason, and an empty string counts
        // as absent in both cases.
        String reason = null;
        final Optional<Review> reviewOptional = report.getLastReview();
        if (reviewOptional.isPresent() && !TextUtils.isEmpty(reviewOptional.get().getReason())) {
            reason = reviewOptional.get().getReason();
        } else if(!TextUtils.isEmpty(report.getRateReasonStr()))
            reason = report.getRateReasonStr();

        Optional.ofNullable(reason).ifPresent(s -> {
            // Matches by exact name against the built list. If nothing matches, for example a
            // reason without a penalty, the spinner stays on the placeholder.
            for (int i = 0; i < reasons.size(); i++) {
                if(reasons.get(i).equals(s)) {
                    mReviewReason.setSelection(i);
                    break;
                }
            }
        });

        if (!TextUtils.isEmpty(report.getComment()))
            mComment.setText(report.getComment());

        if(report.isRevision() || report.isClaim())
            mSaveReport.setText("Доработать отчет");
        else
            mSaveReport.setText("Проверить отчет");

        // Geolocation and photo are checked again at click time rather than taken from reloadUi.
        mSaveReport.setOnClickListener((v) -> {
            final boolean geoStatus = mLocationManager.getGeolocationStatusForPos(report.getPos().getId());
            final boolean photoStatus = reportReviewPhotoExist(report);
            Log.d(LOG_TAG, String.format(Locale.ENGLISH, "Geo: %s, Photo: %s, SkipGeoCheck: %s", geoStatus, photoStatus,
                    report.getSkipGeoCheck()));

            // Claims and reports whose original status is Revision go to patchReport, which reads
            // neither spinner.
            if (report.isClaim() || reviewStatus.equals(ReviewStatus.Revision.name())) {
                patchReport();
            } else if ((geoStatus && photoStatus) || !report.getSkipGeoCheck()) {
                saveReport();
            } else {
                AlertDialog.Builder b = new AlertDialog.Builder(getContext(), R.style.AppCompatAlertDialogStyle);
                b.setCancelable(false);
                b.setTitle("Отсутствует геолокация и/или фотография!");
                b.setMessage("Вы действительно хотите продолжить?")
                        .setPositiveButton("Да", (dialog, which) -> saveReport())
                        .setNegativeButton("Нет", null);
                final AlertDialog alertDialog = b.create();
                alertDialog.setCancelable(false);
                alertDialog.show();
            }
        });
        return root;
    }

    /**
     * Sets visibility and enabled state of every control. When skipGeoCheck is false and either
     * the geolocation or the photo is missing, only the matching warning is shown and all inputs
     * are locked. Otherwise both warnings are hidden. If report.isReadOnly returns true for the
     * user's role, everything stays locked. If not, the button and comment are enabled, and the
     * two spinners are enabled except on claims and revisions.
     */
    public void reloadUi() {
        final boolean isAuditor = mUserService.isAuditor();
        final boolean geoStatus = mLocationManager.getGeolocationStatusForPos(report.getPos().getId());
        final boolean photoStatus = reportReviewPhotoExist(report);

        if (!report.getSkipGeoCheck() && !(geoStatus && photoStatus)) {
            checkPhoto.setVisibility(photoStatus ? View.GONE : View.VISIBLE);
            checkCord.setVisibility(geoStatus ? View.GONE : View.VISIBLE);
            mSaveReport.setEnabled(false);
            mReviewReason.setEnabled(false);
            mReviewStatus.setEnabled(false);
            mComment.setEnabled(false);
        } else {
            checkPhoto.setVisibility(View.GONE);
            checkCord.setVisibility(View.GONE);
            if (isAuditor) {
                if (!report.isReadOnly(isAuditor)) {
                    if(report.isClaim() || report.isRevision()){
                        mReviewReason.setEnabled(false);
                        mReviewStatus.setEnabled(false);
                    } else {
                        mReviewReason.setEnabled(true);
                        mReviewStatus.setEnabled(true);
                    }
                    mSaveReport.setEnabled(true);
                    mComment.setEnabled(true);
                } else {
                    mSaveReport.setEnabled(false);
                    mReviewReason.setEnabled(false);
                    mReviewStatus.setEnabled(false);
                    mComment.setEnabled(false);
                }
            } else {
                if (!isAuditor) {
                    if (!report.isReadOnly(isAuditor)) {
                        if(report.isClaim() || report.isRevision()){
                            mReviewReason.setEnabled(false);
                            mReviewStatus.setEnabled(false);
                        } else {
                            mReviewReason.setEnabled(true);
                            mReviewStatus.setEnabled(true);
                        }
                        mSaveReport.setEnabled(true);
                        mComment.setEnabled(true);
                    } else {
                        mSaveReport.setEnabled(false);
                        mReviewReason.setEnabled(false);
                        mReviewStatus.setEnabled(false);
                        mComment.setEnabled(false);
                    }
                }
            }
        }
    }

    @Override
    public void onResume() {
        // The report may be null here, so it is guarded. The listener is added on each resume and
        // removed on each pause, so it is never registered twice.
        Optional.ofNullable(report).ifPresent(report1 ->  report1.getMediaContent().addChangeListener(mListener));
        // Refreshes the controls in case the media or location state changed while the screen was
        // paused.
        reloadUi();
        super.onResume();

    }

    @Override
    public void onPause() {
        Optional.ofNullable(report).ifPresent(report1 -> report1.getMediaContent().removeChangeListener(mListener));
        super.onPause();
    }

    private void patchReport() {
        // The id is captured on the UI thread and the report is loaded again inside the
        // transaction, because the async transaction runs on its own Realm instance where uiRealm
        // objects can't be used.
        final long reportId = getReportId();
        uiRealm.executeTransactionAsync(realm -> {
            final Report r = RealmUtils.getReport(realm, reportId);
            Sync sync = r.getSync();
            // A report without a Sync gets a new one whose id equals the report id, so later code
            // finds one Sync per report.
            if (sync == null) {
                sync = realm.createObject(Sync.class);
                sync.setId(reportId);

                r.setSync(sync);
            }
            sync.setSyncType(SyncType.ReportPatch);
            sync.setSyncStatus(SyncStatus.Uploading);
            // Only claims and revisions move to Improved. The rate status is reset to NotChecked
            // and the upload flag is cleared in every case.
            if(r.isRevision() || r.isClaim()){
                r.setReviewStatus(ReviewStatus.Improved.name());
            }
            r.setRateStatus(RateStatus.NotChecked.name());
            r.setReportUploaded(false);
        }, this::end, e -> {
            DisplayUtils.createToast(getContext(), "Ошибка сохранения отчета!", Toast.LENGTH_SHORT);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        });
    }

    private void saveReport() {
        // Repeated taps are ignored through mLastClickTime, which is inherited from the base
        // fragment, so a double tap cannot start two transactions.
        if (!Utils.allowClick(mLastClickTime)) return;
        mLastClickTime = SystemClock.elapsedRealtime();

        // For an ArrayAdapter the item id equals the position, so these comparisons test spinner
        // positions.
        final Long reviewStat = mReviewStatus.getSelectedItemId();
        final ReviewStatus status;

        // Claims and revisions ignore the spinner and always become Fixed or Improved. Otherwise
        // positions 1, 2 and 3 give Approved, Rejected and Revision, and position 0 or any higher
        // position gives null, which stops the save with a toast.
        if(report.isClaim()){
            status = ReviewStatus.Fixed;
        } else if (report.isRevision())
            status = ReviewStatus.Improved;
        else if (reviewStat == 1)
            status = ReviewStatus.Approved;
        else if (reviewStat == 2)
            status = ReviewStatus.Rejected;
        else if (reviewStat == 3)
            status = ReviewStatus.Revision;
        else
            status = null;

        if (status == null) {
            DisplayUtils.createToast(getContext(), "Не указан статус проверки!", Toast.LENGTH_SHORT);
            return;
        }

        // Rejected and Revision require a real reason, meaning any position other than the
        // placeholder. Approved may be saved without one.
        if(mReviewReason.getSelectedItemId() == 0 && (status.equals(ReviewStatus.Revision) || status.equals(ReviewStatus.Rejected))) {
            DisplayUtils.createToast(getContext(), "Не указана причина отклонения/доработки", Toast.LENGTH_SHORT);
            return;
        }

        // View values are read here on the UI thread, because the transaction body runs on a
        // background thread where views must not be touched.
        final long reportId = getReportId();
        final String comment = mComment.getText().toString().trim();
        final int reasonPos = (int) mReviewReason.getSelectedItemId();
        uiRealm.executeTransactionAsync(realm -> {

            final Report r = RealmUtils.getReport(realm, reportId);

            r.setComment(comment);
            r.setReviewStatus(status.name());
            r.setReportUploaded(false);
            // Expects the report to already have a Review object, since its date is set without a
            // null check.
            r.getReview().setReviewDate(mDateService.getCurrentDateMills());
            // With the placeholder selected, no penalty or reason is written, so any previously
            // stored values stay as they were.
            if(reasonPos > 0){
                r.setPenalty(penaltyList.get(reasonPos));
                r.getReview().setReviewReason(reasons.get(reasonPos));
            }

            Sync sync = r.getSync();
            if (sync == null) {
                sync = realm.createObject(Sync.class);
                sync.setId(reportId);
                r.setSync(sync);
            }
            sync.setSyncType(SyncType.ReportReview);
            sync.setSyncStatus(SyncStatus.Uploading);

            // The review geolocation is copied as a new Geolocation of type review only when it is
            // not ignored and is marked correct, i.e. when getIgnoreGeoCheck is false and
            // getLocCorrect is true.
            final Geolocation geolocation = mLocationManager.getReviewGeolocationForPos(realm, r.getPos().getId());
            if (geolocation != null) {
                if (!(geolocation.getIgnoreGeoCheck() || !geolocation.getLocCorrect())) {
                    final Geolocation g = realm.createObject(Geolocation.class);
                    g.setLatitude(geolocation.getLatitude());
                    g.setLongitude(geolocation.getLongitude());
                    g.setType(GeolocationType.review.name());
                    g.setDate(geolocation.getDate());
                    g.setAccuracy(geolocation.getAccuracy());
                    r.getGeolocations().add(g);
                }
            }
        }, this::end, e -> {
            DisplayUtils.createToast(getContext(), "Ошибка сохранения отчета!", Toast.LENGTH_SHORT);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        });
    }

    /**
     * Used as the success callback of both transactions, so the screen closes only after the data
     * has been committed.
     */
    private void end() {
        requireActivity().onBackPressed();
    }

}
