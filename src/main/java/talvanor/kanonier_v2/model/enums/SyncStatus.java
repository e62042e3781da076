/*
 * Lists the states of a sync run: uploading, uploaded, error and cancelled.
 */
package talvanor.kanonier_v2.model.enums;

public enum SyncStatus {
    Uploading, Uploaded, Error, Cancelled
}
