/*
 * Sets up a per-user Realm database and hands out instances of it. The constructor initialises
 * Realm, makes a configuration named after the lower-cased login (schema version 20, upgraded by
 * Migration) the process-wide default, and keeps one default instance for UI use.
 * closeRealmConfiguration closes that instance and removes the default.
 */
package talvanor.kanonier_v2.services;

import android.content.Context;
import android.util.Log;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.util.Locale;

import talvanor.kanonier_v2.database.Migration;

public class RealmService implements Cloneable {
    private static final String LOG_TAG = RealmService.class.getSimpleName();
    private Context mContext;
    private Realm mRealm;

    public RealmService(Context context, String userLogin) {
        this.mContext = context;
        setupRealm(userLogin);
        this.mRealm = Realm.getDefaultInstance();
    }

    public Realm getRealmInstance() {
        // Each call opens a new reference that the caller must close, unlike getUiRealm, which
        // returns the shared instance.
        return Realm.getDefaultInstance();
    }

    public Realm getUiRealm(){
        return mRealm;
    }

    private void setupRealm(String userLogin) {
        Log.d(LOG_TAG, "Setup Realm for User: " + userLogin);
        Realm.init(mContext);
        RealmConfiguration config = new RealmConfiguration.Builder()
                .schemaVersion(20)
                .name(userLogin.toLowerCase(Locale.ENGLISH))
                .migration(new Migration())
                .build();
        Realm.setDefaultConfiguration(config);
    }

    void closeRealmConfiguration() {
        if ((mRealm != null) && (!mRealm.isClosed())) {
            mRealm.close();
            Realm.removeDefaultConfiguration();
        }
    }
}
