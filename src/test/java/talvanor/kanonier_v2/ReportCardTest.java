/*
 * Robolectric tests open report cards from the main screen and work through their tabs: general
 * info and the contact person, SKU figures, item and point-of-sale custom values, photos with the
 * camera editor and full-screen viewer, the map, the review form and improvements. Several tests
 * continue into the upload path, waiting until the report reaches the StubServer and then reading
 * back its stored JSON or the served photo bytes. Assertions read the report from Realm through
 * report, so both on-screen and stored values are checked. The rule tests cover read-only reviewed
 * reports and how failed and refused uploads are retried or cancelled. Helpers at the end take a
 * review photo, wait for an upload, compare a served photo, find a report's list row and tap a
 * list row to get its dialog.
 */
package talvanor.kanonier_v2;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.Marker;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import backend.StubServer;
import talvanor.kanonier_v2.model.dbmodel.ImprovementUpdateHistory;
import talvanor.kanonier_v2.model.dbmodel.Media;
import talvanor.kanonier_v2.model.dbmodel.Report;
import talvanor.kanonier_v2.model.dbmodel.ReportItem;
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
        // Report 70 starts unreviewed ("Не проверен") and has an editable contact person.
        ReportItemFragment card = openReport(main, 70L);
        // The action bar title combines the report number, the contract name and the shop address.
        assertEquals("Отчет №70 - Контракт: Магнит: соки - Москва, ул. Тверская, 12", main.getSupportActionBar().getTitle());
        ReportDescription general = page(card, "Общее", ReportDescription.class);
        View view = general.getView();
        // Multi-line fields join their parts with newlines: the shop name then its address, and
        // the employee's full name then the short name.
        assertEquals("Магнит\nМосква, ул. Тверская, 12", text(view, R.id.shop_text));
        assertEquals("Соки Лето", text(view, R.id.project_text));
        assertEquals("Сидоров Олег\nsidorov", text(view, R.id.merch_text));
        assertEquals("Не проверен", text(view, R.id.status_text));
        assertEquals("Ольга, директор", text(view, R.id.name_emp_shop_text));

        // view7 opens the contact person dialog on an editable report; on a reviewed one it opens
        // nothing (see aReviewedReportIsReadOnly).
        view.findViewById(R.id.view7).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.editText)).setText("  Мария, управляющая ");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // The padding spaces typed above are trimmed before the value is shown and stored.
        assertEquals("Мария, управляющая", text(view, R.id.name_emp_shop_text));
        // report reads back from Realm, so this proves the edit was persisted and not only
        // displayed.
        assertEquals("Мария, управляющая", report(card, 70L).getContactPerson());
    }

    @Test
    public void skuFiguresAreEditedAndSavedToTheItem() throws Exception {
        ReportItemFragment card = openReport(startMainScreen("ivanova", "sv2024"), 70L);
        SkuDetail data = page(card, "Данные", SkuDetail.class);
        // Row 0 is the first SKU; clickRow fails unless a new dialog is showing.
        AlertDialog dialog = clickRow(data.getView().findViewById(R.id.sku_list), 0);
        // a price that is no number is not saved, and the next save goes through
        ((EditText) dialog.findViewById(R.id.price)).setText(".");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        later();
        dialog = clickRow(data.getView().findViewById(R.id.sku_list), 0);
        // Face still reads 4, so the rejected save left the item unchanged.
        assertEquals("4", ((EditText) dialog.findViewById(R.id.face)).getText().toString());
        ((EditText) dialog.findViewById(R.id.face)).setText("6");
        ((EditText) dialog.findViewById(R.id.price)).setText("95.5");
        ((EditText) dialog.findViewById(R.id.warehouse)).setText("");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        ReportItem item = report(card, 70L).getItems().get(0);
        assertEquals(Integer.valueOf(6), item.getFace());
        // Decimal prices are kept, so "95.5" is parsed to 95.5.
        assertEquals(95.5, item.getPrice(), 0.001);
        // An emptied warehouse field is stored as 0 rather than null; hotline was not edited and
        // reads "0".
        assertEquals(Integer.valueOf(0), item.getWarehouse());
        assertEquals("0", item.getHotline());
    }

    @Test
    public void itemCustomValuesAreEditedAndSaved() throws Exception {
        ReportItemFragment card = openReport(startMainScreen("ivanova", "sv2024"), 70L);
        CustomValuesFragment values = page(card, "Доп. Данные", CustomValuesFragment.class);
        AlertDialog dialog = clickRow(values.getView().findViewById(R.id.cv_list), 0);
        // The dialog's texts, read in view order, begin with the SKU name, the field name and its
        // current value 6.
        assertTrue(texts(dialog.getWindow().getDecorView()).startsWith("Сок яблочный 1 л\nОстаток\n6\n"));
        // The value editor is found by position, as the second child of cvEdit.
        EditText value = (EditText) ((ViewGroup) dialog.findViewById(R.id.cvEdit)).getChildAt(1);
        value.setText("8");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // Item custom values are stored on the first ReportItem, unlike the point-of-sale values
        // below, which sit on the Report itself.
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
        // The shop list shows the new value without the card being reopened.
        assertTrue(texts(values.getView()).contains("4"));
    }

    @Test
    public void photosTabShowsTheGridAndDeletesTheSelectedPhotos() throws Exception {
        KanonierActivity main = startMainScreen("ivanova", "sv2024");
        ReportItemFragment card = openReport(main, 70L);
        MediaFragment photos = page(card, "Фото", MediaFragment.class);
        RecyclerView grid = photos.getView().findViewById(R.id.media_content);
        // The grid fills asynchronously; the report starts with two photos.
        waitFor(() -> grid.getChildCount() == 2);
        assertFalse(photos.getView().findViewById(R.id.get_photo).isEnabled());   // no geolocation taken

        // A long click selects the first photo, and the media_del action found in the activity's
        // view deletes the selection.
        grid.getChildAt(0).performLongClick();
        idle();
        main.findViewById(R.id.media_del).performClick();
        idle();
        // The photo is only flagged: the grid drops to one item, but its Media row named
        // shelf-70.png is still found in the report with isDeleted set.
        waitFor(() -> grid.getAdapter().getItemCount() == 1);
        Media shelf = report(card, 70L).getMediaContent().where().equalTo("filename", "shelf-70.png").findFirst();
        assertTrue(shelf.isDeleted());
    }

    @Test
    public void aPhotoFromTheCameraIsRotatedNamedTypedAndSavedToTheReport() throws Exception {
        KanonierActivity main = startMainScreen("ivanova", "sv2024");
        ReportItemFragment card = openReport(main, 70L);
        // A check-in geolocation is recorded first, since the photo button stays disabled without
        // one.
        checkGeolocation(main, 50L, 55.7601, 37.6087, false);
        MediaFragment photos = page(card, "Фото", MediaFragment.class);
        // takePhoto presses get_photo and returns the EditImageFragment shown for the captured
        // image.
        EditImageFragment editor = takePhoto(main, photos.getView().findViewById(R.id.get_photo));
        View view = editor.getView();
        view.findViewById(R.id.rotate_right).performClick();
        // One rotate_right press turns the preview to 90 degrees, and this rotation shows up in
        // the saved bitmap's size below.
        assertEquals(90f, view.findViewById(R.id.previewImage).getRotation(), 0f);

        EditText name = view.findViewById(R.id.location_edit);
        // A name of one space counts as missing, so saving is refused with a toast.
        name.setText(" ");
        view.findViewById(R.id.save_photo).performClick();
        assertEquals("Необходимо ввести название фотографии.", ShadowToast.getTextOfLatestToast());
        view.getRootView().dispatchWindowFocusChanged(false);   // a lost window focus clears the pressed type button
        name.setText("Полка");
        click(view.findViewById(R.id.save_photo));
        // With a name but no type chosen, saving is still refused.
        assertEquals("Не указан тип фотографии.", ShadowToast.getTextOfLatestToast());

        // Choosing the review type also fills the name field with that type's label, replacing
        // "Полка".
        touch(view.findViewById(R.id.reviewPhoto));
        assertEquals("Фото проверки", name.getText().toString());
        click(view.findViewById(R.id.save_photo));
        waitFor(() -> currentFragment(main) instanceof ReportItemFragment);
        // The saved Media carries category "Review" for the review type.
        Media photo = report(card, 70L).getMediaContent().where().equalTo("category", "Review").findFirst();
        assertEquals("Фото проверки", photo.getLocation());
        // The etag is the digest of the saved file's bytes, so it changes if the image is altered.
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
        // Clicking the second cell opens the viewer at that photo, found under the tag
        // image_viewer in the fragment manager.
        grid.getChildAt(1).performClick();
        idle();
        DialogFragment viewer = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("image_viewer");
        View view = viewer.getView();
        assertEquals("entrance", text(view, R.id.photoName));
        assertEquals("Фото 2 / 2", text(view, R.id.photoNum));
        ((ViewPager) view.findViewById(R.id.view_pager)).setCurrentItem(0);
        // Paging back to item 0 updates both the name and the counter.
        idle();
        assertEquals("shelf", text(view, R.id.photoName));
        assertEquals("Фото 1 / 2", text(view, R.id.photoNum));
    }

    @Test
    public void locationTabAndMapShowThePosCheckInAndCheckOut() throws Exception {
        KanonierActivity main = startMainScreen("ivanova", "sv2024");
        MapFragment location = page(openReport(main, 70L), "Карта", MapFragment.class);
        View view = location.getView();
        // The tab shows the shop coordinates, then the check-in with its accuracy and its distance
        // from the shop, then the check-out.
        assertEquals("55.7601", text(view, R.id.latitude_text));
        assertEquals("55.7602", text(view, R.id.latitude_checkin_text));
        assertEquals("12.5 м.", text(view, R.id.accur_checkIn_text));
        // Only the integer part of the distance is fixed: any value from 16.0 up to just under 17,
        // followed by two spaces and "м.", passes.
        assertTrue(text(view, R.id.distance_shop_in_text).matches("16\\.[0-9]+  м\\."));
        assertEquals("37.6091", text(view, R.id.longtitude_checkout_text));

        view.findViewById(R.id.open_map).performClick();
        // open_map starts the GoogleMap activity, and the started intent is replayed into an
        // instance built by Robolectric.
        Intent intent = shadowOf(main).getNextStartedActivity();
        GoogleMap activity = Robolectric.buildActivity(GoogleMap.class, intent).setup().get();
        List<Marker> markers = new ArrayList<>();
        ((SupportMapFragment) activity.getSupportFragmentManager().findFragmentById(R.id.map_container)).getMapAsync(map -> markers.addAll(map.getMarkers()));
        idle();
        // Markers come in a fixed order of shop, check-in, check-out; the first sits on the shop
        // latitude and the last on the check-out longitude.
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
        // Before any geolocation or review photo is taken, both warnings are visible and saving
        // and taking photos are disabled.
        assertEquals(View.VISIBLE, check.findViewById(R.id.checkCord).getVisibility());
        assertEquals(View.VISIBLE, check.findViewById(R.id.checkPhoto).getVisibility());
        assertFalse(check.findViewById(R.id.save_report).isEnabled());
        assertFalse(page(card, "Фото", MediaFragment.class).getView().findViewById(R.id.get_photo).isEnabled());

        checkGeolocation(main, 50L, 55.7601, 37.6087, false);
        main.onBackPressed();   // the card is opened again once the geolocation is taken
        card = reviewPhoto(main, openReport(main, 70L));
        check = page(card, "Проверка", CheckFragment.class).getView();
        // Taking the review photo hides its warning and enables saving; for this report the button
        // is labelled as a plain check.
        assertEquals(View.GONE, check.findViewById(R.id.checkPhoto).getVisibility());
        assertTrue(check.findViewById(R.id.save_report).isEnabled());
        assertEquals("Проверить отчет", text(check, R.id.save_report));

        check.findViewById(R.id.save_report).performClick();
        // Saving with no status chosen is refused.
        assertEquals("Не указан статус проверки!", ShadowToast.getTextOfLatestToast());
        ((Spinner) check.findViewById(R.id.reviewStatus)).setSelection(2);   // Отклонен
        click(check.findViewById(R.id.save_report));
        // A rejection also needs a reason.
        assertEquals("Не указана причина отклонения/доработки", ShadowToast.getTextOfLatestToast());
        ((Spinner) check.findViewById(R.id.reviewReason)).setSelection(1);
        idle();
        // Choosing reason 1 shows its penalty of 500 rubles, which is stored as the string "500".
        assertEquals("500 руб.", text(check, R.id.penalty));
        ((EditText) check.findViewById(R.id.comment_text)).setText("Нет фото выкладки у кассы");
        click(check.findViewById(R.id.save_report));
        // A successful save closes the card.
        waitFor(() -> !(currentFragment(main) instanceof ReportItemFragment));

        Report report = report(card, 70L);
        assertEquals("Rejected", report.getReviewStatus());
        assertEquals("500", report.getPenalty());
        assertEquals("Нет фото выкладки", report.getReview().getReviewReason());
        assertEquals("Нет фото выкладки у кассы", report.getComment());
        // After the review the report is read-only, and exactly one geolocation of type review was
        // stored.
        assertTrue(report.isReadOnly(false));
        assertEquals(1, report.getGeolocations().where().equalTo("type", "review").count());
    }

    @Test
    public void aClaimIsImprovedAndThePatchReachesTheServer() throws Exception {
        KanonierActivity main = startMainScreen("ivanova", "sv2024");
        // Report 78 is opened once so that the geolocation can be taken on it, and is then
        // reopened.
        openReport(main, 78L);
        checkGeolocation(main, 51L, 55.7903, 37.5375, false);
        main.onBackPressed();
        ReportItemFragment card = reviewPhoto(main, openReport(main, 78L));
        View check = page(card, "Проверка", CheckFragment.class).getView();
        // For this report the save button reads as an improvement, and the status is preset to
        // "Исправлен" and locked, so saving needs no choice.
        assertEquals("Доработать отчет", text(check, R.id.save_report));
        assertEquals("Исправлен", ((Spinner) check.findViewById(R.id.reviewStatus)).getSelectedItem());
        assertFalse(check.findViewById(R.id.reviewStatus).isEnabled());
        check.findViewById(R.id.save_report).performClick();
        waitFor(() -> !(currentFragment(main) instanceof ReportItemFragment));
        // The preset status is stored as Improved.
        assertEquals("Improved", report(card, 78L).getReviewStatus());

        // waitUploaded returns the report after the server's answer has been stored, so these
        // fields reflect what the server sent back.
        Report uploaded = waitUploaded(card, 78L);
        assertEquals("Improved", uploaded.getReviewStatus());
        // The review made here is recorded with the supervisor cycle.
        assertEquals("supervisor", uploaded.getReviews().get(0).getCycle());
        // The review photo must be retrievable from the server byte for byte.
        assertPhotoOnServer(uploaded.getMediaContent().where().equalTo("category", "Review").findFirst());
    }

    @Test
    public void aReviewIsUploadedWithItsPhotoAndTheRowTurnsGreen() throws Exception {
        KanonierActivity main = startMainScreen("ivanova", "sv2024");
        ReportItemFragment card = openReport(main, 70L);
        checkGeolocation(main, 50L, 55.7601, 37.6087, false);
        View check = page(reviewPhoto(main, card), "Проверка", CheckFragment.class).getView();
        ((Spinner) check.findViewById(R.id.reviewStatus)).setSelection(1);   // Принят
        // Approval needs no reason, unlike the rejection above; the save goes through at once.
        click(check.findViewById(R.id.save_report));
        waitFor(() -> !(currentFragment(main) instanceof ReportItemFragment));

        Report uploaded = waitUploaded(card, 70L);
        assertEquals("Approved", uploaded.getReviewStatus());
        assertEquals("supervisor", uploaded.getReviews().get(0).getCycle());
        assertPhotoOnServer(uploaded.getMediaContent().where().equalTo("category", "Review").findFirst());
        // Drawer item 2 shows the report list, where the approved and uploaded report's row is
        // painted material_green.
        openDrawerItem(main, 2);
        assertEquals(ContextCompat.getColor(app, R.color.material_green), ((ColorDrawable) reportRow(main, 70L).getBackground()).getColor());
        // Once approved, the card no longer allows new photos.
        assertFalse(page(openReport(main, 70L), "Фото", MediaFragment.class).getView().findViewById(R.id.get_photo).isEnabled());
    }

    @Test
    public void improvementDecisionsReachTheServer() throws Exception {
        KanonierActivity main = startMainScreen("ivanova", "sv2024");
        ReportItemFragment card = openReport(main, 73L);
        ImprovementsFragment improvements = page(card, "Улучшения", ImprovementsFragment.class);
        RecyclerView rows = improvements.getView().findViewById(R.id.recycler_view);
        // Report 73 has two improvement rows.
        waitFor(() -> rows.getChildCount() == 2);
        View row = rows.getChildAt(0);
        assertEquals("Данные по спец. задаче #76", text(row, R.id.imprName));
        // button approves the first improvement; the choice is stored at once and the button is
        // hidden.
        row.findViewById(R.id.button).performClick();
        idle();
        assertEquals("approve", report(card, 73L).getImprovements().get(0).getStatus());
        assertEquals(View.GONE, rows.getChildAt(0).findViewById(R.id.button).getVisibility());
        // The SKU row has no linked improvement: it is named by its own id.
        assertEquals("Данные о улучшении", text(rows.getChildAt(1), R.id.imprName));
        // button2 declines the second improvement and is hidden in the same way.
        click(rows.getChildAt(1).findViewById(R.id.button2));
        assertEquals("decline", report(card, 73L).getImprovements().get(1).getStatus());
        assertEquals(View.GONE, rows.getChildAt(1).findViewById(R.id.button2).getVisibility());

        // Waits until no ImprovementUpdateHistory rows remain in Realm before reading the stored
        // report from the server.
        waitFor(() -> card.uiRealm.where(ImprovementUpdateHistory.class).count() == 0);
        // serverGet fetches reports/73 from the stub server with the same credentials, and its
        // improvements array keeps the row order seen on screen.
        JsonArray stored = serverGet("ivanova", "sv2024", "reports/73").getAsJsonObject().getAsJsonArray("improvements");
        assertEquals("approve", stored.get(0).getAsJsonObject().get("status").getAsString());
        assertEquals("decline", stored.get(1).getAsJsonObject().get("status").getAsString());
    }

    // ---- the rules the jobs rest on ----

    @Test
    public void aReviewedReportIsReadOnly() throws Exception {
        KanonierActivity main = startMainScreen("ivanova", "sv2024");
        // Report 71 has already been reviewed by a supervisor and approved.
        ReportItemFragment card = openReport(main, 71L);
        View general = page(card, "Общее", ReportDescription.class).getView();
        assertTrue(text(general, R.id.review_cycle_text).endsWith("\nСупервайзер\nХорошо"));
        assertEquals("Принят", text(general, R.id.status_text));
        // No "Проверка" tab is offered for a reviewed report.
        assertFalse(texts(card.getView().findViewById(R.id.second_tabs)).contains("Проверка"));
        // The latest dialog is remembered so that the click below can be shown to open none.
        Dialog before = ShadowDialog.getLatestDialog();
        general.findViewById(R.id.view7).performClick();
        assertSame(before, ShadowDialog.getLatestDialog());

        // A camera is installed so that the absent camera launch is due to the read-only rule and
        // not to a missing app.
        installCamera();
        later();
        // Earlier started activities are cleared, so only a launch from this click would be seen.
        shadowOf(main).clearNextStartedActivities();
        page(card, "Фото", MediaFragment.class).getView().findViewById(R.id.get_photo).performClick();
        // Tapping get_photo starts no activity for a result.
        assertNull(shadowOf(main).getNextStartedActivityForResult());
    }

    /** A failed upload stays Error and is sent again on a later tick; an HTTP refusal (here 404) cancels it for good. */
    @Test
    public void networkFailuresAreRetriedAndRefusalsCancelled() throws Exception {
        KanonierActivity main = startMainScreen("ivanova", "sv2024");
        ReportItemFragment card = openReport(main, 70L);
        checkGeolocation(main, 50L, 55.7601, 37.6087, false);
        View check = page(reviewPhoto(main, card), "Проверка", CheckFragment.class).getView();
        ((Spinner) check.findViewById(R.id.reviewStatus)).setSelection(1);
        later();
        // The port is kept so that the restarted server answers at the same address the app uses.
        int port = server.port();
        server.stop();
        // Saving while the server is down fails to connect and marks the report as Error.
        check.findViewById(R.id.save_report).performClick();
        waitFor(() -> report(card, 70L).isError());
        openDrawerItem(main, 2);
        // The row shows the upload error text after a newline.
        assertTrue(text(reportRow(main, 70L), R.id.error).startsWith("\nОшибка загрузки: Failed to connect"));

        JsonObject data = stubData();
        data.getAsJsonArray("reports").get(0).getAsJsonObject().addProperty("employee", 1);   // 70 no longer in this supervisor's team
        // The server restarts with data in which report 70 belongs to employee 1, so the retried
        // upload is now answered with 404.
        server = StubServer.start(port, tempDataFile(data), null);
        waitFor(() -> String.valueOf(report(card, 70L).getSync().getErrorMessage()).contains("404"));
        // A 404 cancels the sync instead of leaving it for another retry.
        assertTrue(report(card, 70L).getSync().isCancelled());
        assertTrue(text(reportRow(main, 70L), R.id.error).startsWith("\nОшибка загрузки: HTTP 404"));

        server.stop();
        // Even with the original data back, the cancelled upload is not sent again.
        server = StubServer.start(port, dataFile(), null);
        Thread.sleep(6000);   // more than a tick of the upload manager
        idle();
        assertTrue(report(card, 70L).getSync().isCancelled());
        assertFalse(report(card, 70L).isReadOnly(false));   // it may be reviewed again
    }

    /** Takes a photo of type "review" in the photos tab; returns the report card shown again after it. */
    ReportItemFragment reviewPhoto(KanonierActivity main, ReportItemFragment card) throws Exception {
        // Presses get_photo, picks the review type and saves with the label that the type fills
        // in.
        View view = takePhoto(main, page(card, "Фото", MediaFragment.class).getView().findViewById(R.id.get_photo)).getView();
        touch(view.findViewById(R.id.reviewPhoto));
        view.findViewById(R.id.save_photo).performClick();
        // The card shown after saving is looked up again rather than reusing the one passed in.
        waitFor(() -> currentFragment(main) instanceof ReportItemFragment && currentFragment(main).getView() != null);
        return (ReportItemFragment) currentFragment(main);
    }

    /** Waits for the upload manager's ticker to send the report and store the server's answer. */
    Report waitUploaded(ReportItemFragment card, long id) throws Exception {
        // && binds tighter than ||, so the wait ends on a finished upload or on any error; the
        // assertion below then reports the error message and the server port.
        waitFor(() -> report(card, id).getReportUploaded() && !report(card, id).isUploading() || report(card, id).isError());
        assertFalse(report(card, id).getSync().getErrorMessage() + " (server at " + server.port() + ")", report(card, id).isError());
        return report(card, id);
    }

    /** The photo's bytes are served back by the backend under the name it gave the uploaded part. */
    void assertPhotoOnServer(Media photo) throws Exception {
        // The server names the stored photo by the etag the app computed, so the URL is
        // baseUrl/media/<etag>.jpg.
        HttpURLConnection get = (HttpURLConnection) new URL(server.baseUrl() + "/media/" + photo.getEtag() + ".jpg").openConnection();
        assertEquals(200, get.getResponseCode());
        // Both streams are closed by try-with-resources, and the served bytes must equal the local
        // file exactly.
        try (InputStream served = get.getInputStream(); InputStream local = app.getContentResolver().openInputStream(Uri.parse(photo.getFile()))) {
            assertArrayEquals(local.readAllBytes(), served.readAllBytes());
        }
    }

    /** The row of a report in the local list ("Отчеты"). */
    static View reportRow(KanonierActivity main, long id) {
        ExpandableListView list = main.findViewById(R.id.exReportList);
        ExpandableListAdapter rows = list.getExpandableListAdapter();
        // Scans every group and child of the report list for a matching id and builds a fresh row
        // view for it.
        for (int g = 0; g < rows.getGroupCount(); g++)
            for (int c = 0; c < rows.getChildrenCount(g); c++)
                if (((Report) rows.getChild(g, c)).getId() == id) return rows.getChildView(g, c, false, null, list);
        // If the report is not found, the test ends with an AssertionError naming the id.
        throw new AssertionError("no row for report " + id);
    }

    /** Taps a list row as a user would and returns the dialog it opens. */
    static AlertDialog clickRow(ListView list, int position) {
        // The dialog shown before the click is kept so that a stale dialog is not mistaken for the
        // new one.
        Dialog before = ShadowDialog.getLatestDialog();
        // A row view is built from the adapter because performItemClick needs one, and the
        // adapter's real item id is passed through.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, list.getAdapter().getItemId(position));
        idle();
        // The tap must yield a new dialog that is showing.
        assertTrue("no dialog", ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    static Report report(ReportItemFragment card, long id) {
        // Reads the report by id through RealmUtils on the card's uiRealm.
        return RealmUtils.getReport(card.uiRealm, id);
    }
}
