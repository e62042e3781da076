/*
 * Keeps the given id in a private field; no message is set, so getMessage returns null.
 */
package talvanor.kanonier_v2.exceptions;

public class LocalMediaNotFound extends Exception {
    private Long id;

    public LocalMediaNotFound(Long id){
        this.id = id;
    }
}
