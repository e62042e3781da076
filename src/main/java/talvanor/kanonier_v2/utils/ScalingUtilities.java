/*
 * Loads a picture from a content uri as a bitmap fitted into a target box, lazily inside an RxJava
 * Single. It reads the bounds first, decodes at a power-of-two subsample that still covers the
 * target, then scales to the exact size.
 */
package talvanor.kanonier_v2.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

import io.reactivex.Single;

public class ScalingUtilities {

    public enum ScalingLogic {
        /**
         * The whole picture fits inside the target size; the aspect ratio is kept.
         */
        FIT
    }

    /**
     * Decodes the picture behind the uri, subsampled while it stays at least the target size,
     * then scaled down to the target size by the scaling logic. Smaller pictures are not enlarged.
     */
    public static Single<Bitmap> decodeFile(Context context, Uri uri, int dstWidth, int dstHeight, ScalingLogic scalingLogic) {
        return Single.fromCallable(() -> {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            decode(context, uri, options);
            // A bounds-only decode returns no bitmap and only fills outWidth and outHeight;
            // non-positive sizes mean the content is not a readable picture.
            if (options.outWidth <= 0 || options.outHeight <= 0) {
                throw new IOException("Not a picture: " + uri);
            }

            // The scale is capped at 1 so small pictures keep their size; e.g. 4000x3000 into
            // 1024x1024 gives min(0.256, 0.341) = 0.256, so 1024x768.
            float scale = Math.min(1f, Math.min((float) dstWidth / options.outWidth, (float) dstHeight / options.outHeight));
            int width = Math.max(1, Math.round(options.outWidth * scale));
            int height = Math.max(1, Math.round(options.outHeight * scale));

            int sampleSize = 1;
            // The sample doubles while one more halving still covers the target: for that example
            // 4000/4 = 1000 is below 1024, so it decodes at sample 2 as 2000x1500.
            while (options.outWidth / (sampleSize * 2) >= width && options.outHeight / (sampleSize * 2) >= height) {
                sampleSize *= 2;
            }
            options.inJustDecodeBounds = false;
            options.inSampleSize = sampleSize;
            Bitmap decoded = decode(context, uri, options);
            if (decoded == null) throw new IOException("Cannot decode " + uri);
            if (decoded.getWidth() == width && decoded.getHeight() == height) return decoded;

            Bitmap scaled = Bitmap.createScaledBitmap(decoded, width, height, true);
            // Only a distinct source bitmap is recycled, since the scaled result may be the same
            // object.
            if (scaled != decoded) decoded.recycle();
            return scaled;
        });
    }

    private static Bitmap decode(Context context, Uri uri, BitmapFactory.Options options) throws IOException {
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            if (in == null) throw new IOException("Cannot open " + uri);
            return BitmapFactory.decodeStream(in, null, options);
        }
    }
}
