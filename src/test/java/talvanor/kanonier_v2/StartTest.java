package talvanor.kanonier_v2;

import android.content.Intent;

import org.junit.Test;

import talvanor.kanonier_v2.ui.activities.KanonierActivity;
import talvanor.kanonier_v2.ui.fragments.FilterFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class StartTest extends AppTestBase {

    @Test
    public void signInOpensTheMainScreenWithTheReportSearch() throws Exception {
        Intent next = signIn("ivanova", "sv2024");
        assertEquals(KanonierActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("ivanova", next.getStringExtra("login"));
        KanonierActivity main = startMainScreen("ivanova", "sv2024");
        assertTrue(currentFragment(main) instanceof FilterFragment);
    }
}
