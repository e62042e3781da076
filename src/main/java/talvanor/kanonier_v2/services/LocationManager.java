/*
 * Checks that the device is at a point of sale (POS) and records the outcome as a review
 * geolocation record in Realm. A call to checkLocation(posId) shows a progress dialog with a
 * countdown and makes sure a review record exists for that POS. It then asks the fused location
 * client for a high-accuracy fix. The first fix stops the updates and is written into the record.
 * approveLocation then compares it with the POS coordinates and sets the record's correct and
 * ignore-check flags, directly or through a dialog choice. The shared state for a check is
 * lastPosId, the progress dialog and the countdown value. A background ticker also expires old
 * correct records.
 */
package talvanor.kanonier_v2.services;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.location.Location;
import android.os.Build;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;
import io.realm.RealmResults;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import java9.util.stream.StreamSupport;

import talvanor.kanonier_v2.Kanonier;
import talvanor.kanonier_v2.R;
import talvanor.kanonier_v2.model.dbmodel.Geolocation;
import talvanor.kanonier_v2.model.dbmodel.POS;
import talvanor.kanonier_v2.model.enums.GeolocationType;
import talvanor.kanonier_v2.ui.activities.KanonierActivity;
import talvanor.kanonier_v2.utils.DateUtils;
import talvanor.kanonier_v2.utils.DisplayUtils;
import talvanor.kanonier_v2.utils.Utils;

public class LocationManager {
    private static final String LOG_TAG = LocationManager.class.getSimpleName();
    /**
     * Held weakly so this manager does not keep the activity alive; getContext() returns null once
     * the activity has been collected.
     */
    private WeakReference<KanonierActivity> mActivity;

    /**
     * Seconds left in the current search; displayDialog resets it to 60 before each search.
     */
    private int locationTimeout = 60;

    /**
     * POS of the check in progress or the last one, read later by the location callback, the
     * dialogs and the status setters.
     */
    private long lastPosId = 0L;


    private final UserService mUserService;
    private final DateService mDateService;

    private final RealmService mRealmService;

    private ProgressDialog mProgressDialog;

    private final FusedLocationProviderClient mLocationClient;
    private LocationRequest mLocationRequestGps;
    private final long UPDATE_INTERVAL_IN_MILLISECONDS = 2_000;
    /**
     * Half of the 2 s interval, so updates may arrive as often as every 1 s.
     */
    private final long FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS = UPDATE_INTERVAL_IN_MILLISECONDS / 2;
    private LocationCallback mLocationCallback;

    /**
     * The no-argument Handler binds to the looper of the thread that builds this manager, so the
     * countdown runs there.
     */
    private final android.os.Handler handler = new android.os.Handler();

    private Disposable mLocationExpiredTicker;

    // Counts down the search timeout once per second and gives up when it runs out
    private final Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // The next tick is scheduled before the timeout check, and the removeCallbacks call
            // below cancels that pending tick when time runs out.
            handler.postDelayed(this, 1000);
            if (mProgressDialog != null && mProgressDialog.isShowing()) {
                // Post-decrement shows the value before lowering it: at 1 the dialog reads "1",
                // the value becomes 0 and the check below ends the search.
                mProgressDialog.setMessage("Осталось: " + locationTimeout-- + " сек.");
            }
            if (locationTimeout <= 0) {
                if (mProgressDialog != null && mProgressDialog.isShowing()) {
                    mProgressDialog.dismiss();
                    mProgressDialog = null;
                }
                // On timeout, location updates stop as well so a late fix cannot arrive after the
                // user has been told it failed.
                removeLocationUpdate();
                handler.removeCallbacks(runnable);
                DisplayUtils.createToast(getContext(), "Не удалось определить местоположение.", Toast.LENGTH_SHORT);
                locationNotFoundDialog();
            }
        }
    };


    /**
     * Request, callback and expiry ticker are built before the client exists; the ticker starts
     * running at once and lasts until stop().
     */
    public LocationManager(final WeakReference<KanonierActivity> activity,
                           final Kanonier kanonier,
                           final UserService userService,
                           final DateService dateService,
                           final RealmService realmService) {
        mActivity = activity;
        mDateService = dateService;
        mUserService = userService;
        mRealmService = realmService;

        createLocationRequest();
        createLocationCallback();
        initLocationExpiredTicker();

        mLocationClient = LocationServices.getFusedLocationProviderClient(kanonier);
    }

    /**
     * Returns null if the activity is gone, and callers use the result without checking it.
     */
    private KanonierActivity getContext() {
        return mActivity.get();
    }

    /**
     * Ends the ticker, the countdown and location updates; the ticker is not recreated afterwards.
     */
    public void stop() {
        mLocationExpiredTicker.dispose();
        handler.removeCallbacks(runnable);
        removeLocationUpdate();
        mProgressDialog = null;
    }

    private void createLocationCallback() {
        mLocationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(final LocationResult locationResult) {
                super.onLocationResult(locationResult);
                // Updates are removed on the first result, so each search yields exactly one fix.
                removeLocationUpdate();

                updateGeolocation(locationResult.getLastLocation(), isLocationFake(locationResult.getLastLocation()));
            }
        };
    }

    // Every minute, invalidates created geolocations older than 120 minutes
    private void initLocationExpiredTicker() {
        // timeInterval only wraps each tick; the handler ignores the tick value and re-reads the
        // records and the current time each minute.
        mLocationExpiredTicker = Observable.interval(1, TimeUnit.MINUTES)
                .timeInterval()
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .subscribe(tick -> {
                            try (final Realm realmInstance = mRealmService.getRealmInstance()) {
                                StreamSupport.stream(realmInstance
                                        .where(Geolocation.class)
                                        .equalTo("locCorrect", true)
                                        .equalTo("createdGeolocation", true)
                                        .isNotNull("date")
                                        .findAll())
                                        .filter(loc -> DateUtils.minsBetweenTwoDates(loc.getDate(), mDateService.getCurrentDateMills()) > 120)
                                        .forEach(locationExpired -> {
                                            // Each expired record is changed in its own
                                            // transaction inside the same Realm instance.
                                            realmInstance.beginTransaction();
                                            locationExpired.setLocCorrect(false);
                                            locationExpired.setIgnoreGeoCheck(false);
                                            realmInstance.commitTransaction();
                                        });
                            }
                        },
                        throwable -> {
                            // In RxJava an error ends the interval subscription, so expiry stops
                            // until a new manager is created.
                            FirebaseCrashlytics.getInstance().recordException(throwable);
                            throwable.printStackTrace();
                        });
    }

    /**
     * High accuracy at a 2 s interval; one result is enough, because the callback removes updates
     * after it.
     */
    private void createLocationRequest() {
        mLocationRequestGps = new LocationRequest();
        mLocationRequestGps.setInterval(UPDATE_INTERVAL_IN_MILLISECONDS);
        mLocationRequestGps.setFastestInterval(FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS);
        mLocationRequestGps.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
    }

    private void updateGeolocation(final Location location, final boolean isMocked) {
        // Clears every pending post on the handler, which stops the countdown now that a fix
        // exists.
        handler.removeCallbacksAndMessages(null);
        Log.d(LOG_TAG, "Координаты: " + location.getLatitude() + " " + location.getLongitude() + " " + location.getAccuracy() + " isMock: " + isMocked);
        try (final Realm realmInstance = mRealmService.getRealmInstance()) {
            realmInstance.executeTransaction(realm -> {
                // Fetches the review record for lastPosId, which checkLocation created before the
                // search began.
                final Geolocation geolocation = getReviewGeolocationForPos(realm, lastPosId);
                geolocation.setAccuracy(location.getAccuracy());
                geolocation.setLatitude(location.getLatitude());
                geolocation.setLongitude(location.getLongitude());
                geolocation.setDate(mDateService.getCurrentDateMills());
            });
        }
        // Runs after the write transaction has closed, so the stored coordinates are already saved
        // when the result is judged.
        approveLocation(location.getLatitude(), location.getLongitude(), location.getAccuracy(), isMocked);
    }

    /**
     * Returns the client's cached location task with the listener attached; no new fix is
     * requested.
     */
    @SuppressLint("MissingPermission")
    public Task<Location> getLastKnowLocation(OnCompleteListener<Location> onCompleteListener) {
        return mLocationClient
                .getLastLocation()
                .addOnCompleteListener(onCompleteListener);
    }

    // Compares the found location with the POS coordinates; allowed distance is twice the accuracy, at least 200 m
    private void approveLocation(final Double latitude, final Double longitude, final Float acc, final Boolean isMocked) {
        try (final Realm realmInstance = mRealmService.getRealmInstance()) {
            // Coordinates of exactly 0 are excluded, so a POS with latitude or longitude 0 is
            // treated the same as one without coordinates.
            final POS pos = realmInstance
                    .where(POS.class)
                    .notEqualTo("longitude", 0d)
                    .notEqualTo("latitude", 0d)
                    .equalTo("id", lastPosId)
                    .findFirst();

            if (pos == null) {
                FirebaseCrashlytics.getInstance().log("Geolocation for pos " + lastPosId + " not found");
                DisplayUtils.createToast(getContext(), "У торговой точки нет координат...", Toast.LENGTH_SHORT);
                mProgressDialog.dismiss();
                return;
            }
            // Despite its name, posLocation holds the device fix; regPosLocation holds the POS's
            // stored coordinates.
            final Location posLocation = new Location("");
            posLocation.setLatitude(latitude);
            posLocation.setLongitude(longitude);
            posLocation.setAccuracy(acc);

            final Location regPosLocation = new Location("");
            regPosLocation.setLatitude(pos.getLatitude());
            regPosLocation.setLongitude(pos.getLongitude());

            Log.d(LOG_TAG, "Координаты TT: Latitude: " + regPosLocation.getLatitude() + " Longitude: " + regPosLocation.getLongitude());

            float distance = regPosLocation.distanceTo(posLocation);
            // Example: accuracy 50 m gives 100 m, raised to 200 m; accuracy 150 m gives 300 m. The
            // message always shows acc * 2, not the 200 m floor.
            float MAX_DIST_INNACURACY = (acc * 2) < 200f ? 200f : (acc * 2);
            String posInfoMsg = String.format(Locale.ENGLISH, "Расстояние: %f м.\n Погрешность: %f м.", distance, acc * 2);
            mProgressDialog.dismiss();
            // A mocked fix is rejected before any distance test. Otherwise a distance above the
            // limit asks the user to confirm, and a distance within it marks the record correct.
            if (isMocked) {
                setGeolocationStatus(false, false);
                mockDialogError();
            } else {
                if (MAX_DIST_INNACURACY < distance) {
                    setGeolocationStatus(false, false);
                    checkWrongLocation(posInfoMsg);
                } else {
                    setGeolocationStatus(true, false);
                    DisplayUtils.createToast(getContext(), posInfoMsg, Toast.LENGTH_SHORT);
                }
            }
        }
    }

    private void removeLocationUpdate() {
        mLocationClient.removeLocationUpdates(mLocationCallback);
    }

    /**
     * When location services are off, opens the system settings screen in a new task and reports
     * false, so no search starts.
     */
    private Boolean isGeolocationAvailable() {
        final boolean locationEnabled = Utils.isLocationEnabled(getContext());
        if (!locationEnabled) {
            DisplayUtils.createToast(getContext(), "Сервисы местоположения отключены", Toast.LENGTH_SHORT);
            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getContext().startActivity(intent);
            return false;
        } else {
            return true;
        }
    }

    /**
     * Entry point for a check. The record creation runs asynchronously, and the search starts only
     * from its success callback, so the record exists when the first fix is written.
     */
    public void checkLocation(final Long posId) {
        if (!isGeolocationAvailable()) {
            return;
        }
        // A dialog already on screen means a search is running, so a repeat call is ignored.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            return;
        }
        displayDialog();

        // Set before the transaction because the async block, its callbacks and every later step
        // read the field, not the argument.
        lastPosId = posId;
        try (final Realm realmInstance = mRealmService.getRealmInstance()) {
            // Creates a review record only when none exists for the POS, so repeated checks reuse
            // one record.
            realmInstance.executeTransactionAsync(realm -> {
                final Geolocation reviewGeolocationForPos = getReviewGeolocationForPos(realm, lastPosId);
                if (reviewGeolocationForPos == null) {
                    final Geolocation geolocation = realm.createObject(Geolocation.class);
                    geolocation.setCreatedGeolocation(true);
                    geolocation.setPosId(posId);
                    geolocation.setType(GeolocationType.review.name());
                }
            }, () -> {
                Log.d(LOG_TAG, "Location created");
                startGeolocationSearch();
            }, throwable -> {
                FirebaseCrashlytics.getInstance().recordException(throwable);
                throwable.printStackTrace();
            });
        }
    }

    /**
     * Resets the countdown to 60 and shows a dialog that cannot be dismissed, so only the cancel
     * button or a result closes it.
     */
    private void displayDialog() {
        locationTimeout = 60;
        mProgressDialog = new ProgressDialog(getContext());
        mProgressDialog.setTitle("Получение координат местоположения...");
        mProgressDialog.setMessage("Осталось: " + locationTimeout);
        mProgressDialog.setCancelable(false);
        // Cancelling stops the countdown and updates, then offers the same choices as a timeout.
        mProgressDialog.setButton(AlertDialog.BUTTON_NEGATIVE, "Отмена", (dialog, which) -> {
            dialog.dismiss();
            handler.removeCallbacks(runnable);
            removeLocationUpdate();
            locationNotFoundDialog();
        });
        mProgressDialog.show();
    }

    /**
     * handler.post runs the first countdown tick at once. Updates are delivered on the looper of
     * the calling thread, which here is the thread that ran checkLocation.
     */
    @SuppressLint("MissingPermission")
    private void startGeolocationSearch() {
        handler.post(runnable);
        mLocationClient.requestLocationUpdates(mLocationRequestGps, mLocationCallback, Looper.myLooper());
    }

    /**
     * Choices after a failed search: continue without a location (marked correct with the check
     * ignored), try again with the same POS, or cancel (marked incorrect).
     */
    private void locationNotFoundDialog() {
        final DialogInterface.OnClickListener dialogClickListener = (dialog, which) -> {
            // The neutral button is the one labelled to continue without geolocation, negative
            // retries and positive is the cancel option.
            switch (which) {
                case DialogInterface.BUTTON_NEUTRAL:
                    setGeolocationStatus(true, true);
                    break;
                case DialogInterface.BUTTON_NEGATIVE:
                    checkLocation(lastPosId);
                    break;
                case DialogInterface.BUTTON_POSITIVE:
                    setGeolocationStatus(false, false);
                    break;
            }
        };
        final AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.AppCompatAlertDialogStyle);
        builder.setCancelable(false);
        builder.setMessage("Не удалось определить геолокацию!")
                .setNeutralButton("Заполнить без геолокации", dialogClickListener)
                .setNegativeButton("Попробовать еще раз", dialogClickListener)
                .setPositiveButton("Отмена", dialogClickListener);
        final AlertDialog dialog = builder.create();
        dialog.setCancelable(false);
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.RED);
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).setTextColor(Color.MAGENTA);
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.BLUE);
    }

    /**
     * Lets the user override a distance failure: confirming marks the record correct with the geo
     * check ignored, declining leaves it incorrect.
     */
    private void checkWrongLocation(final String posInfoMsg) {

        final DialogInterface.OnClickListener dialogClickListener = (dialog, which) -> {
            switch (which) {
                case DialogInterface.BUTTON_NEGATIVE:
                    setGeolocationStatus(false, false);
                    break;
                case DialogInterface.BUTTON_POSITIVE:
                    setGeolocationStatus(true, true);
                    break;
            }
        };

        // The dialog is built and shown through runOnUiThread so it always appears on the UI
        // thread.
        getContext().runOnUiThread(() -> {
            final AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.AppCompatAlertDialogStyle);
            builder.setCancelable(false);
            builder.setTitle("Некорректная геолокация!");
            builder.setMessage("Если вы уверены, что геолокация корректна, то подтвердите выбор\n" + posInfoMsg)
                    .setPositiveButton("Да, корректна.", dialogClickListener)
                    .setNegativeButton("Нет, некорректна.", dialogClickListener);
            final AlertDialog dialog = builder.create();
            dialog.setCancelable(false);
            dialog.show();
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLUE);
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.RED);
        });
    }

    /**
     * Writes through the default Realm instance, not mRealmService, in one transaction with the
     * reset below.
     */
    private void setGeolocationStatus(final Boolean isPositive, final Boolean ignorePosCheck) {
        try (final Realm realmInstance = Realm.getDefaultInstance()) {
            realmInstance.executeTransaction(realm -> {
                // The reset runs first, so after this call only the current POS's record can be
                // marked correct.
                resetGeolocations(realm);
                final Geolocation reviewLoc = getReviewGeolocationForPos(realm, lastPosId);
                reviewLoc.setLocCorrect(isPositive);
                reviewLoc.setIgnoreGeoCheck(ignorePosCheck);
            });
        }
    }

    /**
     * Clears the correct and ignore-check flags on every created record marked correct, across all
     * POS; it needs an open transaction from the caller.
     */
    private void resetGeolocations(final Realm realm) {
        StreamSupport.stream(realm.where(Geolocation.class)
                .equalTo("createdGeolocation", true)
                .equalTo("locCorrect", true)
                .findAll())
                .forEach(r -> {
                    r.setLocCorrect(false);
                    r.setIgnoreGeoCheck(false);
                });
    }

    /**
     * Only informs the user; the record has already been marked incorrect before this dialog is
     * shown.
     */
    private void mockDialogError() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.AppCompatAlertDialogStyle);
        builder.setPositiveButton("Ок", null);
        builder.setMessage("Обнаружена подмена геолокации!\nДля продолжения работы необходимо отключить фиктивное местоположение!");
        getContext().runOnUiThread(builder::show);
    }

    /**
     * From API 18 the platform mock flag decides. Older versions read a "mockLocation" extra, and
     * a missing bundle or key counts as not mocked.
     */
    private boolean isLocationFake(final Location result) {

        if (Build.VERSION.SDK_INT >= 18) {
            return result.isFromMockProvider();
        }

        final android.os.Bundle extras = result.getExtras();
        if (extras != null) {
            Log.e(LOG_TAG, "Bundle to string: " + extras.toString());
        }

        if (extras != null && extras.getBoolean("mockLocation", false)) {
            return true;
        }

        return false;
    }

    /**
     * Read-only status lookup: false when no review record exists, otherwise its locCorrect flag;
     * it takes the first match and removes no duplicates.
     */
    public Boolean getGeolocationStatusForPos(final Long posId) {
        boolean result = false;
        try (final Realm realmInstance = mRealmService.getRealmInstance()) {
            final Geolocation geolocation = realmInstance.where(Geolocation.class)
                    .equalTo("posId", posId)
                    .equalTo("createdGeolocation", true)
                    .equalTo("type", GeolocationType.review.name())
                    .findFirst();
            if (geolocation == null) {
                return false;
            }
            result = geolocation.getLocCorrect();
        }
        return result;
    }

    /**
     * Looks up the review record for a POS and repairs duplicates: with three matches, index 0 is
     * returned and the other two are deleted; with none it returns null.
     */
    public Geolocation getReviewGeolocationForPos(final Realm realm, final Long posId) {
        final RealmResults<Geolocation> reviewGeolocation = realm.where(Geolocation.class)
                .equalTo("posId", posId)
                .equalTo("createdGeolocation", true)
                .equalTo("type", GeolocationType.review.name())
                .findAll();
        if (reviewGeolocation.size() > 1) {
            Log.e(LOG_TAG, "More than one geolocation for POS!!!, clear!");
            FirebaseCrashlytics.getInstance().recordException(new Exception("More than one geolocation for POS!!!"));
            final Geolocation kept = reviewGeolocation.get(0);
            // The extras are copied into a plain list before deleting, so the loop walks a fixed
            // set rather than a view over the query results.
            final List<Geolocation> extra = new ArrayList<>(reviewGeolocation.subList(1, reviewGeolocation.size()));
            // Opens a transaction only when the caller has none, so the method works both inside
            // executeTransaction and on its own.
            final boolean inTransaction = realm.isInTransaction();
            if (!inTransaction) {
                realm.beginTransaction();
            }
            for (final Geolocation duplicate : extra) {
                duplicate.deleteFromRealm();
            }
            if (!inTransaction) {
                realm.commitTransaction();
            }
            return kept;
        }
        return reviewGeolocation.isEmpty() ? null : reviewGeolocation.get(0);
    }
}
