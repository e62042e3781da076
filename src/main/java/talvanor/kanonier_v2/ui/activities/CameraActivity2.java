/*
 * Launches an external camera app to take one photo into a file under the app's storage directory,
 * then returns the file path to the caller. onCreate reads the report, audit, criteria and name
 * extras. On a first start, getCameraIntent builds the target file, picks a system camera package,
 * grants it access through a FileProvider URI and starts it with request code 30. onActivityResult
 * returns RESULT_OK with the path and the echoed extras, or finishes otherwise. pictureFile is the
 * state shared by these steps and survives recreation through the saved-state key PATH.
 */
package talvanor.kanonier_v2.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.File;
import java.util.List;
import java.util.Locale;

import java9.util.Optional;
import java9.util.stream.StreamSupport;

import javax.inject.Inject;

import talvanor.kanonier_v2.Kanonier;
import talvanor.kanonier_v2.R;
import talvanor.kanonier_v2.database.utils.KanonierBaseActivity;
import talvanor.kanonier_v2.services.DateService;
import talvanor.kanonier_v2.utils.Utils;

public class CameraActivity2 extends KanonierBaseActivity {
    /**
     * Target file of the current capture; set by getCameraIntent or restored in onCreate, and read
     * on return from the camera.
     */
    File pictureFile;
    private long reportId;
    private long auditId;
    private boolean isReport= false;
    private long criteriaId;
    private String photoName;
    private Toast toast;

    @Inject
    DateService dateService;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((Kanonier) getApplicationContext()).getAppComponent().inject(this);

        // Missing id extras default to -1; the ids are passed back unchanged in the result, and
        // only reportId above zero decides the storage folder.
        reportId = this.getIntent().getLongExtra("reportId", -1);
        auditId = this.getIntent().getLongExtra("auditId", -1);
        isReport = this.getIntent().getBooleanExtra("isReport", false);
        photoName = this.getIntent().getStringExtra("photoName");
        criteriaId = this.getIntent().getLongExtra("criteriaId", -1); //для критерия

        // Only a fresh start launches the camera; on recreation the camera was launched by the
        // earlier instance, so only the file path is restored.
        if (savedInstanceState == null) {
            Optional<Intent> cameraIntent = getCameraIntent();
            // With no usable file or camera, the activity leaves through onBackPressed and so
            // returns RESULT_CANCELED.
            if(!cameraIntent.isEmpty())
                startActivityForResult(cameraIntent.get(), 30);
            else
                onBackPressed();
        } else {
            // Restoring the path lets onActivityResult still report the file if the activity was
            // recreated while the camera app was open.
            pictureFile = new File(savedInstanceState.getString("PATH"));
        }
    }

    /**
     * Sets RESULT_CANCELED with an empty intent so the caller can tell that no photo was taken.
     */
    @Override
    public void onBackPressed() {
        setResult(RESULT_CANCELED, new Intent());
        finish();
    }

    /**
     * Starts no screen itself: it returns the photo path plus every extra read in onCreate as
     * RESULT_OK and closes, leaving the caller to open the editor.
     */
    private void goToEditScreen(String path) {
        Intent intent = new Intent();
        intent.putExtra("path", path);
        intent.putExtra("isReport", isReport);
        intent.putExtra("reportId", reportId);
        intent.putExtra("auditId", auditId);
        intent.putExtra("photoName", photoName);
        intent.putExtra("criteriaId", criteriaId);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 30 matches the launch in onCreate; a cancelled capture or another code
        // finishes without setResult, so the caller gets the default RESULT_CANCELED.
        if (requestCode == 30 && resultCode == RESULT_OK) {
            try {
                goToEditScreen(pictureFile.getPath());
                // A pending error toast from an earlier failure is dismissed once a capture
                // succeeds.
                if (toast != null) {
                    toast.cancel();
                }
            } catch (Exception e) {
                e.printStackTrace();
                errorCameraMessage();
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        } else {
            finish();
        }
    }

    /**
     * Keeps the toast in a field so a later successful capture can cancel it.
     */
    private void errorCameraMessage() {
        toast = Toast.makeText(getApplicationContext(), getString(R.string.photo_error), Toast.LENGTH_SHORT);
        toast.show();
    }

    /**
     * Builds <storage dir>Report/<id>/IMG_<time>.jpg, or Audit/<auditId>/ when reportId is not
     * positive; e.g. reportId 5 and time 123456 give ...Report/5/IMG_123456.jpg. The folder
     * follows reportId, not the isReport extra. Returns null when the folder cannot be created;
     * the file itself is not created here.
     */
    private File getOutputMediaFile(Long time) {
        File pictureFile;
        boolean isForReport = reportId > 0;
        long itemId = isForReport ? reportId : auditId;
        File mediaStorageDir = new File(String.format(Locale.ENGLISH, "%s%s%s%s%s", Utils.getStorageDir(this),
                (isForReport ? "Report" : "Audit"), File.separator, itemId, File.separator));
        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                Log.d(LOG_TAG, "failed to create directory");
                return null;
            }
        }
        pictureFile = new File(mediaStorageDir.getPath() + File.separator + "IMG_" + time + ".jpg");
        return pictureFile;
    }
    private Optional<Intent> getCameraIntent () {
        // Names the file by the current time in milliseconds and stores it in the field for
        // onActivityResult and onSaveInstanceState.
        pictureFile = getOutputMediaFile(dateService.getCurrentDateMills());
        Intent cameraIntent;
        if (pictureFile == null) {
            return Optional.empty();
        }

        // The camera gets a content URI with authority <package>.fileprovider, so a FileProvider
        // with that authority must cover the storage directory, or getUriForFile throws.
        Uri photoURI = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", pictureFile);
        cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Указываем пакет камеры
        cameraIntent.setPackage(getCameraApp());

        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
        // With a package set, this resolves only if that app handles ACTION_IMAGE_CAPTURE; if
        // getCameraApp returned null, the package is cleared and any camera app may match.
        if (cameraIntent.resolveActivity(getPackageManager()) != null) {
            grantRW(this, cameraIntent, photoURI);
        } else {
            Toast.makeText(this, "Error Open Camera", Toast.LENGTH_LONG).show();
            return Optional.empty();
        }

        return Optional.of(cameraIntent);
    }

    /**
     * Grants read and write access on the URI to every package whose activity matches the intent
     * with MATCH_DEFAULT_ONLY, so the chosen camera can write the photo through the app's content
     * URI.
     */
    public static void grantRW(Context context, Intent intent, Uri uri) {
        List<ResolveInfo> resInfoList = context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);

        for (ResolveInfo resolveInfo : resInfoList) {
            String packageName = resolveInfo.activityInfo.packageName;
            context.grantUriPermission(packageName, uri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
    }

    /**
     * Returns the package of the first installed system or updated-system app that answers
     * ACTION_IMAGE_CAPTURE, or null when none does; the order follows the package manager's list.
     */
    public String getCameraApp () {
        final PackageManager packageManager = this.getPackageManager();
        List<ApplicationInfo> packages;
        // MATCH_UNINSTALLED_PACKAGES replaces GET_UNINSTALLED_PACKAGES from API 24 on; both also
        // list apps removed with their data kept.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            packages = packageManager.getInstalledApplications(PackageManager.MATCH_UNINSTALLED_PACKAGES);
        } else {
            packages = packageManager.getInstalledApplications(PackageManager.GET_UNINSTALLED_PACKAGES);
        }

        final Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Optional<ApplicationInfo> applicationInfo = StreamSupport.stream(packages).filter(a -> (a.flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) != 0 || (a.flags & ApplicationInfo.FLAG_SYSTEM) != 0)
                .filter(a-> {
                    // One intent is reused for every candidate, so its package is overwritten on
                    // each check.
                    camera.setPackage(a.packageName);
                    return camera.resolveActivityInfo(packageManager, 0) != null;
                }).findFirst();
        if(applicationInfo.isPresent()) return applicationInfo.get().packageName;
        else return null;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saves the path so onCreate can restore pictureFile if the activity is destroyed while
        // the camera app runs.
        outState.putString("PATH", pictureFile.getAbsolutePath());
        super.onSaveInstanceState(outState);
    }
}
