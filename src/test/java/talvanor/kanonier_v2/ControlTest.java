package talvanor.kanonier_v2;

import android.graphics.Color;
import android.os.Looper;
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.time.Duration;
import java.util.Base64;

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
    static File controlData() {
        try {
            JsonObject db = JsonParser.parseString(new String(Files.readAllBytes(new File("stubs/backend/data.json").toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
            db.getAsJsonArray("employees").add(JsonParser.parseString(
                    "{id: 5, title: 'orlova', name: 'Орлова Ирина', role: 'Merchandiser', workingToday: true, supervisor: 2, project: 10}"));
            db.getAsJsonArray("pos").add(JsonParser.parseString(
                    "{id: 52, address: 'Москва, ул. Арбат, 5', chain: 31, area: 40, coordinates: {latitude: 55.7510, longitude: 37.5930}}"));
            StringBuilder days = new StringBuilder();
            for (String day : new String[]{"MON", "TUE", "WED", "THU", "FRI", "SAT", "SUN"}) days.append(",{visitDay: '").append(day).append("', pos: 52, contract: 21}");
            db.getAsJsonArray("routes").add(JsonParser.parseString("{id: 82, routeNo: 15, employee: 5, project: 10, posWorkload: {'52': 25},"
                    + " shiftStart: {hour: 9, minute: 0}, shiftEnd: {hour: 18, minute: 0}, notWorkingDays: [], schedule: [" + days.substring(1) + "]}"));
            String[][] bearings = {{"87", "checkIn", "09:20", "false"}, {"88", "checkIn", "09:40", "true"}, {"89", "checkOut", "10:20", "true"}};
            for (String[] b : bearings) db.getAsJsonArray("bearings").add(JsonParser.parseString("{id: " + b[0] + ", employee: 5, pos: 52, inRange: " + b[3]
                    + ", geolocation: {type: '" + b[1] + "', date: '@0 " + b[2] + "', accuracy: 10, coordinates: {latitude: 55.7510, longitude: 37.5930}}}"));
            File f = File.createTempFile("control-data", ".json");
            f.deleteOnExit();
            Files.write(f.toPath(), db.toString().getBytes(StandardCharsets.UTF_8));
            return f;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    protected File dataFile() {
        return controlData();
    }

    // ---- helpers ----

    /** The first view under the root (a list row) holding a text view that contains the text, or null. */
    static View row(ViewGroup list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View v = list.getChildAt(i);
            // A removed RecyclerView row stays a child while it animates out.
            if (list instanceof RecyclerView && ((RecyclerView) list).getChildAdapterPosition(v) == RecyclerView.NO_POSITION) continue;
            if (hasText(v, text)) return v;
        }
        return null;
    }

    static boolean hasText(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (hasText(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Lets the app's one-second tap throttle pass. */
    static void later() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    static AlertDialog latestDialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** Picks one item of a dialog list (a NiceSpinner's or a multi-choice one) as a tap does. */
    static void tapItem(ListView list, String name) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (name.equals(String.valueOf(list.getAdapter().getItem(i)))) {
                list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
                return;
            }
        }
        throw new AssertionError("no item " + name);
    }

    /** In the open filter dialog: chooses one item of a multi-choice filter row and applies. */
    static void filterBy(int filterRow, String name) throws InterruptedException {
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(filterRow) != null);
        AlertDialog filter = latestDialog();
        filter.findViewById(filterRow).performClick();
        AlertDialog choice = latestDialog();
        tapItem(choice.getListView(), name);
        choice.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        filter.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Answers the "came out of TM" / hotline dialog. */
    static void answer(String choice, String comment, boolean replacement) {
        AlertDialog d = latestDialog();
        ((RadioButton) d.findViewById(choice.equals("Да") ? R.id.tmHotlineYes : choice.equals("Нет") ? R.id.tmHotlineNo : R.id.tmHotlineUnknown)).setChecked(true);
        ((EditText) d.findViewById(R.id.tmHotlineComment)).setText(comment);
        CheckBox replace = d.findViewById(R.id.tmHotlineReplacement);
        if (replace.getVisibility() == View.VISIBLE) replace.setChecked(replacement);
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** What the stub backend answers to the login's GET (its Basic header as services/LoginService builds it). */
    static JsonObject serverRoute(StubServer server, String login, String password, long employee) throws Exception {
        String hash = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-1").digest(password.getBytes(StandardCharsets.UTF_8)));
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "/json/2.0/routes/bearings?emp=" + employee).openConnection();
        c.setRequestProperty("Authorization", "Basic " + Base64.getEncoder().encodeToString((login + ":" + hash).getBytes(StandardCharsets.UTF_8)));
        try {
            return JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonArray().get(0).getAsJsonObject();
        } finally {
            c.disconnect();
        }
    }

    private KanonierActivity bearingsList(ViewGroup[] list) throws Exception {
        KanonierActivity main = startMainScreen("ivanova", "sv2024");
        openDrawerItem(main, 5);
        list[0] = main.findViewById(R.id.bearingsList);
        waitFor(() -> row(list[0], "kuznetsova") != null && row(list[0], "sidorov") != null);
        return main;
    }

    /** Taps the employee's row and returns the card (a page of the pager) headed with the name. */
    private View openCard(KanonierActivity main, ViewGroup list, String employee, String name) throws Exception {
        later();
        row(list, employee).performClick();
        waitFor(() -> currentFragment(main) instanceof BearingFragment && main.findViewById(R.id.pagerContainer) != null
                && row(main.findViewById(R.id.pagerContainer), name) != null);
        return row(main.findViewById(R.id.pagerContainer), name);
    }

    // ---- jobs ----

    /** Job 32: the list of today's route bearings, the late check-in mark, the TM dialog, the filter. */
    @Test
    public void bearingsList() throws Exception {
        ViewGroup[] list = new ViewGroup[1];
        KanonierActivity main = bearingsList(list);
        View late = row(list[0], "kuznetsova");
        assertEquals("№ 81", text(late, R.id.number));
        assertEquals(Color.RED, ((TextView) late.findViewById(R.id.checkin)).getCurrentTextColor());
        assertEquals("CheckIn: ---", text(row(list[0], "sidorov"), R.id.checkin));

        late.findViewById(R.id.tmSpinner).performClick();
        answer("Да", "ушла в 16:00", true);
        waitFor(() -> text(row(list[0], "kuznetsova"), R.id.tmSpinner).equals("Да"));

        later();
        shadowOf(main).clickMenuItem(R.id.filter_bearings);
        filterBy(R.id.merchFIlter, "sidorov");
        waitFor(() -> row(list[0], "kuznetsova") == null && row(list[0], "sidorov") != null);
    }

    /** Job 33: the card of one route bearing: the numbers of the day and the PDA / hotline answers. */
    @Test
    public void bearingCard() throws Exception {
        ViewGroup[] list = new ViewGroup[1];
        KanonierActivity main = bearingsList(list);
        View card = openCard(main, list[0], "kuznetsova", "Кузнецова");
        assertEquals("№ 81 Кузнецова Мария", text(card, R.id.textView56));
        assertEquals(Color.RED, ((TextView) card.findViewById(R.id.textView15)).getCurrentTextColor());
        assertEquals("1", text(card, R.id.textView23));
        assertEquals("00:40", text(card, R.id.textView24));
        assertEquals("1 0 1", text(card, R.id.textView27) + " " + text(card, R.id.textView25) + " " + text(card, R.id.textView22));
        assertEquals("08:30 17:30", text(card, R.id.textView38));

        card.findViewById(R.id.kpkSpin).performClick();
        tapItem(((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView(), "Да");
        card.findViewById(R.id.hotlineSpinner).performClick();
        answer("Нет", "", false);
        assertEquals("Да", text(card, R.id.kpkSpin));
        assertEquals("Нет", text(card, R.id.hotlineSpinner));
    }

    /** Job 34: PDA, hotline and came-out with replacement reach the server, resent until it answers. */
    @Test
    public void bearingCommandsReachTheServerOnceItAnswers() throws Exception {
        ViewGroup[] list = new ViewGroup[1];
        KanonierActivity main = bearingsList(list);
        View card = openCard(main, list[0], "kuznetsova", "Кузнецова");
        int port = server.port();
        server.stop();

        card.findViewById(R.id.kpkSpin).performClick();
        tapItem(((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView(), "Нет");
        card.findViewById(R.id.hotlineSpinner).performClick();
        answer("Да", "звонок в 11:00", false);
        card.findViewById(R.id.tmSpinner).performClick();
        answer("Нет", "", true);

        server = StubServer.start(port, dataFile(), null);
        waitFor(() -> {
            try {
                JsonObject r = serverRoute(server, "ivanova", "sv2024", 4);
                return r.has("pda") && r.has("hotline") && r.has("cameOut") && r.has("replacement");
            } catch (Exception e) {
                return false;
            }
        });
        waitFor(() -> Realm.getDefaultInstance().where(BearingsUpdateHistory.class).count() == 0);
        JsonObject r = serverRoute(server, "ivanova", "sv2024", 4);
        assertEquals(false, r.get("pda").getAsBoolean());
        assertEquals(true, r.get("hotline").getAsBoolean());
        assertEquals("звонок в 11:00", r.get("hotlineComment").getAsString());
        assertEquals(false, r.get("cameOut").getAsBoolean());
        assertEquals(true, r.get("replacement").getAsBoolean());
    }

    /** Jobs 35 and 36: the routes list, then one employee's route: POS groups, contracts, visit days. */
    @Test
    public void routesListAndOneRoute() throws Exception {
        KanonierActivity main = startMainScreen("ivanova", "sv2024");
        openDrawerItem(main, 7);
        ViewGroup list = main.findViewById(R.id.routesList);
        waitFor(() -> row(list, "sidorov") != null && row(list, "kuznetsova") != null);
        View route = row(list, "sidorov");
        assertEquals("Торговые Точки: 2", text(route, R.id.tt));
        assertEquals("Загруженность: 2 ч. 0 мин.", text(route, R.id.load));
        later();
        shadowOf(main).clickMenuItem(R.id.filter_routes);
        filterBy(R.id.merchFIlter, "sidorov");
        waitFor(() -> row(list, "kuznetsova") == null && row(list, "sidorov") != null);

        later();
        row(list, "sidorov").performClick();
        waitFor(() -> currentFragment(main) instanceof RouteFragment);
        ExpandableListView groups = main.findViewById(R.id.expList);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, groups.getExpandableListAdapter().getGroupCount());
        shadowOf(main).clickMenuItem(R.id.expand_all);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(groups.isGroupExpanded(0) && groups.isGroupExpanded(1));
        View contract = row(groups, "Магнит: соки");
        assertNotNull(contract);
        assertTrue(((CheckedTextView) contract.findViewById(R.id.mon)).isChecked());
        assertTrue(((CheckedTextView) contract.findViewById(R.id.thu)).isChecked());
        assertTrue(!((CheckedTextView) contract.findViewById(R.id.fri)).isChecked());
    }

    /** Job 37: the POS / tech-map list: downloaded when empty, filtered by chain and address, a row opens its tech map. */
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
        waitFor(() -> preferences.getLastPosUpdated() > loaded && list.getAdapter().getCount() == 1);

        shadowOf(list).populateItems();
        list.performItemClick(list.getChildAt(0), 0, 0);
        waitFor(() -> currentFragment(main) instanceof QuestionsFragment);
        assertEquals("Техкарта ТТ: Москва, ул. Тверская, 12", currentFragment(main).getArguments().getString("title"));
    }

    // ---- rules ----

    /** Late check-in: more than 30 minutes after the shift start is marked red; a POS shows its in-range check-in and check-out. */
    @Test
    public void lateCheckInIsRedAndInRangeBearingsWin() throws Exception {
        ViewGroup[] list = new ViewGroup[1];
        KanonierActivity main = bearingsList(list);
        waitFor(() -> row(list[0], "orlova") != null);
        TextView onTime = row(list[0], "orlova").findViewById(R.id.checkin);
        assertEquals("CheckIn: 09:20", onTime.getText().toString());
        assertEquals(Color.BLACK, onTime.getCurrentTextColor());
        assertEquals(Color.RED, ((TextView) row(list[0], "kuznetsova").findViewById(R.id.checkin)).getCurrentTextColor());

        View card = openCard(main, list[0], "orlova", "Орлова");
        View pos = row(card.findViewById(R.id.table), "Арбат");
        assertEquals("CheckIn: 09:40", text(pos, R.id.textView52));
        assertEquals("CheckOut: 10:20", text(pos, R.id.textView53));
    }

    /** Stale data: a refresh of yesterday's bearings first reloads the filter lists and drops the filter; today's keeps it. */
    @Test
    public void refreshOfStaleBearingsDropsTheFilter() throws Exception {
        ViewGroup[] list = new ViewGroup[1];
        KanonierActivity main = bearingsList(list);
        later();
        shadowOf(main).clickMenuItem(R.id.filter_bearings);
        filterBy(R.id.merchFIlter, "sidorov");
        waitFor(() -> row(list[0], "kuznetsova") == null && row(list[0], "sidorov") != null);

        UserPreferences preferences = new UserPreferences(app, null, null, "ivanova");
        long loaded = preferences.getLastBearingUpdate();
        later();
        shadowOf(main).clickMenuItem(R.id.update_bearings);
        waitFor(() -> preferences.getLastBearingUpdate() > loaded && row(list[0], "sidorov") != null);
        assertNull(row(list[0], "kuznetsova"));

        preferences.setLastBearingsUpdate(loaded - 86_400_000L);
        later();
        shadowOf(main).clickMenuItem(R.id.update_bearings);
        waitFor(() -> row(list[0], "kuznetsova") != null && row(list[0], "sidorov") != null);
    }
}
