/*
 * Shows the manual layout under its own toolbar, which takes the place of the action bar so the
 * title and up arrow can be set on it.
 */
package talvanor.kanonier_v2.ui.activities;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import talvanor.kanonier_v2.R;
import talvanor.kanonier_v2.database.utils.KanonierBaseActivity;

/**
 * The user manual (drawer item "Инструкция"): a text under a toolbar whose up arrow closes the
 * screen.
 */
public class ManualActivity extends KanonierBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manual);
        // The toolbar has to be installed before getSupportActionBar is called, or there is no bar
        // to put the title and up arrow on.
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(R.string.manual_title);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The up arrow only finishes this screen, which returns to whichever activity started
            // it.
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
