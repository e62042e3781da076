package talvanor.kanonier_v2.utils;

import android.content.ContentResolver;
import android.net.Uri;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.HttpException;

import talvanor.kanonier_v2.api.InputStreamRequestBody;

public class NetworkUtils {

    private static final int HTTP_NOT_FOUND = 404;
    private static final int HTTP_CONFLICT = 409;

    /**
     * HTTP status of a failed call; 0 when the error is not an HTTP response.
     */
    public static int getErrorCode(Throwable e) {
        return e instanceof HttpException ? ((HttpException) e).code() : 0;
    }

    public static boolean isConflict(Throwable e) {
        return getErrorCode(e) == HTTP_CONFLICT;
    }

    public static boolean isNotFound(Throwable e) {
        return getErrorCode(e) == HTTP_NOT_FOUND;
    }

    /**
     * Streams the content behind the uri; its type comes from the resolver (image/jpeg when it
     * knows none).
     */
    public static RequestBody createRequestBody(ContentResolver contentResolver, Uri uri) {
        String type = contentResolver.getType(uri);
        return new InputStreamRequestBody(MediaType.get(type != null ? type : "image/jpeg"), contentResolver, uri);
    }
}
