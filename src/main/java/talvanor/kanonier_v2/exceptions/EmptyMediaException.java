/*
 * Extends Throwable rather than Exception, so catch (Exception) blocks do not catch it.
 */
package talvanor.kanonier_v2.exceptions;

public class EmptyMediaException extends Throwable {
    public EmptyMediaException(String message){
        super(message);
    }
}
