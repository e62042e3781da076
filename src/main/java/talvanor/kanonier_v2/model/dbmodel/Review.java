package talvanor.kanonier_v2.model.dbmodel;

import io.realm.RealmObject;

/**
 * A review of a report. Note the spelling startTIme, which is also the stored and JSON name.
 */
public class Review extends RealmObject {
    private Long id;
    private String reviewReason;
    private Long reviewDate;
    private Long startTIme;
    private Employee reviewer;
    private String reason;
    private String comment;
    private Long date;
    /**
     * "auditor" or "controller" make the report read-only (Report.isReadOnly).
     */
    private String cycle;

    public void cascadeDelete() {
        cascadeDelete(false);
    }

    /**
     * Deletes the reviewer. This review is deleted too only when the flag is false; with true the
     * caller deletes it with the list that holds it.
     */
    public void cascadeDelete(boolean isDeleteParentsForRelatedObj) {
        if (reviewer != null) reviewer.cascadeDelete();
        if (!isDeleteParentsForRelatedObj) this.deleteFromRealm();
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getReviewReason() {
        return reviewReason;
    }

    public void setReviewReason(String reviewReason) {
        this.reviewReason = reviewReason;
    }

    public Long getReviewDate() {
        return reviewDate;
    }

    public void setReviewDate(Long reviewDate) {
        this.reviewDate = reviewDate;
    }

    public Long getStartTIme() {
        return startTIme;
    }

    public void setStartTIme(Long startTIme) {
        this.startTIme = startTIme;
    }

    public void setReviewer(Employee reviewer) {
        this.reviewer = reviewer;
    }

    public String getReason() {
        return reason;
    }

    public String getComment() {
        return comment;
    }

    public Long getDate() {
        return date;
    }

    public String getCycle() {
        return cycle;
    }
}
