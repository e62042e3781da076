package talvanor.kanonier_v2.ui.activities;

import android.content.Intent;
import android.os.Bundle;

import javax.inject.Inject;

import talvanor.kanonier_v2.Kanonier;
import talvanor.kanonier_v2.database.utils.KanonierBaseActivity;
import talvanor.kanonier_v2.services.AppPreferences;

/**
 * Opened by URLHandlerActivity after it stored the report id in URLHandlerService. Routes on to
 * KanonierActivity when a login is kept, otherwise to LoginActivity; KanonierActivity.onResume
 * then downloads the report.
 */
public class MainActivity extends KanonierBaseActivity {

    @Inject
    AppPreferences mAppPreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((Kanonier) getApplicationContext()).getAppComponent().inject(this);

        Intent intent;
        if (mAppPreferences.getSaveCheckboxKey() && !mAppPreferences.getLogin().isEmpty()) {
            // A running KanonierActivity is brought to the front and resumed instead of a second
            // one being created over it.
            intent = new Intent(this, KanonierActivity.class)
                    .putExtra("login", mAppPreferences.getLogin())
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        } else {
            intent = new Intent(this, LoginActivity.class);
        }
        startActivity(intent);
        finish();
    }
}
