/*
 * Robolectric tests of the control screens: today's route bearings, the bearing card and the
 * commands it sends, the routes list, and the POS / tech-map list. Every test's stub backend
 * serves controlDb, which adds a third merchandiser whose check-ins cover on-time, in-range and
 * out-of-range cases. openBearings must run first in the bearing tests, because it fills the
 * shared bearings field that row lookups, openCard and filters use. Server state is read back
 * through serverGet.
 */
package talvanor.kanonier_v2;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mikepenz.community_material_typeface_library.CommunityMaterial;
import com.mikepenz.iconics.IconicsDrawable;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import backend.StubServer;
import io.realm.Realm;
import talvanor.kanonier_v2.model.dbmodel.bearings.BearingsUpdateHistory;
import talvanor.kanonier_v2.services.UserPreferences;
import talvanor.kanonier_v2.ui.activities.KanonierActivity;
import talvanor.kanonier_v2.ui.fragments.BearingFragment;
import talvanor.kanonier_v2.ui.fragments.QuestionsFragment;
import talvanor.kanonier_v2.ui.fragments.RouteFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Control: bearings (list, card, command upload), routes, the POS / tech-map list. */
public class ControlTest extends AppTestBase {

    /** data.json and a third merchandiser of ivanova: orlova, route 82 at POS 52 (no reports), checked in there today. */
    static JsonObject controlDb() {
        JsonObject db = stubData();
        // The new employee reports to supervisor 2, so she appears in the supervisor login's
        // lists.
        db.getAsJsonArray("employees").add(JsonParser.parseString(
                "{id: 5, title: 'orlova', name: 'Орлова Ирина', role: 'Merchandiser', workingToday: true, supervisor: 2, project: 10}"));
        db.getAsJsonArray("pos").add(JsonParser.parseString(
                "{id: 52, address: 'Москва, ул. Арбат, 5', chain: 31, area: 40, coordinates: {latitude: 55.7510, longitude: 37.5930}}"));
        StringBuilder days = new StringBuilder();
        // One schedule entry per weekday makes route 82 due on whatever day the test runs.
        // substring(1) drops the leading comma.
        for (String day : new String[]{"MON", "TUE", "WED", "THU", "FRI", "SAT", "SUN"}) days.append(",{visitDay: '").append(day).append("', pos: 52, contract: 21}");
        db.getAsJsonArray("routes").add(JsonParser.parseString("{id: 82, routeNo: 15, employee: 5, project: 10, posWorkload: {'52': 25},"
                + " shiftStart: {hour: 9, minute: 0}, shiftEnd: {hour: 18, minute: 0}, notWorkingDays: [], schedule: [" + days.substring(1) + "]}"));
        // Bearing 87 is an out-of-range check-in at 09:20, 88 an in-range check-in at 09:40, and
        // 89 an in-range check-out at 10:20.
        String[][] bearings = {{"87", "checkIn", "09:20", "false"}, {"88", "checkIn", "09:40", "true"}, {"89", "checkOut", "10:20", "true"}};
        for (String[] b : bearings) db.getAsJsonArray("bearings").add(JsonParser.parseString("{id: " + b[0] + ", employee: 5, pos: 52, inRange: " + b[3]
                + ", geolocation: {type: '" + b[1] + "', date: '@0 " + b[2] + "', accuracy: 10, coordinates: {latitude: 55.7510, longitude: 37.5930}}}"));
        return db;
    }

    @Override
    protected File dataFile() {
        // Overriding the data file makes every test here, and every restart through dataFile(),
        // serve controlDb.
        return tempDataFile(controlDb());
    }

    // ---- helpers ----

    /** Answers the "came out of TM" / hotline dialog. */
    static void answer(String choice, String comment, boolean replacement) {
        AlertDialog d = latestDialog();
        ((RadioButton) d.findViewById(choice.equals("Да") ? R.id.tmHotlineYes : choice.equals("Нет") ? R.id.tmHotlineNo : R.id.tmHotlineUnknown)).setChecked(true);
        ((EditText) d.findViewById(R.id.tmHotlineComment)).setText(comment);
        CheckBox replace = d.findViewById(R.id.tmHotlineReplacement);
        // The replacement box is set only when the dialog shows it, so the flag is ignored for
        // dialogs without it.
        if (replace.getVisibility() == View.VISIBLE) replace.setChecked(replacement);
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** The route bearing of the employee as the stub backend holds it. */
    private JsonObject route(long employee) throws Exception {
        // Takes the first element of the answer for that employee's query.
        return serverGet("ivanova", "sv2024", "routes/bearings?emp=" + employee).getAsJsonArray().get(0).getAsJsonObject();
    }

    /** The list of today's route bearings, as openBearings() opens it. */
    private ViewGroup bearings;

    private KanonierActivity openBearings() throws Exception {
        KanonierActivity main = startMainScreen("ivanova", "sv2024");
        openDrawerItem(main, 5);
        bearings = main.findViewById(R.id.bearingsList);
        // Waits for both the late and the absent merchandiser's rows before any test reads them.
        waitFor(() -> row(bearings, "kuznetsova") != null && row(bearings, "sidorov") != null);
        return main;
    }

    /** Taps the employee's row and returns the card (a page of the pager) headed with the name. */
    private View openCard(KanonierActivity main, String employee, String name) throws Exception {
        later();
        row(bearings, employee).performClick();
        // The card sits in a pager, so the wait covers the fragment, the pager container, and a
        // page headed with the name.
        waitFor(() -> currentFragment(main) instanceof BearingFragment && main.findViewById(R.id.pagerContainer) != null
                && row(main.findViewById(R.id.pagerContainer), name) != null);
        return row(main.findViewById(R.id.pagerContainer), name);
    }

    // ---- jobs ----

    /** The list of today's route bearings, the late check-in mark, the TM dialog, the filter. */
    @Test
    public void bearingsList() throws Exception {
        KanonierActivity main = openBearings();
        View late = row(bearings, "kuznetsova");
        assertEquals("№ 81", text(late, R.id.number));
        // A late check-in is drawn in red.
        assertEquals(Color.RED, ((TextView) late.findViewById(R.id.checkin)).getCurrentTextColor());
        // An employee with no check-in shows dashes.
        assertEquals("CheckIn: ---", text(row(bearings, "sidorov"), R.id.checkin));

        late.findViewById(R.id.tmSpinner).performClick();
        answer("Да", "ушла в 16:00", true);
        // The TM cell shows the chosen answer once the dialog is confirmed.
        waitFor(() -> text(row(bearings, "kuznetsova"), R.id.tmSpinner).equals("Да"));

        later();
        shadowOf(main).clickMenuItem(R.id.filter_bearings);
        filterBy(R.id.merchFIlter, "sidorov");
        // Filtering by one merchandiser hides the other rows.
        waitFor(() -> row(bearings, "kuznetsova") == null && row(bearings, "sidorov") != null);
    }

    /** The card of one route bearing: the numbers of the day and the PDA / hotline answers. */
    @Test
    public void bearingCard() throws Exception {
        KanonierActivity main = openBearings();
        View card = openCard(main, "kuznetsova", "Кузнецова");
        assertEquals("№ 81 Кузнецова Мария", text(card, R.id.textView56));
        assertEquals(Color.RED, ((TextView) card.findViewById(R.id.textView15)).getCurrentTextColor());
        assertEquals("1", text(card, R.id.textView23));
        assertEquals("00:40", text(card, R.id.textView24));
        assertEquals("1 0 1", text(card, R.id.textView27) + " " + text(card, R.id.textView25) + " " + text(card, R.id.textView22));
        assertEquals("08:30 17:30", text(card, R.id.textView38));
        ViewGroup table = card.findViewById(R.id.table);   // its POS row: checked in within range
        // The last child of the table is the POS row. Its map-marker icon marks an in-range
        // check-in.
        assertEquals(CommunityMaterial.Icon.cmd_map_marker, ((IconicsDrawable) table.getChildAt(table.getChildCount() - 1).getBackground()).getIcon());

        card.findViewById(R.id.kpkSpin).performClick();
        // The PDA choice is a platform list dialog, not the custom TM / hotline dialog, so it is
        // answered by tapping a list item.
        tapItem(((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView(), "Да");
        card.findViewById(R.id.hotlineSpinner).performClick();
        answer("Нет", "", false);
        assertEquals("Да", text(card, R.id.kpkSpin));
        assertEquals("Нет", text(card, R.id.hotlineSpinner));
    }

    /** PDA, hotline and came-out with replacement reach the server, resent until it answers. */
    @Test
    public void bearingCommandsReachTheServerOnceItAnswers() throws Exception {
        KanonierActivity main = openBearings();
        View card = openCard(main, "kuznetsova", "Кузнецова");
        int port = server.port();
        // The port is kept so the restarted stub is reachable at the same address.
        server.stop();

        card.findViewById(R.id.kpkSpin).performClick();
        tapItem(((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView(), "Нет");
        card.findViewById(R.id.hotlineSpinner).performClick();
        answer("Да", "звонок в 11:00", false);
        card.findViewById(R.id.tmSpinner).performClick();
        answer("Нет", "", true);

        // The restarted stub serves fresh controlDb data, so any of the fields below can only come
        // from the resent commands.
        server = StubServer.start(port, dataFile(), null);
        // Polls route 4 until all four fields are present. Any error while the server is not yet
        // answering counts as not ready.
        waitFor(() -> {
            try {
                JsonObject r = route(4);
                return r.has("pda") && r.has("hotline") && r.has("cameOut") && r.has("replacement");
            } catch (Exception e) {
                return false;
            }
        });
        // The upload queue must also be empty, so no command is left to resend.
        waitFor(() -> Realm.getDefaultInstance().where(BearingsUpdateHistory.class).count() == 0);
        JsonObject r = route(4);
        assertEquals(false, r.get("pda").getAsBoolean());
        assertEquals(true, r.get("hotline").getAsBoolean());
        assertEquals("звонок в 11:00", r.get("hotlineComment").getAsString());
        assertEquals(false, r.get("cameOut").getAsBoolean());
        assertEquals(true, r.get("replacement").getAsBoolean());

        // A route the server no longer knows answers 404: the command is dropped with its row.
        server.stop();
        JsonObject db = controlDb();
        db.getAsJsonArray("routes").remove(1);   // 81, Кузнецова's
        server = StubServer.start(port, tempDataFile(db), null);
        // Any new command for the removed route then gets the 404 and leaves the queue.
        card.findViewById(R.id.kpkSpin).performClick();
        tapItem(((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView(), "Да");
        waitFor(() -> Realm.getDefaultInstance().where(BearingsUpdateHistory.class).count() == 0);
    }

    /** The routes list, then one employee's route: POS groups, contracts, visit days. */
    @Test
    public void routesListAndOneRoute() throws Exception {
        KanonierActivity main = startMainScreen("ivanova", "sv2024");
        // Drawer item 7 is the routes list.
        openDrawerItem(main, 7);
        ViewGroup list = main.findViewById(R.id.routesList);
        waitFor(() -> row(list, "sidorov") != null && row(list, "kuznetsova") != null);
        View route = row(list, "sidorov");
        assertEquals("№ 12", text(route, R.id.routeNo));
        assertEquals("Торговые Точки: 2", text(route, R.id.tt));
        // The workload is shown in hours and minutes.
        assertEquals("Загруженность: 2 ч. 0 мин.", text(route, R.id.load));
        later();
        shadowOf(main).clickMenuItem(R.id.filter_routes);
        filterBy(R.id.merchFIlter, "sidorov");
        waitFor(() -> row(list, "kuznetsova") == null && row(list, "sidorov") != null);

        later();
        row(list, "sidorov").performClick();
        waitFor(() -> currentFragment(main) instanceof RouteFragment);
        ExpandableListView groups = main.findViewById(R.id.expList);
        idle();
        // The route spans two POS groups.
        assertEquals(2, groups.getExpandableListAdapter().getGroupCount());
        shadowOf(main).clickMenuItem(R.id.expand_all);
        idle();
        assertTrue(groups.isGroupExpanded(0) && groups.isGroupExpanded(1));
        View contract = row(groups, "Магнит: соки");
        assertNotNull(contract);
        // The contract's visit days are Monday and Thursday but not Friday.
        assertTrue(((CheckedTextView) contract.findViewById(R.id.mon)).isChecked());
        assertTrue(((CheckedTextView) contract.findViewById(R.id.thu)).isChecked());
        assertTrue(!((CheckedTextView) contract.findViewById(R.id.fri)).isChecked());
    }

    /** The POS / tech-map list: downloaded when empty, filtered by chain and address, a row opens its tech map. */
    @Test
    public void posList() throws Exception {
        KanonierActivity main = startMainScreen("ivanova", "sv2024");
        openDrawerItem(main, 6);
        ListView list = main.findViewById(R.id.poslist);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);

        ((EditText) main.findViewById(R.id.chains)).setText("пятёр");
        waitFor(() -> list.getAdapter().getCount() == 1);
        ((EditText) main.findViewById(R.id.chains)).setText("");
        ((EditText) main.findViewById(R.id.addressFilter)).setText("тверская");
        waitFor(() -> list.getAdapter().getCount() == 1);
        UserPreferences preferences = new UserPreferences(app, null, null, "ivanova");
        long loaded = preferences.getLastPosUpdated();
        shadowOf(main).clickMenuItem(R.id.download_pos);
        // After the download, the address filter still holds and the list keeps one row.
        waitFor(() -> preferences.getLastPosUpdated() > loaded && list.getAdapter().getCount() == 1);

        // populateItems lays out the rows, so getChildAt(0) exists for the click.
        shadowOf(list).populateItems();
        list.performItemClick(list.getChildAt(0), 0, 0);
        waitFor(() -> currentFragment(main) instanceof QuestionsFragment);
        // The tech map's title includes the POS address.
        assertEquals("Техкарта ТТ: Москва, ул. Тверская, 12", currentFragment(main).getArguments().getString("title"));
    }

    // ---- rules ----

    /** Late check-in: more than 30 minutes after the shift start is marked red; a POS shows its in-range check-in and check-out. */
    @Test
    public void lateCheckInIsRedAndInRangeBearingsWin() throws Exception {
        KanonierActivity main = openBearings();
        waitFor(() -> row(bearings, "orlova") != null);
        TextView onTime = row(bearings, "orlova").findViewById(R.id.checkin);
        // The list shows the first check-in, 09:20, even though it is out of range. It is 20
        // minutes after the 09:00 shift start, inside the 30-minute limit, so it stays black.
        assertEquals("CheckIn: 09:20", onTime.getText().toString());
        assertEquals(Color.BLACK, onTime.getCurrentTextColor());
        assertEquals(Color.RED, ((TextView) row(bearings, "kuznetsova").findViewById(R.id.checkin)).getCurrentTextColor());

        View card = openCard(main, "orlova", "Орлова");
        View pos = row(card.findViewById(R.id.table), "Арбат");
        // On the card, the in-range 09:40 check-in replaces the earlier out-of-range 09:20.
        assertEquals("CheckIn: 09:40", text(pos, R.id.textView52));
        assertEquals("CheckOut: 10:20", text(pos, R.id.textView53));
    }

    /** Stale data: a refresh of yesterday's bearings first reloads the filter lists and drops the filter; today's keeps it. */
    @Test
    public void refreshOfStaleBearingsDropsTheFilter() throws Exception {
        KanonierActivity main = openBearings();
        later();
        shadowOf(main).clickMenuItem(R.id.filter_bearings);
        filterBy(R.id.merchFIlter, "sidorov");
        waitFor(() -> row(bearings, "kuznetsova") == null && row(bearings, "sidorov") != null);

        UserPreferences preferences = new UserPreferences(app, null, null, "ivanova");
        long loaded = preferences.getLastBearingUpdate();
        later();
        shadowOf(main).clickMenuItem(R.id.update_bearings);
        // A refresh of today's data keeps the merchandiser filter, so the hidden row stays hidden.
        waitFor(() -> preferences.getLastBearingUpdate() > loaded && row(bearings, "sidorov") != null);
        assertNull(row(bearings, "kuznetsova"));

        // Moves the last update back 86,400,000 ms (24 hours), which makes the stored bearings
        // count as yesterday's.
        preferences.setLastBearingsUpdate(loaded - 86_400_000L);
        later();
        shadowOf(main).clickMenuItem(R.id.update_bearings);
        // The stale refresh dropped the filter, so both rows are back.
        waitFor(() -> row(bearings, "kuznetsova") != null && row(bearings, "sidorov") != null);
    }
}
