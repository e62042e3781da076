// Stand-in for com.google.android.gms.maps.GoogleMap (Google Play services maps, which works only through
// the Play services app): keeps the markers and the camera, reports camera idle after each move, and
// routes marker clicks (clickMarker, for tests) to the listener. It draws no map.
package com.google.android.gms.maps;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public final class GoogleMap {
    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    private final List<Marker> mMarkers = new ArrayList<>();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final View mMyLocationButton;
    private CameraPosition mCamera = CameraPosition.fromLatLngZoom(new LatLng(0, 0), 2f);
    private boolean mMyLocationEnabled;
    private OnCameraIdleListener mCameraIdleListener;
    private OnMarkerClickListener mMarkerClickListener;

    /** Made by SupportMapFragment; the button is shown while my-location is enabled. */
    GoogleMap(View myLocationButton) {
        mMyLocationButton = myLocationButton;
        mMyLocationButton.setOnClickListener(v -> LocationServices.getFusedLocationProviderClient(v.getContext())
                .getLastLocation()
                .addOnSuccessListener(location -> {
                    if (location != null) {
                        animateCamera(CameraUpdateFactory.newLatLng(new LatLng(location.getLatitude(), location.getLongitude())));
                    }
                }));
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, mMarkers);
        mMarkers.add(marker);
        return marker;
    }

    public void clear() {
        mMarkers.clear();
    }

    /** Moves at once; the idle listener hears of it from the main looper. */
    public void moveCamera(CameraUpdate update) {
        mCamera = CameraPosition.fromLatLngZoom(update.target, update.zoom != null ? update.zoom : mCamera.zoom);
        mHandler.post(() -> {
            if (mCameraIdleListener != null) mCameraIdleListener.onCameraIdle();
        });
    }

    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public CameraPosition getCameraPosition() {
        return mCamera;
    }

    /** Needs ACCESS_FINE_LOCATION or ACCESS_COARSE_LOCATION, as the real map does. */
    public void setMyLocationEnabled(boolean enabled) {
        if (enabled
                && ContextCompat.checkSelfPermission(mMyLocationButton.getContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(mMyLocationButton.getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            throw new SecurityException("my location requires permission ACCESS_FINE_LOCATION or ACCESS_COARSE_LOCATION");
        }
        mMyLocationEnabled = enabled;
        mMyLocationButton.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    public boolean isMyLocationEnabled() {
        return mMyLocationEnabled;
    }

    public void setOnCameraIdleListener(OnCameraIdleListener listener) {
        mCameraIdleListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        mMarkerClickListener = listener;
    }

    /** Stand-in only: the markers now on the map, oldest first. */
    public List<Marker> getMarkers() {
        return new ArrayList<>(mMarkers);
    }

    /**
     * Stand-in only: a tap on the marker. The listener gets it first; if it does not consume it, the
     * map does what the real one does by default: shows the info window and centres on the marker.
     */
    public boolean clickMarker(Marker marker) {
        if (mMarkerClickListener != null && mMarkerClickListener.onMarkerClick(marker)) return true;
        marker.showInfoWindow();
        animateCamera(CameraUpdateFactory.newLatLng(marker.getPosition()));
        return false;
    }
}
