/*
 * Receives a link through its intent, reads the last path segment of the URI as a numeric report
 * id, stores it in the injected URLHandlerService and opens MainActivity. Injection has to run
 * before the service is used, and any failure while parsing or storing just closes the activity.
 */
package talvanor.kanonier_v2.ui.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import javax.inject.Inject;

import talvanor.kanonier_v2.Kanonier;
import talvanor.kanonier_v2.services.URLHandlerService;

public class URLHandlerActivity extends AppCompatActivity {

    @Inject
    URLHandlerService mUrlHandlerService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //Dagger inject
        ((Kanonier) getApplicationContext()).getAppComponent().inject(URLHandlerActivity.this);

        Uri uri = Uri.parse(getIntent().getDataString());

        try {
            Long reportId = Long.parseLong(uri.getLastPathSegment());
            mUrlHandlerService.setReportId(reportId);

            startActivity(new Intent(URLHandlerActivity.this, MainActivity.class));
            finish();
        } catch (Exception e) {
            finish();
        }
    }
}
