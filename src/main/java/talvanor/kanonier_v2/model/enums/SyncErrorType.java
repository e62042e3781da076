/*
 * Separates network sync errors from app sync errors.
 */
package talvanor.kanonier_v2.model.enums;

public enum SyncErrorType {
    Network, App
}
