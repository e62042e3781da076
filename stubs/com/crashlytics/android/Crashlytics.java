// Stand-in for the old Fabric Crashlytics SDK (com.crashlytics.android, no longer served): sends nothing,
// it only writes what would be reported to the device log.
package com.crashlytics.android;

import android.util.Log;

public class Crashlytics {
    private static final String TAG = "Crashlytics";

    public static void log(String message) {
        Log.d(TAG, message);
    }

    public static void logException(Throwable throwable) {
        Log.d(TAG, "logException", throwable);
    }
}
