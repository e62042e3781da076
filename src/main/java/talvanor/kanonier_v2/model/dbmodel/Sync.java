package talvanor.kanonier_v2.model.dbmodel;

import io.realm.RealmObject;

import talvanor.kanonier_v2.model.enums.SyncErrorType;
import talvanor.kanonier_v2.model.enums.SyncStatus;
import talvanor.kanonier_v2.model.enums.SyncType;

/**
 * Upload state of a report; id is the report's id. Type, status and error type are stored as the
 * ordinals of their enums (queries such as "sync.syncStatus" match ordinals), so the enums'
 * declaration order must not change.
 */
public class Sync extends RealmObject {
    private long id;
    private int syncType;
    private int errorType;
    private String errorMessage;
    private int syncStatus;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setSyncType(SyncType syncType) {
        this.syncType = syncType.ordinal();
    }

    public void setErrorType(SyncErrorType errorType) {
        this.errorType = errorType.ordinal();
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setSyncStatus(SyncStatus syncStatus) {
        this.syncStatus = syncStatus.ordinal();
    }

    public boolean isReportPatch() {
        return syncType == SyncType.ReportPatch.ordinal();
    }

    public boolean isUploading() {
        return syncStatus == SyncStatus.Uploading.ordinal();
    }

    public boolean isError() {
        return syncStatus == SyncStatus.Error.ordinal();
    }

    public boolean isCancelled() {
        return syncStatus == SyncStatus.Cancelled.ordinal();
    }
}
