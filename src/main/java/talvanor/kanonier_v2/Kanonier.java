/*
 * Application object that stores itself in a static field at process start and installs leak
 * detection in debug builds. It fixes the default time zone to UTC and builds the app-wide Dagger
 * component. It then sets up crash reporting, RxJava error routing, Joda-Time and icon fonts. A
 * second Dagger component for the signed-in user is built on demand from the app component and
 * dropped on logout. The class also hands an APK URI to the system installer.
 */
package talvanor.kanonier_v2;

import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;

import androidx.multidex.MultiDexApplication;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.mikepenz.community_material_typeface_library.CommunityMaterial;
import com.mikepenz.fontawesome_typeface_library.FontAwesome;
import com.mikepenz.google_material_typeface_library.GoogleMaterial;
import com.mikepenz.iconics.Iconics;
import com.squareup.leakcanary.LeakCanary;

import io.reactivex.plugins.RxJavaPlugins;

import java.util.Locale;
import java.util.TimeZone;

import javax.inject.Inject;

import talvanor.kanonier_v2.modules.AppModule;
import talvanor.kanonier_v2.modules.Interfaces.AppComponent;
import talvanor.kanonier_v2.modules.Interfaces.DaggerAppComponent;
import talvanor.kanonier_v2.modules.Interfaces.DaggerUserComponent;
import talvanor.kanonier_v2.modules.Interfaces.UserComponent;
import talvanor.kanonier_v2.modules.NetworkModule;
import talvanor.kanonier_v2.modules.UserModule;
import talvanor.kanonier_v2.services.AppPreferences;
import talvanor.kanonier_v2.ui.activities.KanonierActivity;
import talvanor.kanonier_v2.utils.Utils;

import net.danlew.android.joda.JodaTimeAndroid;

public class Kanonier extends MultiDexApplication {

    private AppComponent mAppComponent;
    private UserComponent mUserComponent;

    private static Kanonier sKanonier;
    private static final String LOG_TAG = Kanonier.class.getSimpleName();

    @Inject
    public AppPreferences appPreferences;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the LeakCanary check, so getInstance is non-null even in the heap-analysis
        // process, which returns early below.
        sKanonier = this;

        if (Utils.isDebugBuild()) {
            if (LeakCanary.isInAnalyzerProcess(this)) {
                // This process is dedicated to LeakCanary for heap analysis.
                // You should not init your app in this process.
                return;
            }
            LeakCanary.install(this);
        }

        // From here on, every date formatted or parsed with the default zone anywhere in the
        // process uses UTC.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        initApp();
    }

    public void initApp() {
        mAppComponent = DaggerAppComponent.builder()
                .appModule(new AppModule(this))
                .networkModule(new NetworkModule())
                .build();
        // Fills appPreferences, which stays null until this call.
        mAppComponent.inject(this);

        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);
        // Errors that RxJava cannot deliver to a subscriber arrive here. Without a handler, RxJava
        // rethrows them and the app crashes.
        RxJavaPlugins.setErrorHandler(e -> {
            if (Utils.isDebugBuild()) e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        });
        JodaTimeAndroid.init(this);

        Iconics.init(getApplicationContext());
        Iconics.registerFont(new CommunityMaterial());
        Iconics.registerFont(new GoogleMaterial());
        Iconics.registerFont(new FontAwesome());

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            Configuration configuration = getResources().getConfiguration();
            // Before Android N the configuration exposes a single locale field. A null value is
            // filled with the JVM default.
            if (configuration.locale == null) configuration.locale = Locale.getDefault();
        }
    }

    /**
     * initApp must have run first, because the user component is built on mAppComponent. Each call
     * replaces the previous user component.
     */
    public UserComponent createUserComponent(String login, KanonierActivity kanonierActivity) {
        mUserComponent = DaggerUserComponent.builder()
                .appComponent(mAppComponent)
                .userModule(new UserModule(login, kanonierActivity))
                .build();
        return mUserComponent;
    }

    public static Kanonier getInstance() {
        return sKanonier;
    }

    public void logout() {
        // From here until the next createUserComponent, getUserComponent returns null.
        mUserComponent = null;
    }

    public AppComponent getAppComponent() {
        return mAppComponent;
    }

    public UserComponent getUserComponent() {
        return mUserComponent;
    }


    public void installApk(Uri apkUri) {
        // NEW_TASK is needed because the activity is started from the application context rather
        // than from an activity. The archive MIME type routes the view intent to the package
        // installer.
        Intent promptInstall = new Intent(Intent.ACTION_VIEW)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                .setDataAndType(apkUri, "application/vnd.android.package-archive");
        grantUriPermission(this.getPackageName(), apkUri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        startActivity(promptInstall);

    }
}
