package talvanor.kanonier_v2;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.location.Location;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.Base64;

import backend.StubServer;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import io.realm.Realm;
import talvanor.kanonier_v2.api.ServerImpl;
import talvanor.kanonier_v2.model.dbmodel.Audit;
import talvanor.kanonier_v2.model.dbmodel.CheckList;
import talvanor.kanonier_v2.model.dbmodel.CheckListPOS;
import talvanor.kanonier_v2.model.dbmodel.CheckListsUpdateHistory;
import talvanor.kanonier_v2.model.serverModel.AuditReview;
import talvanor.kanonier_v2.services.AppPreferences;
import talvanor.kanonier_v2.services.AuditUploadManager;
import talvanor.kanonier_v2.services.LocationManager;
import talvanor.kanonier_v2.services.ReportDownloadManager;
import talvanor.kanonier_v2.services.UserPreferences;
import talvanor.kanonier_v2.ui.activities.KanonierActivity;
import talvanor.kanonier_v2.ui.fragments.AuditListFragment;
import talvanor.kanonier_v2.ui.fragments.EditImageFragment;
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
        assertEquals(View.GONE, choice.getView().findViewById(R.id.independent_audit_layout).getVisibility());
        click(choice.getView().findViewById(R.id.personal_audit));
        assertEquals("Геолокация не проведена", ShadowToast.getTextOfLatestToast());
        checkGeolocation(main, 50L, 55.7601, 37.6087, false);
        click(choice.getView().findViewById(R.id.personal_audit));
        waitFor(() -> visible(main) instanceof AuditFragment && visible(main).getView() != null);
    }

    @Test
    public void techMapOfTheReportIsDownloadedWhenAbsentAnsweredAndSaved() throws Exception {
        KanonierActivity main = startMainScreen("ivanova", "sv2024");
        AuditsListFragment choice = openAuditTab(main, 70L, () -> inRealm(r -> r.where(CheckListPOS.class).equalTo("id", 50L).findFirst().cascadeDelete()));
        assertEquals("Технологическая карта не найдена.", text(choice.getView(), R.id.status_checklist));
        click(choice.getView().findViewById(R.id.сhecklist));
        waitFor(() -> visible(main) instanceof QuestionsFragment && visible(main).getView() != null);
        assertEquals("Технологическая карта загружена!", ShadowToast.getTextOfLatestToast());
        ((EditText) row(visible(main).getView().findViewById(R.id.qlist), "Полок в секции").findViewById(R.id.value)).setText("6");
        shadowOf(main).clickMenuItem(R.id.save_map);
        waitFor(() -> visible(main) instanceof ReportItemFragment && find(visible(main), AuditsListFragment.class) != null
                && find(visible(main), AuditsListFragment.class).getView() != null);
        assertEquals("Последнее обновление: " + new java.text.SimpleDateFormat("dd.MM.yyyy").format(new java.util.Date()),
                text(find(visible(main), AuditsListFragment.class).getView(), R.id.status_checklist));
        CheckListPOS pos = Realm.getDefaultInstance().where(CheckListPOS.class).equalTo("id", 50L).findFirst();
        assertEquals("6", pos.getChecklist().getCheckpoints().where().equalTo("id", 62L).findFirst().getValue());
    }

    @Test
    public void techMapAnswersFromThePosListReachTheServer() throws Exception {
        KanonierActivity main = startMainScreen("ivanova", "sv2024");
        openDrawerItem(main, 6);
        waitFor(() -> visible(main) instanceof POSsFragment && ((ListView) visible(main).getView().findViewById(R.id.poslist)).getCount() == 2);
        ListView poss = visible(main).getView().findViewById(R.id.poslist);
        int row = 0;
        while (((CheckListPOS) poss.getItemAtPosition(row)).getId() != 50L) row++;
        shadowOf(poss).performItemClick(row);
        waitFor(() -> visible(main) instanceof QuestionsFragment && visible(main).getView() != null);
        AdapterView<?> fridge = row(visible(main).getView().findViewById(R.id.qlist), "Есть холодильник").findViewById(R.id.values);
        fridge.setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(main).clickMenuItem(R.id.save_map);
        waitFor(() -> Realm.getDefaultInstance().where(CheckListsUpdateHistory.class).count() == 0);
        ServerImpl api = field(field(main, "mDownloadTools"), "mServerService");
        CheckList onServer = api.getPOSList(50L, null, null, null, null, null, null, true).blockingFirst().get(0).getChecklist();
        assertEquals("Нет", onServer.getCheckpoints().stream().filter(c -> c.getPk().getCheckQuestion().getId() == 61L).findFirst().get().getValue());
    }

    @Test
    public void conductedAuditIsUploadedWithItsPhotoAndBecomesReadOnly() throws Exception {
        KanonierActivity main = startMainScreen("ivanova", "sv2024");
        AuditsListFragment choice = openAuditTab(main, 70L, null);
        checkGeolocation(main, 50L, 55.7601, 37.6087, false);
        click(choice.getView().findViewById(R.id.personal_audit));
        RecyclerView criteria = criteriaList(main);
        ((AdapterView<?>) row(criteria, "Выкладка по планограмме").findViewById(R.id.maxValues)).setSelection(4);
        EditText facings = row(criteria, "Фейсинги бренда").findViewById(R.id.maxValues_editText);
        facings.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        View keypad = shadowOf(app).getLatestPopupWindow().getContentView();
        click(button(keypad, "1"));
        click(button(keypad, "5"));
        click(row(criteria, "Ценники на месте").findViewById(R.id.user_comment));
        AlertDialog commentDialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) commentDialog.findViewById(R.id.editText)).setText("Ценники старые");
        commentDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        takePhoto(main, row(criteria, "Фейсинги бренда").findViewById(R.id.do_photo));
        waitFor(() -> visible(main) instanceof AuditFragment && visible(main).getView() != null);
        click(visible(main).getView().findViewById(R.id.save_audit));
        waitFor(() -> "Аудит успешно загружен!".equals(ShadowToast.getTextOfLatestToast()));

        Audit audit = Realm.getDefaultInstance().where(Audit.class).equalTo("reportId", 70L).equalTo("type", "personal").findFirst();
        assertTrue(audit.isReadOnly());
        ServerImpl api = field(field(main, "mDownloadTools"), "mServerService");
        Audit onServer = api.getAuditsList(10).blockingFirst().stream().filter(a -> a.getId().equals(audit.getId())).findFirst().get();
        assertEquals(Integer.valueOf(15), onServer.getAuditValues().where().equalTo("id", 103L).findFirst().getValue());
        assertEquals(Integer.valueOf(4), onServer.getAuditValues().where().equalTo("id", 101L).findFirst().getValue());
        assertEquals(1, onServer.getAttachedFiles().size());
        assertEquals("Ценники старые", audit.getAuditValues().where().equalTo("id", 102L).findFirst().getUserComment());
        waitFor(() -> visible(main) instanceof ReportItemFragment && find(visible(main), AuditsListFragment.class) != null
                && find(visible(main), AuditsListFragment.class).getView() != null);
        View tab = find(visible(main), AuditsListFragment.class).getView();
        assertTrue(text(tab, R.id.status_personal_audit).endsWith("| Синхронизирован"));
        click(tab.findViewById(R.id.personal_audit));   // "Просмотреть персональный аудит"
        assertFalse(row(criteriaList(main), "Фейсинги бренда").findViewById(R.id.maxValues_editText).isEnabled());
        assertFalse(visible(main).getView().findViewById(R.id.save_audit).isEnabled());
    }

    @Test
    public void auditListShowsTheServerAuditsAndLoadsMore() throws Exception {
        serveMoreAudits(11);
        KanonierActivity main = startMainScreen("ivanova", "sv2024");
        openDrawerItem(main, 4);
        waitFor(() -> visible(main) instanceof AuditListFragment && auditList(main).getAdapter().getItemCount() == 11 + 1);
        RecyclerView list = auditList(main);
        assertTrue(texts(list.getChildAt(0)).contains("Соки Лето, Пятёрочка: соки\nПятёрочка, Москва, Ленинградский пр., 40\nЗначение: 5 / 4"));
        list.scrollToPosition(11);
        shadowOf(Looper.getMainLooper()).idle();
        click(list.findViewHolderForAdapterPosition(11).itemView);   // the footer
        waitFor(() -> list.getAdapter().getItemCount() == 12 + 1);
        UserPreferences preferences = field(main, "mUserPreferences");
        long loaded = preferences.getLastAuditsUpdate();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        shadowOf(main).clickMenuItem(R.id.refresh_audits);
        waitFor(() -> preferences.getLastAuditsUpdate() > loaded);
    }

    @Test
    public void auditorReadsOneAuditAndSavesHisComment() throws Exception {
        KanonierActivity main = startMainScreen("petrov", "audit2024");
        openDrawerItem(main, 4);
        waitFor(() -> visible(main) instanceof AuditListFragment && auditList(main).getChildCount() == 2);
        click(auditList(main).getChildAt(0));
        waitFor(() -> visible(main) instanceof AuditInfoFragment && find(visible(main), AuditCriteriaFragment.class) != null
                && find(visible(main), talvanor.kanonier_v2.ui.fragments.audit.AuditMediaFragment.class) != null);
        assertEquals("Отчет №71 - Контракт: Пятёрочка: соки - Москва, Ленинградский пр., 40", String.valueOf(main.getSupportActionBar().getTitle()));
        View criterion = row(find(visible(main), AuditCriteriaFragment.class).getView().findViewById(R.id.criteria_list), "Выкладка по планограмме");
        AdapterView<?> value = criterion.findViewById(R.id.maxValues);
        assertEquals("4", value.getSelectedItem());
        assertFalse(value.isEnabled());
        assertEquals(1, ((RecyclerView) find(visible(main), talvanor.kanonier_v2.ui.fragments.audit.AuditMediaFragment.class).getView()
                .findViewById(R.id.media_content)).getAdapter().getItemCount());
        ((EditText) visible(main).getView().findViewById(R.id.comment_text)).setText("Замечаний нет");
        click(visible(main).getView().findViewById(R.id.save_audit));
        waitFor(() -> "Аудит успешно загружен!".equals(ShadowToast.getTextOfLatestToast()));
        ServerImpl api = field(field(main, "mDownloadTools"), "mServerService");
        assertEquals("Замечаний нет", api.getAuditsList(10).blockingFirst().get(0).getComment());
    }

    // ---- rules ----

    @Test
    public void auditChoiceIsRefusedWithTheCodesWords() throws Exception {
        KanonierActivity main = startMainScreen("petrov", "audit2024");
        AuditsListFragment choice = openAuditTab(main, 70L, null);
        View personal = choice.getView().findViewById(R.id.personal_audit);
        checkGeolocation(main, 50L, 55.7601, 37.6087, false);
        CheckListPOS pos = Realm.getDefaultInstance().where(CheckListPOS.class).equalTo("id", 50L).findFirst();
        CheckList checklist = pos.getChecklist();
        inRealm(r -> pos.setChecklist(null));
        click(personal);
        assertEquals("Необходимо загрузить технологическую карту", ShadowToast.getTextOfLatestToast());
        inRealm(r -> {
            pos.setChecklist(checklist);
            checklist.setRenewDate(null);
        });
        click(personal);
        assertEquals("Необходимо заполнить технологическую карту", ShadowToast.getTextOfLatestToast());
        inRealm(r -> checklist.setRenewDate(System.currentTimeMillis() - Duration.ofDays(checklist.getUpdatePeriod() + 1).toMillis()));
        click(personal);
        assertEquals("Необходимо обновить технологическую карту", ShadowToast.getTextOfLatestToast());
        inRealm(r -> checklist.setRenewDate(System.currentTimeMillis()));
        assertEquals(View.VISIBLE, choice.getView().findViewById(R.id.independent_audit_layout).getVisibility());
        click(choice.getView().findViewById(R.id.independent_audit));
        assertEquals("Критерии не найдены!\nНеобходимо заново загрузить отчет", ShadowToast.getTextOfLatestToast());
        assertTrue(visible(main) instanceof ReportItemFragment);
    }

    @Test
    public void missingPhotosAreNamedByTheirRequirement() throws Exception {
        KanonierActivity main = startMainScreen("ivanova", "sv2024");
        AuditsListFragment choice = openAuditTab(main, 70L, null);
        checkGeolocation(main, 50L, 55.70, 37.60, true);
        click(choice.getView().findViewById(R.id.personal_audit));
        RecyclerView criteria = criteriaList(main);
        View save = visible(main).getView().findViewById(R.id.save_audit);
        click(save);
        assertEquals("Не все фотографии сделаны:\nФото чека\nФото вывески\nВыкладка по планограмме\nФейсинги бренда\n", ShadowToast.getTextOfLatestToast());
        ((AdapterView<?>) row(criteria, "Выкладка по планограмме").findViewById(R.id.maxValues)).setSelection(4);
        ((AdapterView<?>) row(criteria, "Ценники на месте").findViewById(R.id.maxValues)).setSelection(2);
        click(save);
        assertEquals("Не все фотографии сделаны:\nФото чека\nФото вывески\nЦенники на месте\nФейсинги бренда\n", ShadowToast.getTextOfLatestToast());
        assertTrue(visible(main) instanceof AuditFragment);
    }

    @Test
    public void anAuditTheServerAlreadyHoldsIsTakenFromThe409Answer() throws Exception {
        KanonierActivity main = startMainScreen("ivanova", "sv2024");
        openAuditTab(main, 70L, null);
        Audit audit = Realm.getDefaultInstance().where(Audit.class).equalTo("reportId", 70L).equalTo("type", "combined").findFirst();
        Long clientId = audit.getId();
        inRealm(r -> audit.setCreationDate(System.currentTimeMillis()));
        AuditUploadManager uploads = field(main, "mAuditUploadManager");
        Long first = uploads.uploadAudit(new AuditReview(audit)).blockingGet();
        inRealm(r -> {  // as if the server's answer had been lost
            audit.setId(clientId);
            audit.setAuditUploadedId(null);
        });
        assertEquals(first, uploads.uploadAudit(new AuditReview(audit)).blockingGet());
        assertEquals(first, audit.getAuditUploadedId());
        ServerImpl api = field(field(main, "mDownloadTools"), "mServerService");
        assertEquals(1, api.getAuditsList(10).blockingFirst().stream().filter(a -> a.getReportId() == 70L).count());
    }

    // ---- helpers ----

    /** Downloads a report as a deep link does, opens it with "Да" and selects its "Аудит" tab. */
    private AuditsListFragment openAuditTab(KanonierActivity main, long id, Runnable beforeOpening) throws Exception {
        ReportDownloadManager downloads = field(main, "mReportDownloadManager");
        downloads.downloadSingleReport(id);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Отчет загружен."));
        if (beforeOpening != null) beforeOpening.run();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> visible(main) instanceof ReportItemFragment && visible(main).getView() != null);
        Fragment card = visible(main);
        TabLayout tabs = card.getView().findViewById(R.id.tabs);
        for (int i = 0; i < tabs.getTabCount(); i++) if ("Аудит".equals(String.valueOf(tabs.getTabAt(i).getText()))) tabs.getTabAt(i).select();
        waitFor(() -> find(card, AuditsListFragment.class) != null && find(card, AuditsListFragment.class).getView() != null);
        return find(card, AuditsListFragment.class);
    }

    private static RecyclerView auditList(KanonierActivity main) {
        return visible(main).getView().findViewById(R.id.auditsList);
    }

    /** Restarts the backend with n more audits of report 71 (ids 2000..), older than audit 77. */
    private void serveMoreAudits(int n) throws Exception {
        JsonObject data = JsonParser.parseString(Files.readString(Paths.get("stubs/backend/data.json"))).getAsJsonObject();
        JsonArray audits = data.getAsJsonArray("audits");
        for (int i = 0; i < n; i++) {
            JsonObject audit = audits.get(0).getAsJsonObject().deepCopy();
            audit.addProperty("id", 2000 + i);
            audit.addProperty("creationDate", "@-" + (2 + i) + " 09:00");
            audits.add(audit);
        }
        File file = File.createTempFile("data", ".json");
        file.deleteOnExit();
        Files.writeString(file.toPath(), data.toString());
        server.stop();
        server = StubServer.start(0, file, null);
        new AppPreferences(app).setDebugServerUrl(server.baseUrl());
    }

    private RecyclerView criteriaList(KanonierActivity main) throws Exception {
        waitFor(() -> visible(main) instanceof AuditFragment && find(visible(main), AuditCriteriaFragment.class) != null
                && ((RecyclerView) find(visible(main), AuditCriteriaFragment.class).getView().findViewById(R.id.criteria_list)).getChildCount() == 3);
        return find(visible(main), AuditCriteriaFragment.class).getView().findViewById(R.id.criteria_list);
    }

    /** The review geolocation of a POS as the report list's location icon takes it; a far one is accepted with "Да, корректна.". */
    private void checkGeolocation(KanonierActivity main, long posId, double latitude, double longitude, boolean far) throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        ShadowLocationManager locations = shadowOf((android.location.LocationManager) app.getSystemService(Context.LOCATION_SERVICE));
        locations.setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true);
        LocationManager manager = field(main, "mLocationManager");
        manager.checkLocation(posId);
        Location location = new Location(android.location.LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setAccuracy(10f);
        location.setTime(System.currentTimeMillis());
        waitFor(() -> {
            locations.simulateLocation(location);
            return ShadowDialog.getLatestDialog() != null && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(far ? "Некорректная" : "Осталось")
                    && (far || manager.getGeolocationStatusForPos(posId));
        });
        if (far) ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> manager.getGeolocationStatusForPos(posId));
    }

    /** Takes a photo with a system camera app: the button starts it, the camera writes the file, then the editor saves it. */
    private void takePhoto(KanonierActivity main, View button) throws Exception {
        PackageInfo camera = new PackageInfo();
        camera.packageName = "com.android.camera";
        camera.applicationInfo = new ApplicationInfo();
        camera.applicationInfo.packageName = camera.packageName;
        camera.applicationInfo.flags = ApplicationInfo.FLAG_SYSTEM;
        shadowOf(app.getPackageManager()).installPackage(camera);
        ComponentName activity = new ComponentName(camera.packageName, "com.android.camera.Camera");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(activity);
        IntentFilter capture = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        capture.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(activity, capture);
        click(button);
        Intent started = shadowOf(main).getNextStartedActivityForResult().intent;
        Uri output = started.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        Files.write(new File(ContextCompat.getDataDir(app), "files/" + output.getLastPathSegment()).toPath(), Base64.getDecoder().decode(
                "iVBORw0KGgoAAAANSUhEUgAAACAAAAAYAgMAAADmPRenAAAACVBMVEX////IPCjwyDwbNbXDAAAAH0lEQVR42mNgwACsoWAQQBQDE3CtAoMFRDGobjsMAABbAC59LSkgKgAAAABJRU5ErkJggg=="));
        shadowOf(main).receiveResult(started, Activity.RESULT_OK, null);
        waitFor(() -> visible(main) instanceof EditImageFragment && visible(main).getView() != null);
        click(visible(main).getView().findViewById(R.id.save_photo));
    }

    private static Fragment visible(KanonierActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private static void inRealm(Realm.Transaction change) {
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(change);
        }
    }

    /** The row of a list whose texts include the given one. */
    private static View row(ViewGroup list, String label) {
        for (int i = 0; i < list.getChildCount(); i++) if (texts(list.getChildAt(i)).contains(label)) return list.getChildAt(i);
        throw new AssertionError("no row " + label + " in " + texts(list));
    }

    private static View button(View parent, String label) {
        if (parent instanceof TextView && label.contentEquals(((TextView) parent).getText())) return parent;
        if (parent instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) parent).getChildCount(); i++) {
                View found = button(((ViewGroup) parent).getChildAt(i), label);
                if (found != null) return found;
            }
        return null;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** The texts a view shows, one a line. */
    private static String texts(View view) {
        if (view instanceof TextView) return ((TextView) view).getText() + "\n";
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup && view.getVisibility() == View.VISIBLE)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) all.append(texts(((ViewGroup) view).getChildAt(i)));
        return all.toString();
    }

    /** A click after the program's double-tap guard (one second) has passed. */
    private static void click(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static <T extends Fragment> T find(Fragment parent, Class<T> type) {
        for (Fragment f : parent.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
            T inner = find(f, type);
            if (inner != null) return inner;
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static <T> T field(Object o, String name) throws Exception {
        for (Class<?> c = o.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return (T) f.get(o);
            } catch (NoSuchFieldException ignored) {
            }
        }
        throw new NoSuchFieldException(name);
    }
}
