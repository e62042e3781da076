package talvanor.kanonier_v2;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.location.Location;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mikepenz.materialdrawer.Drawer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.time.Duration;
import java.util.Base64;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.StubServer;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import talvanor.kanonier_v2.services.AppPreferences;
import talvanor.kanonier_v2.services.ReportDownloadManager;
import talvanor.kanonier_v2.ui.activities.KanonierActivity;
import talvanor.kanonier_v2.ui.activities.LoginActivity;
import talvanor.kanonier_v2.ui.fragments.EditImageFragment;
import talvanor.kanonier_v2.ui.fragments.ReportItemFragment;

import static android.location.LocationManager.GPS_PROVIDER;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Starts the stub backend in-process and points the app's debug-server setting at it. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected StubServer server;
    protected Kanonier app;
    /** Main screens this test started: destroyed after it, so their background uploaders stop with it. */
    private final List<ActivityController<KanonierActivity>> mainScreens = new java.util.ArrayList<>();

    @Before
    public void startBackend() throws Exception {
        server = StubServer.start(0, dataFile(), repoDir());
        app = (Kanonier) RuntimeEnvironment.getApplication();
        AppPreferences preferences = new AppPreferences(app);
        preferences.setDebugServer(true);
        preferences.setDebugServerUrl(server.baseUrl());
        preferences.setUpdateRepoUrl(server.baseUrl() + "/sv/");
        // The in-memory Realm outlives a test (static store): each test starts with empty databases, as a fresh install.
        for (RealmConfiguration userRealm : userRealms()) Realm.deleteRealm(userRealm);
        // FileProvider keeps its roots in a static cache: the files folder of an earlier test would stay its only root.
        Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
    }

    /** The backend's data and its update repository folder (none by default). */
    protected File dataFile() {
        return new File("stubs/backend/data.json");
    }

    protected File repoDir() {
        return null;
    }

    @After
    public void stopBackend() {
        for (ActivityController<KanonierActivity> screen : mainScreens) if (!screen.get().isDestroyed()) screen.pause().stop().destroy();
        server.stop();
    }

    /** Signs in on the launcher screen and returns the intent it starts the main screen with. */
    protected Intent signIn(String login, String password) throws InterruptedException {
        return signIn(login, password, false);
    }

    /** keep: with "Запомнить меня" checked (later starts skip the login screen). */
    protected Intent signIn(String login, String password, boolean keep) throws InterruptedException {
        LoginActivity activity = Robolectric.setupActivity(LoginActivity.class);
        ((CheckBox) activity.findViewById(R.id.save_checkbox)).setChecked(keep);
        ((EditText) activity.findViewById(R.id.login_edit)).setText(login);
        ((EditText) activity.findViewById(R.id.password_edit)).setText(password);
        ((Button) activity.findViewById(R.id.sign_in_button)).performClick();
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Signs in and brings up the main screen with its first screen (the report search). */
    protected KanonierActivity startMainScreen(String login, String password) throws InterruptedException {
        KanonierActivity main = mainScreen(signIn(login, password));
        waitFor(() -> currentFragment(main) != null);
        return main;
    }

    /** Brings up the main screen with the intent the program started it with (destroyed after the test). */
    protected KanonierActivity mainScreen(Intent intent) {
        ActivityController<KanonierActivity> controller = Robolectric.buildActivity(KanonierActivity.class, intent).setup();
        mainScreens.add(controller);
        return controller.get();
    }

    /** Clicks a drawer item as a user would (the drawer's own click listener runs). */
    protected static void openDrawerItem(KanonierActivity activity, long identifier) throws Exception {
        ((Drawer) field(activity, "mDrawer")).setSelection(identifier, true);
        idle();
    }

    /** The screen shown in the main container (Glide's headless fragment sits beside it in the list). */
    protected static Fragment currentFragment(KanonierActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** The shown dialog with this message, or null. */
    protected static AlertDialog dialogSaying(String message) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            TextView text = dialog.isShowing() ? dialog.findViewById(android.R.id.message) : null;
            if (text != null && message.contentEquals(text.getText())) return (AlertDialog) dialog;
        }
        return null;
    }

    /** Runs the main looper until the condition holds (background work posts its results there). */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            idle();
            if (condition.getAsBoolean()) {
                settleRealms();
                if (condition.getAsBoolean()) return;
            }
            Thread.sleep(20);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** The Realm stand-in's objects show another thread's writes before they are committed: waits until none is open. */
    private static void settleRealms() {
        for (RealmConfiguration userRealm : userRealms()) {
            Realm realm = Realm.getInstance(userRealm);
            realm.beginTransaction();
            realm.cancelTransaction();
            realm.close();
        }
    }

    /** The Realms of the backend's users: the app names each after its user's login. */
    private static List<RealmConfiguration> userRealms() {
        List<RealmConfiguration> realms = new java.util.ArrayList<>();
        for (String login : new String[]{"ivanova", "petrov"}) realms.add(new RealmConfiguration.Builder().name(login).build());
        return realms;
    }

    // ---- helpers the test classes share ----

    /** Runs what the main looper holds. */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the program's one-second double-tap guard pass. */
    protected static void later() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** A click after the double-tap guard has passed. */
    protected static void click(View view) {
        later();
        view.performClick();
        idle();
    }

    /** A finger put down on the view. */
    protected static void touch(View view) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
    }

    /** Picks a toolbar menu item as a tap does. */
    protected static void clickMenu(KanonierActivity activity, int id) {
        assertTrue(((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(id, 0));
        idle();
    }

    protected static String title(KanonierActivity main) {
        return String.valueOf(main.getSupportActionBar().getTitle());
    }

    protected static AlertDialog latestDialog() {
        idle();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** The text of the view with this id under the view (id 0: of the view itself). */
    protected static String text(View view, int id) {
        return ((TextView) (id == 0 ? view : view.findViewById(id))).getText().toString();
    }

    /** The texts a view shows, one a line. */
    protected static String texts(View view) {
        if (view instanceof TextView) return ((TextView) view).getText() + "\n";
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup && view.getVisibility() == View.VISIBLE)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) all.append(texts(((ViewGroup) view).getChildAt(i)));
        return all.toString();
    }

    /** The text view under the view that shows exactly this text, or null. */
    protected static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** The first row of a list holding a text view that contains the text, or null. */
    protected static View row(ViewGroup list, String text) {
        // A removed RecyclerView row stays a (hidden) child while it animates out: its layout manager leaves it out.
        RecyclerView.LayoutManager rows = list instanceof RecyclerView ? ((RecyclerView) list).getLayoutManager() : null;
        for (int i = 0; i < (rows == null ? list.getChildCount() : rows.getChildCount()); i++) {
            View v = rows == null ? list.getChildAt(i) : rows.getChildAt(i);
            if (hasText(v, text)) return v;
        }
        return null;
    }

    private static boolean hasText(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (hasText(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }

    /** Picks one item of a dialog list (a NiceSpinner's or a multi-choice one) as a tap does. */
    protected static void tapItem(ListView list, String name) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (name.equals(String.valueOf(list.getAdapter().getItem(i)))) {
                list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
                return;
            }
        }
        throw new AssertionError("no item " + name);
    }

    /** In the open filter dialog: chooses one item of a multi-choice filter row and applies. */
    protected static void filterBy(int filterRow, String name) throws InterruptedException {
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(filterRow) != null);
        AlertDialog filter = latestDialog();
        filter.findViewById(filterRow).performClick();
        AlertDialog choice = latestDialog();
        tapItem(choice.getListView(), name);
        choice.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        filter.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** The first fragment of this type among the fragment's children and theirs. */
    protected static <T extends Fragment> T find(Fragment parent, Class<T> type) {
        for (Fragment f : parent.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
            T inner = find(f, type);
            if (inner != null) return inner;
        }
        return null;
    }

    /** A private field of the program's object (declared in its class or a superclass), e.g. a screen's injected service. */
    @SuppressWarnings("unchecked")
    protected static <T> T field(Object o, String name) {
        for (Class<?> c = o.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return (T) f.get(o);
            } catch (NoSuchFieldException ignored) {
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("no field " + name + " in " + o.getClass());
    }

    /** Downloads a report as a deep link does (ReportDownloadManager.downloadSingleReport) and opens it with "Да". */
    protected static ReportItemFragment openReport(KanonierActivity main, long id) throws Exception {
        return openReport(main, id, null);
    }

    /** The same, running beforeOpening once the report is stored, before "Да". */
    protected static ReportItemFragment openReport(KanonierActivity main, long id, Runnable beforeOpening) throws Exception {
        ReportDownloadManager downloads = field(main, "mReportDownloadManager");
        downloads.downloadSingleReport(id);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Отчет загружен."));
        if (beforeOpening != null) beforeOpening.run();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> currentFragment(main) instanceof ReportItemFragment && currentFragment(main).getView() != null);
        return (ReportItemFragment) currentFragment(main);
    }

    /** Selects a tab of the report card (either of its tab strips) and returns its page once it has its view. */
    protected static <T extends Fragment> T page(ReportItemFragment card, String title, Class<T> type) throws Exception {
        for (int id : new int[]{R.id.tabs, R.id.second_tabs}) {
            TabLayout tabs = card.getView().findViewById(id);
            for (int i = 0; i < tabs.getTabCount(); i++) if (title.equals(String.valueOf(tabs.getTabAt(i).getText()))) tabs.getTabAt(i).select();
        }
        waitFor(() -> find(card, type) != null && find(card, type).getView() != null);
        return find(card, type);
    }

    /** The device reports this GPS location (10 m accurate, now). */
    protected static void simulateLocation(double latitude, double longitude, boolean mock) {
        Location location = new Location(GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setAccuracy(10);
        location.setTime(System.currentTimeMillis());
        location.setMock(mock);
        Context app = RuntimeEnvironment.getApplication();
        shadowOf((android.location.LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location);
        idle();
    }

    /** The review geolocation of a POS as the report list's location icon takes it; a far one is accepted with "Да, корректна.". */
    protected void checkGeolocation(KanonierActivity main, long posId, double latitude, double longitude, boolean far) throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf((android.location.LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(GPS_PROVIDER, true);
        talvanor.kanonier_v2.services.LocationManager manager = field(main, "mLocationManager");
        manager.checkLocation(posId);
        waitFor(() -> {
            simulateLocation(latitude, longitude, false);
            return ShadowDialog.getLatestDialog() != null && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(far ? "Некорректная" : "Осталось")
                    && (far || manager.getGeolocationStatusForPos(posId));
        });
        if (far) ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> manager.getGeolocationStatusForPos(posId));
    }

    /** Registers a system camera app for ACTION_IMAGE_CAPTURE, as a device has one; returns its package. */
    protected String installCamera() {
        ShadowPackageManager packages = shadowOf(app.getPackageManager());
        PackageInfo camera = new PackageInfo();
        camera.packageName = "com.android.camera2";
        camera.applicationInfo = new ApplicationInfo();
        camera.applicationInfo.packageName = camera.packageName;
        camera.applicationInfo.flags = ApplicationInfo.FLAG_SYSTEM;
        packages.installPackage(camera);
        ComponentName activity = new ComponentName(camera.packageName, "com.android.camera.CaptureActivity");
        packages.addActivityIfNotPresent(activity);
        IntentFilter capture = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        capture.addCategory(Intent.CATEGORY_DEFAULT);
        packages.addIntentFilterForActivity(activity, capture);
        return camera.packageName;
    }

    /** Taps the photo button; the camera app writes an 800x600 JPEG to EXTRA_OUTPUT and returns RESULT_OK; returns the photo editor. */
    protected EditImageFragment takePhoto(KanonierActivity main, View photoButton) throws Exception {
        installCamera();
        assertTrue(photoButton.isEnabled());
        click(photoButton);
        ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, request.intent.getAction());
        Uri output = request.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        Bitmap picture = Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.rgb(40, 120, 200));
        try (OutputStream out = app.getContentResolver().openOutputStream(output)) {
            picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK, null);
        waitFor(() -> currentFragment(main) instanceof EditImageFragment && currentFragment(main).getView() != null);
        return (EditImageFragment) currentFragment(main);
    }

    /** A GET of the backend's API as the given user (Basic login:Base64(SHA-1(password)), as LoginService signs). */
    protected JsonElement serverGet(String login, String password, String path) throws Exception {
        HttpURLConnection get = (HttpURLConnection) new URL(server.baseUrl() + "/json/2.0/" + path).openConnection();
        String secret = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-1").digest(password.getBytes(StandardCharsets.UTF_8)));
        get.setRequestProperty("Authorization", "Basic " + Base64.getEncoder().encodeToString((login + ":" + secret).getBytes(StandardCharsets.UTF_8)));
        try (InputStream in = get.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    /** The backend's data.json, to change for a test. */
    protected static JsonObject stubData() {
        try {
            return JsonParser.parseString(Files.readString(Paths.get("stubs/backend/data.json"))).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The data in a temporary file for the backend. */
    protected static File tempDataFile(JsonObject data) {
        try {
            File file = File.createTempFile("data", ".json");
            file.deleteOnExit();
            Files.writeString(file.toPath(), data.toString());
            return file;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Restarts the backend (on another port) with this data and points the app at it. */
    protected void restartBackend(File data) throws IOException {
        server.stop();
        server = StubServer.start(0, data, null);
        new AppPreferences(app).setDebugServerUrl(server.baseUrl());
    }
}
