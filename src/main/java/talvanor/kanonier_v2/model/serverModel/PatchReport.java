/*
 * Builds the patch body for a report, adding to ReportPost a detached copy of its review, its
 * custom values and items, its review status and its id. Equality and hash code rest only on these
 * five fields.
 */
package talvanor.kanonier_v2.model.serverModel;

import io.realm.Realm;

import java.util.List;

import java9.util.Optional;

import talvanor.kanonier_v2.model.dbmodel.CustomValues;
import talvanor.kanonier_v2.model.dbmodel.Report;
import talvanor.kanonier_v2.model.dbmodel.ReportItem;
import talvanor.kanonier_v2.model.dbmodel.Review;

public class PatchReport extends ReportPost {
    private Review review;
    private List<CustomValues> customValues;
    private List<ReportItem> items;
    private String reviewStatus;
    private final Long id;

    public PatchReport(Report report, Realm realm) {
        super(report);
        // copyFromRealm detaches the review, so it can be kept and read without the live Realm.
        review = realm.copyFromRealm(report.getReview());
        // An empty list is turned into null, the same as a missing one; for example, zero custom
        // values and no custom values both leave this field null.
        this.customValues = Optional.ofNullable(report.getCustomValues()).filter(it -> !it.isEmpty()).map(realm::copyFromRealm).orElse(null);
        this.items = Optional.ofNullable(report.getItems()).filter(it -> !it.isEmpty()).map(realm::copyFromRealm).orElse(null);
        this.reviewStatus = report.getReviewStatus();
        this.id = report.getId();
    }

    /**
     * Only the fields declared here are compared; the inherited reportId and serverReport take no
     * part.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PatchReport)) return false;

        PatchReport that = (PatchReport) o;

        if (reviewStatus != null ? !reviewStatus.equals(that.reviewStatus) : that.reviewStatus != null)
            return false;
        if (customValues != null ? !customValues.equals(that.customValues) : that.customValues != null)
            return false;
        if (items != null ? !items.equals(that.items) : that.items != null) return false;
        if (review != null ? !review.equals(that.review) : that.review != null) return false;
        return id != null ? id.equals(that.id) : that.id == null;
    }

    @Override
    public int hashCode() {
        // Uses the same five fields as equals, with the usual 31-multiplier fold, so equal objects
        // give equal hashes.
        int result = reviewStatus != null ? reviewStatus.hashCode() : 0;
        result = 31 * result + (customValues != null ? customValues.hashCode() : 0);
        result = 31 * result + (items != null ? items.hashCode() : 0);
        result = 31 * result + (review != null ? review.hashCode() : 0);
        result = 31 * result + (id != null ? id.hashCode() : 0);
        return result;
    }
}
