/*
 * Sign-in runs through the login screen's own fields and button. start waits until either the next
 * activity is requested or the error text shows, then opens that intent with mainScreen and waits
 * two seconds of wall time before capturing. show draws the decor view and each open dialog onto
 * one bitmap and prints the visible text depth-first.
 */
package talvanor.kanonier_v2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import talvanor.kanonier_v2.ui.activities.KanonierActivity;
import talvanor.kanonier_v2.ui.activities.LoginActivity;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README): the stub backend on -Dstart.data (an update repository folder with -Dstart.repo), the
 * launcher, sign in with -Dstart.login and -Dstart.password, then the main screen: its visible text is printed and a
 * PNG of it written to -Dstart.png. Not a test: surefire's default includes do not match the name; -Dtest=StartApp runs it.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp extends AppTestBase {

    @Override
    protected File dataFile() {
        // The default path is resolved against the working directory.
        return new File(System.getProperty("start.data", "stubs/backend/data.json"));
    }

    @Override
    protected File repoDir() {
        String repo = System.getProperty("start.repo");
        // Returns null when the property is unset.
        return repo == null ? null : new File(repo);
    }

    @Test
    public void start() throws Exception {
        System.out.println("Stub backend: " + server.baseUrl() + " with " + dataFile());
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        ((EditText) login.findViewById(R.id.login_edit)).setText(System.getProperty("start.login", "ivanova"));
        ((EditText) login.findViewById(R.id.password_edit)).setText(System.getProperty("start.password", "sv2024"));
        ((Button) login.findViewById(R.id.sign_in_button)).performClick();
        TextView error = login.findViewById(R.id.login_error);
        // peekNextStartedActivity leaves the intent queued, so getNextStartedActivity below still
        // receives it.
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null || error.isShown());
        if (error.isShown()) {
            // The refused login screen is captured first so its error text appears in the output
            // and image.
            show(login);
            fail("Sign in refused: " + error.getText());
        }
        Intent next = shadowOf(login).getNextStartedActivity();
        KanonierActivity main = mainScreen(next);
        waitFor(() -> currentFragment(main) != null);
        // the filter lists and the first page of reports load in the background
        long settled = System.currentTimeMillis() + 2000;
        // This waits until 2000 ms of wall time have passed.
        waitFor(() -> System.currentTimeMillis() > settled);
        show(main);
    }

    /** Prints the text the screen and its open dialogs show and writes their PNG. */
    private static void show(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        // createBitmap throws IllegalArgumentException if the decor view has not been laid out to
        // a non-zero size.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        System.out.println("---- " + activity.getClass().getSimpleName());
        printText(root);
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (!dialog.isShowing()) continue;
            View window = dialog.getWindow().getDecorView();
            System.out.println("---- dialog");
            printText(window);
            // Each dialog is drawn over a semi-transparent black layer that dims what is beneath
            // it.
            canvas.drawColor(0x99000000);
            canvas.save();
            // Centres the dialog. With a 720 px wide root (360dp at xhdpi) and a 600 px window,
            // the offset is (720 − 600) / 2 = 60.
            canvas.translate((root.getWidth() - window.getWidth()) / 2f, (root.getHeight() - window.getHeight()) / 2f);
            window.draw(canvas);
            // Restoring undoes the translation so the next dialog is placed from the origin again.
            canvas.restore();
        }
        System.out.println("----");
        File png = new File(System.getProperty("start.png", "target/main-screen.png"));
        // getAbsoluteFile gives a bare file name a parent directory to create.
        png.getAbsoluteFile().getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument of 100 does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen image: " + png.getAbsolutePath());
    }

    private static void printText(View view) {
        // Views that are hidden or have no on-screen area are skipped together with all of their
        // children.
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            TextView text = (TextView) view;
            // as drawn: a password as dots
            System.out.println(text.getTransformationMethod() == null ? text.getText() : text.getTransformationMethod().getTransformation(text.getText(), text));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printText(((ViewGroup) view).getChildAt(i));
        }
    }
}
