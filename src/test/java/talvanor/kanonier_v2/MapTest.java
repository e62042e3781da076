package talvanor.kanonier_v2;

import android.Manifest;
import android.graphics.Bitmap;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.Marker;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import io.realm.Realm;
import talvanor.kanonier_v2.model.dbmodel.Report;
import talvanor.kanonier_v2.ui.activities.KanonierActivity;
import talvanor.kanonier_v2.ui.fragments.map.GoogleMapNew;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The POS map (map/GoogleMapNew), over ControlTest's data (POS 50, 51 and 52 on ivanova's routes) and POS 53 on no route. */
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the marker icons are drawn for real: their colours are read back
public class MapTest extends AppTestBase {

    @Override
    protected File dataFile() {
        JsonObject db = ControlTest.controlDb();
        db.getAsJsonArray("pos").add(JsonParser.parseString(
                "{id: 53, address: 'Москва, ул. Петровка, 3', chain: 30, area: 40, coordinates: {latitude: 55.7630, longitude: 37.6150}}"));
        db.getAsJsonArray("reports").add(JsonParser.parseString("{id: 104, pos: 53, contract: 20, project: 10, employee: 3, supervisor: 2,"
                + " date: '@-4 10:00', reported: '@-4 11:00', expected: '@-4 11:00', reviewStatus: 'NotChecked', rateStatus: 'NotChecked'}"));
        db.getAsJsonArray("reports").add(JsonParser.parseString("{id: 105, pos: 51, contract: 21, project: 10, employee: 4, supervisor: 2,"
                + " date: '@0 10:00', reported: '@0 11:00', expected: '@0 11:00', reviewStatus: 'NotChecked', rateStatus: 'NotChecked'}"));
        return tempDataFile(db);
    }

    /** Signs ivanova in on a device at Тверская, 12 that lets the app read its location, and opens the map. */
    private GoogleMap openMap(KanonierActivity[] main) throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        simulateLocation(55.7600, 37.6080, false);
        main[0] = startMainScreen("ivanova", "sv2024");
        openDrawerItem(main[0], 12);
        waitFor(() -> currentFragment(main[0]) instanceof GoogleMapNew
                && currentFragment(main[0]).getChildFragmentManager().findFragmentById(R.id.map_container) != null);
        GoogleMap[] map = new GoogleMap[1];
        Fragment mapFragment = currentFragment(main[0]).getChildFragmentManager().findFragmentById(R.id.map_container);
        ((SupportMapFragment) mapFragment).getMapAsync(m -> map[0] = m);
        waitFor(() -> map[0] != null && map[0].getMarkers().size() == 4);
        return map[0];
    }

    private static Marker markerAt(GoogleMap map, double latitude) {
        for (Marker m : map.getMarkers()) if (m.getPosition().latitude == latitude) return m;
        throw new AssertionError("no marker at " + latitude);
    }

    /** The POS around the device as markers; the filter dialog narrows them; a marker's dialog downloads that POS's reports. */
    @Test
    public void posMap() throws Exception {
        KanonierActivity[] main = new KanonierActivity[1];
        GoogleMap map = openMap(main);

        map.clickMarker(markerAt(map, 55.7601));
        waitFor(() -> latestDialog() != null && latestDialog().findViewById(R.id.address) != null);
        AlertDialog dialog = latestDialog();
        assertEquals("Адрес: Москва, ул. Тверская, 12", text(dialog.getWindow().getDecorView(), R.id.address));
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> Realm.getDefaultInstance().where(Report.class).equalTo("id", 70L).count() == 1);
        // A POS on two routes offers the reports of both merchandisers since their last visits: 105 is the second one's.
        later();
        map.clickMarker(markerAt(map, 55.7903));
        waitFor(() -> latestDialog() != dialog && latestDialog().findViewById(R.id.address) != null);
        AlertDialog twoRoutes = latestDialog();
        twoRoutes.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> Realm.getDefaultInstance().where(Report.class).equalTo("id", 105L).count() == 1);
        // A POS on nobody's route offers its reports too: all of them, with no merchandiser or start date.
        later();
        map.clickMarker(markerAt(map, 55.7630));
        waitFor(() -> latestDialog() != twoRoutes && latestDialog().findViewById(R.id.address) != null);
        latestDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> Realm.getDefaultInstance().where(Report.class).equalTo("id", 104L).count() == 1);

        later();
        shadowOf(main[0]).clickMenuItem(R.id.filter_map);
        filterBy(R.id.chainFilter, "Пятёрочка");
        waitFor(() -> map.getMarkers().size() == 2);
    }

    /** Marker colours: white without a check-in today, green with one and reports at the POS, orange with one and none. */
    @Test
    public void markerColours() throws Exception {
        GoogleMap map = openMap(new KanonierActivity[1]);
        assertEquals(0xffffffff, colour(markerAt(map, 55.7601)));
        assertEquals(0xff669900, colour(markerAt(map, 55.7903)));
        assertEquals(0xffff8800, colour(markerAt(map, 55.7510)));
    }

    private static int colour(Marker marker) {
        Bitmap icon = marker.getIcon().getBitmap();
        return icon.getPixel(icon.getWidth() / 2, 2);
    }
}
