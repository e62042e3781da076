package talvanor.kanonier_v2;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.os.Looper;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.Marker;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.Base64;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.time.Duration;

import java.lang.reflect.Field;

import backend.StubServer;
import talvanor.kanonier_v2.model.dbmodel.ImprovementUpdateHistory;
import talvanor.kanonier_v2.model.dbmodel.Media;
import talvanor.kanonier_v2.model.dbmodel.Report;
import talvanor.kanonier_v2.model.dbmodel.ReportItem;
import talvanor.kanonier_v2.services.LocationManager;
import talvanor.kanonier_v2.services.ReportDownloadManager;
import talvanor.kanonier_v2.ui.activities.GoogleMap;
import talvanor.kanonier_v2.ui.activities.KanonierActivity;
import talvanor.kanonier_v2.utils.Utils;
import talvanor.kanonier_v2.ui.fragments.EditImageFragment;
import talvanor.kanonier_v2.ui.fragments.ReportItemFragment;
import talvanor.kanonier_v2.ui.fragments.report.CheckFragment;
import talvanor.kanonier_v2.ui.fragments.report.CustomValuesFragment;
import talvanor.kanonier_v2.ui.fragments.report.ImprovementsFragment;
import talvanor.kanonier_v2.ui.fragments.report.MapFragment;
import talvanor.kanonier_v2.ui.fragments.report.MediaFragment;
import talvanor.kanonier_v2.ui.fragments.report.ReportDescription;
import talvanor.kanonier_v2.ui.fragments.report.ShopDetailFragment;
import talvanor.kanonier_v2.ui.fragments.report.SkuDetail;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ReportCardTest extends AppTestBase {

    @Test
    public void reportCardShowsGeneralInfoAndEditsTheContactPerson() throws Exception {
        KanonierActivity main = startMainScreen("ivanova", "sv2024");
        ReportItemFragment card = openReport(main, 70L);
        assertEquals("Отчет №70 - Контракт: Магнит: соки - Москва, ул. Тверская, 12", main.getSupportActionBar().getTitle());
        ReportDescription general = page(card, "Общее", ReportDescription.class);
        View view = general.getView();
        assertEquals("Магнит\nМосква, ул. Тверская, 12", text(view, R.id.shop_text));
        assertEquals("Соки Лето", text(view, R.id.project_text));
        assertEquals("Сидоров Олег\nsidorov", text(view, R.id.merch_text));
        assertEquals("Не проверен", text(view, R.id.status_text));
        assertEquals("Ольга, директор", text(view, R.id.name_emp_shop_text));

        view.findViewById(R.id.view7).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.editText)).setText("  Мария, управляющая ");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("Мария, управляющая", text(view, R.id.name_emp_shop_text));
        assertEquals("Мария, управляющая", report(card, 70L).getContactPerson());
    }

    @Test
    public void skuFiguresAreEditedAndSavedToTheItem() throws Exception {
        ReportItemFragment card = openReport(startMainScreen("ivanova", "sv2024"), 70L);
        SkuDetail data = page(card, "Данные", SkuDetail.class);
        AlertDialog dialog = clickRow(data.getView().findViewById(R.id.sku_list), 0);
        assertEquals("4", ((EditText) dialog.findViewById(R.id.face)).getText().toString());
        ((EditText) dialog.findViewById(R.id.face)).setText("6");
        ((EditText) dialog.findViewById(R.id.price)).setText("95.5");
        ((EditText) dialog.findViewById(R.id.warehouse)).setText("");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        ReportItem item = report(card, 70L).getItems().get(0);
        assertEquals(Integer.valueOf(6), item.getFace());
        assertEquals(95.5, item.getPrice(), 0.001);
        assertEquals(Integer.valueOf(0), item.getWarehouse());
        assertEquals("0", item.getHotline());
    }

    @Test
    public void itemCustomValuesAreEditedAndSaved() throws Exception {
        ReportItemFragment card = openReport(startMainScreen("ivanova", "sv2024"), 70L);
        CustomValuesFragment values = page(card, "Доп. Данные", CustomValuesFragment.class);
        AlertDialog dialog = clickRow(values.getView().findViewById(R.id.cv_list), 0);
        assertTrue(texts(dialog.getWindow().getDecorView()).startsWith("Сок яблочный 1 л\nОстаток\n6\n"));
        EditText value = (EditText) ((ViewGroup) dialog.findViewById(R.id.cvEdit)).getChildAt(1);
        value.setText("8");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("8", report(card, 70L).getItems().get(0).getCustomValues().get(0).getValue());
    }

    @Test
    public void posCustomValuesAreEditedAndSaved() throws Exception {
        ReportItemFragment card = openReport(startMainScreen("ivanova", "sv2024"), 70L);
        ShopDetailFragment values = page(card, "Доп. Данные ТТ", ShopDetailFragment.class);
        AlertDialog dialog = clickRow(values.getView().findViewById(R.id.shop_list), 0);
        assertEquals("Длина полки, м", text(dialog.getWindow().getDecorView(), R.id.name));
        ((EditText) dialog.findViewById(R.id.value)).setText("4");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("4", report(card, 70L).getCustomValues().get(0).getValue());
        assertTrue(texts(values.getView()).contains("4"));
    }

    @Test
    public void photosTabShowsTheGridAndDeletesTheSelectedPhotos() throws Exception {
        KanonierActivity main = startMainScreen("ivanova", "sv2024");
        ReportItemFragment card = openReport(main, 70L);
        MediaFragment photos = page(card, "Фото", MediaFragment.class);
        RecyclerView grid = photos.getView().findViewById(R.id.media_content);
        waitFor(() -> grid.getChildCount() == 2);
        assertTrue(photos.getView().findViewById(R.id.get_photo).isEnabled());

        grid.getChildAt(0).performLongClick();
        idle();
        main.findViewById(R.id.media_del).performClick();
        idle();
        waitFor(() -> grid.getAdapter().getItemCount() == 1);
        Media shelf = report(card, 70L).getMediaContent().where().equalTo("filename", "shelf-70.png").findFirst();
        assertTrue(shelf.isDeleted());
    }

    @Test
    public void aPhotoFromTheCameraIsRotatedNamedTypedAndSavedToTheReport() throws Exception {
        KanonierActivity main = startMainScreen("ivanova", "sv2024");
        ReportItemFragment card = openReport(main, 70L);
        MediaFragment photos = page(card, "Фото", MediaFragment.class);
        EditImageFragment editor = takePhoto(main, photos.getView().findViewById(R.id.get_photo));
        View view = editor.getView();
        view.findViewById(R.id.rotate_right).performClick();
        assertEquals(90f, view.findViewById(R.id.previewImage).getRotation(), 0f);

        EditText name = view.findViewById(R.id.location_edit);
        name.setText(" ");
        view.findViewById(R.id.save_photo).performClick();
        assertEquals("Необходимо ввести название фотографии.", ShadowToast.getTextOfLatestToast());
        view.getRootView().dispatchWindowFocusChanged(false);   // a lost window focus clears the pressed type button
        name.setText("Полка");
        idleFor(2);
        view.findViewById(R.id.save_photo).performClick();
        assertEquals("Не указан тип фотографии.", ShadowToast.getTextOfLatestToast());

        touch(view.findViewById(R.id.reviewPhoto));
        assertEquals("Фото проверки", name.getText().toString());
        idleFor(2);
        view.findViewById(R.id.save_photo).performClick();
        waitFor(() -> currentFragment(main) instanceof ReportItemFragment);
        Media photo = report(card, 70L).getMediaContent().where().equalTo("category", "Review").findFirst();
        assertEquals("Фото проверки", photo.getLocation());
        assertEquals(Utils.digestToString(Utils.calcDigest(app, Uri.parse(photo.getFile()))), photo.getEtag());
        Bitmap saved = BitmapFactory.decodeStream(app.getContentResolver().openInputStream(Uri.parse(photo.getFile())));
        assertEquals(480, saved.getWidth());   // 640x480 turned a quarter
    }

    @Test
    public void theFullScreenViewerPagesThroughThePhotos() throws Exception {
        KanonierActivity main = startMainScreen("ivanova", "sv2024");
        ReportItemFragment card = openReport(main, 70L);
        MediaFragment photos = page(card, "Фото", MediaFragment.class);
        RecyclerView grid = photos.getView().findViewById(R.id.media_content);
        waitFor(() -> grid.getChildCount() == 2);
        grid.getChildAt(1).performClick();
        idle();
        DialogFragment viewer = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("image_viewer");
        View view = viewer.getView();
        assertEquals("entrance", text(view, R.id.photoName));
        assertEquals("Фото 2 /  2", text(view, R.id.photoNum));
        ((ViewPager) view.findViewById(R.id.view_pager)).setCurrentItem(0);
        idle();
        assertEquals("shelf", text(view, R.id.photoName));
        assertEquals("Фото 1 /  2", text(view, R.id.photoNum));
    }

    @Test
    public void locationTabAndMapShowThePosCheckInAndCheckOut() throws Exception {
        KanonierActivity main = startMainScreen("ivanova", "sv2024");
        MapFragment location = page(openReport(main, 70L), "Карта", MapFragment.class);
        View view = location.getView();
        assertEquals("55.7601", text(view, R.id.latitude_text));
        assertEquals("55.7602", text(view, R.id.latitude_checkin_text));
        assertEquals("12.5 м.", text(view, R.id.accur_checkIn_text));
        assertTrue(text(view, R.id.distance_shop_in_text).matches("16\\.[0-9]+  м\\."));
        assertEquals("37.6091", text(view, R.id.longtitude_checkout_text));

        view.findViewById(R.id.open_map).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        GoogleMap activity = Robolectric.buildActivity(GoogleMap.class, intent).setup().get();
        List<Marker> markers = new ArrayList<>();
        ((SupportMapFragment) activity.getSupportFragmentManager().findFragmentById(R.id.map_container)).getMapAsync(map -> markers.addAll(map.getMarkers()));
        idle();
        assertEquals(3, markers.size());
        assertEquals("ТТ", markers.get(0).getTitle());
        assertEquals(55.7601, markers.get(0).getPosition().latitude, 1e-9);
        assertEquals("CheckIn", markers.get(1).getTitle());
        assertEquals("CheckOut", markers.get(2).getTitle());
        assertEquals(37.6091, markers.get(2).getPosition().longitude, 1e-9);
    }

    @Test
    public void aReviewNeedsGeolocationReviewPhotoAndAReasonThenIsSaved() throws Exception {
        KanonierActivity main = startMainScreen("ivanova", "sv2024");
        ReportItemFragment card = openReport(main, 70L);
        View check = page(card, "Проверка", CheckFragment.class).getView();
        assertEquals(View.VISIBLE, check.findViewById(R.id.checkCord).getVisibility());
        assertEquals(View.VISIBLE, check.findViewById(R.id.checkPhoto).getVisibility());
        assertFalse(check.findViewById(R.id.save_report).isEnabled());

        checkLocation(main, 50L, 55.7601, 37.6087);
        card = reviewPhoto(main, card);
        check = page(card, "Проверка", CheckFragment.class).getView();
        assertEquals(View.GONE, check.findViewById(R.id.checkPhoto).getVisibility());
        assertTrue(check.findViewById(R.id.save_report).isEnabled());
        assertEquals("Проверить отчет", text(check, R.id.save_report));

        check.findViewById(R.id.save_report).performClick();
        assertEquals("Не указан статус проверки!", ShadowToast.getTextOfLatestToast());
        ((Spinner) check.findViewById(R.id.reviewStatus)).setSelection(2);   // Отклонен
        idleFor(2);
        check.findViewById(R.id.save_report).performClick();
        assertEquals("Не указана причина отклонения/доработки", ShadowToast.getTextOfLatestToast());
        ((Spinner) check.findViewById(R.id.reviewReason)).setSelection(1);
        idle();
        assertEquals("500 руб.", text(check, R.id.penalty));
        ((EditText) check.findViewById(R.id.comment_text)).setText("Нет фото выкладки у кассы");
        idleFor(2);
        check.findViewById(R.id.save_report).performClick();
        waitFor(() -> !(currentFragment(main) instanceof ReportItemFragment));

        Report report = report(card, 70L);
        assertEquals("Rejected", report.getReviewStatus());
        assertEquals("500", report.getPenalty());
        assertEquals("Нет фото выкладки", report.getReview().getReviewReason());
        assertEquals("Нет фото выкладки у кассы", report.getComment());
        assertTrue(report.isReadOnly(false));
        assertEquals(1, report.getGeolocations().where().equalTo("type", "review").count());
    }

    @Test
    public void aClaimIsImprovedAndThePatchReachesTheServer() throws Exception {
        KanonierActivity main = startMainScreen("ivanova", "sv2024");
        ReportItemFragment card = openReport(main, 78L);
        checkLocation(main, 51L, 55.7903, 37.5375);
        card = reviewPhoto(main, card);
        View check = page(card, "Проверка", CheckFragment.class).getView();
        assertEquals("Доработать отчет", text(check, R.id.save_report));
        assertEquals("Исправлен", ((Spinner) check.findViewById(R.id.reviewStatus)).getSelectedItem());
        assertFalse(check.findViewById(R.id.reviewStatus).isEnabled());
        check.findViewById(R.id.save_report).performClick();
        waitFor(() -> !(currentFragment(main) instanceof ReportItemFragment));
        assertEquals("Improved", report(card, 78L).getReviewStatus());

        Report uploaded = waitUploaded(card, 78L);
        assertEquals("Improved", uploaded.getReviewStatus());
        assertEquals("supervisor", uploaded.getReviews().get(0).getCycle());
        assertPhotoOnServer(uploaded.getMediaContent().where().equalTo("category", "Review").findFirst());
    }

    @Test
    public void aReviewIsUploadedWithItsPhotoAndTheRowTurnsGreen() throws Exception {
        KanonierActivity main = startMainScreen("ivanova", "sv2024");
        ReportItemFragment card = openReport(main, 70L);
        checkLocation(main, 50L, 55.7601, 37.6087);
        View check = page(reviewPhoto(main, card), "Проверка", CheckFragment.class).getView();
        ((Spinner) check.findViewById(R.id.reviewStatus)).setSelection(1);   // Принят
        idleFor(2);
        check.findViewById(R.id.save_report).performClick();
        waitFor(() -> !(currentFragment(main) instanceof ReportItemFragment));

        Report uploaded = waitUploaded(card, 70L);
        assertEquals("Approved", uploaded.getReviewStatus());
        assertEquals("supervisor", uploaded.getReviews().get(0).getCycle());
        assertPhotoOnServer(uploaded.getMediaContent().where().equalTo("category", "Review").findFirst());
        openDrawerItem(main, 2);
        assertEquals(ContextCompat.getColor(app, R.color.material_green), ((ColorDrawable) reportRow(main, 70L).getBackground()).getColor());
        assertFalse(page(openReport(main, 70L), "Фото", MediaFragment.class).getView().findViewById(R.id.get_photo).isEnabled());
    }

    @Test
    public void anApprovedImprovementReachesTheServer() throws Exception {
        KanonierActivity main = startMainScreen("ivanova", "sv2024");
        ReportItemFragment card = openReport(main, 73L);
        ImprovementsFragment improvements = page(card, "Улучшения", ImprovementsFragment.class);
        RecyclerView rows = improvements.getView().findViewById(R.id.recycler_view);
        waitFor(() -> rows.getChildCount() == 1);
        View row = rows.getChildAt(0);
        assertEquals("Данные по спец. задаче #76", text(row, R.id.imprName));
        row.findViewById(R.id.button).performClick();
        idle();
        assertEquals("approve", report(card, 73L).getImprovements().get(0).getStatus());
        assertEquals(View.GONE, rows.getChildAt(0).findViewById(R.id.button).getVisibility());

        waitFor(() -> card.uiRealm.where(ImprovementUpdateHistory.class).count() == 0);
        JsonObject stored = serverGet("ivanova", "sv2024", "reports/73").getAsJsonArray("improvements").get(0).getAsJsonObject();
        assertEquals("approve", stored.get("status").getAsString());
    }

    // ---- the rules the jobs rest on ----

    @Test
    public void aReviewedReportIsReadOnly() throws Exception {
        KanonierActivity main = startMainScreen("ivanova", "sv2024");
        ReportItemFragment card = openReport(main, 71L);
        View general = page(card, "Общее", ReportDescription.class).getView();
        assertTrue(text(general, R.id.review_cycle_text).endsWith("\nСупервайзер\nХорошо"));
        assertEquals("Принят", text(general, R.id.status_text));
        assertFalse(texts(card.getView().findViewById(R.id.second_tabs)).contains("Проверка"));
        Dialog before = ShadowDialog.getLatestDialog();
        general.findViewById(R.id.view7).performClick();
        assertSame(before, ShadowDialog.getLatestDialog());

        installCamera();
        idleFor(2);
        shadowOf(main).clearNextStartedActivities();
        page(card, "Фото", MediaFragment.class).getView().findViewById(R.id.get_photo).performClick();
        assertNull(shadowOf(main).getNextStartedActivityForResult());
    }

    /** A failed upload stays Error and is sent again on a later tick; an HTTP refusal (here 404) cancels it for good. */
    @Test
    public void networkFailuresAreRetriedAndRefusalsCancelled() throws Exception {
        KanonierActivity main = startMainScreen("ivanova", "sv2024");
        ReportItemFragment card = openReport(main, 70L);
        checkLocation(main, 50L, 55.7601, 37.6087);
        View check = page(reviewPhoto(main, card), "Проверка", CheckFragment.class).getView();
        ((Spinner) check.findViewById(R.id.reviewStatus)).setSelection(1);
        idleFor(2);
        int port = server.port();
        server.stop();
        check.findViewById(R.id.save_report).performClick();
        waitFor(() -> report(card, 70L).isError());
        openDrawerItem(main, 2);
        assertTrue(text(reportRow(main, 70L), R.id.error).startsWith("\nОшибка загрузки: Failed to connect"));

        JsonObject data = JsonParser.parseString(Files.readString(dataFile().toPath())).getAsJsonObject();
        data.getAsJsonArray("reports").get(0).getAsJsonObject().addProperty("employee", 1);   // 70 no longer in this supervisor's team
        File refusing = File.createTempFile("data", ".json");
        Files.writeString(refusing.toPath(), data.toString());
        server = StubServer.start(port, refusing, null);
        waitFor(() -> String.valueOf(report(card, 70L).getSync().getErrorMessage()).contains("404"));
        assertTrue(report(card, 70L).getSync().isCancelled());
        assertTrue(text(reportRow(main, 70L), R.id.error).startsWith("\nОшибка загрузки: HTTP 404"));

        server.stop();
        server = StubServer.start(port, dataFile(), null);
        Thread.sleep(6000);   // more than a tick of the upload manager
        idle();
        assertTrue(report(card, 70L).getSync().isCancelled());
        assertFalse(report(card, 70L).isReadOnly(false));   // it may be reviewed again
    }

    /** Downloads a report as a deep link does (ReportDownloadManager.downloadSingleReport) and opens it with "Да". */
    static ReportItemFragment openReport(KanonierActivity main, long id) throws Exception {
        ReportDownloadManager downloads = field(main, "mReportDownloadManager");
        downloads.downloadSingleReport(id);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Отчет загружен."));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> currentFragment(main) instanceof ReportItemFragment && currentFragment(main).getView() != null);
        return (ReportItemFragment) currentFragment(main);
    }

    /** Selects a tab of the report card (either of its tab strips) and returns its page once it has its view. */
    static <T extends Fragment> T page(ReportItemFragment card, String title, Class<T> type) throws Exception {
        for (int id : new int[]{R.id.tabs, R.id.second_tabs}) {
            TabLayout tabs = card.getView().findViewById(id);
            for (int i = 0; i < tabs.getTabCount(); i++) if (title.equals(String.valueOf(tabs.getTabAt(i).getText()))) tabs.getTabAt(i).select();
        }
        waitFor(() -> find(card, type) != null && find(card, type).getView() != null);
        return find(card, type);
    }

    static <T extends Fragment> T find(Fragment parent, Class<T> type) {
        for (Fragment f : parent.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
            T inner = find(f, type);
            if (inner != null) return inner;
        }
        return null;
    }

    /** The review geolocation at a POS, as the report list's location icon takes it (LocationManager.checkLocation). */
    void checkLocation(KanonierActivity main, long posId, double latitude, double longitude) throws Exception {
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
            return manager.getGeolocationStatusForPos(posId);
        });
    }

    /** Takes a photo of type "review" in the photos tab; returns the report card shown again after it. */
    ReportItemFragment reviewPhoto(KanonierActivity main, ReportItemFragment card) throws Exception {
        View view = takePhoto(main, page(card, "Фото", MediaFragment.class).getView().findViewById(R.id.get_photo)).getView();
        touch(view.findViewById(R.id.reviewPhoto));
        view.findViewById(R.id.save_photo).performClick();
        waitFor(() -> currentFragment(main) instanceof ReportItemFragment && currentFragment(main).getView() != null);
        return (ReportItemFragment) currentFragment(main);
    }

    /** Waits for the upload manager's ticker to send the report and store the server's answer. */
    Report waitUploaded(ReportItemFragment card, long id) throws Exception {
        waitFor(() -> report(card, id).getReportUploaded() && !report(card, id).isUploading() || report(card, id).isError());
        assertFalse(report(card, id).getSync().getErrorMessage() + " (server at " + server.port() + ")", report(card, id).isError());
        return report(card, id);
    }

    /** The photo's bytes are served back by the backend under the name it gave the uploaded part. */
    void assertPhotoOnServer(Media photo) throws Exception {
        HttpURLConnection get = (HttpURLConnection) new URL(server.baseUrl() + "/media/" + photo.getEtag() + ".jpg").openConnection();
        assertEquals(200, get.getResponseCode());
        try (InputStream served = get.getInputStream(); InputStream local = app.getContentResolver().openInputStream(Uri.parse(photo.getFile()))) {
            assertArrayEquals(local.readAllBytes(), served.readAllBytes());
        }
    }

    /** A call to the backend as the given user (Basic login:Base64(SHA-1(password)), as LoginService signs). */
    JsonObject serverGet(String login, String password, String path) throws Exception {
        HttpURLConnection get = (HttpURLConnection) new URL(server.baseUrl() + "/json/2.0/" + path).openConnection();
        String secret = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-1").digest(password.getBytes(StandardCharsets.UTF_8)));
        get.setRequestProperty("Authorization", "Basic " + Base64.getEncoder().encodeToString((login + ":" + secret).getBytes(StandardCharsets.UTF_8)));
        try (InputStream in = get.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /** The row of a report in the local list ("Отчеты"). */
    static View reportRow(KanonierActivity main, long id) {
        ExpandableListView list = main.findViewById(R.id.exReportList);
        ExpandableListAdapter rows = list.getExpandableListAdapter();
        for (int g = 0; g < rows.getGroupCount(); g++)
            for (int c = 0; c < rows.getChildrenCount(g); c++)
                if (((Report) rows.getChild(g, c)).getId() == id) return rows.getChildView(g, c, false, null, list);
        throw new AssertionError("no row for report " + id);
    }

    /** Registers a system camera app for ACTION_IMAGE_CAPTURE, as a device has one. */
    void installCamera() {
        ShadowPackageManager packages = shadowOf(app.getPackageManager());
        PackageInfo camera = new PackageInfo();
        camera.packageName = "com.android.camera2";
        camera.applicationInfo = new ApplicationInfo();
        camera.applicationInfo.packageName = camera.packageName;
        camera.applicationInfo.flags = ApplicationInfo.FLAG_SYSTEM;
        packages.installPackage(camera);
        ComponentName activity = new ComponentName(camera.packageName, "com.android.camera.CaptureActivity");
        packages.addActivityIfNotPresent(activity);
        IntentFilter capture = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        capture.addCategory(Intent.CATEGORY_DEFAULT);
        packages.addIntentFilterForActivity(activity, capture);
    }

    /** Taps the photo button; the camera app writes an 800x600 JPEG to EXTRA_OUTPUT and returns RESULT_OK. */
    EditImageFragment takePhoto(KanonierActivity main, View photoButton) throws Exception {
        installCamera();
        idleFor(2);
        photoButton.performClick();
        ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, request.intent.getAction());
        Uri output = request.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        Bitmap picture = Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.rgb(40, 120, 200));
        try (OutputStream out = app.getContentResolver().openOutputStream(output)) {
            picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK, null);
        waitFor(() -> currentFragment(main) instanceof EditImageFragment && currentFragment(main).getView() != null);
        return (EditImageFragment) currentFragment(main);
    }

    static void touch(View view) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
    }

    static void idleFor(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** Taps a list row as a user would and returns the dialog it opens. */
    static AlertDialog clickRow(ListView list, int position) {
        Dialog before = ShadowDialog.getLatestDialog();
        list.performItemClick(list.getAdapter().getView(position, null, list), position, list.getAdapter().getItemId(position));
        idle();
        assertTrue("no dialog", ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    static Report report(ReportItemFragment card, long id) {
        return RealmUtils.getReport(card.uiRealm, id);
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts a view shows, one a line. */
    static String texts(View view) {
        if (view instanceof TextView) return ((TextView) view).getText() + "\n";
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup && view.getVisibility() == View.VISIBLE)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) all.append(texts(((ViewGroup) view).getChildAt(i)));
        return all.toString();
    }

    /** One of the main screen's injected services. */
    @SuppressWarnings("unchecked")
    static <T> T field(KanonierActivity main, String name) throws Exception {
        Field f = KanonierActivity.class.getDeclaredField(name);
        f.setAccessible(true);
        return (T) f.get(main);
    }
}
