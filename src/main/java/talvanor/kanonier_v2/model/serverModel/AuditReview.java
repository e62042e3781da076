/*
 * Builds the review body for an audit from its stored data. It copies the report id, type,
 * server-formatted creation date and a fixed version string, plus an optional customer and review
 * geolocation. Per-criterion comments and values go into two maps keyed by criterion id.
 */
package talvanor.kanonier_v2.model.serverModel;

import java.util.HashMap;

import java9.util.Optional;

import talvanor.kanonier_v2.model.dbmodel.Audit;
import talvanor.kanonier_v2.model.dbmodel.AuditCriteria;
import talvanor.kanonier_v2.model.enums.GeolocationType;
import talvanor.kanonier_v2.utils.DateUtils;

public class AuditReview extends AuditPost {
    private Long reportId;
    private String type;
    private String creationDate;
    private String version;
    private GeolocationDto geolocation;
    private HashMap<Long, String> comments;
    private HashMap<Long, Integer> values;
    /**
     * Stays null when the audit has no customer id, so no Employee is built.
     */
    private Employee customer = null;

    public AuditReview(Audit audit) {
        super(audit, audit.getId(), audit.getAuditUploadedId());
        this.reportId = audit.getReportId();
        this.type = audit.getType();
        this.creationDate = DateUtils.toServerTime(audit.getCreationDate());
        // The same fixed string is sent for every review, whatever the audit holds.
        this.version = "185.0.201011";
        if (audit.getCustomerId() != null) {
            this.customer = new Employee(audit.getCustomerId());
        }
        // Optional.of needs a non-null report, or it throws. If the report has no geolocation
        // list, or none of type review, findFirst gives null, map yields empty and geolocation
        // stays null.
        Optional.of(audit.getReport())
                .filter(it -> it.getGeolocations() != null)
                .map(report -> report.getGeolocations().where()
                        .equalTo("type", GeolocationType.review.name())
                        .findFirst())
                .ifPresent(it -> geolocation = new GeolocationDto(it.getAccuracy(), it.getType(), DateUtils.toServerTime(it.getDate()), new CoordinatesDto(it.getLongitude(), it.getLatitude())));
        comments = new HashMap<>();
        values = new HashMap<>();
        // Both maps use the same key, so a criterion's comment and value stay paired; a repeated
        // id overwrites earlier entries.
        for (AuditCriteria auditValue : audit.getAuditValues()) {
            comments.put(auditValue.getId(), auditValue.getUserComment());
            values.put(auditValue.getId(), auditValue.getValue());
        }
    }

    public HashMap<Long, Integer> getValues() {
        return values;
    }

    /**
     * Wraps only a customer id.
     */
    public static class Employee {
        public Long id;

        public Employee(Long id) {
            this.id = id;
        }
    }
}
