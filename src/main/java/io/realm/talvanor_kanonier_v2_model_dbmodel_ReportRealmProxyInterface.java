/*
 * Lists the accessor pairs for every persisted field of a report, each read through realmGet$ and
 * written through realmSet$ followed by the field name. Fields fall into three kinds: plain values
 * such as strings, boxed numbers and flags; single links to other model objects such as Employee,
 * POS, Project or Sync; and RealmList collections holding many linked objects. An implementing
 * class must supply each method with exactly these names and types, so adding, renaming or
 * retyping a field here means changing every implementer the same way.
 */
package io.realm;

import talvanor.kanonier_v2.model.dbmodel.Audit;
import talvanor.kanonier_v2.model.dbmodel.AuditCriteria;
import talvanor.kanonier_v2.model.dbmodel.Claim;
import talvanor.kanonier_v2.model.dbmodel.Contract;
import talvanor.kanonier_v2.model.dbmodel.CustomValues;
import talvanor.kanonier_v2.model.dbmodel.Employee;
import talvanor.kanonier_v2.model.dbmodel.Geolocation;
import talvanor.kanonier_v2.model.dbmodel.Improvements;
import talvanor.kanonier_v2.model.dbmodel.Media;
import talvanor.kanonier_v2.model.dbmodel.POS;
import talvanor.kanonier_v2.model.dbmodel.Project;
import talvanor.kanonier_v2.model.dbmodel.ReportItem;
import talvanor.kanonier_v2.model.dbmodel.Review;
import talvanor.kanonier_v2.model.dbmodel.ReviewReason;
import talvanor.kanonier_v2.model.dbmodel.Sync;
import talvanor.kanonier_v2.model.dbmodel.realmHelpers.RealmString;

public interface talvanor_kanonier_v2_model_dbmodel_ReportRealmProxyInterface {
    /**
     * The id is a boxed Long and can therefore be null.
     */
    public Long realmGet$id();
    public void realmSet$id(Long value);
    /**
     * A single review link sits alongside the reviews list; nothing in this interface ties the two
     * together, so code that needs them consistent must set both.
     */
    public Review realmGet$review();
    public void realmSet$review(Review value);
    /**
     * Audits and hotlines hold lists of RealmString objects rather than plain Strings, so each
     * entry is read and written through that type.
     */
    public RealmList<RealmString> realmGet$audits();
    public void realmSet$audits(RealmList<RealmString> value);
    public RealmList<Review> realmGet$reviews();
    public void realmSet$reviews(RealmList<Review> value);
    public RealmList<Improvements> realmGet$improvements();
    public void realmSet$improvements(RealmList<Improvements> value);
    public RealmList<Media> realmGet$mediaContent();
    public void realmSet$mediaContent(RealmList<Media> value);
    public RealmList<ReviewReason> realmGet$reasons();
    public void realmSet$reasons(RealmList<ReviewReason> value);
    public String realmGet$deliveryStatus();
    public void realmSet$deliveryStatus(String value);
    /**
     * Supervisor, employee and operator all link to Employee objects, so the role is told apart
     * only by which accessor is called.
     */
    public Employee realmGet$supervisor();
    public void realmSet$supervisor(Employee value);
    public Employee realmGet$employee();
    public void realmSet$employee(Employee value);
    public String realmGet$dirty();
    public void realmSet$dirty(String value);
    public RealmList<Audit> realmGet$createdAudits();
    public void realmSet$createdAudits(RealmList<Audit> value);
    public RealmList<ReportItem> realmGet$items();
    public void realmSet$items(RealmList<ReportItem> value);
    public Employee realmGet$operator();
    public void realmSet$operator(Employee value);
    public RealmList<RealmString> realmGet$hotlines();
    public void realmSet$hotlines(RealmList<RealmString> value);
    public String realmGet$percentageDifference();
    public void realmSet$percentageDifference(String value);
    /**
     * Date, posId, auditId, expected, startTime, endTime, reported and rateDate are boxed Long
     * values, so any of them may be null; no unit is fixed by this interface.
     */
    public Long realmGet$date();
    public void realmSet$date(Long value);
    public Long realmGet$posId();
    public void realmSet$posId(Long value);
    public Long realmGet$auditId();
    public void realmSet$auditId(Long value);
    public RealmList<CustomValues> realmGet$customValues();
    public void realmSet$customValues(RealmList<CustomValues> value);
    public Long realmGet$expected();
    public void realmSet$expected(Long value);
    public POS realmGet$pos();
    public void realmSet$pos(POS value);
    public Long realmGet$startTime();
    public void realmSet$startTime(Long value);
    /**
     * The check-in and check-out range results are stored as Strings, not Booleans.
     */
    public String realmGet$checkInInRange();
    public void realmSet$checkInInRange(String value);
    public String realmGet$checkOutInRange();
    public void realmSet$checkOutInRange(String value);
    public Long realmGet$endTime();
    public void realmSet$endTime(Long value);
    public Sync realmGet$sync();
    public void realmSet$sync(Sync value);
    public String realmGet$techInfo();
    public void realmSet$techInfo(String value);
    public RealmList<Geolocation> realmGet$geolocations();
    public void realmSet$geolocations(RealmList<Geolocation> value);
    public String realmGet$notes();
    public void realmSet$notes(String value);
    /**
     * reportUploaded is the only primitive field of the report, so it can never be null and always
     * reads as true or false.
     */
    public boolean realmGet$reportUploaded();
    public void realmSet$reportUploaded(boolean value);
    public Long realmGet$reported();
    public void realmSet$reported(Long value);
    public Project realmGet$project();
    public void realmSet$project(Project value);
    public String realmGet$skuAbsenceReason();
    public void realmSet$skuAbsenceReason(String value);
    public Contract realmGet$contract();
    public void realmSet$contract(Contract value);
    public String realmGet$mediaStatus();
    public void realmSet$mediaStatus(String value);
    public String realmGet$comment();
    public void realmSet$comment(String value);
    public RealmList<AuditCriteria> realmGet$auditCriterias();
    public void realmSet$auditCriterias(RealmList<AuditCriteria> value);
    public String realmGet$penalty();
    public void realmSet$penalty(String value);
    public Long realmGet$rateDate();
    public void realmSet$rateDate(Long value);
    public String realmGet$rateNotes();
    public void realmSet$rateNotes(String value);
    public String realmGet$rateStatus();
    public void realmSet$rateStatus(String value);
    public String realmGet$reviewStatus();
    public void realmSet$reviewStatus(String value);
    public String realmGet$contactPerson();
    public void realmSet$contactPerson(String value);
    public Claim realmGet$claim();
    public void realmSet$claim(Claim value);
    public String realmGet$rateReasonStr();
    public void realmSet$rateReasonStr(String value);
    /**
     * isFullyDownloaded, cheated and skipGeoCheck are boxed Booleans that may hold null besides
     * true and false, so unboxing one without a null check can throw a NullPointerException.
     */
    public Boolean realmGet$isFullyDownloaded();
    public void realmSet$isFullyDownloaded(Boolean value);
    public String realmGet$cheatReason();
    public void realmSet$cheatReason(String value);
    public Boolean realmGet$cheated();
    public void realmSet$cheated(Boolean value);
    public Boolean realmGet$skipGeoCheck();
    public void realmSet$skipGeoCheck(Boolean value);
}
