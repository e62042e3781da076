/*
 * Bare Application that runs only the platform onCreate, with none of Kanonier's setup.
 */
package talvanor.kanonier_v2;

import android.app.Application;

public class KanonierTestApp extends Application {

    private static final String LOG_TAG = KanonierTestApp.class.getSimpleName();

    @Override
    public void onCreate() {
        super.onCreate();
    }
}
