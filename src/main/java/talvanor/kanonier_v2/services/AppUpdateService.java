/*
 * Polls an update repository every two hours, plus once right away, for a newer release APK. On
 * each check it downloads the listing page, picks the highest "kanonier-release-X.Y.Z.apk" name
 * and compares it with a fixed local version. If newer, it fetches the matching .md5 file,
 * downloads the APK into the private cache directory, reports percent progress and verifies the
 * checksum. Only a verified file produces progress 100, which pushes `true` to `updateNotifier`.
 * The `apkPath` field is shared state set during download and read through `getApkPath`.
 * `initUpdateChecker` creates the notifier and subscription; `stop` clears them so a later init
 * starts a fresh chain.
 */
package talvanor.kanonier_v2.services;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import talvanor.kanonier_v2.exceptions.UpdateNotFound;
import talvanor.kanonier_v2.utils.MD5Checksum;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import okio.BufferedSink;
import okio.Okio;

public class AppUpdateService {
    final ContentResolver mContentResolver;
    private final StorageService mStorageService;
    private static final String LOG_TAG = AppUpdateService.class.getSimpleName();

    /**
     * Three dot-separated digit runs, captured as groups 1–3; for example "185.0.201011" yields
     * 185, 0 and 201011.
     */
    private static final String VERSION_RX = "(\\d+)\\.(\\d+)\\.(\\d+)";
    Uri apkPath;
    private Disposable mSubscription;
    private PublishSubject<Boolean> updateNotifier;
    /**
     * Builds a new AppPreferences on every call, so a changed repository URL takes effect on the
     * next request.
     */
    private String repoUrl() { return new AppPreferences(mContext).getUpdateRepoUrl(); }
    private OkHttpClient mOkHttpClient;
    private Context mContext;

    public AppUpdateService(OkHttpClient okHttpClient, Context context, StorageService storageService) {
        mOkHttpClient = okHttpClient;
        mContext = context;
        mContentResolver = context.getContentResolver();
        mStorageService = storageService;
    }

    private Uri generateTempUri(String fileName) {
        return mStorageService.filePathToUri(new File(mStorageService.getPrivateCacheDir(), fileName));
    }

    public void stop() {
        mSubscription.dispose();
        mSubscription = null;
        updateNotifier = null;
    }

    public void initUpdateChecker() {
        // Prevents a second polling chain while one is active.
        if (mSubscription != null) return;

        updateNotifier = PublishSubject.create();
        // `interval` emits at 2 h, 4 h and so on; `startWith(1L)` adds an immediate first check.
        // The `timeInterval` wrapper's value is ignored by the `flatMap`.
        mSubscription = Flowable
                .interval(2, TimeUnit.HOURS)
                .startWith(1L)
                .timeInterval()
                // A check that finds nothing (UpdateNotFound) or fails ends only that check, so
                // the next one still comes two hours later.
                .flatMap(l -> checkUpdate2().onErrorResumeNext(Flowable.empty()))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe((progressPercent) -> {
                    // Intermediate download progress is capped at 99, so only a checksum-verified
                    // APK, cached or freshly downloaded, reaches this notification.
                    if (progressPercent == 100) {
                        updateNotifier.onNext(true);
                    }
                }, Throwable::printStackTrace, () -> {

                });
    }

    public Flowable<Long> checkUpdate2() {
        // Data flows as listing → newest version string → (version, MD5) pair → stream of progress
        // percentages.
        return checkUpdate()
                .flatMap(this::downloadMd5)
                .flatMap(this::downloadUpdate);
    }

    private Flowable<String> checkUpdate() {
        // Any failure becomes UpdateNotFound: network errors, a non-200 status, or no newer
        // version. `initUpdateChecker` swallows that error for the current check.
        return Flowable.fromCallable(() -> {
            try {
                Request request = new Request.Builder().url(repoUrl()).build();
                Response response = mOkHttpClient.newCall(request).execute();
                String newVersion;
                try {
                    newVersion = handleResponse(response);
                } finally {
                    // The body is closed even when `handleResponse` throws.
                    response.body().close();
                }
                if (newVersion == null) throw new UpdateNotFound();
                return newVersion;
            } catch (Exception e) {
                throw new UpdateNotFound();
            }
        });
    }

    private Flowable<Pair<String, String>> downloadMd5(String newVersion) {
        return Flowable.fromCallable(() -> {
            // Version "185.1.0" gives `repoUrl() + "kanonier-release-185.1.0.apk.md5"`.
            Request request = new Request.Builder().url(repoUrl() + "kanonier-release-" + newVersion + ".apk.md5").build();
            Response response = mOkHttpClient.newCall(request).execute();
            String md5response = response.body().string();
            // Keeps the text before the first space, matching the "hash  filename" layout of
            // md5sum output. A body with no space is kept whole.
            return new Pair<>(newVersion, md5response.split(" ", 2)[0]);
        });
    }

    private Flowable<Long> downloadUpdate(Pair<String, String> md5) {
        // `defer` builds the request only at subscription, so it uses the repository URL current
        // at that moment.
        return Flowable.defer(() -> {
            Log.d(LOG_TAG, String.format(Locale.ENGLISH, "APK: %s  MD5: %s", md5.first, md5.second));
            String apkName = "kanonier-release-" + md5.first + ".apk";
            Request request = new Request.Builder().url(repoUrl() + apkName).build();
            return downloadObservable(request, apkName, md5.second);
        });
    }

    /**
     * Returns false whenever the file cannot be opened or hashed. The comparison ignores case and
     * surrounding whitespace.
     */
    private boolean checkMD5(Uri uri, String referenceSum) {

        try {
            String fileMd5 = MD5Checksum.getMD5Checksum(mContentResolver.openInputStream(uri));
            if (fileMd5.trim().toLowerCase().equals(referenceSum.trim().toLowerCase())) {
                Log.d(LOG_TAG, "APK already downloaded and correct");
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    private Flowable<Long> downloadObservable(Request request, String apkName, String md5) {
        return Flowable.create(emitter -> {
            Log.d(LOG_TAG, "Start download update");
            // Set before any download, so `getApkPath` points at this file even if the download
            // later fails.
            apkPath = generateTempUri(apkName);

            // Check if update already downloaded and correct checksum
            if (checkMD5(apkPath, md5)) {
                emitter.onNext(100L);
                emitter.onComplete();
                Log.d(LOG_TAG, "Already downloaded and checked");
                return;
            }
            // `enqueue` runs the callback on OkHttp's own thread; all emitter calls below come
            // from that thread.
            new OkHttpClient().newCall(request).enqueue(new Callback() {

                @Override
                public void onFailure(Call call, IOException e) {
                    emitter.onError(e);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    BufferedSink sink = Okio.buffer(Okio.sink(mContentResolver.openOutputStream(apkPath)));
                    long readSum = 0;
                    long fileSize = response.body().contentLength();

                    try {
                        long readFromTar;
                        // Each read moves up to 2048 bytes into the sink's buffer.
                        // `emitCompleteSegments` writes full segments to the file, so memory stays
                        // bounded.
                        while ((readFromTar = response.body().source().read(sink.buffer(), 2048L)) != -1) {
                            readSum += readFromTar;
                            sink.emitCompleteSegments();
                            // For example, 1,048,576 of 2,097,152 bytes read gives 50. The value
                            // is held at 99 even at the end, keeping 100 for the verified result.
                            long percent = 100L * readSum / fileSize;
                            emitter.onNext(percent < 100L ? percent : 99L);
                        }

                        sink.writeAll(response.body().source());
                        // Closing flushes the remaining buffered bytes, so the checksum below
                        // reads the complete file.
                        sink.close();
                        response.body().close();
                        if (checkMD5(apkPath, md5)) {
                            emitter.onNext(100L);
                            emitter.onComplete();
                        } else {
                            emitter.onError(new IOException("Downloaded APK checksum mismatch"));
                        }

                    } catch (IOException e) {
                        response.body().close();
                        sink.close();
                        emitter.onError(e);
                    }
                }
            });

        }, BackpressureStrategy.BUFFER);
    }


    private String handleResponse(Response response) throws IOException {

        int statusCode = response.code();

        // Any non-200 status turns into an IOException, which `checkUpdate` reports as
        // UpdateNotFound.
        if (statusCode != 200) {
            Log.d(LOG_TAG, String.format("Cannot check for updates, invalid Status Code: %d", statusCode));
            throw new IOException(String.format(Locale.ENGLISH, "Cannot check for updates, invalid Status Code: %d", statusCode));
        }

        String serverResponse = response.body().string();
        // Reduces the listing to the single newest matching file name, or "" when none matches.
        serverResponse = parseResponse(serverResponse);

        if (!TextUtils.isEmpty(serverResponse)) {

            // The local version every server version is compared against.
            String buildVersion = "185.0.201011";
            String serverVersion = extractVersion(serverResponse);

            //Version can be compared and server version is new
            if (isOtherGreater(buildVersion, serverVersion)) {
                return serverVersion;
            }
        }
        return null;
    }

    private String parseResponse(String html) {

        String regex = getAppNameRegEx();

        Matcher m = Pattern.compile(regex).matcher(html);
        List<String> versions = new ArrayList<>();

        // Collects every match, including repeats; duplicates are harmless because `getLatest`
        // replaces only on a strictly greater version.
        while (m.find()) {
            versions.add(m.group());
        }

        return getLatest(versions);
    }

    /**
     * Check whether our local version is lower than the one on the server.
     * Returns true if the last one is NEWER. False otherwise.
     */
    private boolean isOtherGreater(String localVersion, String serverVersion) {

        if (TextUtils.isEmpty(serverVersion)) {
            return false;
        }

        // Local "185.0.201011" against server "185.1.0": the first parts are equal at 185, then 1
        // > 0 returns true. Missing parts count as 0.
        List<Long> list1 = extractVersionParts(localVersion);
        List<Long> list2 = extractVersionParts(serverVersion);

        for (int i = 0; i != Math.max(list2.size(), list1.size()); i++) {
            // Despite the names, `i1` holds the server part and `i2` the local part.
            long i1 = i < list2.size() ? list2.get(i) : 0;
            long i2 = i < list1.size() ? list1.get(i) : 0;

            if (i1 < i2) {
                return false;
            }

            if (i1 > i2) {
                return true;
            }
        }
        return false;
    }

    private String getLatest(List<String> paths) {
        String latest = "";
        // Starting from "0.0.0", a name versioned 0.0.0 is never picked, and an empty list returns
        // "".
        String latestVer = "0.0.0";

        Pattern r = Pattern.compile(VERSION_RX);

        for (String name : paths) {
            Matcher m = r.matcher(name);

            if (m.find()) {
                String ver = m.group();
                if (isOtherGreater(latestVer, ver)) {
                    latest = name;
                    latestVer = ver;
                }
            }
        }

        Log.d(LOG_TAG, String.format("LATEST_VERSION: %s", latest));

        return latest;
    }

    private String extractVersion(String text) {

        Pattern r = Pattern.compile(VERSION_RX);
        Matcher m = r.matcher(text);

        // Only the first version-shaped run in the text is used.
        return m.find() ? m.group() : "";

    }

    private List<Long> extractVersionParts(String version) {
        List<Long> matchedDigits = new ArrayList<>();

        Pattern r = Pattern.compile(VERSION_RX);
        Matcher m = r.matcher(version);

        if (m.find()) {
            // Groups 1..3 hold major, minor and patch numbers
            for (int i = 1; i <= m.groupCount(); i++) {
                // The groups contain only digits, so `replaceAll` leaves them unchanged. A part
                // too large for a long makes `Long.valueOf` throw, which `checkUpdate` turns into
                // UpdateNotFound.
                String part = m.group(i).replaceAll("\\D+", "");
                matchedDigits.add(Long.valueOf(!TextUtils.isEmpty(part) ? part : "0"));
            }
        }
        // Empty when nothing matches, which the comparison then treats as all zeros.
        return matchedDigits;
    }

    public Uri getApkPath() {
        // Null until the first download attempt assigns it.
        return apkPath;
    }

    public PublishSubject<Boolean> getUpdateNotifier() {
        // Null before `initUpdateChecker` and after `stop`.
        return updateNotifier;
    }

    private String getAppNameRegEx() {
        // Must agree with the file names built in `downloadMd5` and `downloadUpdate`.
        return "kanonier-release-(\\d+)\\.(\\d+)\\.(\\d+)\\.apk";
    }
}
