/*
 * Tests of the data layer through the app's own objects: per-login Realm databases opened by
 * constructing RealmService, RealmUtils lookups and deletes, the read-only rules of Report, and
 * the app's Gson from the AppComponent. Each RealmService construction switches which database
 * Realm.getDefaultInstance() returns, so tests that use several logins depend on the order of
 * those constructions. The Gson test parses the server-shaped REPORT into a Report, stores it in
 * Realm and serializes a ReportReview back. It checks the field shapes the server receives and
 * that local-only fields stay out.
 */
package talvanor.kanonier_v2;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;

import io.realm.Realm;
import io.realm.RealmList;

import talvanor.kanonier_v2.model.dbmodel.Audit;
import talvanor.kanonier_v2.model.dbmodel.CheckListsUpdateHistory;
import talvanor.kanonier_v2.model.dbmodel.Media;
import talvanor.kanonier_v2.model.dbmodel.Report;
import talvanor.kanonier_v2.model.dbmodel.Sync;
import talvanor.kanonier_v2.model.enums.SyncStatus;
import talvanor.kanonier_v2.model.serverModel.ReportReview;
import talvanor.kanonier_v2.services.AppPreferences;
import talvanor.kanonier_v2.services.RealmService;
import talvanor.kanonier_v2.utils.DateUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The data layer as the app uses it: per-login databases, RealmUtils, model rules, the app's Gson. */
public class DataLayerTest extends AppTestBase {
    /**
     * One fully nested server report: a POS with chain and coordinates, a contract with one
     * penalty reason, an employee with supervisor, a claim, one item, one media file, and the same
     * review both in the reviews list and as the single review.
     */
    private static final String REPORT = "{\"id\": 70, \"reviewStatus\": \"NotChecked\", \"rateStatus\": \"Claim\", \"penalty\": \"500\","
            + "\"pos\": {\"id\": 50, \"address\": \"Тверская, 12\", \"chain\": {\"id\": 30, \"title\": \"Магнит\"}, \"coordinates\": {\"latitude\": 55.76, \"longitude\": 37.6}},"
            + "\"contract\": {\"id\": 20, \"title\": \"Магнит: соки\", \"reasons\": [{\"name\": \"Нет фото\", \"penalty\": \"500\"}], \"auditCriterias\": []},"
            + "\"employee\": {\"id\": 3, \"title\": \"sidorov\", \"name\": \"Сидоров\", \"supervisor\": {\"id\": 2, \"title\": \"ivanova\", \"name\": \"Иванова\"}},"
            + "\"claim\": {\"id\": 5, \"expectedFixDate\": \"2024-05-10T12:00:00Z\", \"notes\": null},"
            + "\"items\": [{\"zone\": \"Основная\", \"face\": 4, \"stockAvaliability\": 1, \"customValues\": [], \"sku\": {\"id\": 201, \"name\": \"Сок 1 л\", \"plu\": \"1001\"}}],"
            + "\"mediaContent\": [{\"id\": 301, \"filename\": \"shelf-70.png\", \"etag\": \"d9f0\", \"category\": \"Display\", \"creationDate\": 1715335200000, \"contentUploaded\": true}],"
            + "\"reviews\": [{\"id\": 72, \"reviewReason\": \"Нет фото\", \"reviewDate\": \"2024-05-09 09:00\", \"date\": 1715245200000, \"cycle\": \"supervisor\"}],"
            + "\"review\": {\"id\": 72, \"reviewReason\": \"Нет фото\", \"reviewDate\": \"2024-05-09 09:00\", \"date\": 1715245200000, \"cycle\": \"supervisor\"},"
            + "\"hotlines\": [\"Сок 1 л\"], \"audits\": [\"personal\"], \"geolocations\": [], \"auditCriterias\": []}";

    private Gson gson() {
        // The app component's Gson is used so the app's own type adapters are exercised, not the
        // defaults of a plain Gson.
        return app.getAppComponent().gson();
    }

    private Report report(String json) {
        return gson().fromJson(json, Report.class);
    }

    /**
     * Builds an unmanaged Audit with one attached Media that has only a filename set, so the test
     * can check what file URL gets derived from that filename when the audit is stored.
     */
    private static Audit audit(long id, String comment, String photo) {
        Audit audit = new Audit(id);
        audit.setComment(comment);
        Media media = new Media();
        media.setFilename(photo);
        audit.setAttachedFiles(new RealmList<>(media));
        return audit;
    }

    @Test
    public void eachLoginKeepsItsOwnDatabase() {
        AppPreferences preferences = app.getAppComponent().appPreferences();
        // The constructed object is discarded; constructing it is what points the default Realm at
        // this login's database.
        new RealmService(app, "Data-One");
        RealmUtils.addAuditToDb(audit(900L, "first", "shelf 1.jpg"), preferences);
        // A second audit with the same id 900 is added; the assertions below show that the first
        // comment survives and that the count stays at 1.
        RealmUtils.addAuditToDb(audit(900L, "again", "other.jpg"), preferences);

        new RealmService(app, "data-two");
        assertNull(RealmUtils.getAudit(Realm.getDefaultInstance(), 900L));

        // "DATA-ONE" differs from "Data-One" only in case and opens the same database, while
        // "data-two" opens a separate one.
        new RealmService(app, "DATA-ONE");
        Audit stored = RealmUtils.getAudit(Realm.getDefaultInstance(), 900L);
        assertEquals("first", stored.getComment());
        assertEquals(1, Realm.getDefaultInstance().where(Audit.class).count());
        // The stored file is the server base URL plus /media/ plus the filename with its space
        // percent-encoded: "shelf 1.jpg" becomes "shelf%201.jpg".
        assertEquals(server.baseUrl() + "/media/shelf%201.jpg", stored.getAttachedFiles().get(0).getFile());
    }

    @Test
    public void realmUtilsFindDownloadedReportsAndDropSentHistory() {
        Realm realm = new RealmService(app, "data-utils").getUiRealm();
        realm.executeTransaction(r -> {
            // Report 70 gets no POS id and report 71 gets POS 51, so getReport can tell a report
            // that is only listed from one that has been downloaded.
            r.copyToRealm(report("{\"id\": 70, \"reviewStatus\": \"NotChecked\", \"rateStatus\": \"NotChecked\"}"));
            Report full = r.copyToRealm(report("{\"id\": 71, \"reviewStatus\": \"NotChecked\", \"rateStatus\": \"NotChecked\"}"));
            full.setPosId(51L);
            CheckListsUpdateHistory history = new CheckListsUpdateHistory();
            history.setId(7L);
            history.setPosId(50L);
            r.copyToRealm(history);
        });
        assertNull("a report without its POS is not downloaded yet", RealmUtils.getReport(realm, 70L));
        assertNotNull(RealmUtils.getReport(realm, 71L));

        // The copy is taken before the delete, so its POS id 50 is still readable after the stored
        // row is gone.
        CheckListsUpdateHistory copy = RealmUtils.getCheckListsUpdateHistoryCopyById(7L);
        RealmUtils.deleteCheckListUpdateHistory(7L);
        // Id 8 does not exist; deleting it must not throw, and the count below must still be 0.
        RealmUtils.deleteCheckListUpdateHistory(8L);
        assertEquals(0, realm.where(CheckListsUpdateHistory.class).count());
        assertEquals(Long.valueOf(50L), copy.getPosId());
    }

    @Test
    public void reportIsReadOnlyByClaimDateSyncAndReviewCycle() {
        Report claim = report("{\"id\": 1, \"reviewStatus\": \"NotChecked\", \"rateStatus\": \"Claim\", \"claim\": {\"id\": 5, \"expectedFixDate\": \"2024-05-10T12:00:00Z\"}}");
        long fixDate = DateUtils.stringDateToLong("2024-05-10T12:00:00Z");
        // With the claim's fix date as the time argument, one millisecond before it the report is
        // editable, and from the fix date on it is read-only.
        assertFalse(claim.isReadOnly(false, fixDate - 1));
        assertTrue(claim.isReadOnly(false, fixDate));
        // The one-argument overload uses the current clock, and the fix date in the JSON is
        // already past.
        assertTrue("past its fix date by the clock", claim.isReadOnly(false));

        Report approved = report("{\"id\": 2, \"reviewStatus\": \"Approved\", \"rateStatus\": \"NotChecked\", \"reviews\": []}");
        // The boolean argument alone decides this approved report with no reviews: false gives
        // read-only and true gives editable.
        assertTrue(approved.isReadOnly(false));
        assertFalse(approved.isReadOnly(true));
        Sync sync = new Sync();
        sync.setSyncStatus(SyncStatus.Uploading);
        approved.setSync(sync);
        // Even with true, a Sync in Uploading status makes the report read-only; Cancelled makes
        // it editable again.
        assertTrue(approved.isReadOnly(true));
        sync.setSyncStatus(SyncStatus.Cancelled);
        assertFalse(approved.isReadOnly(true));

        // Both reports list the review with date 2 first; when that later review's cycle is
        // auditor the report is read-only, and when it is supervisor it is editable.
        String reviews = "{\"id\": 3, \"reviewStatus\": \"NotChecked\", \"rateStatus\": \"NotChecked\", \"reviews\": [{\"date\": 2, \"cycle\": \"%s\"}, {\"date\": 1, \"cycle\": \"%s\"}]}";
        assertTrue(report(String.format(reviews, "auditor", "supervisor")).isReadOnly(false));
        assertFalse(report(String.format(reviews, "supervisor", "auditor")).isReadOnly(false));
    }

    @Test
    public void appGsonReadsAServerReportAndWritesItsReviewInTheServerShape() {
        Report report = report(REPORT);
        assertEquals("Магнит", report.getPos().getChain().getTitle());
        // Latitude is read from the POS directly, although the JSON nests it under coordinates.
        assertEquals(55.76, report.getPos().getLatitude(), 1e-9);
        assertEquals("500", report.getContract().getReasons().get(0).getPenalty());
        assertEquals("Иванова", report.getEmployee().getSupervisor().getName());
        assertEquals(DateUtils.stringDateToLong("2024-05-10T12:00:00Z"), report.getClaim().getExpectedFixDate());
        assertNull(report.getClaim().getNotes());
        assertEquals("Сок 1 л", report.getItems().get(0).getSku().getName());
        // Hotlines arrive as plain strings and come back as objects whose getVal returns that
        // string.
        assertEquals("Сок 1 л", report.getHotlines().get(0).getVal());
        // The space-separated review date parses to the same instant as its ISO form with a
        // trailing Z, so it is read as UTC.
        assertEquals(DateUtils.stringDateToLong("2024-05-09T09:00:00Z"), report.getReviews().get(0).getReviewDate());

        Realm realm = new RealmService(app, "data-gson").getUiRealm();
        realm.executeTransaction(r -> {
            // The changes are made on the managed copy returned by copyToRealm, because
            // ReportReview is built from the stored report.
            Report stored = r.copyToRealm(report);
            stored.getMediaContent().get(0).setFile("file:///sdcard/shelf-70.png");
            stored.setReviewStatus("Approved");
            stored.setSync(r.createObject(Sync.class));
        });
        JsonObject sent = gson().toJsonTree(new ReportReview(realm.where(Report.class).findFirst(), realm)).getAsJsonObject();
        assertEquals(70, sent.get("reportId").getAsLong());
        assertEquals("Approved", sent.get("reviewStatus").getAsString());
        // The review reason, a plain string in the input, goes out as an object carrying both name
        // and penalty.
        assertEquals("Нет фото", sent.getAsJsonObject("reviewReason").get("name").getAsString());
        assertEquals("500", sent.getAsJsonObject("reviewReason").get("penalty").getAsString());
        // Dates are written as ISO-8601 UTC with milliseconds, whatever form they arrived in.
        assertEquals("2024-05-09T09:00:00.000Z", sent.get("reviewDate").getAsString());
        JsonObject item = sent.getAsJsonArray("items").get(0).getAsJsonObject();
        assertEquals(1, item.get("stockAvaliability").getAsInt());
        assertEquals(201, item.getAsJsonObject("sku").get("id").getAsLong());
        JsonObject media = sent.getAsJsonArray("mediaContent").get(0).getAsJsonObject();
        assertEquals("d9f0", media.get("etag").getAsString());
        // The media creationDate arrived as epoch milliseconds and goes out in that same ISO form.
        assertEquals("2024-05-10T10:00:00.000Z", media.get("creationDate").getAsString());
        // These local-only fields must not appear in the JSON sent to the server.
        for (String hidden : new String[]{"mediaToDel", "serverReport", "syncId", "mediaList"}) assertFalse(hidden, sent.has(hidden));
    }
}
