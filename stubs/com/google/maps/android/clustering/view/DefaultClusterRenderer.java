// Stand-in for com.google.maps.android.clustering.view.DefaultClusterRenderer (android-maps-utils, built
// on Google Play services maps, which works only through the Play services app): places one marker per
// item on the map, letting a subclass style it in onBeforeClusterItemRendered.
package com.google.maps.android.clustering.view;

import android.content.Context;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.ClusterItem;
import com.google.maps.android.clustering.ClusterManager;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DefaultClusterRenderer<T extends ClusterItem> {
    private final GoogleMap mMap;
    private final Map<Marker, T> mRendered = new LinkedHashMap<>();

    public DefaultClusterRenderer(Context context, GoogleMap map, ClusterManager<T> clusterManager) {
        mMap = map;
    }

    protected void onBeforeClusterItemRendered(T item, MarkerOptions markerOptions) {
        if (item.getTitle() != null) {
            markerOptions.title(item.getTitle());
            markerOptions.snippet(item.getSnippet());
        } else if (item.getSnippet() != null) {
            markerOptions.title(item.getSnippet());
        }
    }

    /** The item behind a marker this renderer placed, or null. */
    public T getClusterItem(Marker marker) {
        return mRendered.get(marker);
    }

    /** Stand-in only (called by ClusterManager): replaces the markers placed before with one per item. */
    public void render(List<T> items) {
        for (Marker marker : mRendered.keySet()) marker.remove();
        mRendered.clear();
        for (T item : items) {
            MarkerOptions options = new MarkerOptions().position(item.getPosition());
            onBeforeClusterItemRendered(item, options);
            mRendered.put(mMap.addMarker(options), item);
        }
    }
}
