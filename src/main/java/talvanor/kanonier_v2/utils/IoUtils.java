/*
 * Saves a byte buffer to a content uri through the app's content resolver.
 */
package talvanor.kanonier_v2.utils;

import android.content.Context;
import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class IoUtils {

    /**
     * Writes the bytes over whatever the uri held before.
     */
    public static void saveFile(Context context, ByteArrayOutputStream data, Uri uri) throws IOException {
        // Mode "wt" truncates before writing, so a shorter buffer leaves no old tail; the stream
        // closes on failure too.
        try (OutputStream out = context.getContentResolver().openOutputStream(uri, "wt")) {
            if (out == null) throw new IOException("Cannot write " + uri);
            data.writeTo(out);
        }
    }
}
