/*
 * Robolectric tests that follow the app from its launcher entry through sign-in, the main screen
 * and its drawer, the filter-list sync, a kept session and log-out, the manual, and a report link.
 * Each test builds activities with Robolectric and drives them with helpers inherited from
 * AppTestBase. It then checks the views, the next started intent, Realm contents or the fragment
 * shown. The class setup changes the JVM default time zone before any test, so the first test's
 * UTC assertion checks what the app does at start. shownTexts gathers visible texts so whole
 * screens can be compared as lists.
 */
package talvanor.kanonier_v2;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import io.reactivex.plugins.RxJavaPlugins;
import io.realm.Realm;
import talvanor.kanonier_v2.model.dbmodel.filters.FilterAreas;
import talvanor.kanonier_v2.model.dbmodel.filters.FilterChain;
import talvanor.kanonier_v2.model.dbmodel.filters.FilterContract;
import talvanor.kanonier_v2.model.dbmodel.filters.FilterEmployee;
import talvanor.kanonier_v2.model.dbmodel.filters.FilterProject;
import talvanor.kanonier_v2.ui.activities.KanonierActivity;
import talvanor.kanonier_v2.ui.activities.LoginActivity;
import talvanor.kanonier_v2.ui.activities.MainActivity;
import talvanor.kanonier_v2.ui.activities.ManualActivity;
import talvanor.kanonier_v2.ui.activities.URLHandlerActivity;
import talvanor.kanonier_v2.ui.fragments.FilterFragment;
import talvanor.kanonier_v2.ui.fragments.ReportItemFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class StartTest extends AppTestBase {

    /** A device on Moscow time: the app sets its own zone at each start. */
    @BeforeClass
    public static void deviceOnMoscowTime() {
        // A zone other than UTC is needed here, or the UTC assertion in the login test would pass
        // on the JVM default alone.
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Moscow"));
    }

    @Test
    public void theAppStartsOnTheLoginScreenInUtc() {
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The launcher intent must name LoginActivity, so the login screen is the declared entry
        // point of the package.
        assertEquals(LoginActivity.class.getName(), launcher.getComponent().getClassName());
        // The launcher intent itself is passed, so the activity starts as it would from the home
        // screen, and setup() runs it through create, start and resume.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, launcher).setup().get();
        assertEquals("Войти", ((Button) login.findViewById(R.id.sign_in_button)).getText().toString());
        // This is read after setup, so it shows what the app did during start rather than the
        // Moscow default set above.
        assertEquals("UTC", TimeZone.getDefault().getID());
        RxJavaPlugins.onError(new IllegalStateException("nobody listens")); // recorded, no crash
    }

    @Test
    public void signInOpensTheMainScreenWithTheReportSearch() throws Exception {
        // signIn gives the intent that the login screen started next, and its component and
        // "login" extra are checked before the main screen is built.
        Intent next = signIn("ivanova", "sv2024");
        assertEquals(KanonierActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("ivanova", next.getStringExtra("login"));
        KanonierActivity main = startMainScreen("ivanova", "sv2024");
        assertTrue(currentFragment(main) instanceof FilterFragment);
    }

    @Test
    public void aRefusedOrEmptySignInStaysOnTheLoginScreenWithTheReason() throws Exception {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        EditText loginEdit = login.findViewById(R.id.login_edit);
        TextView error = login.findViewById(R.id.login_error);
        Button signIn = login.findViewById(R.id.sign_in_button);
        // With both fields empty the sign-in fails before any request, and the message lands on
        // the login field, not in the error view.
        signIn.performClick();
        assertEquals("Введите логин", loginEdit.getError().toString());

        loginEdit.setText("ivanova");
        ((EditText) login.findViewById(R.id.password_edit)).setText("wrong");
        signIn.performClick();
        // A wrong password needs a server answer, so the test waits until the error view is shown
        // instead of reading it at once.
        waitFor(error::isShown);
        assertEquals("Неверный логин или пароль", error.getText().toString());
        assertTrue(signIn.isEnabled());
        // No activity was started, so the user stays on the login screen with the button enabled
        // again.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /**
     * The tall screen gives the drawer list room to lay out every item, because a RecyclerView
     * only creates views for the rows that fit.
     */
    @Test
    @Config(qualifiers = "w360dp-h1200dp")
    public void theMainScreensDrawerShowsTheEmployeeAndTheSections() throws Exception {
        KanonierActivity main = startMainScreen("ivanova", "sv2024");
        ((DrawerLayout) main.findViewById(R.id.material_drawer_layout)).openDrawer(GravityCompat.START, false);
        // idle lets the pending layout and posted work of the opened drawer run before the texts
        // are read.
        idle();
        List<String> texts = shownTexts(main.findViewById(R.id.material_drawer_recycler_view));
        // The list's own text is the failure message, and subList is capped at the size, so a
        // short list fails on equality instead of throwing.
        assertEquals(texts.toString(), List.of("Иванова Анна", "Супервайзер", "Отчеты", "Карта ТТ"), texts.subList(0, Math.min(4, texts.size())));
        // The other sections only need to be present, in any order.
        assertTrue(texts.toString(), texts.containsAll(List.of("Поиск отчетов", "Контроль", "Инструкция", "Выход")));
    }

    @Test
    public void theMainScreenSyncsTheFilterLists() throws Exception {
        startMainScreen("ivanova", "sv2024");
        Realm realm = Realm.getDefaultInstance();
        // The sync runs in the background, and the arrival of areas is taken as the sign that the
        // lists have been written.
        waitFor(() -> realm.where(FilterAreas.class).count() > 0);
        List<String> employees = new ArrayList<>();
        realm.where(FilterEmployee.class).findAll().forEach(e -> employees.add(e.getName()));
        // Names are collected in findAll order, so this also checks the order they were stored in.
        assertEquals(List.of("Иванова Анна", "Сидоров Олег", "Кузнецова Мария"), employees);
        assertEquals(2, realm.where(FilterChain.class).count());
        assertEquals(1, realm.where(FilterProject.class).count());
        assertEquals(2, realm.where(FilterContract.class).count());
        assertEquals(2, realm.where(FilterAreas.class).count());
        // Each getDefaultInstance call must be matched by close.
        realm.close();
    }

    @Test
    public void aKeptSessionSkipsTheLoginUntilLogOut() throws Exception {
        // The third argument true asks for the session to be kept.
        KanonierActivity main = mainScreen(signIn("ivanova", "sv2024", true));
        Robolectric.setupActivity(LoginActivity.class);
        // With a kept session, a freshly started login screen forwards at once to the main screen
        // with the same login.
        assertEquals("ivanova", shadowOf(app).getNextStartedActivity().getStringExtra("login"));

        // Drawer item 102 finishes the main screen and starts the login screen, as the next lines
        // check.
        openDrawerItem(main, 102);
        assertTrue(main.isFinishing());
        assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        assertFalse(login.isFinishing());
        // After log-out the login screen no longer forwards, but it keeps the last login filled
        // in.
        assertEquals("ivanova", ((EditText) login.findViewById(R.id.login_edit)).getText().toString());
    }

    @Test
    public void theManualItemOpensTheManual() throws Exception {
        KanonierActivity main = startMainScreen("ivanova", "sv2024");
        openDrawerItem(main, 101);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(ManualActivity.class.getName(), next.getComponent().getClassName());
        // The manual is built from the intent that was actually started, so any extras it carries
        // are used.
        ManualActivity manual = Robolectric.buildActivity(ManualActivity.class, next).setup().get();
        assertEquals("Инструкция", manual.getSupportActionBar().getTitle().toString());
        // startsWith is used because the checked text is only the opening of a longer paragraph.
        assertTrue(shownTexts(manual.getWindow().getDecorView()).stream().anyMatch(t -> t.startsWith("Вход. Введите логин и пароль")));
    }

    @Test
    public void aReportLinkDownloadsTheReportAndOffersToOpenIt() throws Exception {
        // a kept session whose app was closed
        Robolectric.buildActivity(KanonierActivity.class, signIn("ivanova", "sv2024", true)).setup().destroy();
        // The link arrives as a VIEW intent, as a tapped URL would, and its last path segment 71
        // is the report id.
        Robolectric.buildActivity(URLHandlerActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("https://api.vendor.example/report/71"))).setup();
        Intent router = shadowOf(app).getNextStartedActivity();
        // The link handler does not open the main screen itself but routes through MainActivity.
        assertEquals(MainActivity.class.getName(), router.getComponent().getClassName());
        Robolectric.buildActivity(MainActivity.class, router).setup();
        KanonierActivity main = mainScreen(shadowOf(app).getNextStartedActivity());

        // The report is downloaded first, so the confirmation dialog appears only after a wait.
        waitFor(() -> dialogSaying("Открыть отчет?") != null);
        dialogSaying("Открыть отчет?").getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> currentFragment(main) instanceof ReportItemFragment);
        // The id from the link, 71, reaches the fragment as its "report" argument of type long.
        assertEquals(71L, currentFragment(main).getArguments().getLong("report"));
    }

    /** The texts of the TextViews under a view, in layout order. */
    static List<String> shownTexts(View view) {
        List<String> texts = new ArrayList<>();
        // isShown also needs every ancestor to be visible, so texts inside hidden containers are
        // left out even though the walk still enters those containers.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        // Children are visited by index, depth first, so a view's own text always comes before the
        // texts of its children.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts.addAll(shownTexts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }
}
