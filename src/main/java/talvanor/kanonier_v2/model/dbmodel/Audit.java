/*
 * Realm-stored audit that links a customer, a report, an employee, a geolocation, attached media
 * and a list of scored criteria. cascadeDelete walks these links to remove the owned objects from
 * Realm and, depending on its flag, the report and the audit itself. isReadOnly derives the lock
 * state from whether an uploaded id has been set.
 */
package talvanor.kanonier_v2.model.dbmodel;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Index;

import java9.util.Optional;
import java9.util.stream.StreamSupport;

public class Audit extends RealmObject {
    /**
     * Indexed for faster Realm queries by id; an index is not a primary key, so Realm does not
     * reject two audits with the same id.
     */
    @Index
    private Long id;

    /**
     * Null until the audit gets an uploaded id; any non-null value makes isReadOnly return true.
     */
    private Long auditUploadedId;

    private Long customerId;

    private Long reportId;

    private Geolocation geolocation;
    private String comment;
    private Long creationDate;
    private String type;
    private boolean createdAudit;
    private Employee employee;

    private Report report;

    private RealmList<Media> attachedFiles;

    private RealmList<AuditCriteria> auditValues;

    public Audit() {
    }

    public Audit(Long id) {
        this.id = id;
    }

    /**
     * Must run inside a Realm write transaction, and attachedFiles and auditValues must be
     * non-null lists. With the flag true, only the related objects are removed and this audit and
     * its report stay stored; with it false, the report is cascaded and the audit deleted too.
     */
    public void cascadeDelete(boolean isDeleteParentsForRelatedObj) {
        this.attachedFiles.deleteAllFromRealm();

        if (this.employee != null) this.employee.deleteFromRealm();
        if (this.geolocation != null) this.geolocation.deleteFromRealm();
        StreamSupport.stream(this.auditValues)
                .forEach(AuditCriteria::cascadeDelete);

        this.attachedFiles.deleteAllFromRealm();
        this.auditValues.deleteAllFromRealm();
        Optional.ofNullable(this.employee).ifPresent(Employee::cascadeDelete);
        Optional.ofNullable(this.geolocation).ifPresent(Geolocation::cascadeDelete);

        // This branch needs a non-null report, and the audit deletes itself last so its fields are
        // read before it becomes invalid.
        if (!isDeleteParentsForRelatedObj) {
            this.report.cascadeDelete();
            deleteFromRealm();
        }
    }

    /**
     * For example, an audit with auditUploadedId 42 is read-only, while one whose auditUploadedId
     * is null is editable.
     */
    public boolean isReadOnly() {
        return this.auditUploadedId != null;
    }

    public Report getReport() {
        return report;
    }

    public void setReport(Report report) {
        this.report = report;
    }

    public RealmList<Media> getAttachedFiles() {
        return this.attachedFiles;
    }

    public void setAttachedFiles(RealmList<Media> mediaList) {
        this.attachedFiles = mediaList;
    }

    public RealmList<AuditCriteria> getAuditValues() {
        return this.auditValues;
    }

    public void setAuditValues(RealmList<AuditCriteria> auditCriterias) {
        this.auditValues = auditCriterias;
    }


    public Employee getEmployee() {
        return this.employee;
    }

    public void setEmployee(Employee employee) {
        this.employee = employee;
    }

    public String getType() {
        return this.type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Long getCustomerId() {
        return this.customerId;
    }

    public void setCustomerId(Long kanonierId) {
        this.customerId = kanonierId;
    }

    public Long getReportId() {
        return this.reportId;
    }

    public void setReportId(Long reportId) {
        this.reportId = reportId;
    }

    public Geolocation getGeolocation() {
        return this.geolocation;
    }

    public void setGeolocation(Geolocation geolocation) {
        this.geolocation = geolocation;
    }

    public String getComment() {
        return this.comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public Long getCreationDate() {
        return this.creationDate;
    }

    public Long getAuditUploadedId() {
        return this.auditUploadedId;
    }

    public void setAuditUploadedId(Long auditUploadedId) {
        this.auditUploadedId = auditUploadedId;
    }

    public void setCreationDate(Long creationDate) {
        this.creationDate = creationDate;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public boolean getCreatedAudit() {
        return this.createdAudit;
    }

    public void setCreatedAudit(boolean createdAudit) {
        this.createdAudit = createdAudit;
    }
}
