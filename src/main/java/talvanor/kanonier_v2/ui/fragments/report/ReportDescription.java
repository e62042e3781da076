/*
 * Shows one report's details as text fields in a scrolling layout. For a report that is not
 * read-only it also lets the user change the contact person through a dialog. onCreateView loads
 * the report through getReport and fills each TextView from it and its claim. The review history
 * comes from getReviewComment, which formats each review with constructComment and
 * convertCycleToName. mReport is shared, so the dialog and the review builder use the same object
 * that the contact edit changes inside a uiRealm transaction.
 */
package talvanor.kanonier_v2.ui.fragments.report;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import java9.util.Comparators;
import java9.util.Optional;
import java9.util.stream.StreamSupport;

import javax.inject.Inject;

import talvanor.kanonier_v2.Kanonier;
import talvanor.kanonier_v2.R;
import talvanor.kanonier_v2.database.utils.KanonierBaseFragment;
import talvanor.kanonier_v2.model.dbmodel.Claim;
import talvanor.kanonier_v2.model.dbmodel.Report;
import talvanor.kanonier_v2.model.dbmodel.Review;
import talvanor.kanonier_v2.services.UserService;
import talvanor.kanonier_v2.utils.DateUtils;
import talvanor.kanonier_v2.utils.StringUtils;
import talvanor.kanonier_v2.utils.Utils;

public class ReportDescription extends KanonierBaseFragment {
    /**
     * Set in onCreateView and read later by the review builder and the contact dialog, so those
     * can only run after the view has been created.
     */
    private Report mReport;
    @Inject
    UserService mUserService;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so that mUserService is already set when the base
        // class's onCreate runs and when onCreateView needs it.
        Kanonier.getInstance().getUserComponent().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        ScrollView view = (ScrollView) inflater.inflate(R.layout.fragment_report_description, container, false);
        mReport = getReport();
        // May be null; only the expected-fix-date line below reads it, and it does so through
        // Optional.
        Claim claim = mReport.getClaim();

        TextView shopText = view.findViewById(R.id.shop_text);
        shopText.setText(String.format(Locale.ENGLISH,
            "%s\n%s", mReport.getPos().getChain().getTitle(), mReport.getPos().getAddress()));

        TextView projectText = view.findViewById(R.id.project_text);
        projectText.setText(mReport.getProject().getTitle());

        TextView contractText = view.findViewById(R.id.contract_text);
        contractText.setText(mReport.getContract().getTitle());

        TextView merchText = view.findViewById(R.id.merch_text);
        merchText.setText(String.format(Locale.ENGLISH,
            "%s\n%s", mReport.getEmployee().getName(), mReport.getEmployee().getTitle())
        );

        TextView svText = view.findViewById(R.id.sv_text);
        svText.setText(String.format(Locale.ENGLISH,
            "%s\n%s", mReport.getSupervisor().getName(), mReport.getSupervisor().getTitle())
        );

        TextView dateText = view.findViewById(R.id.date_text);
        dateText.setText(DateUtils.dateConvertWithTime(mReport.getDate()));

        // Appends a blue extra line with the expected fix date only when a claim exists and has
        // that date; otherwise the date text stays as set above. The span covers the whole
        // appended string, including its leading newline.
        Optional.ofNullable(claim)
            .filter(claims -> claims.getExpectedFixDate() != null)
            .map(claims -> new SpannableString(
                "\nДоработать до: " + DateUtils.dateConvertWithTimeNoSeconds(claims.getExpectedFixDate())))
            .ifPresent(c -> {
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.BLUE);
                c.setSpan(colorSpan, 0, c.length(), 0);
                dateText.append(c);
            });
        TextView datePassedText = view.findViewById(R.id.received_text);
        datePassedText.setText(DateUtils.dateConvertWithTime(mReport.getReported()));

        TextView startFillText = view.findViewById(R.id.start_fill_text);
        startFillText.setText(DateUtils.dateConvertWithTime(mReport.getStartTime()));

        TextView endFillText = view.findViewById(R.id.end_fill_text);
        endFillText.setText(DateUtils.dateConvertWithTime(mReport.getEndTime()));

        final TextView nameEmpShopText = view.findViewById(R.id.name_emp_shop_text);
        nameEmpShopText.setText(mReport.getContactPerson());

        TextView commentText = view.findViewById(R.id.comment_text);
        // A null or empty comment shows the fixed placeholder text instead.
        commentText.setText(!TextUtils.isEmpty(mReport.getComment())
            ? mReport.getComment() : "Нет комментария");

        TextView techinfoText = view.findViewById(R.id.tech_info_text);
        techinfoText.setText(mReport.getTechInfo());

        TextView percentText = view.findViewById(R.id.percent_text);
        // The doubled percent sign prints a literal percent, so a difference of 12.5 shows as
        // "12.5 %".
        percentText.setText(String.format(Locale.ENGLISH, "%s %%", mReport.getPercentageDifference()));

        TextView reviewText = view.findViewById(R.id.review_cycle_text);
        reviewText.setText(getReviewComment());

        String reviewStatus = mReport.getReviewStatus();
        TextView statusText = view.findViewById(R.id.status_text);
        statusText.setText(Utils.reviewStatusConverter(getContext(), reviewStatus));

        // The contact edit is wired only when the report is not read-only for the current role;
        // otherwise the button gets no click listener.
        if (!mReport.isReadOnly(mUserService.isAuditor())) {
            View button = view.findViewById(R.id.view7);
            button.setOnClickListener(v -> {

                // Inflated with a null parent because AlertDialog supplies its own container; the
                // lint warning is suppressed for that reason.
                @SuppressLint("InflateParams") View dialogLayoutView = View.inflate(getContext(), R.layout.report_field_change_dialog, null);
                AlertDialog.Builder dialog = new AlertDialog.Builder(getContext(), R.style.AppCompatAlertDialogStyle);
                EditText clickedEditText = dialogLayoutView.findViewById(R.id.editText);

                // Realm-managed objects can only be changed inside a write transaction, so the
                // trimmed input is written between begin and commit, and the label is then
                // refreshed from the stored value.
                dialog.setPositiveButton("Ок", (d, which) -> {
                    uiRealm.beginTransaction();
                    mReport.setContactPerson(clickedEditText.getText().toString().trim());
                    uiRealm.commitTransaction();
                    nameEmpShopText.setText(mReport.getContactPerson());
                });
                dialog.setNegativeButton("Отмена", (dialogInterface, i) -> {
                });

                AlertDialog alertDialog = dialog.create();
                alertDialog.setView(dialogLayoutView);
                // Keeps the soft keyboard hidden when the dialog first opens.
                alertDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
                alertDialog.show();
                // getButton returns the buttons only after the dialog has been shown, so the
                // recoloring must follow show().
                alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLUE);
                alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.RED);
            });
        }
        return view;
    }

    /**
     * Builds the numbered review history, newest first: a newer and an older review become entries
     * 1 and 2, and only entry 1 is bold. With no reviews the result is an empty SpannableString.
     */
    public SpannableString getReviewComment() {
        SpannableStringBuilder result = new SpannableStringBuilder("");
        // Atomic holders are needed because the forEach lambda can only capture effectively final
        // locals, yet it must update the flag and the counter.
        AtomicBoolean isFirst = new AtomicBoolean(true);
        AtomicInteger count = new AtomicInteger(1);
        StreamSupport.stream(mReport.getReviews())
            .sorted(Comparators.reversed(Comparators.comparing(Review::getDate)))
            .forEach( r -> {
                constructComment(result, r, count.getAndIncrement());
                if (isFirst.get()) {
                    // At this point result holds only the first entry, so the bold span covers
                    // exactly that entry; SPAN_EXCLUSIVE_EXCLUSIVE stops it from growing over text
                    // appended later.
                    result.setSpan(new StyleSpan(Typeface.BOLD), 0, result.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                isFirst.set(false);
            });

        StringUtils.trimSpannable(result);

        return new SpannableString(result);
    }

    /**
     * Appends one entry: "<count>. <date>" on its own line, then the cycle name, reason and
     * comment, each on its own line only if it is non-empty, then a blank line before the next
     * entry.
     */
    private void constructComment(SpannableStringBuilder result, Review review, Integer count) {
        result.append(count.toString())
            .append(". ")
            .append(DateUtils.dateConvertWithTimeNoSeconds(review.getDate()))
            .append("\n");
        String cycle = convertCycleToName(StringUtils.getSafeString(review.getCycle()));
        String reason = StringUtils.getSafeString(review.getReason());
        String comment = StringUtils.getSafeString(review.getComment());
        if (!cycle.isEmpty()) {
            result.append(cycle).append("\n");
        }
        if (!reason.isEmpty()) {
            result.append(reason).append("\n");
        }
        if (!comment.isEmpty()) {
            result.append(comment).append("\n");
        }

        result.append("\n");
    }

    /**
     * Maps the three known cycle keys to display names; any other value, including an empty one,
     * is returned unchanged, so an empty cycle still skips its line.
     */
    private String convertCycleToName(String cycle) {
        String result;
        switch (cycle) {
            case "supervisor":
                result = "Супервайзер";
                break;
            case "auditor":
                result = "Аудитор";
                break;
            case "controller":
                result = "Контролер";
                break;
            default:
                result = cycle;
        }

        return result;
    }
}
