// Stand-in for com.google.android.gms.maps.model.Marker (Google Play services maps, which works only
// through the Play services app): a marker placed on a GoogleMap stand-in.
package com.google.android.gms.maps.model;

import java.util.List;

public final class Marker {
    private final LatLng mPosition;
    private final String mTitle;
    private final String mSnippet;
    private final BitmapDescriptor mIcon;
    private final boolean mVisible;
    private final List<Marker> mMap;
    private boolean mInfoWindowShown;

    /** Made by GoogleMap.addMarker from a copy of the options; {@code map} is the map's marker list. */
    public Marker(MarkerOptions options, List<Marker> map) {
        mPosition = options.getPosition();
        mTitle = options.getTitle();
        mSnippet = options.getSnippet();
        mIcon = options.getIcon();
        mVisible = options.isVisible();
        mMap = map;
    }

    public LatLng getPosition() {
        return mPosition;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getSnippet() {
        return mSnippet;
    }

    /** Stand-in only (the real class has just setIcon): the image the marker shows, null for the default one. */
    public BitmapDescriptor getIcon() {
        return mIcon;
    }

    public boolean isVisible() {
        return mVisible;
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
