/*
 * Robolectric UI tests that sign in, open the courses screen from the drawer and drive its lesson
 * and exam screens against the stub server held in the `server` field. Each test starts from
 * openCourses, which waits until the course list has filled. The tests then tap rows by their
 * visible text through click, which passes the tap up to the nearest view with a click listener.
 * The exam-resend test stops that server and starts a new one on the same port, reassigning
 * `server`, so the app's base URL stays valid.
 */
package talvanor.kanonier_v2;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import backend.StubServer;
import talvanor.kanonier_v2.ui.activities.KanonierActivity;
import talvanor.kanonier_v2.ui.fragments.CoursesFragment;
import talvanor.kanonier_v2.ui.fragments.SdoLessonsFragment;
import talvanor.kanonier_v2.ui.fragments.SdoQuestionsFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CoursesTest extends AppTestBase {

    @Test
    public void theDrawerOpensTheCoursesWithTheirLessonsAndExams() throws Exception {
        KanonierActivity main = openCourses();
        assertEquals("Обучение", title(main));
        View list = main.findViewById(R.id.recycler);
        assertNotNull(withText(list, "Стандарты выкладки"));
        assertNotNull(withText(list, "Урок: Планограмма"));
        assertNotNull(withText(list, "Экзамен: Итоговый тест"));
    }

    @Test
    public void aLessonShowsItsPdfInAViewerAppAndItsImagePageFromTheServer() throws Exception {
        KanonierActivity main = openCourses();
        // The lesson title shows the page position, "current / total", and it changes when the
        // pager moves.
        click(main, "Урок: Планограмма");
        waitFor(() -> main.getVisibleFragment() instanceof SdoLessonsFragment);
        assertEquals("Планограмма 1 / 2", title(main));

        // No installed app can view the PDF yet, so the first tap can only end in the "no app to
        // open the file" toast.
        main.findViewById(R.id.open_button).performClick();
        assertEquals("Приложение для открытия файла не найдено", ShadowToast.getTextOfLatestToast());
        Uri pdf = Uri.parse(server.baseUrl() + "/media/lesson-91.pdf");
        ResolveInfo viewer = new ResolveInfo();
        viewer.activityInfo = new ActivityInfo();
        viewer.activityInfo.packageName = "pdf.viewer";
        viewer.activityInfo.name = "pdf.viewer.View";
        // The fake viewer is registered for exactly this URI and the application/pdf type, so the
        // second tap resolves and starts an activity whose data is the lesson's PDF under the
        // server's /media path.
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW).setDataAndType(pdf, "application/pdf"), viewer);
        main.findViewById(R.id.open_button).performClick();
        assertEquals(pdf, shadowOf(main).getNextStartedActivity().getData());

        ((ViewPager) main.findViewById(R.id.pager)).setCurrentItem(1);
        assertEquals("Планограмма 2 / 2", title(main));
        ImageView page = main.findViewById(R.id.page);
        // The page image arrives from the server asynchronously, so the test waits until the
        // ImageView holds a bitmap before measuring it.
        waitFor(() -> page.getDrawable() instanceof BitmapDrawable);
        // Only the shape is checked: 24/16 = 1.5, and with the 0.1 tolerance any ratio from 1.4 to
        // 1.6 passes, whatever size the bitmap is scaled to.
        assertEquals(24.0 / 16, (double) page.getDrawable().getIntrinsicWidth() / page.getDrawable().getIntrinsicHeight(), 0.1);
    }

    @Test
    public void anExamMovesOnWithEachAnswerAndIsResentFromTheMenuWhenTheServerWasAway() throws Exception {
        KanonierActivity main = openCourses();
        click(main, "Экзамен: Итоговый тест");
        waitFor(() -> main.getVisibleFragment() instanceof SdoQuestionsFragment);
        assertEquals("Итоговый тест 1 / 2", title(main));
        click(main, "На уровне глаз");
        assertEquals("Итоговый тест 2 / 2", title(main));

        // The port is kept so the restarted server answers at the same address the app already
        // uses.
        int port = server.port();
        server.stop();
        click(main, "Два");
        // The send_exam item only appears in the options menu once the last answer has been given,
        // so this waits for it before the menu is used.
        waitFor(() -> shadowOf(main).getOptionsMenu() != null && shadowOf(main).getOptionsMenu().findItem(R.id.send_exam) != null);
        Thread.sleep(500); // the refused send has failed before the server is back
        // The exam screen stays open because the send was refused.
        assertTrue(main.getVisibleFragment() instanceof SdoQuestionsFragment);
        server = StubServer.start(port, dataFile(), null);
        assertTrue(shadowOf(main).clickMenuItem(R.id.send_exam));
        waitFor(() -> main.getVisibleFragment() instanceof CoursesFragment);
        assertEquals("Экзамен пройден!", ShadowToast.getTextOfLatestToast());
        waitFor(() -> withText(main.findViewById(R.id.recycler), "Экзамен: Итоговый тест") != null);
        // A passed exam's row gets the green background.
        assertEquals(ContextCompat.getColor(main, R.color.material_green2), examRowColor(main));
    }

    @Test
    public void anExamWithTooFewRightAnswersIsFailed() throws Exception {
        KanonierActivity main = openCourses();
        click(main, "Экзамен: Итоговый тест");
        waitFor(() -> main.getVisibleFragment() instanceof SdoQuestionsFragment);
        click(main, "На нижней полке");
        click(main, "Один");
        waitFor(() -> main.getVisibleFragment() instanceof CoursesFragment);
        assertEquals("Экзамен не пройден", ShadowToast.getTextOfLatestToast());
        waitFor(() -> withText(main.findViewById(R.id.recycler), "Экзамен: Итоговый тест") != null);
        // A failed exam's row keeps a ColorDrawable with colour 0, a fully transparent ARGB value.
        assertEquals(0, examRowColor(main));
    }

    private KanonierActivity openCourses() throws Exception {
        // Signs in as ivanova and opens drawer item 13, the courses screen.
        KanonierActivity main = startMainScreen("ivanova", "sv2024");
        openDrawerItem(main, 13);
        // The list fills after the fragment appears, so the wait also requires the exam row to be
        // present.
        waitFor(() -> main.getVisibleFragment() instanceof CoursesFragment && withText(main.findViewById(R.id.recycler), "Экзамен: Итоговый тест") != null);
        return main;
    }

    private static int examRowColor(KanonierActivity main) {
        // withText finds the text view itself; the background colour sits on its parent row, and
        // the cast fails unless that background is a ColorDrawable.
        View row = withText(main.findViewById(R.id.recycler), "Экзамен: Итоговый тест");
        return ((ColorDrawable) ((View) row.getParent()).getBackground()).getColor();
    }

    /** Taps a text on the current screen as a user would: the nearest view that takes clicks gets it. */
    private static void click(KanonierActivity main, String text) {
        // The search is limited to the container view, so only the current screen's content is
        // searched.
        View view = withText(main.findViewById(R.id.container), text);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
        // idle() is called after the click so that callers can assert on the screen straight away.
        idle();
    }
}
