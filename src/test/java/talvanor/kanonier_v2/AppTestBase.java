package talvanor.kanonier_v2;

import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import android.content.Intent;
import android.app.Dialog;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import androidx.fragment.app.Fragment;

import com.mikepenz.materialdrawer.Drawer;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.reflect.Field;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.StubServer;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import talvanor.kanonier_v2.services.AppPreferences;
import talvanor.kanonier_v2.ui.activities.KanonierActivity;
import talvanor.kanonier_v2.ui.activities.LoginActivity;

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
        for (String login : new String[]{"ivanova", "petrov"}) Realm.deleteRealm(new RealmConfiguration.Builder().name(login).build());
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
        Field field = KanonierActivity.class.getDeclaredField("mDrawer");
        field.setAccessible(true);
        ((Drawer) field.get(activity)).setSelection(identifier, true);
        shadowOf(Looper.getMainLooper()).idle();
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
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            Thread.sleep(20);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }
}
