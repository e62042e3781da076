/*
 * A Throwable that carries a message but sits outside Exception, so catch (Exception) misses it.
 */
package talvanor.kanonier_v2.exceptions;

public class SkipItemException extends Throwable {
    public SkipItemException(String message) {
        super(message);
    }
}
