/*
 * Robolectric tests that sign in to the stub backend and check how the app narrows the server
 * search, judges location checks and colours rows by upload state. Each test opens the main
 * screen, waits for the search or the stored-report list to settle, then acts through the
 * fragment, dialogs or Realm and reads back row ids, dialog texts, icon colours or stored objects.
 * Row, icon and dialog lookups come from ReportsTest, imported statically. One test replaces
 * RxJava's computation scheduler, and realClock restores it after every test.
 */
package talvanor.kanonier_v2;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.iconics.view.IconicsImageView;

import org.junit.After;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import io.realm.Realm;
import talvanor.kanonier_v2.model.dbmodel.Geolocation;
import talvanor.kanonier_v2.model.dbmodel.Report;
import talvanor.kanonier_v2.model.dbmodel.Sync;
import talvanor.kanonier_v2.model.enums.GeolocationType;
import talvanor.kanonier_v2.model.enums.SyncStatus;
import talvanor.kanonier_v2.ui.activities.KanonierActivity;
import talvanor.kanonier_v2.ui.fragments.FilterFragment;
import talvanor.kanonier_v2.utils.DateUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static talvanor.kanonier_v2.ReportsTest.*;

/** The rules under jobs 9-13: the filter's query parameters, refused and expired location checks, row colours. */
@Config(qualifiers = "w400dp-h3000dp")
public class ReportRulesTest extends AppTestBase {

    /** data.json plus report 1000 whose rejection was requested (rate status DeclineRequest). */
    @Override
    protected File dataFile() {
        // Report 1000 is 12 days old with review status NotChecked, and it is the only row the
        // final status-999 search in eachFilterChoiceNarrowsTheServersAnswer expects back.
        return dataWith(report(1000, 12, "NotChecked", "DeclineRequest"));
    }

    @After
    public void realClock() {
        // A null handler restores RxJava's default computation scheduler, so the TestScheduler
        // installed by aCheckExpiresAfter120Minutes cannot leak into later tests in the same JVM.
        RxJavaPlugins.setComputationSchedulerHandler(null);
    }

    @Test
    public void eachFilterChoiceNarrowsTheServersAnswer() throws Exception {
        KanonierActivity main = startMainScreen("ivanova", "sv2024");
        FilterFragment search = (FilterFragment) currentFragment(main);
        RecyclerView list = reportList(main);
        // Waiting for the unfiltered first page means the adapter captured by the first search is
        // the settled one, not one about to be replaced by the initial load.
        waitFor(() -> rowIds(list).contains("70"));
        // 24 * 3600 * 1000 gives 86,400,000 ms in one day.
        long day = 24 * 3600 * 1000L;
        String threeDaysAgo = DateUtils.toServerDate(System.currentTimeMillis() - 3 * day);
        String twoDaysAgo = DateUtils.toServerDate(System.currentTimeMillis() - 2 * day);

        // In order, the lists are projects, chains, contracts, an unused empty list and
        // merchandisers, followed by address, limit, before, after and status. Chain 31, contract
        // 21 and merchandiser 4 together should keep report 71 and drop 70 and 73.
        List<String> rows = search(search, list, List.of(), List.of(31L), List.of(21L), List.of(4L), null, "10", null, null, null);
        assertTrue(rows.contains("71") && !rows.contains("70") && !rows.contains("73"));
        // Project 10 plus an address fragment with a limit of 5 should give exactly 70 and 73 in
        // that order, and the footer label echoes the chosen limit.
        rows = search(search, list, List.of(10L), List.of(), List.of(), List.of(), "тверская", "5", null, null, null);
        assertEquals(List.of("70", "73"), rows);
        assertEquals("Следующие 5 отчетов", ((TextView) list.findViewById(R.id.loadingMore)).getText().toString());
        // The window runs from three days ago (after) to two days ago (before), and it should
        // contain 71 but neither 70 nor 73.
        rows = search(search, list, List.of(), List.of(), List.of(), List.of(), null, "10", twoDaysAgo, threeDaysAgo, null);
        assertTrue(rows.contains("71") && !rows.contains("70") && !rows.contains("73"));
        // A status filter of 4 on its own leaves only report 73.
        assertEquals(List.of("73"), search(search, list, List.of(), List.of(), List.of(), List.of(), null, "10", null, null, 4));
        assertEquals(List.of("1000"), search(search, list, List.of(), List.of(), List.of(), List.of(), null, "10", null, null, 999));
    }

    /** Applies the dialog's choices as its "Применить" does and returns the rows of the answer. */
    private static List<String> search(FilterFragment search, RecyclerView list, List<Long> projects, List<Long> chains, List<Long> contracts,
                                       List<Long> merchandisers, String address, String limit, String before, String after, Integer status)
            throws InterruptedException {
        // The adapter is captured before applying. The answer is taken as arrived once the list
        // holds a different adapter instance, so this relies on filterResult installing a new
        // adapter for each answer.
        RecyclerView.Adapter<?> shown = list.getAdapter();
        // The empty fourth list, the null after the address and the trailing true are the same in
        // every call here.
        search.filterResult(projects, chains, contracts, List.of(), merchandisers, address, null, limit, before, after, status, true);
        waitFor(() -> list.getAdapter() != shown);
        // rowIds reads only attached child views, and the 3000dp-tall screen from @Config keeps a
        // whole page laid out.
        return rowIds(list);
    }

    @Test
    public void aFarOrMockLocationIsRefusedWithItsDialog() throws Exception {
        KanonierActivity main = startMainScreen("ivanova", "sv2024");
        ExpandableListView list = openStoredReports(main);
        locationIcon(list, "Москва, ул. Тверская, 12").performClick();
        // A non-mocked fix (last argument false) away from the POS, which the test expects to be
        // refused with the distance in the dialog.
        simulateLocation(55.7903, 37.5375, false);
        AlertDialog far = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(((TextView) far.findViewById(android.R.id.message)).getText().toString().contains("Расстояние: "));
        far.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        // After the refusal is dismissed the icon stays red, meaning the check was not passed.
        assertEquals(red(), ((IconicsImageView) locationIcon(list, "Москва, ул. Тверская, 12")).getIcon().getColor());

        locationIcon(list, "Москва, ул. Тверская, 12").performClick();
        // The mock flag is true here, so even a fix near this one is refused with the
        // mock-location dialog.
        simulateLocation(55.7602, 37.6085, true);
        assertTrue(dialogSaying("Обнаружена подмена геолокации!\nДля продолжения работы необходимо отключить фиктивное местоположение!") != null);
        assertEquals(red(), ((IconicsImageView) locationIcon(list, "Москва, ул. Тверская, 12")).getIcon().getColor());
    }

    @Test
    public void noLocationInAMinuteOffersFillingInWithoutIt() throws Exception {
        KanonierActivity main = startMainScreen("ivanova", "sv2024");
        ExpandableListView list = openStoredReports(main);
        locationIcon(list, "Москва, ул. Тверская, 12").performClick();
        // Advances the main looper by 61 seconds of simulated time, just past a minute, so the
        // no-fix path fires without any location arriving.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals("Не удалось определить местоположение.", ShadowToast.getTextOfLatestToast());
        // The neutral button continues without a location. The check then counts as passed (green
        // icon) and is stored with ignoreGeoCheck set.
        dialogSaying("Не удалось определить геолокацию!").getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        idle();
        assertEquals(ContextCompat.getColor(app, R.color.material_green),
                ((IconicsImageView) locationIcon(list, "Москва, ул. Тверская, 12")).getIcon().getColor());
        // The assertion expects the check just made to be stored under POS 50.
        Geolocation check = Realm.getDefaultInstance().where(Geolocation.class).equalTo("posId", 50L).findFirst();
        assertTrue(check.getIgnoreGeoCheck());
    }

    @Test
    public void aCheckExpiresAfter120Minutes() throws Exception {
        TestScheduler clock = new TestScheduler();
        // The scheduler must be swapped before startMainScreen so that whatever the app schedules
        // on the computation scheduler at start runs on this clock, only when the test advances
        // it.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        startMainScreen("ivanova", "sv2024");
        Realm realm = Realm.getDefaultInstance();
        long now = System.currentTimeMillis();
        Geolocation[] checks = new Geolocation[2];
        // Both checks are created after the app started and sit either side of the 120-minute
        // limit: one is 121 minutes old and the other 100.
        realm.executeTransaction(r -> {
            checks[0] = passedCheck(r, 50L, now - 121 * 60_000L);
            checks[1] = passedCheck(r, 51L, now - 100 * 60_000L);
        });
        // Advancing the fake clock by one minute runs the work scheduled within that span. waitFor
        // then lets the Realm change land.
        clock.advanceTimeBy(1, TimeUnit.MINUTES);
        waitFor(() -> !checks[0].getLocCorrect());
        // The 100-minute check is still under 120 even after the extra minute, so it stays
        // correct.
        assertTrue(checks[1].getLocCorrect());
    }

    private static Geolocation passedCheck(Realm realm, long posId, long date) {
        // createObject must run inside a Realm write transaction, so callers pass the
        // transaction's Realm. The object is built as a created review check for this POS and date
        // that had passed.
        Geolocation check = realm.createObject(Geolocation.class);
        check.setCreatedGeolocation(true);
        check.setType(GeolocationType.review.name());
        check.setPosId(posId);
        check.setDate(date);
        check.setLocCorrect(true);
        return check;
    }

    @Test
    public void rowColoursFollowTheUploadState() throws Exception {
        KanonierActivity main = startMainScreen("ivanova", "sv2024");
        ExpandableListView list = openStoredReports(main);
        clickMenu(main, R.id.expand_all);
        // Report 70 has no upload state yet and shows a transparent row, while report 71's row
        // already has the fixed reddish colour before any Sync exists.
        assertEquals(Color.TRANSPARENT, background(reportRow(list, "70")));
        assertEquals(0xffff6861, background(reportRow(list, "71")));

        Realm realm = Realm.getDefaultInstance();
        // The assertions below read the same list without reopening it, so the rows are expected
        // to update from this Realm change alone.
        realm.executeTransaction(r -> {
            uploadState(r, 70L, SyncStatus.Uploaded, null).setReportUploaded(true);
            uploadState(r, 73L, SyncStatus.Cancelled, "HTTP 403");
        });
        assertEquals(ContextCompat.getColor(app, R.color.material_green), background(reportRow(list, "70")));
        // A Cancelled sync with a message shows the error line, prefixed by a newline and a label.
        TextView error = reportRow(list, "73").findViewById(R.id.error);
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals("\nОшибка загрузки: HTTP 403", error.getText().toString());
    }

    private static Report uploadState(Realm realm, long reportId, SyncStatus status, String error) {
        // The report must already be stored locally, which openStoredReports ensures. The Sync
        // takes the report's id, and the report is returned so callers can also flag it as
        // uploaded.
        Report report = RealmUtils.getReport(realm, reportId);
        Sync sync = realm.createObject(Sync.class);
        sync.setId(reportId);
        sync.setSyncStatus(status);
        sync.setErrorMessage(error);
        report.setSync(sync);
        return report;
    }

    private static int background(View row) {
        // This cast throws ClassCastException unless the row background is a plain ColorDrawable.
        return ((ColorDrawable) row.getBackground()).getColor();
    }
}
