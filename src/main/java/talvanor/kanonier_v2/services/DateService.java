/*
 * Keeps a server-based clock in a fixed UTC+3 zone. Every 20 minutes it fetches the server time,
 * stores that time and its offset from the device clock in AppPreferences, and resets the
 * in-memory time. After the first successful fetch, a one-second ticker advances that time by the
 * measured elapsed milliseconds. Until the ticker runs, or once it is disposed, the current time
 * is the device clock minus the stored offset.
 */
package talvanor.kanonier_v2.services;

import android.content.Context;
import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import talvanor.kanonier_v2.api.ServerImpl;
import talvanor.kanonier_v2.utils.Utils;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

public class DateService {

    private static final String LOG_TAG = DateService.class.getSimpleName();
    private ServerImpl mServerService;
    private Context mContext;

    private Disposable mTimeService;
    private Disposable mTimeTicker;

    /**
     * Server-based time in milliseconds; setTime and the ticker write it under the instance lock,
     * and it stays null until the first fetch.
     */
    private Long mCurrentTime;
    private AppPreferences mAppPreferences;


    public DateService(ServerImpl serverService, AppPreferences appPreferences, Context context) {
        Log.d(LOG_TAG, "DateService initialized!");
        mServerService = serverService;
        mAppPreferences = appPreferences;
        mContext = context;

        startTimeService();
    }

    private void initTimeTicker() {
        mTimeTicker = Flowable
                .interval(1000, TimeUnit.MILLISECONDS, Schedulers.computation())
                .timeInterval()
                .onBackpressureBuffer()
                .observeOn(Schedulers.computation())
                .subscribeOn(Schedulers.computation())
                .subscribe(tick -> {
                    if (mCurrentTime != null) {
                        synchronized (this) {
                            // timeInterval gives the real milliseconds since the previous tick
                            // instead of a fixed 1000; for example, 1,000,000 plus a tick of 1003
                            // ms gives 1,001,003.
                            mCurrentTime = mCurrentTime + tick.time();
                        }
                    } else {
                        FirebaseCrashlytics.getInstance().recordException(new Exception("mCurrentTime null"));
                    }
                }, e -> {
                    FirebaseCrashlytics.getInstance().recordException(e);
                    e.printStackTrace();
                });
    }

    /**
     * Fetches the server time and applies it through setTime before passing it on, so callers get
     * the same value that was stored.
     */
    public Flowable<Long> getTime() {
        return mServerService.getTime()
                .flatMap(this::setTime);
    }

    private Flowable<Long> setTime(Long mskTime) {
        return Flowable.fromCallable(() -> {
            mAppPreferences.setMskTimestamp(mskTime);
            // The offset is device time minus server time: a server time of 1,000,000 with a
            // device clock of 1,002,500 stores 2,500.
            mAppPreferences.setDeltaMs(System.currentTimeMillis() - mskTime);
            synchronized (this) {
                mCurrentTime = mskTime;
            }
            return mskTime;
        });
    }

    private void startTimeService() {
        // interval emits its first value only after 20 minutes, so nothing is fetched at
        // construction; each error resubscribes after 5 seconds, which also restarts the 20-minute
        // wait.
        mTimeService = Flowable.interval(20, TimeUnit.MINUTES, Schedulers.io())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(tick -> getTime())
                .retryWhen(flowable -> flowable.flatMap(e -> Flowable.timer(5, TimeUnit.SECONDS)))
                .subscribe(time -> {
                    // Starts the ticker on the first successful fetch, by which point setTime has
                    // given mCurrentTime a value.
                    if (mTimeTicker == null || mTimeService.isDisposed()) {
                        initTimeTicker();
                        Log.e(LOG_TAG, "Init");
                    }
                }, e -> {
                    if (Utils.isNetworkAvailable(mContext)) {
                        e.printStackTrace();
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                });
    }

    private DateTime getCurrentDateTime() {
        Long time;

        // Falls back to the stored offset: with 2,500 stored and a device clock of 1,010,000, the
        // result is 1,007,500.
        if (mTimeTicker == null || mTimeTicker.isDisposed()) {
            time = System.currentTimeMillis() - mAppPreferences.getDeltaMs();
        } else {
            time = mCurrentTime;
        }

        DateTime dateTime = new DateTime(time, DateTimeZone.forOffsetHours(3));
        return dateTime;
    }

    public Date getCurrentDate() {
        return getCurrentDateTime().toDate();
    }

    public long getCurrentDateMills() {
        return getCurrentDateTime().getMillis();
    }


}
