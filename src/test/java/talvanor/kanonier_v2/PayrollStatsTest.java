/*
 * Robolectric tests drive the main KanonierActivity through screens opened by numeric id: the
 * payroll list with its name filter, expandable rows and detail dialog; the statistics screen with
 * its period picker, refresh, per-project pager and per-employee detail; and CameraActivity2's
 * round trip with an external camera app. The first two tests start from startMainScreen with the
 * same login and wait on UI state with waitFor rather than asserting at once. The private open
 * helper waits until FilterEmployee rows exist before switching screens. The private click helper
 * lays out an ExpandableListView so that its rows exist before they are tapped.
 */
package talvanor.kanonier_v2;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.timessquare.CalendarPickerView;

import org.joda.time.DateTimeZone;
import org.joda.time.LocalDate;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import talvanor.kanonier_v2.model.dbmodel.filters.FilterEmployee;
import talvanor.kanonier_v2.ui.activities.CameraActivity2;
import talvanor.kanonier_v2.ui.activities.KanonierActivity;
import talvanor.kanonier_v2.ui.fragments.stats.ProjectDetailFragment;
import talvanor.kanonier_v2.ui.fragments.stats.StatsFragment;
import talvanor.kanonier_v2.ui.fragments.stats.StatsPagerFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PayrollStatsTest extends AppTestBase {

    @Test
    public void payrollsOfAnEmployeeAreDownloadedAndShownWithTheirSums() throws Exception {
        KanonierActivity main = startMainScreen("ivanova", "sv2024");
        // Screen id 8 is passed to switchFragment through open, and the returned fragment's view
        // is searched for the payroll list.
        View payrolls = open(main, 8).getView();
        ExpandableListView list = payrolls.findViewById(R.id.payrollsList);
        // Unfiltered, the adapter holds three employee groups; the filter below must cut this to
        // one.
        assertEquals(3, list.getExpandableListAdapter().getGroupCount());

        ((EditText) payrolls.findViewById(R.id.editText)).setText("sidor");
        // Setting the search field's text is enough to refilter: the group count drops from three
        // to one without any button press.
        assertEquals(1, list.getExpandableListAdapter().getGroupCount());
        // Group 0 is the remaining employee; clicking its header expands it, and the wait confirms
        // this before child rows are read.
        click(list, 0);
        waitFor(() -> list.isGroupExpanded(0));
        // Child view 1 is the first payroll row under the expanded group header at view 0; its
        // wage field shows the payroll sum.
        assertEquals("48500 руб.", text(list.getChildAt(1), R.id.wage));

        // Clicking that payroll row opens an AlertDialog titled with the employee's full name,
        // with the deductions, result and total paid.
        click(list, 1);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Сидоров Олег", shadowOf(dialog).getTitle().toString());
        assertEquals("1500", text(dialog.findViewById(R.id.vicheti), 0));
        assertEquals("48500 .руб", text(dialog.findViewById(R.id.result), 0));
        assertEquals("48500 руб.", text(dialog.findViewById(R.id.totalPaid), 0));
    }

    @Test
    public void statisticsShowTodayAPickedPeriodPerProjectAndPerEmployeeFromTheCache() throws Exception {
        KanonierActivity main = startMainScreen("ivanova", "sv2024");
        StatsFragment stats = (StatsFragment) open(main, 10);
        // Today is taken in UTC for both the expected title and the weekday check.
        LocalDate today = LocalDate.now(DateTimeZone.UTC);
        // With no period picked, the title shows today as both the start and the end of the range.
        waitFor(() -> ("Статистика: " + today.toString("dd.MM.yy") + " - " + today.toString("dd.MM.yy")).equals(title(main)));
        // the route of Kuznetsova visits every day, the one of Sidorov on Monday, Thursday and Friday
        int plan = 1 + ("1 4 5".contains(String.valueOf(today.getDayOfWeek())) ? 1 : 0);
        // Joda numbers weekdays 1 (Monday) to 7 (Sunday), so on a Thursday (4) the plan is 1 + 1 =
        // 2 and on a Sunday (7) it is 1.
        assertEquals(String.valueOf(plan), text(stats.getView(), R.id.report_plan));

        clickMenu(main, R.id.datepicker);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        CalendarPickerView picker = dialog.findViewById(R.id.startPicker);
        // Selecting two dates in order sets a seven-day range that runs from today minus 6 days
        // through today.
        picker.selectDate(today.minusDays(6).toDate());
        picker.selectDate(today.toDate());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // a week holds every visit day of both routes once: 3 + 7 planned reports
        waitFor(() -> "10".equals(text(stats.getView(), R.id.report_plan)));
        int fact = Integer.parseInt(text(stats.getView(), R.id.report_fact));
        assertTrue(fact > 0);
        // With the weekly plan of 10 the percent is fact / 10 × 100 = fact × 10, so 7 done reports
        // read "70%".
        assertEquals(fact * 10 + "%", text(stats.getView(), R.id.report_percent));

        // Toasts are reset first, so the wait below can only match the toast raised by this
        // refresh.
        ShadowToast.reset();
        clickMenu(main, R.id.refresh_stats);
        waitFor(() -> "Данные успешно обновлены.".equals(ShadowToast.getTextOfLatestToast()));
        // After the refresh the picked week still applies, so the plan stays 10.
        assertEquals("10", text(stats.getView(), R.id.report_plan));

        // expand_projects replaces the screen with a StatsPagerFragment, whose page shows the
        // project and the plan for the same week.
        stats.getView().findViewById(R.id.expand_projects).performClick();
        waitFor(() -> currentFragment(main) instanceof StatsPagerFragment && currentFragment(main).getView() != null);
        View page = currentFragment(main).getView();
        assertEquals("Соки Лето", text(page, R.id.textView96));
        assertEquals("10", text(page, R.id.report_plan));
        waitFor(() -> ((Toolbar) main.findViewById(R.id.toolbar)).getMenu().findItem(R.id.datepicker) == null);   // nothing to pick here
        // The detail button opens a ProjectDetailFragment whose list has one row per employee, two
        // here.
        page.findViewById(R.id.detail_button).performClick();
        waitFor(() -> currentFragment(main) instanceof ProjectDetailFragment && currentFragment(main).getView() != null);
        RecyclerView employees = currentFragment(main).getView().findViewById(R.id.list);
        assertEquals(2, employees.getAdapter().getItemCount());

        // Back to the figures: the new view shows the stored response, not today's
        main.onBackPressed();
        main.onBackPressed();
        waitFor(() -> currentFragment(main) instanceof StatsFragment && currentFragment(main).getView() != null);
        assertEquals("10", text(currentFragment(main).getView(), R.id.report_plan));
        // The title still carries the picked week, so the period survives the round trip through
        // the other screens.
        assertEquals("Статистика: " + today.minusDays(6).toString("dd.MM.yy") + " - " + today.toString("dd.MM.yy"), title(main));
    }

    @Test
    public void cameraActivityReturnsThePathOfThePhotoTheCameraAppWrote() throws Exception {
        // installCamera returns the package name that the photo intent must target.
        String camera = installCamera();
        // The activity reads the report id and the photo name from these extras; id 70 becomes the
        // Report/70 folder checked below.
        Intent start = new Intent(app, CameraActivity2.class).putExtra("reportId", 70L).putExtra("photoName", "shelf");
        ActivityController<CameraActivity2> controller = Robolectric.buildActivity(CameraActivity2.class, start).setup();
        ShadowActivity shadow = shadowOf(controller.get());
        // Setting up the activity is enough to launch the camera intent for a result, with no user
        // action.
        ShadowActivity.IntentForResult asked = shadow.getNextStartedActivityForResult();
        assertEquals(camera, asked.intent.getPackage());
        Uri output = asked.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The output file is handed over as a content URI under the app's fileprovider authority,
        // not as a file path.
        assertEquals("talvanor.kanonier_v2.fileprovider", output.getAuthority());

        // The result carries no data intent, so the activity must build the path from the file it
        // chose, not from the camera's reply.
        shadow.receiveResult(asked.intent, Activity.RESULT_OK, null);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        String path = shadow.getResultIntent().getStringExtra("path");
        // The returned path is a file named IMG_…jpg in the report's folder under the app's files
        // directory.
        assertTrue(path, path.startsWith(new File(app.getFilesDir(), "Report/70/IMG_").getPath()) && path.endsWith(".jpg"));
        // The URI given to the camera ends with the same Report/70 file name, so the returned path
        // is the file the camera wrote.
        assertTrue(output.getPath(), output.getPath().endsWith("/Report/70/" + new File(path).getName()));
        // The photo name given at launch is passed back unchanged.
        assertEquals("shelf", shadow.getResultIntent().getStringExtra("photoName"));
    }

    /** Opens a screen by its place in KanonierFragmentManager, as the drawer listener does. */
    private static Fragment open(KanonierActivity main, int id) throws InterruptedException {
        // Switching waits until the visible fragment's Realm holds at least one FilterEmployee
        // row.
        waitFor(() -> main.getVisibleFragment().uiRealm.where(FilterEmployee.class).count() > 0);
        main.switchFragment(id);
        // The new fragment is returned only once its view exists, so callers can search it at
        // once.
        waitFor(() -> currentFragment(main).getView() != null);
        return currentFragment(main);
    }

    private static void click(ExpandableListView list, int position) {
        // The list has no child views until it is laid out, so getChildAt would return null; a
        // 480x800 layout pass creates them.
        list.layout(0, 0, 480, 800);
        // position indexes visible child views, so after a group expands, index 1 is its first
        // child row and not the next group.
        list.performItemClick(list.getChildAt(position), position, 0);
    }
}
