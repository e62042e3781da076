package talvanor.kanonier_v2;

import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.mikepenz.materialdrawer.Drawer;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.lang.reflect.Field;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.StubServer;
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

    @Before
    public void startBackend() throws Exception {
        server = StubServer.start(0, new File("stubs/backend/data.json"), null);
        app = (Kanonier) RuntimeEnvironment.getApplication();
        AppPreferences preferences = new AppPreferences(app);
        preferences.setDebugServer(true);
        preferences.setDebugServerUrl(server.baseUrl());
        preferences.setUpdateRepoUrl(server.baseUrl() + "/sv/");
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    /** Signs in on the launcher screen and returns the intent it starts the main screen with. */
    protected Intent signIn(String login, String password) throws InterruptedException {
        LoginActivity activity = Robolectric.setupActivity(LoginActivity.class);
        ((EditText) activity.findViewById(R.id.login_edit)).setText(login);
        ((EditText) activity.findViewById(R.id.password_edit)).setText(password);
        ((Button) activity.findViewById(R.id.sign_in_button)).performClick();
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Signs in and brings up the main screen with its first screen (the report search). */
    protected KanonierActivity startMainScreen(String login, String password) throws InterruptedException {
        ActivityController<KanonierActivity> controller = Robolectric.buildActivity(KanonierActivity.class, signIn(login, password)).setup();
        waitFor(() -> currentFragment(controller.get()) != null);
        return controller.get();
    }

    /** Clicks a drawer item as a user would (the drawer's own click listener runs). */
    protected static void openDrawerItem(KanonierActivity activity, long identifier) throws Exception {
        Field field = KanonierActivity.class.getDeclaredField("mDrawer");
        field.setAccessible(true);
        ((Drawer) field.get(activity)).setSelection(identifier, true);
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static Fragment currentFragment(KanonierActivity activity) {
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        return fragments.isEmpty() ? null : fragments.get(fragments.size() - 1);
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
