/*
 * Robolectric tests of the server report search, its filter dialog, bulk download to Realm and the
 * stored-report list grouped by POS, plus static helpers that ReportRulesTest reuses. Tests sign
 * in to the stub backend, wait for its answer to fill the RecyclerView, then act through toolbar
 * menu items, buttons, dialogs and notifications. They read back row ids, dialog and toast texts,
 * icon colours and Realm contents. Rows are found by the id at the start of their header text, POS
 * groups by the start of their address, and progress dialogs by message prefix. Tests on the local
 * list depend on downloadAll having stored the search's first page in Realm before the list is
 * opened.
 */
package talvanor.kanonier_v2;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.mikepenz.iconics.IconicsDrawable;
import com.mikepenz.iconics.view.IconicsImageView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import io.realm.Realm;
import talvanor.kanonier_v2.model.dbmodel.Media;
import talvanor.kanonier_v2.model.dbmodel.Report;
import talvanor.kanonier_v2.services.AppPreferences;
import talvanor.kanonier_v2.services.ReportDownloadManager;
import talvanor.kanonier_v2.services.StorageService;
import talvanor.kanonier_v2.ui.activities.KanonierActivity;
import talvanor.kanonier_v2.ui.adapters.ReportPreviewAdapter;
import talvanor.kanonier_v2.ui.fragments.FilterFragment;
import talvanor.kanonier_v2.ui.fragments.ReportItemFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The report search, its filter dialog, bulk download, the local report list, the geolocation check. */
@Config(qualifiers = "w400dp-h3000dp")
public class ReportsTest extends AppTestBase {

    @Test
    public void searchShowsTheServersReportsPageByPage() throws Exception {
        // The backend must be restarted with the extra data before the app starts, so that the
        // first search already sees more than one page.
        serveMoreReports(10);
        KanonierActivity main = startMainScreen("ivanova", "sv2024");
        RecyclerView list = reportList(main);
        waitFor(() -> rowIds(list).size() == 10);
        // Rows come newest first, so reports 70 and 71 from data.json lead, ahead of the older
        // added ones.
        assertEquals(List.of("70", "71"), rowIds(list).subList(0, 2));

        Button next = list.findViewById(R.id.loadingMore);
        assertEquals("Следующие 10 отчетов", next.getText().toString());
        next.performClick();
        waitFor(() -> rowIds(list).size() > 10);
        // The last added report is i = 9, giving id 1009, 10 + 9 = 19 days old, so it is the
        // oldest and ends the second page.
        assertEquals("1009", rowIds(list).get(rowIds(list).size() - 1));
        next.performClick();
        // After the third request there is nothing left to page through, so the footer disappears.
        waitFor(() -> !next.isShown());

        clickMenu(main, R.id.refresh);
        // Refresh goes back to a single first page with the footer shown again.
        waitFor(() -> rowIds(list).size() == 10 && list.findViewById(R.id.loadingMore).isShown());

        // Clicking a row selects it. The second row is selected through its checkbox, marked
        // pressed first as a touch would leave it.
        row(list, 0).performClick();
        CheckBox second = row(list, 1).findViewById(R.id.select_report);
        second.setPressed(true);
        second.performClick();
        idle();
        assertTrue(((CheckBox) row(list, 0).findViewById(R.id.select_report)).isChecked());
        assertEquals(Set.of(70L, 71L), ((ReportPreviewAdapter) list.getAdapter()).getSelectedReports());
        // A second click on a selected row clears its selection.
        row(list, 0).performClick();
        idle();
        assertFalse(((CheckBox) row(list, 0).findViewById(R.id.select_report)).isChecked());
    }

    @Test
    public void filterDialogNarrowsTheSearchAndResetClearsIt() throws Exception {
        KanonierActivity main = startMainScreen("ivanova", "sv2024");
        RecyclerView list = reportList(main);
        waitFor(() -> rowIds(list).containsAll(List.of("70", "71")));

        clickMenu(main, R.id.filters);
        AlertDialog filters = latestDialog();
        filters.findViewById(R.id.merchFIlter).performClick();
        AlertDialog merchandisers = latestDialog();
        ListView choices = merchandisers.getListView();
        // Clicks the list entry equal to the merchandiser login, leaving any others unchecked.
        for (int i = 0; i < choices.getCount(); i++) {
            if ("kuznetsova".equals(choices.getItemAtPosition(i))) shadowOf(choices).performItemClick(i);
        }
        merchandisers.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // After confirming, the merchandiser row of the filter dialog shows the chosen name.
        assertEquals("kuznetsova", ((TextView) filters.findViewById(R.id.merchFIlter).findViewById(R.id.filterValue)).getText().toString());
        // The status spinner is taken as the last child of the status row.
        ViewGroup status = filters.findViewById(R.id.statusFilter);
        ((Spinner) status.getChildAt(status.getChildCount() - 1)).setSelection(2);
        filters.findViewById(R.id.limitFilter).performClick();
        // The first limit choice is the one the footer later reports as 5.
        shadowOf(latestDialog().getListView()).performItemClick(0);
        filters.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Merchandiser kuznetsova together with status choice 2 leaves only report 71.
        waitFor(() -> rowIds(list).equals(List.of("71")));
        assertEquals("Следующие 5 отчетов", ((TextView) list.findViewById(R.id.loadingMore)).getText().toString());
        // The filter icon is green while a filter applies and goes back to white after reset, as
        // checked at the end.
        assertEquals(Color.GREEN, filterIconColor(main));

        clickMenu(main, R.id.filters);   // "Все" drops the status again
        ((Spinner) status.getChildAt(status.getChildCount() - 1)).setSelection(0);
        idle();
        filters.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // With the status cleared, the merchandiser filter alone gives 71 and 78.
        waitFor(() -> rowIds(list).equals(List.of("71", "78")));

        clickMenu(main, R.id.filters);
        // The neutral button resets every filter, bringing back the unfiltered rows.
        latestDialog().getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        waitFor(() -> rowIds(list).containsAll(List.of("70", "71")));
        assertEquals(Color.WHITE, filterIconColor(main));
    }

    @Test
    public void downloadStoresTheReportsWithTheirTechMaps() throws Exception {
        KanonierActivity main = startMainScreen("ivanova", "sv2024");
        RecyclerView list = reportList(main);
        waitFor(() -> rowIds(list).containsAll(List.of("70", "71", "73")));
        // The row count is kept so the progress text and the stored count can be checked against
        // it.
        int rows = rowIds(list).size();

        // No row is selected, so the download takes every shown row.
        main.findViewById(R.id.dwreports).performClick();
        waitFor(() -> progressSaying("Загрузка отчетов: 1 из " + rows) != null);
        Realm realm = Realm.getDefaultInstance();
        // The download is done once Realm holds one report per row and the progress dialog has
        // closed.
        waitFor(() -> realm.where(Report.class).count() == rows && progressSaying("Загрузка отчетов") == null);
        assertEquals("Москва, ул. Тверская, 12", RealmUtils.getReport(realm, 70L).getPos().getAddress());
        // Tech maps for both POS 50 and 51 are stored along with the reports.
        assertNotNull(RealmUtils.getCheckListByPos(realm, 50L));
        assertNotNull(RealmUtils.getCheckListByPos(realm, 51L));
        // The first row's selection checkbox is hidden once its report is stored.
        assertFalse(row(list, 0).findViewById(R.id.select_report).isShown());
    }

    @Test
    public void downloadInBackgroundTakesMoreReportsAndIsCancelledFromItsNotification() throws Exception {
        KanonierActivity main = startMainScreen("ivanova", "sv2024");
        RecyclerView list = reportList(main);
        waitFor(() -> rowIds(list).containsAll(List.of("70", "71")));
        // Only the first row is selected, so the progress reads 1 of 1.
        row(list, 0).performClick();
        main.findViewById(R.id.dwreports).performClick();
        waitFor(() -> progressSaying("Загрузка отчетов: 1 из 1") != null);
        // The neutral button sends the download to the background, where it shows as a
        // notification.
        progressSaying("Загрузка отчетов").getButton(DialogInterface.BUTTON_NEUTRAL).performClick();

        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("Загрузка...", shadowOf(notification).getContentTitle());
        row(list, 1).performClick();
        main.findViewById(R.id.dwreports).performClick();
        // A download requested while one runs is queued instead of started, as the toast says.
        assertEquals("Отчеты добавлены в очередь для загрузки!", ShadowToast.getTextOfLatestToast());

        // send() fires the notification's first action. That should cancel the download, clear the
        // notification and reset the manager's started flag.
        notification.actions[0].actionIntent.send();
        idle();
        assertTrue(shadowOf(notifications).getAllNotifications().isEmpty());
        assertFalse(downloads(main).isDownloadStarted());
    }

    @Test
    public void localReportsAreGroupedByPosAndOpen() throws Exception {
        KanonierActivity main = startMainScreen("ivanova", "sv2024");
        downloadAll(main);
        // Drawer item 2 opens the stored-report list.
        openDrawerItem(main, 2);
        ExpandableListView list = currentFragment(main).getView().findViewById(R.id.exReportList);
        assertEquals(2, list.getExpandableListAdapter().getGroupCount());
        // A group label is the POS address followed by a newline and a second line.
        assertTrue(shownTexts(list, R.id.posName).contains("Москва, ул. Тверская, 12\nМагнит"));

        // The expand_all item toggles: it expands every group and its title switches to the
        // collapse text, and the next click does the reverse.
        clickMenu(main, R.id.expand_all);
        assertTrue(list.isGroupExpanded(0) && list.isGroupExpanded(1));
        assertEquals("Свернуть все", menuTitle(main, R.id.expand_all));
        View report70 = reportRow(list, "70");
        // Clicking report 70 opens ReportItemFragment with 70 under the "report" argument.
        list.performItemClick(report70, list.getPositionForView(report70), 0);
        idle();
        assertTrue(currentFragment(main) instanceof ReportItemFragment);
        assertEquals(70L, currentFragment(main).getArguments().getLong("report"));

        main.onBackPressed();
        idle();
        // The list is looked up again after going back because the fragment's view is new.
        ExpandableListView shown = currentFragment(main).getView().findViewById(R.id.exReportList);
        clickMenu(main, R.id.expand_all);
        assertEquals("Развернуть все", menuTitle(main, R.id.expand_all));
        assertFalse(shown.isGroupExpanded(0) || shown.isGroupExpanded(1));
    }

    @Test
    public void deletingRemovesTheChosenReportsWithTheirPhotosButNotDuringADownload() throws Exception {
        KanonierActivity main = startMainScreen("ivanova", "sv2024");
        waitFor(() -> rowIds(reportList(main)).contains("70"));
        // The socket binds a free loopback port (port 0) and never accepts. The download therefore
        // hangs while the block runs, and closing the socket at the end of the block lets it end.
        try (ServerSocket silent = new ServerSocket(0, 10, InetAddress.getLoopbackAddress())) {
            new AppPreferences(app).setDebugServerUrl("http://127.0.0.1:" + silent.getLocalPort());
            main.findViewById(R.id.dwreports).performClick();
            waitFor(() -> progressSaying("Загрузка отчетов") != null);
            // Moving the download to the background frees the screen so the drawer and menu can be
            // used.
            progressSaying("Загрузка отчетов").getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
            openDrawerItem(main, 2);
            clickMenu(main, R.id.remove_reports);
            // Removing reports is refused while a download is running.
            assertEquals("Дождитесь окончания загрузки отчетов", ShadowToast.getTextOfLatestToast());
        }
        // The download must have stopped before the stub backend's real URL is restored and a
        // fresh download starts.
        waitFor(() -> !downloads(main).isDownloadStarted());
        new AppPreferences(app).setDebugServerUrl(server.baseUrl());
        openDrawerItem(main, 1);
        downloadAll(main);

        Realm realm = Realm.getDefaultInstance();
        // A small file is attached to report 73 as Media, via the URI that StorageService builds,
        // so the test can check that deleting the report also deletes the file.
        File photo = new File(app.getFilesDir(), "camera_photo_1.jpeg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        realm.executeTransaction(r -> {
            Media media = r.createObject(Media.class);
            media.setFile(new StorageService(app).filePathToUri(photo).toString());
            RealmUtils.getReport(r, 73L).getMediaContent().add(media);
        });
        openDrawerItem(main, 2);
        ExpandableListView list = currentFragment(main).getView().findViewById(R.id.exReportList);
        clickMenu(main, R.id.expand_all);
        ((CheckBox) reportRow(list, "73").findViewById(R.id.select_report)).performClick();
        clickMenu(main, R.id.remove_reports);
        // The negative button deletes only the selected report 73. Report 70 stays, while the
        // photo file goes.
        deleteDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        waitFor(() -> RealmUtils.getReport(realm, 73L) == null);
        assertNotNull(RealmUtils.getReport(realm, 70L));
        assertFalse(photo.exists());

        clickMenu(main, R.id.remove_reports);
        // The positive button, with nothing selected, deletes every stored report, which leaves no
        // groups.
        deleteDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> realm.where(Report.class).count() == 0);
        assertEquals(0, list.getExpandableListAdapter().getGroupCount());
    }

    @Test
    public void aLocationNearThePosPassesTheCheck() throws Exception {
        KanonierActivity main = startMainScreen("ivanova", "sv2024");
        ExpandableListView list = openStoredReports(main);
        View icon = locationIcon(list, "Москва, ул. Тверская, 12");
        // The icon is red until a check passes.
        assertEquals(red(), ((IconicsImageView) icon).getIcon().getColor());
        icon.performClick();
        // While a fix is awaited, a progress dialog shows the remaining time.
        assertNotNull(progressSaying("Осталось"));

        // A fix near the POS and not mocked passes. The toast reports the distance, the progress
        // dialog closes and the icon turns green.
        simulateLocation(55.7603, 37.6089, false);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Расстояние: "));
        assertNull(progressSaying("Осталось"));
        assertEquals(ContextCompat.getColor(app, R.color.material_green),
                ((IconicsImageView) locationIcon(list, "Москва, ул. Тверская, 12")).getIcon().getColor());
    }

    /** Downloads the reports of the search and opens the local report list, location allowed. */
    static ExpandableListView openStoredReports(KanonierActivity main) throws Exception {
        // Granting fine location means a check goes straight to waiting for a fix.
        shadowOf((Application) main.getApplicationContext()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        downloadAll(main);
        openDrawerItem(main, 2);
        return currentFragment(main).getView().findViewById(R.id.exReportList);
    }

    /** The location icon of the POS group with this address. */
    static View locationIcon(ExpandableListView list, String address) {
        // The pending main-looper work runs first so the list shows current groups. Only attached
        // children are searched.
        idle();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.posName);
            // startsWith is used because the label has a second line after the address.
            if (name != null && name.getText().toString().startsWith(address)) return list.getChildAt(i).findViewById(R.id.check_location);
        }
        throw new AssertionError("no group " + address);
    }

    static int red() {
        return ContextCompat.getColor(RuntimeEnvironment.getApplication(), R.color.material_red);
    }

    static AlertDialog deleteDialog() throws InterruptedException {
        // waitFor only takes a condition, so the dialog is looked up again once it is known to be
        // there.
        waitFor(() -> dialogSaying("Вы действительно хотите удалить отчеты?") != null);
        return dialogSaying("Вы действительно хотите удалить отчеты?");
    }

    /** Downloads every report of the search's first page (the download button with none selected). */
    static void downloadAll(KanonierActivity main) throws Exception {
        RecyclerView list = reportList(main);
        waitFor(() -> rowIds(list).contains("70"));
        main.findViewById(R.id.dwreports).performClick();
        waitFor(() -> progressSaying("Загрузка отчетов") != null);
        // This counts every stored report, so it matches the row count only when Realm held no
        // reports of other searches beforehand.
        waitFor(() -> Realm.getDefaultInstance().where(Report.class).count() == rowIds(list).size() && progressSaying("Загрузка отчетов") == null);
    }

    /** The child row of the expanded list that shows this report. */
    static View reportRow(ExpandableListView list, String id) {
        idle();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView header = list.getChildAt(i).findViewById(R.id.id_header);
            // Matching the id followed by a space keeps "70" from matching a row of report 700.
            if (header != null && header.getText().toString().startsWith(id + " ")) return list.getChildAt(i);
        }
        throw new AssertionError("no row of report " + id);
    }

    static List<String> shownTexts(ViewGroup list, int id) {
        idle();
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(id);
            if (text != null) texts.add(text.getText().toString());
        }
        return texts;
    }

    static String menuTitle(KanonierActivity activity, int id) {
        return ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().findItem(id).getTitle().toString();
    }

    static ReportDownloadManager downloads(KanonierActivity activity) {
        // Reads the private mReportDownloadManager field of the FilterFragment registered under
        // its simple class name, so renaming either breaks this lookup.
        return field(activity.getSupportFragmentManager().findFragmentByTag(FilterFragment.class.getSimpleName()), "mReportDownloadManager");
    }

    /** The shown progress dialog whose message starts with the text, or null. */
    static ProgressDialog progressSaying(String text) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // The isShowing check skips dialogs that were shown earlier and have since closed.
            if (dialog instanceof ProgressDialog && dialog.isShowing()
                    && shadowOf((ProgressDialog) dialog).getMessage().toString().startsWith(text)) return (ProgressDialog) dialog;
        }
        return null;
    }

    static int filterIconColor(KanonierActivity activity) {
        idle();
        MenuItem item = ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().findItem(R.id.filters);
        // The cast requires the filter menu item's icon to be an IconicsDrawable.
        return ((IconicsDrawable) item.getIcon()).getColor();
    }

    /** Restarts the backend with n more reports (ids 1000..), older than those of data.json. */
    private void serveMoreReports(int n) throws Exception {
        JsonObject[] reports = new JsonObject[n];
        // With n = 10, i = 0 gives id 1000 at 10 days old and i = 9 gives id 1009 at 19 days old.
        // Every added report is at least 10 days old.
        for (int i = 0; i < n; i++) reports[i] = report(1000 + i, 10 + i, "NotChecked", "NotChecked");
        restartBackend(dataWith(reports));
    }

    /** A report of merchandiser 4 at POS 51 (contract 21), daysAgo days old. */
    static JsonObject report(long id, int daysAgo, String reviewStatus, String rateStatus) {
        JsonObject r = new JsonObject();
        r.addProperty("id", id);
        r.addProperty("pos", 51);
        r.addProperty("contract", 21);
        r.addProperty("project", 10);
        r.addProperty("employee", 4);
        r.addProperty("date", "@-" + daysAgo + " 10:00");
        r.addProperty("reviewStatus", reviewStatus);
        r.addProperty("rateStatus", rateStatus);
        return r;
    }

    /** A copy of the backend's data file with these reports added. */
    static File dataWith(JsonObject... reports) {
        JsonObject data = stubData();
        // stubData must already hold a "reports" array, which each report is appended to.
        for (JsonObject r : reports) data.getAsJsonArray("reports").add(r);
        return tempDataFile(data);
    }

    static View row(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition returns null for a position not laid out, which makes
        // this throw NullPointerException.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static RecyclerView reportList(KanonierActivity activity) {
        return ((FilterFragment) currentFragment(activity)).getView().findViewById(R.id.reports_list);
    }

    /** The report ids of the rows the list shows (the footer left out). */
    static List<String> rowIds(RecyclerView list) {
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView header = list.getChildAt(i).findViewById(R.id.id_header);
            // The header text up to its first space is the id, and views without an id_header,
            // such as the footer, are skipped.
            if (header != null) ids.add(header.getText().toString().split(" ")[0]);
        }
        return ids;
    }
}
