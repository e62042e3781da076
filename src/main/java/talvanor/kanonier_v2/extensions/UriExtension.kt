/*
 * Checks whether a content URI can be opened, and reports any failure to Crashlytics.
 */
package talvanor.kanonier_v2.extensions

import android.content.ContentResolver
import android.net.Uri

import com.google.firebase.crashlytics.FirebaseCrashlytics

import java.io.FileNotFoundException

fun Uri.existFIle(contentResolver: ContentResolver): Boolean {
    val uri = this

    return try {
        // Opening the stream and closing it at once is the whole test; a null stream still returns
        // true.
        contentResolver.openInputStream(uri).use { }
        true
    } catch (e: Exception) {
        // Any failure is reported as a FileNotFoundException that names the URI.
        FirebaseCrashlytics.getInstance()
            .recordException(FileNotFoundException("File not found: $uri".toString()))

        false
    }
}
