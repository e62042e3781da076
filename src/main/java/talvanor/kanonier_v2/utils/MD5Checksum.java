/*
 * Computes MD5 digests of streams, as raw bytes or as hex text through Utils.digestToString.
 */
package talvanor.kanonier_v2.utils;

import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5Checksum {

    /**
     * MD5 of everything the stream gives; the stream is closed afterwards.
     */
    public static byte[] createChecksum(InputStream in) throws IOException {
        // Taking the caller's stream into the try makes this method own it, so it is closed even
        // when reading throws.
        try (InputStream stream = in) {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            int read;
            while ((read = stream.read(buffer)) != -1) {
                digest.update(buffer, 0, read);
            }
            return digest.digest();
        } catch (NoSuchAlgorithmException e) {
            // Java platforms must provide MD5, so its absence is treated as a broken runtime, not
            // an I/O error.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Lowercase hex MD5, as md5sum prints it.
     */
    public static String getMD5Checksum(InputStream in) throws IOException {
        return Utils.digestToString(createChecksum(in));
    }
}
