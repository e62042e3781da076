/*
 * Keeps the given id in a private field; no message is set, so getMessage returns null.
 */
package talvanor.kanonier_v2.exceptions;

public class LocalReportNotFound extends Exception {
    private Long id;

    public LocalReportNotFound(Long id){
        this.id = id;
    }


}
