// Stand-in for Firebase Crashlytics (a remote crash-reporting service): sends nothing anywhere,
// it only writes what would be reported to the device log.
package com.google.firebase.crashlytics;

import android.util.Log;

public class FirebaseCrashlytics {
    private static final String TAG = "Crashlytics";
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private volatile boolean mEnabled = true;

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void recordException(Throwable throwable) {
        if (mEnabled) Log.d(TAG, "recordException", throwable);
    }

    public void log(String message) {
        if (mEnabled) Log.d(TAG, message);
    }

    public void setUserId(String identifier) {
        if (mEnabled) Log.d(TAG, "userId: " + identifier);
    }

    public void setCrashlyticsCollectionEnabled(boolean enabled) {
        mEnabled = enabled;
    }
}
