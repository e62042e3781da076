/*
 * Static helpers over Realm for reports, audits, checklists, media and update-history records.
 * Lookup and query methods use a Realm the caller passes in, and their live results stay usable
 * only while that Realm is open. The write methods and getCheckListsUpdateHistoryCopyById open and
 * close the default Realm themselves. Media counts as pending when mediaData is non-null and
 * non-empty and contentUploaded is false. Each isAllMediaUploaded method checks that the pending
 * count is zero.
 */
package talvanor.kanonier_v2;

import android.net.Uri;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java9.util.Optional;
import java9.util.stream.StreamSupport;

import talvanor.kanonier_v2.model.dbmodel.Audit;
import talvanor.kanonier_v2.model.dbmodel.CheckListPOS;
import talvanor.kanonier_v2.model.dbmodel.CheckListsUpdateHistory;
import talvanor.kanonier_v2.model.dbmodel.ImprovementUpdateHistory;
import talvanor.kanonier_v2.model.dbmodel.Media;
import talvanor.kanonier_v2.model.dbmodel.Report;
import talvanor.kanonier_v2.model.dbmodel.bearings.BearingsUpdateHistory;
import talvanor.kanonier_v2.services.AppPreferences;
import talvanor.kanonier_v2.utils.Utils;

public class RealmUtils {

    /**
     * Matches only reports whose id and posId are both set. Returns null when no report has the
     * given id.
     */
    public static Report getReport(Realm r, Long reportId){
        return r.where(Report.class)
                .isNotNull("id")
                .isNotNull("posId")
                .equalTo("id", reportId)
                .findFirst();
    }

    /**
     * findFirst returns null when no audit has this id, and addAuditToDb relies on that to detect
     * a new audit.
     */
    public static Audit getAudit(Realm r, Long auditId){
        return r.where(Audit.class)
                .equalTo("id", auditId)
                .findFirst();
    }

    /**
     * Matches the checklist's own id field against the given posId value.
     */
    public static CheckListPOS getCheckListByPos(Realm r, Long posId){
        return r.where(CheckListPOS.class).equalTo("id", posId).findFirst();
    }

    /**
     * Inserts the audit only if no audit with its id is stored yet, so a second call with the same
     * id does nothing. Attached media files are rewritten before the copy so that the stored
     * records hold the rewritten values.
     */
    public static void addAuditToDb(Audit audit, AppPreferences appPreferences) {
        try (Realm realm = Realm.getDefaultInstance()) {
            if (getAudit(realm, audit.getId()) == null) {
                // Each attached media's file becomes the generated image URL for its filename,
                // built for the server chosen by getDebugServer. Uri.encode leaves the listed
                // characters unescaped, so slashes, colons, query separators and existing percent
                // escapes keep their meaning in the URL.
                StreamSupport.stream(audit.getAttachedFiles()).forEach(media -> media.setFile(Uri.encode(Utils.generateImageUrl(media.getFilename(), appPreferences.getDebugServer()), "@#&=*+-_.,:!?()/~'%")));
                realm.beginTransaction();
                realm.copyToRealm(audit);
                realm.commitTransaction();
            }
        }
    }


    /**
     * The transaction is always begun and committed, even when no history record has this id; in
     * that case nothing is deleted.
     */
    public static void deleteCheckListUpdateHistory(long checkListPosId) {
        try(Realm realm = Realm.getDefaultInstance()) {
            realm.beginTransaction();
            Optional.ofNullable(realm.where(CheckListsUpdateHistory.class).equalTo("id", checkListPosId).findFirst())
                    .ifPresent(history -> history.deleteFromRealm());
            realm.commitTransaction();
        }
    }

    public static void deleteBearingsUpdateHistory(long bearingsUpdateHistoryId) {
        try(Realm realm = Realm.getDefaultInstance()) {
            realm.beginTransaction();
            Optional.ofNullable(realm.where(BearingsUpdateHistory.class).equalTo("id", bearingsUpdateHistoryId).findFirst())
                    .ifPresent(history -> history.deleteFromRealm());
            realm.commitTransaction();
        }
    }

    public static void deleteImprovementsUpdateHistory(long improvementsUpdateHistoryId) {
        try(Realm realm = Realm.getDefaultInstance()) {
            realm.beginTransaction();
            Optional.ofNullable(realm.where(ImprovementUpdateHistory.class).equalTo("id", improvementsUpdateHistoryId).findFirst())
                    .ifPresent(history -> history.deleteFromRealm());
            realm.commitTransaction();
        }
    }

    /**
     * Returns the unexecuted query so that callers can count it or fetch it. It holds pending
     * media linked to the report with the given id.
     */
    public static RealmQuery<Media> getNotUploadedMediaForReport(Realm r, Long reportId){
        return r.where(Media.class)
                .isNotNull("report")
                .isNotNull("mediaData")
                .isNotEmpty("mediaData")
                .equalTo("report.id", reportId)
                .equalTo("contentUploaded", false);
    }

    public static RealmQuery<Media> getNotUploadedMediaForAudit(Realm r, Long auditId){
        return r.where(Media.class)
                .isNotNull("audit")
                .isNotNull("mediaData")
                .isNotEmpty("mediaData")
                .equalTo("audit.id", auditId)
                .equalTo("contentUploaded", false);
    }

    /**
     * Applies the same pending-media filter as the Realm-based overload, but only to the audit's
     * own attached list, so no Realm argument is needed.
     */
    public static RealmResults<Media> getNotUploadedMediaForAudit(Audit audit){
        return audit.getAttachedFiles().where()
                .isNotNull("mediaData")
                .isNotEmpty("mediaData")
                .equalTo("contentUploaded", false)
                .findAll();
    }

    /**
     * Pending media of any owner qualifies only if its audit has rdyToUpload true or its report
     * has reportUploaded true. Media whose owner has neither flag set is left out.
     */
    public static RealmResults<Media> getNotUploadedMedia(Realm r){
        return r.where(Media.class)
                .isNotNull("mediaData")
                .isNotEmpty("mediaData")
                .equalTo("contentUploaded", false)
                .beginGroup()
                    .beginGroup()
                    .isNotNull("audit")
                    .isNotNull("audit.rdyToUpload")
                    .equalTo("audit.rdyToUpload", true)
                    .endGroup()
                .or()
                    .beginGroup().isNotNull("report")
                                .isNotNull("report.reportUploaded")
                                .equalTo("report.reportUploaded", true)
                    .endGroup()
                .endGroup()
                .findAll();
    }

    /**
     * An audit with no attached files yields a count of 0 and therefore true.
     */
    public static boolean isAllMediaUploadedForAudit(Audit audit){
        return audit.getAttachedFiles().where()
                .isNotNull("mediaData")
                .isNotEmpty("mediaData")
                .equalTo("contentUploaded", false).count() == 0L;
    }

    public static boolean isAllMediaUploadedForReport(Report report){
        return report.getMediaContent().where()
                .isNotNull("mediaData")
                .isNotEmpty("mediaData")
                .equalTo("contentUploaded", false).count() == 0L;
    }

    /**
     * Counts the query from getNotUploadedMediaForAudit, so the same null, empty and uploaded
     * filters apply.
     */
    public static boolean isAllMediaUploadedForAudit(Realm r, Long auditId){
        return (getNotUploadedMediaForAudit(r, auditId).count() == 0L) ;
    }

    public static boolean isAllMediaUploadedForReport(Realm r, Long reportId){
        return ((getNotUploadedMediaForReport(r, reportId).count() == 0L));
    }

    /**
     * copyFromRealm detaches the record, so the returned object stays readable after the try block
     * closes the Realm. Returns null when no record has this id.
     */
    public static CheckListsUpdateHistory getCheckListsUpdateHistoryCopyById(long checkListUpdateHistId) {
        try(Realm realm = Realm.getDefaultInstance()) {
            return Optional.ofNullable(realm.where(CheckListsUpdateHistory.class).equalTo("id", checkListUpdateHistId).findFirst())
                    .map(realm::copyFromRealm).orElse(null);
        }
    }
}
