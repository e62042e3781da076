package talvanor.kanonier_v2.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.SystemClock;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

import talvanor.kanonier_v2.BuildConfig;
import talvanor.kanonier_v2.Kanonier;
import talvanor.kanonier_v2.R;
import talvanor.kanonier_v2.model.enums.DayOfWeek;
import talvanor.kanonier_v2.model.enums.ImprovementStatus;
import talvanor.kanonier_v2.model.enums.MediaCategory;
import talvanor.kanonier_v2.model.enums.ReviewStatus;
import talvanor.kanonier_v2.model.enums.Role;
import talvanor.kanonier_v2.services.AppPreferences;
import talvanor.kanonier_v2.ui.activities.KanonierActivity;

public class Utils {
    private static final String LOG_TAG = Utils.class.getSimpleName();

    /**
     * Taps closer together than this are treated as one.
     */
    private static final long CLICK_INTERVAL_MS = 1000;
    /**
     * The main server; the same host NetworkModule's Retrofit talks to.
     */
    private static final String SERVER_URL = "https://api.vendor.example";
    private static final String MEDIA_PATH = "/media/";
    private static final String PLAY_SERVICES_PACKAGE = "com.google.android.gms";

    public static boolean isDebugBuild() {
        return BuildConfig.DEBUG;
    }

    /**
     * lastClickTime is the SystemClock.elapsedRealtime() of the last accepted tap, 0 for none yet.
     */
    public static boolean allowClick(long lastClickTime) {
        return lastClickTime == 0 || SystemClock.elapsedRealtime() - lastClickTime >= CLICK_INTERVAL_MS;
    }

    public static boolean equals(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean isNullOrEmpty(String s) {
        return s == null || s.isEmpty();
    }

    public static Boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isLocationEnabled(Context context) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return lm != null && (lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }

    /**
     * Only looks whether the Play services package is installed; without it a warning is logged
     * and nothing else happens.
     */
    public static void checkGooglePlayServices(KanonierActivity activity) {
        try {
            activity.getPackageManager().getPackageInfo(PLAY_SERVICES_PACKAGE, 0);
        } catch (PackageManager.NameNotFoundException e) {
            Log.w(LOG_TAG, "Google Play services are not installed");
        }
    }

    /**
     * URL of a media or lesson file: the server's base URL + "/media/" + filename. The base is the
     * debug server from the app settings with debug or while the app is switched to it (as
     * NetworkModule's interceptor does for every API call; the lesson pages pass false), else the
     * main server. A null filename gives null.
     */
    public static String generateImageUrl(String filename, boolean debug) {
        if (filename == null) return null;
        AppPreferences preferences = Kanonier.getInstance().appPreferences;
        String base = debug || preferences.getDebugServer() ? preferences.getDebugServerUrl() : SERVER_URL;
        if (base.endsWith("/")) base = base.substring(0, base.length() - 1);
        return base + MEDIA_PATH + (filename.startsWith("/") ? filename.substring(1) : filename);
    }

    /**
     * The app's private directory for camera pictures, ending with a separator.
     */
    public static String getStorageDir(Context context) {
        return context.getFilesDir().getPath() + File.separator;
    }

    /**
     * Whole percent of actual against plan; 0 when there is no plan.
     */
    public static long calculatePercent(long plan, long actual) {
        return plan == 0 ? 0 : Math.round(actual * 100.0 / plan);
    }

    public static Calendar getCalendarFromDate(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar;
    }

    /**
     * The same day at 00:00:00.000.
     */
    public static Date getZeroTimeDate(Date date) {
        Calendar calendar = getCalendarFromDate(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    /**
     * Minutes as hours and minutes, e.g. 135 gives "02:15".
     */
    public static String getHhMmfromMm(int minutes) {
        return String.format(Locale.ENGLISH, "%02d:%02d", minutes / 60, minutes % 60);
    }

    public static String getRole(String role) {
        return nameFromArray(Kanonier.getInstance(), R.array.role_names, Role.class, role);
    }

    public static String reviewStatusConverter(Context context, String status) {
        return nameFromArray(context, R.array.review_status_names, ReviewStatus.class, status);
    }

    public static String improvementReviewStatusConverter(Context context, String status) {
        return nameFromArray(context, R.array.improvement_status_names, ImprovementStatus.class, status);
    }

    public static String mediaTypeConverter(Context context, String category) {
        return nameFromArray(context, R.array.media_category_names, MediaCategory.class, category);
    }

    public static String daysOfWeekConverter(Context context, String day) {
        return nameFromArray(context, R.array.days_of_week_short, DayOfWeek.class, day);
    }

    /**
     * The display name of an enum constant's name from a string array listed in the enum's order;
     * a code that is no constant of the enum is returned as it is.
     */
    private static <E extends Enum<E>> String nameFromArray(Context context, int arrayId, Class<E> type, String code) {
        if (code == null) return "";
        try {
            return context.getResources().getStringArray(arrayId)[Enum.valueOf(type, code).ordinal()];
        } catch (IllegalArgumentException e) {
            return code;
        }
    }

    /**
     * MD5 of the content behind the uri.
     */
    public static byte[] calcDigest(Context context, Uri uri) throws IOException {
        InputStream in = context.getContentResolver().openInputStream(uri);
        if (in == null) throw new IOException("Cannot open " + uri);
        return MD5Checksum.createChecksum(in);
    }

    /**
     * Lowercase hex.
     */
    public static String digestToString(byte[] digest) {
        StringBuilder sb = new StringBuilder(digest.length * 2);
        for (byte b : digest) {
            sb.append(String.format(Locale.ENGLISH, "%02x", b));
        }
        return sb.toString();
    }
}
