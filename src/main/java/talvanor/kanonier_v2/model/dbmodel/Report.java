/*
 * Stores one report as a Realm object, linking it to a point of sale, contract, employees,
 * project, reviews and many child lists, with its review and rate state kept as strings. The
 * status checks compare reviewStatus and rateStatus with enum constant names. isReadOnly combines
 * those checks with the attached Sync and the newest Review to decide whether the report can still
 * be edited. cascadeDelete removes the report together with its children and linked objects, so it
 * must run inside a Realm write transaction. equals and hashCode depend only on id.
 */
package talvanor.kanonier_v2.model.dbmodel;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.Index;

import java.util.List;

import java9.util.Comparators;
import java9.util.Optional;
import java9.util.stream.Collectors;
import java9.util.stream.StreamSupport;

import talvanor.kanonier_v2.model.dbmodel.realmHelpers.RealmString;
import talvanor.kanonier_v2.model.enums.AuditType;
import talvanor.kanonier_v2.model.enums.RateStatus;
import talvanor.kanonier_v2.model.enums.ReviewStatus;

public class Report extends RealmObject {

    private Long id;

    /**
     * Indexed so that queries filtering reports by posId are fast; setPosId does not touch the pos
     * link, so keeping the two in step is up to the caller.
     */
    @Index
    private Long posId;

    private POS pos;
    private Contract contract;
    private Employee employee;
    private Employee supervisor;
    private Project project;
    private Employee operator;
    private String notes;
    private String comment;
    private String deliveryStatus;
    private RealmList<Media> mediaContent;
    private Long date;
    private Long reported;
    private Long expected;
    private Long startTime;
    private Long endTime;
    private Long rateDate;
    private String rateNotes;
    private String dirty;
    /**
     * Stored as a nullable Boolean but read through getSkipGeoCheck as a primitive, so a null here
     * makes that getter throw NullPointerException on unboxing.
     */
    private Boolean skipGeoCheck;

    /**
     * Not persisted, so a stub flag set on a report is gone once it is loaded again from Realm.
     */
    @Ignore
    private boolean stubReport;

    private String reviewStatus;
    private String rateStatus;
    private String penalty;
    private String contactPerson;
    private String checkOutInRange;
    private String checkInInRange;
    private String rateReasonStr;
    private Review review;
    private Boolean cheated;
    private String cheatReason;
    private String techInfo;
    private String percentageDifference;
    private String mediaStatus;
    private String skuAbsenceReason;
    private RealmList<ReviewReason> reasons;
    private RealmList<AuditCriteria> auditCriterias;
    private RealmList<Improvements> improvements;
    private RealmList<CustomValues> customValues;
    private RealmList<ReportItem> items;
    private RealmList<RealmString> audits;
    private RealmList<Review> reviews;
    private RealmList<Geolocation> geolocations;
    private RealmList<RealmString> hotlines;
    private RealmList<Audit> createdAudits;
    private boolean reportUploaded;
    private Claim claim;
    /**
     * Not persisted, unlike rateReasonStr, which Realm stores.
     */
    @Ignore
    private RateReason rateReason;

    private Sync sync;
    private Boolean isFullyDownloaded;
    private Long auditId;

    /**
     * Realm needs a public no-argument constructor; setting skipGeoCheck to false here gives new
     * reports a value that getSkipGeoCheck can unbox.
     */
    public Report() {
        setSkipGeoCheck(false);
    }

    public Long getPosId() {
        return posId;
    }

    public void setPosId(Long posId) {
        this.posId = posId;
    }

    /**
     * Children that have their own cascadeDelete are walked first, then each list is emptied, then
     * the single links are deleted, and the report itself goes last. Its fields can no longer be
     * read once it is deleted. The list fields are used without null checks, while the single
     * links are wrapped in Optional because they may be null.
     */
    public void cascadeDelete() {
        StreamSupport.stream(items).forEach(ReportItem::cascadeDelete);
        items.deleteAllFromRealm();
        customValues.deleteAllFromRealm();
        StreamSupport.stream(auditCriterias).forEach(AuditCriteria::cascadeDelete);
        // Created audits and reviews in the lists get cascadeDelete(true), while the single review
        // link below uses the no-argument version.
        StreamSupport.stream(createdAudits).forEach(it -> it.cascadeDelete(true));
        StreamSupport.stream(reviews).forEach(it -> it.cascadeDelete(true));
        StreamSupport.stream(improvements).forEach(Improvements::cascadeDelete);
        // deleteAllFromRealm removes the elements themselves from the database, not just from the
        // list, so this must follow the per-element cascades above that still read them.
        reviews.deleteAllFromRealm();
        audits.deleteAllFromRealm();
        createdAudits.deleteAllFromRealm();
        hotlines.deleteAllFromRealm();
        reasons.deleteAllFromRealm();
        mediaContent.deleteAllFromRealm();
        geolocations.deleteAllFromRealm();
        improvements.deleteAllFromRealm();
        auditCriterias.deleteAllFromRealm();

        // Linked project, contract, point of sale and all three employees are deleted outright,
        // not only unlinked; claim and sync have no cascade of their own and are simply removed.
        Optional.ofNullable(project).ifPresent(Project::cascadeDelete);
        Optional.ofNullable(contract).ifPresent(Contract::cascadeDelete);
        Optional.ofNullable(pos).ifPresent(POS::cascadeDelete);
        Optional.ofNullable(employee).ifPresent(Employee::cascadeDelete);
        Optional.ofNullable(supervisor).ifPresent(Employee::cascadeDelete);
        Optional.ofNullable(operator).ifPresent(Employee::cascadeDelete);
        Optional.ofNullable(review).ifPresent(Review::cascadeDelete);
        Optional.ofNullable(claim).ifPresent(it -> it.deleteFromRealm());
        Optional.ofNullable(sync).ifPresent(it -> it.deleteFromRealm());

        this.deleteFromRealm();
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public POS getPos() {
        return pos;
    }

    public void setPos(POS pos) {
        this.pos = pos;
    }

    public Contract getContract() {
        return contract;
    }

    public void setContract(Contract contract) {
        this.contract = contract;
    }

    public Employee getEmployee() {
        return employee;
    }

    public void setEmployee(Employee employee) {
        this.employee = employee;
    }

    public Employee getSupervisor() {
        return supervisor;
    }

    public void setSupervisor(Employee supervisor) {
        this.supervisor = supervisor;
    }

    public Project getProject() {
        return project;
    }

    public void setProject(Project project) {
        this.project = project;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getDeliveryStatus() {
        return deliveryStatus;
    }

    public void setDeliveryStatus(String deliveryStatus) {
        this.deliveryStatus = deliveryStatus;
    }

    public RealmList<Media> getMediaContent() {
        return mediaContent;
    }

    public void setMediaContent(RealmList<Media> mediaContent) {
        this.mediaContent = mediaContent;
    }

    public Long getDate() {
        return date;
    }

    public void setDate(Long date) {
        this.date = date;
    }

    public Long getReported() {
        return reported;
    }

    public void setReported(Long reported) {
        this.reported = reported;
    }

    public Long getExpected() {
        return expected;
    }

    public void setExpected(Long expected) {
        this.expected = expected;
    }

    public Long getStartTime() {
        return startTime;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    public Long getEndTime() {
        return endTime;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    public void setRateDate(Long rateDate) {
        this.rateDate = rateDate;
    }

    public String getTechInfo() {
        return techInfo;
    }

    public void setTechInfo(String techInfo) {
        this.techInfo = techInfo;
    }

    public String getPercentageDifference() {
        return percentageDifference;
    }

    public void setPercentageDifference(String percentageDifference) {
        this.percentageDifference = percentageDifference;
    }

    public String getMediaStatus() {
        return mediaStatus;
    }

    public void setMediaStatus(String mediaStatus) {
        this.mediaStatus = mediaStatus;
    }

    public String getSkuAbsenceReason() {
        return skuAbsenceReason;
    }

    public void setSkuAbsenceReason(String skuAbsenceReason) {
        this.skuAbsenceReason = skuAbsenceReason;
    }

    public String getContactPerson() {
        return contactPerson;
    }

    public void setContactPerson(String contactPerson) {
        this.contactPerson = contactPerson;
    }

    public String getReviewStatus() {
        return reviewStatus;
    }

    public void setReviewStatus(String reviewStatus) {
        this.reviewStatus = reviewStatus;
    }

    public String getRateStatus() {
        return rateStatus;
    }

    public void setRateStatus(String rateStatus) {
        this.rateStatus = rateStatus;
    }

    public Employee getOperator() {
        return operator;
    }

    public void setOperator(Employee operator) {
        this.operator = operator;
    }

    public String getDirty() {
        return dirty;
    }

    public void setDirty(String dirty) {
        this.dirty = dirty;
    }

    public Long getRateDate() {
        return rateDate;
    }

    public String getRateNotes() {
        return rateNotes;
    }

    public void setRateNotes(String rateNotes) {
        this.rateNotes = rateNotes;
    }

    public RealmList<Geolocation> getGeolocations() {
        return geolocations;
    }

    public void setGeolocations(RealmList<Geolocation> geolocations) {
        this.geolocations = geolocations;
    }

    public Review getReview() {
        return review;
    }

    public void setReview(Review review) {
        this.review = review;
    }

    public Boolean getCheated() {
        return cheated;
    }

    public void setCheated(Boolean cheated) {
        this.cheated = cheated;
    }

    public String getCheatReason() {
        return cheatReason;
    }

    public void setCheatReason(String cheatReason) {
        this.cheatReason = cheatReason;
    }

    public String getPenalty() {
        return penalty;
    }

    public void setPenalty(String penalty) {
        this.penalty = penalty;
    }

    public boolean getReportUploaded() {
        return reportUploaded;
    }

    public void setReportUploaded(boolean reportUploaded) {
        this.reportUploaded = reportUploaded;
    }

    /**
     * Unboxes skipGeoCheck; see the field note about null.
     */
    public boolean getSkipGeoCheck() {
        return skipGeoCheck;
    }

    public void setSkipGeoCheck(Boolean skipGeoCheck) {
        this.skipGeoCheck = skipGeoCheck;
    }

    public Long getAuditId() {
        return auditId;
    }

    public void setAuditId(Long auditId) {
        this.auditId = auditId;
    }

    /**
     * May return null when the flag was never set, unlike the primitive reportUploaded.
     */
    public Boolean getFullyDownloaded() {
        return isFullyDownloaded;
    }

    public void setFullyDownloaded(Boolean fullyDownloaded) {
        isFullyDownloaded = fullyDownloaded;
    }

    public RealmList<Audit> getCreatedAudits() {
        return createdAudits;
    }

    public void setCreatedAudits(RealmList<Audit> createdAudits) {
        this.createdAudits = createdAudits;
    }

    /**
     * When no list is stored, a new empty unmanaged list is returned, so adding to that result
     * does not change the report.
     */
    public RealmList<RealmString> getAudits() {
        if (audits == null)
            return new RealmList<>();
        else
            return audits;
    }

    /**
     * Converts each stored audit string to an AuditType by exact, case-sensitive match on the
     * constant name. Strings that match nothing become null entries, so the result keeps the same
     * size and order as audits. For example, stored values "personal" and "Personal" yield
     * [personal, null]. A null audits gives an empty list.
     */
    public List<AuditType> getAuditsWithType() {
        if (audits == null)
            return new RealmList<>();
        else
            return StreamSupport.stream(audits).map(it -> {
                        // A RealmString whose val is null makes the equals call below throw
                        // NullPointerException.
                        String val = it.getVal();
                        if (val.equals(AuditType.combined.name())) return AuditType.combined;
                        else if (val.equals(AuditType.personal.name())) return AuditType.personal;
                        else if (val.equals(AuditType.independent.name())) return AuditType.independent;
                        else return null;
                    }
            ).collect(Collectors.toList());
    }

    public void setAudits(RealmList<RealmString> audits) {
        this.audits = audits;
    }

    public RealmList<RealmString> getHotlines() {
        return hotlines;
    }

    public void setHotlines(RealmList<RealmString> hotlines) {
        this.hotlines = hotlines;
    }

    public Sync getSync() {
        return sync;
    }

    public void setSync(Sync sync) {
        this.sync = sync;
    }

    public RealmList<ReportItem> getItems() {
        return items;
    }

    public void setItems(RealmList<ReportItem> items) {
        this.items = items;
    }

    public RealmList<CustomValues> getCustomValues() {
        return customValues;
    }

    public void setCustomValues(RealmList<CustomValues> customValues) {
        this.customValues = customValues;
    }

    public RealmList<Improvements> getImprovements() {
        return improvements;
    }

    public void setImprovements(RealmList<Improvements> improvements) {
        this.improvements = improvements;
    }

    public RealmList<ReviewReason> getReasons() {
        return reasons;
    }

    public void setReasons(RealmList<ReviewReason> reasons) {
        this.reasons = reasons;
    }

    public Claim getClaim() {
        return this.claim;
    }

    public String getRateReasonStr() {
        return rateReasonStr;
    }

    public void setRateReasonStr(String reason) {
        this.rateReasonStr = reason;
    }

    public void setClaim(Claim claim) {
        this.claim = claim;
    }

    public RateReason getRateReason() {
        return rateReason;
    }

    public void setRateReason(RateReason rateReason) {
        this.rateReason = rateReason;
    }

    public RealmList<AuditCriteria> getAuditCriterias() {
        return auditCriterias;
    }

    public void setAuditCriterias(RealmList<AuditCriteria> auditCriterias) {
        this.auditCriterias = auditCriterias;
    }

    public RealmList<Review> getReviews() {
        return reviews;
    }

    public void setReviews(RealmList<Review> reviews) {
        this.reviews = reviews;
    }

    /**
     * Sorts the reviews by date in descending order and takes the first, so the newest review
     * wins; an empty reviews list yields Optional.empty().
     */
    public Optional<Review> getLastReview() {
        return StreamSupport.stream(getReviews()).sorted(Comparators.reversed(Comparators.comparing(Review::getDate))).findFirst();
    }

    /**
     * Uses the current wall-clock time in milliseconds as the moment to test against a claim's
     * expected fix date.
     */
    public Boolean isReadOnly(boolean ignoreReview) {
        return isReadOnly(ignoreReview, System.currentTimeMillis());
    }

    /**
     * The checks run in a fixed order and the first that applies decides: revision, then claim,
     * then sync, then reviews. isRevision and isClaim read both status strings, so reviewStatus
     * and rateStatus must be non-null before this is called.
     */
    public Boolean isReadOnly(boolean ignoreReview, Long date) {
        if (isRevision()) return true;
        // a claimed report stays editable until the claim's expected fix date
        if (isClaim()) return date >= getClaim().getExpectedFixDate();

        // Any attached Sync settles the result alone: the report is read-only unless the sync was
        // cancelled, and the review checks below are then skipped.
        Sync sync = getSync();
        if (sync != null) return !sync.isCancelled();

        // With ignoreReview set, a report that is not in revision, not claimed and has no sync is
        // always editable, whatever its review or rate status.
        if (ignoreReview) return false;
        // getLastReview sorts the reviews on each call, so the check and the get below sort them
        // twice; the cycle is matched as an exact string.
        if (getLastReview().isPresent()) {
            Review review = getLastReview().get();
            if (review.getCycle().equals("auditor") || review.getCycle().equals("controller"))
                return true;
        }
        // Reached only without a sync and when the newest review, if any, is not in the auditor or
        // controller cycle.
        return isReportChecked() || isReportDeclined();
    }

    /**
     * Null-safe: a report without a sync is never uploading.
     */
    public boolean isUploading() {
        return getSync() != null && getSync().isUploading();
    }

    /**
     * A cancelled sync counts as an error here, while isReadOnly treats the same cancelled sync as
     * leaving the report editable.
     */
    public boolean isError() {
        Sync sync = getSync();
        return sync != null && (sync.isError() || sync.isCancelled());
    }

    public String getCheckInInRange() {
        return checkInInRange;
    }

    public void setCheckInInRange(String checkInInRange) {
        this.checkInInRange = checkInInRange;
    }

    public String getCheckOutInRange() {
        return checkOutInRange;
    }

    public void setCheckOutInRange(String checkOutInRange) {
        this.checkOutInRange = checkOutInRange;
    }

    /**
     * Each status check calls equals on the stored string, so a null reviewStatus throws
     * NullPointerException instead of returning false.
     */
    public Boolean isReportChecked() {
        return (getReviewStatus().equals(ReviewStatus.Approved.name()) || getReviewStatus().equals(ReviewStatus.Improved.name()));
    }

    /**
     * rateStatus is tested first, so a null rateStatus throws even when reviewStatus is Rejected.
     */
    public Boolean isReportDeclined() {
        return (getRateStatus().equals(RateStatus.DeclineRequest.name()) || getRateStatus().equals(RateStatus.Declined.name()) || getReviewStatus().equals(ReviewStatus.Rejected.name()));
    }

    /**
     * A claim on either status field is enough; isReadOnly relies on getClaim() being non-null
     * whenever this returns true.
     */
    public Boolean isClaim() {
        return (getRateStatus().equals(RateStatus.Claim.name()) || getReviewStatus().equals(ReviewStatus.Claim.name()));
    }

    /**
     * Malfunction is handled like Revision, and either one makes isReadOnly return true before any
     * other check.
     */
    public Boolean isRevision() {
        return (getReviewStatus().equals(ReviewStatus.Revision.name()) || getReviewStatus().equals(ReviewStatus.Malfunction.name()));
    }

    public boolean isStubReport() {
        return stubReport;
    }

    public void setStubReport(boolean stubReport) {
        this.stubReport = stubReport;
    }

    /**
     * Two reports are equal when they have the same class and the same id, so two reports that
     * both have a null id are equal to each other.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Report report = (Report) o;

        return id != null ? id.equals(report.id) : report.id == null;
    }

    /**
     * Matches equals by hashing only the id, with 0 for a null id, so every report without an id
     * falls into the same bucket.
     */
    @Override
    public int hashCode() {
        return id != null ? id.hashCode() : 0;
    }
}
