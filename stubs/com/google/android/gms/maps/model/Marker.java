// Stand-in for com.google.android.gms.maps.model.Marker (Google Play services maps, which works only
// through the Play services app): a marker placed on a GoogleMap stand-in.
package com.google.android.gms.maps.model;

import java.util.List;

public final class Marker {
    private final MarkerOptions mOptions;
    private final List<Marker> mMap;
    private boolean mInfoWindowShown;

    /** Made by GoogleMap.addMarker from options nobody changes afterwards; {@code map} is the map's marker list. */
    public Marker(MarkerOptions options, List<Marker> map) {
        mOptions = options;
        mMap = map;
    }

    public LatLng getPosition() {
        return mOptions.getPosition();
    }

    public String getTitle() {
        return mOptions.getTitle();
    }

    public String getSnippet() {
        return mOptions.getSnippet();
    }

    /** Stand-in only (the real class has just setIcon): the image the marker shows, null for the default one. */
    public BitmapDescriptor getIcon() {
        return mOptions.getIcon();
    }

    public boolean isVisible() {
        return mOptions.isVisible();
    }

    public void showInfoWindow() {
        mInfoWindowShown = getTitle() != null;
    }

    public boolean isInfoWindowShown() {
        return mInfoWindowShown;
    }

    public void remove() {
        mMap.remove(this);
    }
}
