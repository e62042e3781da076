package talvanor.kanonier_v2.services;

import android.content.ContentResolver;
import android.net.Uri;
import android.util.Log;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import java.io.File;

import talvanor.kanonier_v2.Kanonier;

/**
 * The app's own files: photos under the private files dir, the update APK in the private cache.
 * They are shared as content URIs of the app's FileProvider (authority "<package>.fileprovider").
 */
public class StorageService {
    private static final String LOG_TAG = StorageService.class.getSimpleName();

    private final Kanonier mKanonier;
    private final String mAuthority;

    public StorageService(Kanonier kanonier) {
        mKanonier = kanonier;
        mAuthority = kanonier.getPackageName() + ".fileprovider";
    }

    /**
     * The app's private data directory (files/ and cache/ lie under it).
     */
    public File geDataDir() {
        return ContextCompat.getDataDir(mKanonier);
    }

    public File getPrivateCacheDir() {
        return mKanonier.getCacheDir();
    }

    /**
     * A content URI for a file in the app's files or cache dir; missing parent dirs are created.
     */
    public Uri filePathToUri(File file) {
        File parent = file.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            Log.w(LOG_TAG, "Cannot create " + parent);
        }
        return FileProvider.getUriForFile(mKanonier, mAuthority, file);
    }

    /**
     * Deletes a file of this app given by its FileProvider URI. Anything else (e.g. the http URL
     * of a server photo) is left alone.
     */
    public void deleteFileByUri(Uri uri) {
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme()) && mAuthority.equals(uri.getAuthority())) {
            try {
                mKanonier.getContentResolver().delete(uri, null, null);
            } catch (RuntimeException e) {
                Log.w(LOG_TAG, "Cannot delete " + uri, e);
            }
        }
    }
}
