/*
 * Robolectric tests that drive the audit screens against a stub backend. Each test signs in, opens
 * a report's "Аудит" tab or the audit list, and taps through geolocation, tech maps and criteria
 * the way a user would. It then checks the toasts, the rows in the default Realm, and what the
 * server holds, read through the ServerImpl kept in the activity's mDownloadTools. The helpers at
 * the bottom chain report opening, geolocation and the criteria wait, so each later step runs only
 * after the awaited fragment has its view. Realm edits made by the tests go through inRealm, one
 * transaction each.
 */
package talvanor.kanonier_v2;

import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import backend.StubServer;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import io.realm.Realm;
import talvanor.kanonier_v2.api.ServerImpl;
import talvanor.kanonier_v2.model.dbmodel.Audit;
import talvanor.kanonier_v2.model.dbmodel.CheckList;
import talvanor.kanonier_v2.model.dbmodel.CheckListPOS;
import talvanor.kanonier_v2.model.dbmodel.CheckListsUpdateHistory;
import talvanor.kanonier_v2.model.serverModel.AuditReview;
import talvanor.kanonier_v2.services.AuditUploadManager;
import talvanor.kanonier_v2.services.UserPreferences;
import talvanor.kanonier_v2.ui.activities.KanonierActivity;
import talvanor.kanonier_v2.ui.fragments.AuditListFragment;
import talvanor.kanonier_v2.ui.fragments.POSsFragment;
import talvanor.kanonier_v2.ui.fragments.QuestionsFragment;
import talvanor.kanonier_v2.ui.fragments.ReportItemFragment;
import talvanor.kanonier_v2.ui.fragments.audit.AuditInfoFragment;
import talvanor.kanonier_v2.ui.fragments.report.Audit.AuditCriteriaFragment;
import talvanor.kanonier_v2.ui.fragments.report.AuditFragment;
import talvanor.kanonier_v2.ui.fragments.report.AuditsListFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AuditsTest extends AppTestBase {

    // ---- jobs ----

    @Test
    public void choosingAnAuditChecksTheGeolocationThenOpensIt() throws Exception {
        KanonierActivity main = startMainScreen("ivanova", "sv2024");
        AuditsListFragment choice = openAuditTab(main, 70L, null);
        // The independent-audit block starts hidden for this supervisor login, while the auditor
        // login in auditChoiceIsRefusedWithTheCodesWords sees it.
        assertEquals(View.GONE, choice.getView().findViewById(R.id.independent_audit_layout).getVisibility());
        click(choice.getView().findViewById(R.id.personal_audit));
        // A tap before any geolocation only raises this toast and leaves the tab in place. The
        // second tap, after checkGeolocation at POS 50, is the one that opens the audit.
        assertEquals("Геолокация не проведена", ShadowToast.getTextOfLatestToast());
        checkGeolocation(main, 50L, 55.7601, 37.6087, false);
        click(choice.getView().findViewById(R.id.personal_audit));
        // Waits for both the fragment type and its view, because the fragment can be current
        // before its view exists.
        waitFor(() -> currentFragment(main) instanceof AuditFragment && currentFragment(main).getView() != null);
    }

    @Test
    public void techMapOfTheReportIsDownloadedWhenAbsentAnsweredAndSaved() throws Exception {
        KanonierActivity main = startMainScreen("ivanova", "sv2024");
        // The hook deletes POS 50's tech map before the report opens. The tab therefore reports no
        // checklist, and tapping the checklist button has to download it.
        AuditsListFragment choice = openAuditTab(main, 70L, () -> inRealm(r -> r.where(CheckListPOS.class).equalTo("id", 50L).findFirst().cascadeDelete()));
        assertEquals("Технологическая карта не найдена.", text(choice.getView(), R.id.status_checklist));
        click(choice.getView().findViewById(R.id.сhecklist));
        waitFor(() -> currentFragment(main) instanceof QuestionsFragment && currentFragment(main).getView() != null);
        assertEquals("Технологическая карта загружена!", ShadowToast.getTextOfLatestToast());
        ((EditText) row(currentFragment(main).getView().findViewById(R.id.qlist), "Полок в секции").findViewById(R.id.value)).setText("6");
        shadowOf(main).clickMenuItem(R.id.save_map);
        waitFor(() -> currentFragment(main) instanceof ReportItemFragment && find(currentFragment(main), AuditsListFragment.class) != null
                && find(currentFragment(main), AuditsListFragment.class).getView() != null);
        // The status line carries the day of the save in dd.MM.yyyy, so the expected text formats
        // today's date with the same pattern.
        assertEquals("Последнее обновление: " + new java.text.SimpleDateFormat("dd.MM.yyyy").format(new java.util.Date()),
                text(find(currentFragment(main), AuditsListFragment.class).getView(), R.id.status_checklist));
        // Reads straight from the default Realm to prove the answer was stored, not just shown.
        CheckListPOS pos = Realm.getDefaultInstance().where(CheckListPOS.class).equalTo("id", 50L).findFirst();
        assertEquals("6", pos.getChecklist().getCheckpoints().where().equalTo("id", 62L).findFirst().getValue());
    }

    @Test
    public void techMapAnswersFromThePosListReachTheServer() throws Exception {
        KanonierActivity main = startMainScreen("ivanova", "sv2024");
        // Drawer item 6 is the POS / tech-map list, the same index ControlTest.posList uses.
        openDrawerItem(main, 6);
        waitFor(() -> currentFragment(main) instanceof POSsFragment && ((ListView) currentFragment(main).getView().findViewById(R.id.poslist)).getCount() == 2);
        // an answer saved while the server is away is sent again, before the next one
        int port = server.port();
        // The port is kept so that the restart puts the stub back at the address the app already
        // uses.
        server.stop();
        saveFridgeAnswer(main, 1);
        // Leaves the first save 300 ms with no server answering before the server comes back.
        Thread.sleep(300);
        server = StubServer.start(port, dataFile(), null);
        // The queued answer goes out first, so this second answer is the one the server ends with.
        // The assertion expects it to be "Да" for question 61.
        saveFridgeAnswer(main, 0);
        // An empty CheckListsUpdateHistory table means every queued tech-map upload has gone
        // through.
        waitFor(() -> Realm.getDefaultInstance().where(CheckListsUpdateHistory.class).count() == 0);
        ServerImpl api = field(field(main, "mDownloadTools"), "mServerService");
        CheckList onServer = api.getPOSList(50L, null, null, null, null, null, null, true).blockingFirst().get(0).getChecklist();
        assertEquals("Да", onServer.getCheckpoints().stream().filter(c -> c.getPk().getCheckQuestion().getId() == 61L).findFirst().get().getValue());
    }

    /** Opens POS 50's tech map from the POS list, picks the fridge answer at the position and saves, back to the list. */
    private static void saveFridgeAnswer(KanonierActivity main, int position) throws Exception {
        ListView poss = currentFragment(main).getView().findViewById(R.id.poslist);
        int row = 0;
        while (((CheckListPOS) poss.getItemAtPosition(row)).getId() != 50L) row++;
        shadowOf(poss).performItemClick(row);
        waitFor(() -> currentFragment(main) instanceof QuestionsFragment && currentFragment(main).getView() != null);
        AdapterView<?> fridge = row(currentFragment(main).getView().findViewById(R.id.qlist), "Есть холодильник").findViewById(R.id.values);
        // The selection is made on the answer's AdapterView. idle() then lets its listener run
        // before the save reads the answer.
        fridge.setSelection(position);
        idle();
        shadowOf(main).clickMenuItem(R.id.save_map);
        // Saving from the POS list returns to POSsFragment, not to the report as in
        // techMapOfTheReportIsDownloadedWhenAbsentAnsweredAndSaved.
        waitFor(() -> currentFragment(main) instanceof POSsFragment && currentFragment(main).getView() != null);
    }

    @Test
    public void conductedAuditIsUploadedWithItsPhotoAndBecomesReadOnly() throws Exception {
        KanonierActivity main = startMainScreen("ivanova", "sv2024");
        // These coordinates are accepted without the far-location flag.
        RecyclerView criteria = startPersonalAudit(main, 55.7601, 37.6087, false);
        ((AdapterView<?>) row(criteria, "Выкладка по планограмме").findViewById(R.id.maxValues)).setSelection(4);
        EditText facings = row(criteria, "Фейсинги бренда").findViewById(R.id.maxValues_editText);
        // Touching the field opens a popup keypad. Tapping "1" and then "5" types 15, which the
        // server holds for criterion 103.
        touch(facings);
        View keypad = shadowOf(app).getLatestPopupWindow().getContentView();
        click(withText(keypad, "1"));
        click(withText(keypad, "5"));
        // The comment button opens a dialog. Its text is stored on criterion 102 of the local
        // audit.
        click(row(criteria, "Ценники на месте").findViewById(R.id.user_comment));
        AlertDialog commentDialog = latestDialog();
        ((EditText) commentDialog.findViewById(R.id.editText)).setText("Ценники старые");
        commentDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // takePhoto returns the photo fragment for the facings criterion. Its save button attaches
        // the single file the server later holds.
        click(takePhoto(main, row(criteria, "Фейсинги бренда").findViewById(R.id.do_photo)).getView().findViewById(R.id.save_photo));
        waitFor(() -> currentFragment(main) instanceof AuditFragment && currentFragment(main).getView() != null);
        click(currentFragment(main).getView().findViewById(R.id.save_audit));
        waitFor(() -> "Аудит успешно загружен!".equals(ShadowToast.getTextOfLatestToast()));

        Audit audit = Realm.getDefaultInstance().where(Audit.class).equalTo("reportId", 70L).equalTo("type", "personal").findFirst();
        // After a successful upload the local audit is marked read-only.
        assertTrue(audit.isReadOnly());
        ServerImpl api = field(field(main, "mDownloadTools"), "mServerService");
        // The server copy is matched by the local audit's id, which the upload has set to the one
        // the server holds.
        Audit onServer = api.getAuditsList(10).blockingFirst().stream().filter(a -> a.getId().equals(audit.getId())).findFirst().get();
        assertEquals(Integer.valueOf(15), onServer.getAuditValues().where().equalTo("id", 103L).findFirst().getValue());
        assertEquals(Integer.valueOf(4), onServer.getAuditValues().where().equalTo("id", 101L).findFirst().getValue());
        assertEquals(1, onServer.getAttachedFiles().size());
        assertEquals("Ценники старые", audit.getAuditValues().where().equalTo("id", 102L).findFirst().getUserComment());
        waitFor(() -> currentFragment(main) instanceof ReportItemFragment && find(currentFragment(main), AuditsListFragment.class) != null
                && find(currentFragment(main), AuditsListFragment.class).getView() != null);
        View tab = find(currentFragment(main), AuditsListFragment.class).getView();
        // The status text keeps other content before its final "| Синхронизирован" part, so only
        // the ending is checked.
        assertTrue(text(tab, R.id.status_personal_audit).endsWith("| Синхронизирован"));
        click(tab.findViewById(R.id.personal_audit));   // "Просмотреть персональный аудит"
        // Reopening the synced audit shows inputs and the save button disabled.
        assertFalse(row(criteriaList(main), "Фейсинги бренда").findViewById(R.id.maxValues_editText).isEnabled());
        assertFalse(currentFragment(main).getView().findViewById(R.id.save_audit).isEnabled());
    }

    @Test
    public void auditListShowsTheServerAuditsAndLoadsMore() throws Exception {
        // Adds 11 older audits to the stub before login, so the first list load already includes
        // them.
        serveMoreAudits(11);
        KanonierActivity main = startMainScreen("ivanova", "sv2024");
        openDrawerItem(main, 4);
        // Eleven audit rows plus one footer item. After the footer tap, one more audit arrives,
        // giving 12 + 1.
        waitFor(() -> currentFragment(main) instanceof AuditListFragment && auditList(main).getAdapter().getItemCount() == 11 + 1);
        RecyclerView list = auditList(main);
        // One text in the first row combines the title, contract, address and the value line.
        assertTrue(texts(list.getChildAt(0)).contains("Соки Лето, Пятёрочка: соки\nПятёрочка, Москва, Ленинградский пр., 40\nЗначение: 5 / 4"));
        list.scrollToPosition(11);
        idle();
        click(list.findViewHolderForAdapterPosition(11).itemView);   // the footer
        waitFor(() -> list.getAdapter().getItemCount() == 12 + 1);
        UserPreferences preferences = field(main, "mUserPreferences");
        long loaded = preferences.getLastAuditsUpdate();
        later();
        shadowOf(main).clickMenuItem(R.id.refresh_audits);
        // The refresh is detected only through the stored last-update time growing, not through
        // the list contents.
        waitFor(() -> preferences.getLastAuditsUpdate() > loaded);
    }

    @Test
    public void auditorReadsOneAuditAndSavesHisComment() throws Exception {
        KanonierActivity main = startMainScreen("petrov", "audit2024");
        openDrawerItem(main, 4);
        // The auditor login sees exactly two audits in the list.
        waitFor(() -> currentFragment(main) instanceof AuditListFragment && auditList(main).getChildCount() == 2);
        click(auditList(main).getChildAt(0));
        // The info screen hosts a criteria child and a media child, and both must exist before
        // their views are read.
        waitFor(() -> currentFragment(main) instanceof AuditInfoFragment && find(currentFragment(main), AuditCriteriaFragment.class) != null
                && find(currentFragment(main), talvanor.kanonier_v2.ui.fragments.audit.AuditMediaFragment.class) != null);
        assertEquals("Отчет №71 - Контракт: Пятёрочка: соки - Москва, Ленинградский пр., 40", title(main));
        View criterion = row(find(currentFragment(main), AuditCriteriaFragment.class).getView().findViewById(R.id.criteria_list), "Выкладка по планограмме");
        AdapterView<?> value = criterion.findViewById(R.id.maxValues);
        // The auditor sees the merchandiser's value "4" but cannot change it.
        assertEquals("4", value.getSelectedItem());
        assertFalse(value.isEnabled());
        assertEquals(1, ((RecyclerView) find(currentFragment(main), talvanor.kanonier_v2.ui.fragments.audit.AuditMediaFragment.class).getView()
                .findViewById(R.id.media_content)).getAdapter().getItemCount());
        ((EditText) currentFragment(main).getView().findViewById(R.id.comment_text)).setText("Замечаний нет");
        click(currentFragment(main).getView().findViewById(R.id.save_audit));
        waitFor(() -> "Аудит успешно загружен!".equals(ShadowToast.getTextOfLatestToast()));
        ServerImpl api = field(field(main, "mDownloadTools"), "mServerService");
        // The comment typed by the auditor is what the server returns for the first audit in its
        // list.
        assertEquals("Замечаний нет", api.getAuditsList(10).blockingFirst().get(0).getComment());
    }

    // ---- rules ----

    @Test
    public void auditChoiceIsRefusedWithTheCodesWords() throws Exception {
        KanonierActivity main = startMainScreen("petrov", "audit2024");
        AuditsListFragment choice = openAuditTab(main, 70L, null);
        View personal = choice.getView().findViewById(R.id.personal_audit);
        // Geolocation is done first, so every refusal below comes from the tech-map checks.
        checkGeolocation(main, 50L, 55.7601, 37.6087, false);
        CheckListPOS pos = Realm.getDefaultInstance().where(CheckListPOS.class).equalTo("id", 50L).findFirst();
        CheckList checklist = pos.getChecklist();
        // With no checklist linked to POS 50, the tap asks for the tech map to be downloaded.
        inRealm(r -> pos.setChecklist(null));
        click(personal);
        assertEquals("Необходимо загрузить технологическую карту", ShadowToast.getTextOfLatestToast());
        inRealm(r -> {
            pos.setChecklist(checklist);
            // A linked checklist with no renew date counts as never filled.
            checklist.setRenewDate(null);
        });
        click(personal);
        assertEquals("Необходимо заполнить технологическую карту", ShadowToast.getTextOfLatestToast());
        // Sets the renew date one day past the update period. For example, a 30-day period gives a
        // date 31 days ago, which asks for an update.
        inRealm(r -> checklist.setRenewDate(System.currentTimeMillis() - Duration.ofDays(checklist.getUpdatePeriod() + 1).toMillis()));
        click(personal);
        assertEquals("Необходимо обновить технологическую карту", ShadowToast.getTextOfLatestToast());
        // A renew date of now clears all three tech-map refusals.
        inRealm(r -> checklist.setRenewDate(System.currentTimeMillis()));
        assertEquals(View.VISIBLE, choice.getView().findViewById(R.id.independent_audit_layout).getVisibility());
        click(choice.getView().findViewById(R.id.independent_audit));
        // The independent audit has no criteria in the stub data, so it raises this toast and
        // stays on the report.
        assertEquals("Критерии не найдены!\nНеобходимо заново загрузить отчет", ShadowToast.getTextOfLatestToast());
        assertTrue(currentFragment(main) instanceof ReportItemFragment);
    }

    @Test
    public void missingPhotosAreNamedByTheirRequirement() throws Exception {
        KanonierActivity main = startMainScreen("ivanova", "sv2024");
        // These coordinates are taken only with the far flag set.
        RecyclerView criteria = startPersonalAudit(main, 55.70, 37.60, true);
        View save = currentFragment(main).getView().findViewById(R.id.save_audit);
        click(save);
        // Lists the two fixed photos first, then each criterion whose photo is missing, with every
        // line ending in a newline.
        assertEquals("Не все фотографии сделаны:\nФото чека\nФото вывески\nВыкладка по планограмме\nФейсинги бренда\n", ShadowToast.getTextOfLatestToast());
        ((AdapterView<?>) row(criteria, "Выкладка по планограмме").findViewById(R.id.maxValues)).setSelection(4);
        ((AdapterView<?>) row(criteria, "Ценники на месте").findViewById(R.id.maxValues)).setSelection(2);
        click(save);
        assertEquals("Не все фотографии сделаны:\nФото чека\nФото вывески\nЦенники на месте\nФейсинги бренда\n", ShadowToast.getTextOfLatestToast());
        // The save is refused and the audit screen stays open.
        assertTrue(currentFragment(main) instanceof AuditFragment);
    }

    @Test
    public void anAuditTheServerAlreadyHoldsIsTakenFromThe409Answer() throws Exception {
        KanonierActivity main = startMainScreen("ivanova", "sv2024");
        openAuditTab(main, 70L, null);
        // Opening the tab leaves a "combined" audit of report 70 in the default Realm, which the
        // test uploads directly.
        Audit audit = Realm.getDefaultInstance().where(Audit.class).equalTo("reportId", 70L).equalTo("type", "combined").findFirst();
        Long clientId = audit.getId();
        inRealm(r -> audit.setCreationDate(System.currentTimeMillis()));
        AuditUploadManager uploads = field(main, "mAuditUploadManager");
        // The first upload returns the id the server assigned.
        Long first = uploads.uploadAudit(new AuditReview(audit)).blockingGet();
        inRealm(r -> {  // as if the server's answer had been lost
            audit.setId(clientId);
            audit.setAuditUploadedId(null);
        });
        // The second upload of the same audit still yields the first id, as the test's name says
        // is taken from the 409 answer.
        assertEquals(first, uploads.uploadAudit(new AuditReview(audit)).blockingGet());
        assertEquals(first, audit.getAuditUploadedId());
        ServerImpl api = field(field(main, "mDownloadTools"), "mServerService");
        // The server still holds only one audit for report 70, so the repeat created no duplicate.
        assertEquals(1, api.getAuditsList(10).blockingFirst().stream().filter(a -> a.getReportId() == 70L).count());
    }

    // ---- helpers ----

    /** Downloads a report as a deep link does, opens it with "Да" and selects its "Аудит" tab. */
    private AuditsListFragment openAuditTab(KanonierActivity main, long id, Runnable beforeOpening) throws Exception {
        // The optional hook runs inside openReport before the report is opened, which lets a test
        // change the stored data first.
        return page(openReport(main, id, beforeOpening), "Аудит", AuditsListFragment.class);
    }

    private static RecyclerView auditList(KanonierActivity main) {
        return currentFragment(main).getView().findViewById(R.id.auditsList);
    }

    /** Restarts the backend with n more audits of report 71 (ids 2000..), older than audit 77. */
    private void serveMoreAudits(int n) throws Exception {
        JsonObject data = stubData();
        JsonArray audits = data.getAsJsonArray("audits");
        for (int i = 0; i < n; i++) {
            // Each extra audit is a deep copy of the first stub audit with a new id and creation
            // date. For example, i = 0 gives id 2000 and "@-2 09:00", and i = 10 gives id 2010 and
            // "@-12 09:00".
            JsonObject audit = audits.get(0).getAsJsonObject().deepCopy();
            audit.addProperty("id", 2000 + i);
            audit.addProperty("creationDate", "@-" + (2 + i) + " 09:00");
            audits.add(audit);
        }
        // The backend restarts on the edited copy written to a temporary data file.
        restartBackend(tempDataFile(data));
    }

    /** Takes the geolocation at POS 50 (a far one accepted) and starts the personal audit of report 70; returns its criteria. */
    private RecyclerView startPersonalAudit(KanonierActivity main, double latitude, double longitude, boolean far) throws Exception {
        AuditsListFragment choice = openAuditTab(main, 70L, null);
        checkGeolocation(main, 50L, latitude, longitude, far);
        click(choice.getView().findViewById(R.id.personal_audit));
        return criteriaList(main);
    }

    private RecyclerView criteriaList(KanonierActivity main) throws Exception {
        // Waits until the three criterion rows are laid out. Callers then look rows up by label,
        // so all three must be bound.
        waitFor(() -> currentFragment(main) instanceof AuditFragment && find(currentFragment(main), AuditCriteriaFragment.class) != null
                && ((RecyclerView) find(currentFragment(main), AuditCriteriaFragment.class).getView().findViewById(R.id.criteria_list)).getChildCount() == 3);
        return find(currentFragment(main), AuditCriteriaFragment.class).getView().findViewById(R.id.criteria_list);
    }

    /**
     * The Realm instance is closed by try-with-resources after the transaction. If the change
     * throws, executeTransaction cancels it and rethrows.
     */
    private static void inRealm(Realm.Transaction change) {
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(change);
        }
    }
}
