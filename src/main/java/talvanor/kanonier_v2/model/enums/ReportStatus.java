/*
 * Lists the upload stages and error states a report can be in, ending with Unknown.
 */
package talvanor.kanonier_v2.model.enums;

public enum ReportStatus {
    RdyForUpload, UploadingAuditReview, UploadingReportReview, UploadingCV, UploadingMedia, UploadingAuditMedia, ErrReportReview, ErrCv, ErrMedia, ErrAudit, ErrAuditMedia, Unknown
}
