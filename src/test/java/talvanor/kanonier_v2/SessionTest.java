/*
 * Tests of session-wide services driven by time: the server clock and the update check. RxJava's
 * io and computation schedulers are pointed at one TestScheduler, so their timed work runs only
 * when the test advances or triggers it. The update test fills this test's temporary repository
 * folder with APK files and expects an install offer only for a newer build. realClock restores
 * the default schedulers after each test.
 */
package talvanor.kanonier_v2;

import android.content.DialogInterface;
import android.content.Intent;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import talvanor.kanonier_v2.services.AppPreferences;
import talvanor.kanonier_v2.services.DateService;
import talvanor.kanonier_v2.ui.activities.LoginActivity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The app-wide services of a session: the server clock and the update check, on a clock the test moves. */
public class SessionTest extends AppTestBase {

    @Rule
    public TemporaryFolder repo = new TemporaryFolder();

    private final TestScheduler clock = new TestScheduler();

    @Override
    protected File repoDir() {
        // The TemporaryFolder rule gives each test a fresh, empty repository folder.
        return repo.getRoot();
    }

    /** Background timers and work started from here on run on the test's clock. */
    private void useTestClock(boolean on) {
        // A null handler puts back RxJava's default scheduler.
        RxJavaPlugins.setIoSchedulerHandler(on ? s -> clock : null);
        RxJavaPlugins.setComputationSchedulerHandler(on ? s -> clock : null);
    }

    @After
    public void realClock() {
        useTestClock(false);
    }

    @Test
    public void theServerClockTicksOnFromTheServersTime() {
        useTestClock(true);
        long before = System.currentTimeMillis();
        Robolectric.setupActivity(LoginActivity.class); // the launcher starts the server clock
        DateService dates = app.getAppComponent().dateService();
        clock.advanceTimeBy(20, TimeUnit.MINUTES); // its first fetch
        long serverTime = new AppPreferences(app).getMskTimestamp();
        // The fetched server time is expected to fall between the start of the test and now.
        assertTrue(serverTime >= before && serverTime <= System.currentTimeMillis());
        clock.advanceTimeBy(10, TimeUnit.SECONDS);
        // For example, 10 s on the fake clock advances the reading by exactly 10,000 ms, so the
        // service counts on the scheduler's clock rather than wall time.
        assertEquals(serverTime + 10_000, dates.getCurrentDateMills());
    }

    @Test
    public void aNewerBuildInTheRepositoryIsOfferedForInstall() throws Exception {
        Files.write(new File(repo.getRoot(), "kanonier-release-185.0.201011.apk").toPath(), new byte[]{1}); // the running build
        Intent session = signIn("ivanova", "sv2024");
        // The test clock is active only while the main screen starts, so the update check
        // scheduled then runs on it while later work uses the real schedulers.
        useTestClock(true);
        mainScreen(session);
        useTestClock(false);
        clock.triggerActions(); // the check at the start finds nothing newer
        idle();
        String offer = app.getString(R.string.update_found);
        assertNull(dialogSaying(offer));

        byte[] build = "the next build".getBytes();
        Files.write(new File(repo.getRoot(), "kanonier-release-185.0.201012.apk").toPath(), build);
        clock.advanceTimeBy(2, TimeUnit.HOURS); // the next check
        // Due actions are triggered again on each poll, because the check's follow-up work may be
        // queued on the test clock after an earlier trigger.
        waitFor(() -> {
            clock.triggerActions();
            return dialogSaying(offer) != null;
        });
        dialogSaying(offer).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The install intent must carry the APK MIME type, and its data URI must read back the
        // bytes of the newer file.
        assertArrayEquals(build, app.getContentResolver().openInputStream(install.getData()).readAllBytes());
    }
}
