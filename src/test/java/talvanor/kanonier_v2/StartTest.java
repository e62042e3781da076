package talvanor.kanonier_v2;

import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import talvanor.kanonier_v2.ui.activities.KanonierActivity;
import talvanor.kanonier_v2.ui.activities.LoginActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class StartTest extends AppTestBase {

    @Test
    public void signInOpensTheMainScreen() throws Exception {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        ((EditText) login.findViewById(R.id.login_edit)).setText("ivanova");
        ((EditText) login.findViewById(R.id.password_edit)).setText("sv2024");
        ((Button) login.findViewById(R.id.sign_in_button)).performClick();
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent next = shadowOf(login).peekNextStartedActivity();
        assertEquals(KanonierActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("ivanova", next.getStringExtra("login"));

        ActivityController<KanonierActivity> main = Robolectric.buildActivity(KanonierActivity.class, next).setup();
        waitFor(() -> main.get().getSupportFragmentManager().getFragments().size() > 0);
    }
}
