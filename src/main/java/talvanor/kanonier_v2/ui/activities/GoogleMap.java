/*
 * Shows a landscape map with up to three markers, read from coordinate extras: a point titled
 * "ТТ", a check-in point and a check-out point. onCreate reads the extras, adds a
 * SupportMapFragment to map_container and registers itself through getMapAsync. onMapReady then
 * places the markers and centres the camera.
 */
package talvanor.kanonier_v2.ui.activities;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import talvanor.kanonier_v2.R;
import talvanor.kanonier_v2.database.utils.KanonierBaseActivity;

public class GoogleMap extends KanonierBaseActivity implements OnMapReadyCallback {

    /**
     * Coordinates default to 0, and onMapReady treats a latitude of zero or below as absent,
     * adding no marker for it.
     */
    private double pos_lat = 0;
    private double pos_lon = 0;
    private double checkIn_lat = 0;
    private double checkIn_lon = 0;
    private double checkOut_lat = 0;
    private double checkOut_lon = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.google_map);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        Intent intent = getIntent();
        pos_lat = intent.getDoubleExtra("pos_lat", pos_lat);
        pos_lon = intent.getDoubleExtra("pos_lon", pos_lon);
        checkIn_lat = intent.getDoubleExtra("checkIn_lat", checkIn_lat);
        checkIn_lon = intent.getDoubleExtra("checkIn_lon", checkIn_lon);
        checkOut_lat = intent.getDoubleExtra("checkOut_lat", checkOut_lat);
        checkOut_lon = intent.getDoubleExtra("checkOut_lon", checkOut_lon);

        findViewById(R.id.map_container).setVisibility(View.VISIBLE);
        SupportMapFragment mapFragment = SupportMapFragment.newInstance();
        mapFragment.getMapAsync(this);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.map_container, mapFragment ).commit();
    }

    /**
     * Plain average of the two coordinates; e.g. (10, 20) and (12, 24) give (11, 22).
     */
    private LatLng midPoint(double lat1,double lon1,double lat2,double lon2){

      return new LatLng(  (lat1+lat2)/2,  (lon1+lon2)/2);
    }

    @Override
    public void onMapReady(com.google.android.gms.maps.GoogleMap googleMap) {

        if(pos_lat > 0) googleMap.addMarker(new MarkerOptions().position(new LatLng(pos_lat, pos_lon)).title("ТТ"));
        // With a check-in point, the camera centres between it and the position point at zoom 10;
        // otherwise it centres on the position point alone, which is (0, 0) if none was passed.
        if(checkIn_lat > 0) {
            googleMap.addMarker(new MarkerOptions().position(new LatLng(checkIn_lat, checkIn_lon)).title("CheckIn"));
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(midPoint(pos_lat, pos_lon, checkIn_lat, checkIn_lon),10));
        }else{
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(pos_lat, pos_lon),10));
        }
        // The check-out marker does not affect where the camera is centred.
        if(checkOut_lat > 0) googleMap.addMarker(new MarkerOptions().position(new LatLng(checkOut_lat, checkOut_lon)).title("CheckOut"));

    }
}
