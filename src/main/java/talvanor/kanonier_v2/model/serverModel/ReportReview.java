/*
 * Builds the review body for a report. It takes dates from the report's review in server time, the
 * status, a reason made from the penalty and the review reason name, contact person, notes,
 * comment and a fixed version string. It also adds detached copies of the review geolocation,
 * custom values and items.
 */
package talvanor.kanonier_v2.model.serverModel;

import io.realm.Realm;

import java.util.List;

import java9.util.Optional;

import talvanor.kanonier_v2.model.dbmodel.CustomValues;
import talvanor.kanonier_v2.model.dbmodel.Geolocation;
import talvanor.kanonier_v2.model.dbmodel.Report;
import talvanor.kanonier_v2.model.dbmodel.ReportItem;
import talvanor.kanonier_v2.model.dbmodel.ReviewReason;
import talvanor.kanonier_v2.model.enums.GeolocationType;
import talvanor.kanonier_v2.utils.DateUtils;

public class ReportReview extends ReportPost {
    private String reviewDate;
    private String reviewStatus;
    private ReviewReason reviewReason;
    private String contactPerson;
    private String notes;
    private String version;
    private String endTime;
    private String startTime;
    private String comment;
    private Geolocation geolocation;
    private List<CustomValues> customValues;
    private List<ReportItem> items;

    public ReportReview(Report report, Realm realm) {
        super(report);
        // The report's review must be non-null; it is read for the review date, the reason name
        // and the start time.
        this.reviewDate = DateUtils.toServerTime(report.getReview().getReviewDate());
        this.reviewStatus = report.getReviewStatus();
        // A fresh ReviewReason is filled here rather than copied from the database, holding only
        // the penalty and the name.
        this.reviewReason = new ReviewReason();
        this.reviewReason.setPenalty(report.getPenalty());
        this.reviewReason.setName(report.getReview().getReviewReason());
        this.contactPerson = report.getContactPerson();
        this.version = "185.0.201011";
        // endTime is built from the same review date as reviewDate, so the two strings are always
        // equal.
        this.endTime = DateUtils.toServerTime(report.getReview().getReviewDate());
        this.startTime = DateUtils.toServerTime(report.getReview().getStartTIme());
        this.notes = report.getNotes();
        this.comment = report.getComment();
        // The inner Optional gives null when there is no geolocation list or no entry of type
        // review. The outer one copies a found entry out of the Realm and otherwise leaves
        // geolocation null.
        this.geolocation = Optional.ofNullable(
                Optional.ofNullable(report.getGeolocations())
                        .map(list -> list.where()
                                .equalTo("type", GeolocationType.review.name())
                                .findFirst()).orElse(null))
                .map(realm::copyFromRealm)
                .orElse(null);
        // Only a missing list becomes null; an empty list is copied as an empty list, unlike in
        // PatchReport.
        this.customValues = Optional.ofNullable(report.getCustomValues()).map(realm::copyFromRealm).orElse(null);
        this.items = Optional.ofNullable(report.getItems()).map(realm::copyFromRealm).orElse(null);
    }
}
