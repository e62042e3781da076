package talvanor.kanonier_v2.model.dbmodel;

import io.realm.RealmObject;

/**
 * A photo of a report, an audit or an audit criterion. No primary key. contentUploaded and
 * deleted are boxed, so they may be null; mediaData holds the bytes when they are kept in the
 * record itself.
 */
public class Media extends RealmObject {
    private Report report;
    private Improvements improvements;
    private Audit audit;
    private Long id;
    private String contentType;
    private String location;
    private Long creationDate;
    private String filename;
    private Boolean contentUploaded;
    private Boolean deleted;
    /**
     * A MediaCategory name.
     */
    private String category;
    private String file;
    private String uploadUrl;
    private String etag;
    private AuditCriteria auditCriteria;
    private byte[] mediaData;

    public Report getReport() {
        return report;
    }

    public void setReport(Report report) {
        this.report = report;
    }

    public Audit getAudit() {
        return audit;
    }

    public void setAudit(Audit audit) {
        this.audit = audit;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public Long getCreationDate() {
        return creationDate;
    }

    public void setCreationDate(Long creationDate) {
        this.creationDate = creationDate;
    }

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    /**
     * Both getContentUploaded and isContentUploaded are used (Kotlin reads the flag through both
     * property names); they return the same value.
     */
    public Boolean getContentUploaded() {
        return contentUploaded;
    }

    public Boolean isContentUploaded() {
        return contentUploaded;
    }

    public void setContentUploaded(Boolean contentUploaded) {
        this.contentUploaded = contentUploaded;
    }

    public Boolean isDeleted() {
        return deleted;
    }

    public void setDeleted(Boolean deleted) {
        this.deleted = deleted;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getFile() {
        return file;
    }

    public void setFile(String file) {
        this.file = file;
    }

    public String getUploadUrl() {
        return uploadUrl;
    }

    public String getEtag() {
        return etag;
    }

    public void setEtag(String etag) {
        this.etag = etag;
    }

    public byte[] getMediaData() {
        return mediaData;
    }

    public void setMediaData(byte[] mediaData) {
        this.mediaData = mediaData;
    }
}
