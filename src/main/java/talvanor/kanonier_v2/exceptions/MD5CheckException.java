package talvanor.kanonier_v2.exceptions;

/**
 * Exception thrown when an md5 hash check fails
 */

public class MD5CheckException extends Throwable {
}
