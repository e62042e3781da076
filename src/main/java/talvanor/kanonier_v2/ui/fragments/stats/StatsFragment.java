/*
 * Shows a statistics summary of reports, POS and routes for a date period, comparing planned and
 * actual counts with percentages. On view creation it uses the response cached through
 * getStatisticResponse() if there is one and takes its period from it; otherwise it downloads
 * figures for the current day. refreshStatistic runs the request on the IO scheduler, stores a
 * result that has projects through UserPreferences, and redraws through updateUi on the main
 * thread. The date-picker menu item opens a range dialog that confirms into refreshStatistic, and
 * the expand button opens StatsPagerFragment for per-project figures once data with projects is
 * loaded.
 */
package talvanor.kanonier_v2.ui.fragments.stats;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.squareup.timessquare.CalendarPickerView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import talvanor.kanonier_v2.DownloadTools;
import talvanor.kanonier_v2.Kanonier;
import talvanor.kanonier_v2.R;
import talvanor.kanonier_v2.api.responses.StatisticsResponse;
import talvanor.kanonier_v2.database.utils.StatsKanonierFragment;
import talvanor.kanonier_v2.services.DateService;
import talvanor.kanonier_v2.services.UserPreferences;
import talvanor.kanonier_v2.utils.DisplayUtils;
import talvanor.kanonier_v2.utils.Utils;

import org.joda.time.DateTimeZone;
import org.joda.time.LocalDateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

/**
 * Period state lives in startDate, endDate and statisticsResponse, and updateUi and generateTitle
 * read all three, so this class changes them together after a successful load.
 */
public class StatsFragment extends StatsKanonierFragment {

    /**
     * Supplies the statistics request used by refreshStatistic; the injected fields are
     * package-private so StatsFragment_MembersInjector can assign them directly.
     */
    @Inject
    DownloadTools mDownloadTools;

    @Inject
    UserPreferences mUserPreferences;

    /**
     * Used only to look up an existing StatsPagerFragment by its class simple name before a new
     * one is created.
     */
    @Inject
    FragmentManager mFragmentManager;

    /**
     * Provides the current date that seeds the default period and the picker's selectable range.
     */
    @Inject
    DateService mDateService;

    /**
     * Views bound once in onCreateView; updateUi writes every one of them, so it must not run
     * before the view exists.
     */
    private TextView mReportPlan;
    private TextView mReportFact;
    private TextView mReportPercent;
    private TextView mReportPdaPercent;
    private TextView mReportPdaFact;
    private TextView mReportHotlineFact;
    private TextView mReportHotlinePercent;
    private TextView mPosPlan;
    private TextView mPosFact;
    private TextView mPosPercent;
    private TextView mRoutesPlan;
    private TextView mRoutesStarted;
    private TextView mRoutesStartedPercent;
    private TextView mRoutesCompleted;
    private TextView mRoutesCompletedPercent;

    /**
     * Period bounds in UTC; wherever this class builds them, start sits at 00:00 and end at 23:59
     * of its day, so a one-day period runs from 00:00 to 23:59 of the same date.
     */
    private LocalDateTime startDate;
    private LocalDateTime endDate;

    /**
     * Null until data is loaded or restored; the expand button and the onCreateView branch test
     * for that, while updateUi assumes it is set.
     */
    private StatisticsResponse statisticsResponse = null;
    /**
     * Today's date captured in onCreateView; showDatePicker builds its range from it, so the
     * picker cannot open before the view has been created.
     */
    private Calendar calendar;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so every injected field is set before later
        // callbacks such as onCreateView read them.
        Kanonier.getInstance().getUserComponent().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        ScrollView fragmentView = (ScrollView) inflater.inflate(R.layout.fragment_stats, container, false);
        calendar = Utils.getCalendarFromDate(mDateService.getCurrentDate());
        // Calendar.MONTH is zero-based while Joda months run from 1 to 12, hence the + 1: a MONTH
        // of 2 (March) becomes month 3. Both bounds default to today.
        startDate = new LocalDateTime(DateTimeZone.UTC).withDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH)).withTime(0, 0, 0, 0);
        endDate = new LocalDateTime(DateTimeZone.UTC).withDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH)).withTime(23, 59, 0, 0);
        Button mExpandProjects = fragmentView.findViewById(R.id.expand_projects);
        mReportPlan = fragmentView.findViewById(R.id.report_plan);
        mReportFact = fragmentView.findViewById(R.id.report_fact);
        mReportPercent = fragmentView.findViewById(R.id.report_percent);
        mReportPdaPercent = fragmentView.findViewById(R.id.report_pda_percent);
        mReportPdaFact = fragmentView.findViewById(R.id.report_pda_fact);
        mReportHotlineFact = fragmentView.findViewById(R.id.report_hotline_fact);
        mReportHotlinePercent = fragmentView.findViewById(R.id.report_hotline_percent);
        mPosFact = fragmentView.findViewById(R.id.pos_fact);
        mPosPlan = fragmentView.findViewById(R.id.pos_plan);
        mPosPercent = fragmentView.findViewById(R.id.pos_percent);
        mRoutesPlan = fragmentView.findViewById(R.id.routes_plan);
        mRoutesStarted = fragmentView.findViewById(R.id.routes_started);
        mRoutesStartedPercent = fragmentView.findViewById(R.id.routes_started_percent);
        mRoutesCompleted = fragmentView.findViewById(R.id.routes_completed);
        mRoutesCompletedPercent = fragmentView.findViewById(R.id.routes_completed_percent);

        // Opens per-project stats only when the loaded data has at least one project; otherwise it
        // shows a short toast.
        mExpandProjects.setOnClickListener(v -> {
            if (statisticsResponse == null || statisticsResponse.getProjects().isEmpty()) {
                DisplayUtils.createToast(getContext(), "Нет данных", Toast.LENGTH_SHORT);
            } else {
                // Reuses an instance the manager already holds under the class simple name instead
                // of constructing a new one, and setTargetFragment links it back to this fragment.
                StatsPagerFragment fragment = (StatsPagerFragment) mFragmentManager.findFragmentByTag(StatsPagerFragment.class.getSimpleName());
                if (fragment == null) {
                    fragment = new StatsPagerFragment();
                }
                fragment.setTargetFragment(this, 0);
                switchFragment(fragment);
            }

        });

        // A cached response carries its own period, so the bounds are rebuilt from its stored
        // start and end millis and shown without a request; without one, the default one-day
        // period is fetched.
        statisticsResponse = getStatisticResponse();
        if (statisticsResponse != null) {
            startDate = new LocalDateTime(statisticsResponse.getPeriodStart(), DateTimeZone.UTC).withTime(0, 0, 0, 0);
            endDate = new LocalDateTime(statisticsResponse.getPeriodEnd(), DateTimeZone.UTC).withTime(23, 59, 0, 0);
            updateUi();
        } else {
            refreshStatistic();
        }

        // generateTitle sets a title only while isVisible() is true; updateUi calls it again after
        // each load.
        generateTitle();
        return fragmentView;
    }

    private void generateTitle() {
        if (isVisible()) {
            // Prints each bound as a two-digit day, month and year, separated by dots.
            DateTimeFormatter formatter = DateTimeFormat.forPattern("dd.MM.yy");
            setTitle(String.format(Locale.ENGLISH, "Статистика: %s - %s", formatter.print(startDate), formatter.print(endDate)));
        }
    }

    private void updateUi() {
        generateTitle();
        // Requires statisticsResponse to be non-null; both callers set it before calling.
        mReportPlan.setText(String.valueOf(statisticsResponse.getReportsPlan()));
        mReportFact.setText(String.valueOf(statisticsResponse.getReportsActual()));
        mReportHotlineFact.setText(String.valueOf(statisticsResponse.getReportsHotline()));
        mReportPdaFact.setText(String.valueOf(statisticsResponse.getReportsPda()));
        mRoutesPlan.setText(String.valueOf(statisticsResponse.getRoutesPlan()));
        mRoutesStarted.setText(String.valueOf(statisticsResponse.getRoutesStarted()));
        mRoutesCompleted.setText(String.valueOf(statisticsResponse.getRoutesCompleted()));
        mPosFact.setText(String.valueOf(statisticsResponse.getPosActual()));
        mPosPlan.setText(String.valueOf(statisticsResponse.getPosPlan()));
        // Each percent line passes the plan first and the actual count second to
        // Utils.calculatePercent, then appends a percent sign.
        mPosPercent.setText(String.valueOf(Utils.calculatePercent(statisticsResponse.getPosPlan(), statisticsResponse.getPosActual()) + "%"));
        mReportHotlinePercent.setText(String.valueOf(Utils.calculatePercent(statisticsResponse.getReportsPlan(), statisticsResponse.getReportsHotline()) + "%"));
        mReportPdaPercent.setText(String.valueOf(Utils.calculatePercent(statisticsResponse.getReportsPlan(), statisticsResponse.getReportsPda()) + "%"));
        mReportPercent.setText(String.valueOf(Utils.calculatePercent(statisticsResponse.getReportsPlan(), statisticsResponse.getReportsActual()) + "%"));
        mRoutesCompletedPercent.setText(String.valueOf(Utils.calculatePercent(statisticsResponse.getRoutesPlan(), statisticsResponse.getRoutesCompleted()) + "%"));
        mRoutesStartedPercent.setText(String.valueOf(Utils.calculatePercent(statisticsResponse.getRoutesPlan(), statisticsResponse.getRoutesStarted()) + "%"));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The two checks are independent, and every item is still forwarded to the superclass,
        // whose result is returned.
        if (item.getItemId() == R.id.datepicker) showDatePicker();
        if (item.getItemId() == R.id.refresh_stats) refreshStatistic();
        return super.onOptionsItemSelected(item);
    }

    public void refreshStatistic() {
        // Fetches again for the period currently shown.
        refreshStatistic(startDate, endDate);
    }

    public void refreshStatistic(LocalDateTime startDate, LocalDateTime endDate) {
        // Bounds go out as UTC epoch milliseconds; the request runs on the IO scheduler and its
        // result is handled on the main thread, where views may be touched.
        mDownloadTools.getStatistic(startDate.toDateTime(DateTimeZone.UTC).getMillis(), endDate.toDateTime(DateTimeZone.UTC).getMillis())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(statisticsResponse -> {
                            // Only a response with projects replaces the current data; an empty
                            // one leaves the fields and views unchanged and only shows a toast.
                            if (!statisticsResponse.getProjects().isEmpty()) {
                                // The period is stamped onto the response before saving so that
                                // onCreateView can later rebuild startDate and endDate from the
                                // cache.
                                statisticsResponse.setPeriodStart(startDate.toDateTime(DateTimeZone.UTC).getMillis());
                                statisticsResponse.setPeriodEnd(endDate.toDateTime(DateTimeZone.UTC).getMillis());
                                mUserPreferences.setStatisticsResponse(statisticsResponse);
                                // The parameters shadow the fields, hence the this. prefix; the
                                // fields change only here, so an empty or failed fetch keeps the
                                // old period.
                                this.statisticsResponse = mUserPreferences.getStatisticResponse();
                                this.startDate = startDate;
                                this.endDate = endDate;
                                updateUi();
                                DisplayUtils.createToast(getContext(), "Данные успешно обновлены.", Toast.LENGTH_SHORT);
                            } else {
                                DisplayUtils.createToast(getContext(), "Данных за указанные даты не найдено.", Toast.LENGTH_SHORT);
                            }
                        },
                        throwable -> {
                            // Failures are printed, reported to Crashlytics and shown as an error
                            // toast, and the state stays unchanged.
                            throwable.printStackTrace();
                            FirebaseCrashlytics.getInstance().recordException(throwable);
                            DisplayUtils.createErrorToast(getContext());
                        });
    }


    public void showDatePicker() {
        View dialogView = View.inflate(getContext(), R.layout.dialog_datepickers, null);
        CalendarPickerView startPicker = (CalendarPickerView) dialogView.findViewById(R.id.startPicker);
        // Selectable range spans one year before and after the current date
        LocalDateTime start = new LocalDateTime(DateTimeZone.UTC).withDate(calendar.get(Calendar.YEAR) - 1, calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH)).withTime(0, 0, 0, 0);
        // The upper bound is one year ahead at 23:59, then plusDays(1) moves it one further day
        // forward.
        LocalDateTime end = new LocalDateTime(DateTimeZone.UTC).withDate(calendar.get(Calendar.YEAR) + 1, calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH)).withTime(23, 59, 0, 0).plusDays(1);

        // Range mode starts with the current startDate and endDate selected.
        startPicker.init(start.toDate(), end.toDate())
                .inMode(CalendarPickerView.SelectionMode.RANGE).withSelectedDates(Arrays.asList(startDate.toDate(), endDate.toDate()));
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.AppCompatAlertDialogStyle);
        // The empty listeners only make the dialog create both buttons; the negative one just
        // closes it.
        builder.setPositiveButton("Ok", (dialog, which) -> {
        });
        builder.setNegativeButton("Отмена", (dialog, which) -> {
        });

        AlertDialog dialog = builder.create();
        dialog.setView(dialogView);
        dialog.show();

        // getButton is called after show() because the buttons exist only once the dialog is
        // shown.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.BLUE);
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.RED);

        // Replacing the positive listener this way bypasses the dialog's automatic dismissal, so
        // dismiss is called explicitly at the end.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
            List<Date> selectedDates = startPicker.getSelectedDates();
            Calendar start1 = Utils.getCalendarFromDate(selectedDates.get(0));
            Calendar end1;
            // A single picked day makes start and end the same day; otherwise the first and last
            // selected dates bound the range, e.g. picking the 5th through the 9th gives the 5th
            // at 00:00 to the 9th at 23:59.
            if (selectedDates.size() == 1) {
                end1 = start1;
            } else {
                end1 = Utils.getCalendarFromDate(selectedDates.get(selectedDates.size() - 1));
            }
            // The new bounds are only passed to refreshStatistic; the fields change only if that
            // fetch returns projects.
            refreshStatistic(startDate.withDate(start1.get(Calendar.YEAR), start1.get(Calendar.MONTH) + 1, start1.get(Calendar.DAY_OF_MONTH)).withTime(0, 0, 0, 0),
                    endDate.withDate(end1.get(Calendar.YEAR), end1.get(Calendar.MONTH) + 1, end1.get(Calendar.DAY_OF_MONTH)).withTime(23, 59, 0, 0));
            dialog.dismiss();
        });
    }
}
