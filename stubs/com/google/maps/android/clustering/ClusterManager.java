// Stand-in for com.google.maps.android.clustering.ClusterManager (android-maps-utils, built on Google Play
// services maps, which works only through the Play services app). It does not group items: each cluster()
// (and each camera idle) has the renderer place one marker per item; a click on one of those markers goes
// to the item click listener.
package com.google.maps.android.clustering;

import android.content.Context;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;

import java.util.ArrayList;
import java.util.List;

public class ClusterManager<T extends ClusterItem> implements GoogleMap.OnCameraIdleListener, GoogleMap.OnMarkerClickListener {
    public interface OnClusterItemClickListener<T extends ClusterItem> {
        boolean onClusterItemClick(T item);
    }

    private final List<T> mItems = new ArrayList<>();
    private DefaultClusterRenderer<T> mRenderer;
    private OnClusterItemClickListener<T> mItemClickListener;

    public ClusterManager(Context context, GoogleMap map) {
        mRenderer = new DefaultClusterRenderer<>(context, map, this);
    }

    /** The previous renderer's markers are removed and the items rendered anew. */
    public void setRenderer(DefaultClusterRenderer<T> renderer) {
        mRenderer.render(new ArrayList<>());
        mRenderer = renderer;
        cluster();
    }

    public void setOnClusterItemClickListener(OnClusterItemClickListener<T> listener) {
        mItemClickListener = listener;
    }

    /** Shown at the next cluster(). */
    public boolean addItem(T item) {
        return mItems.add(item);
    }

    /** Shown (gone) at the next cluster(). */
    public void clearItems() {
        mItems.clear();
    }

    public void cluster() {
        mRenderer.render(new ArrayList<>(mItems));
    }

    @Override
    public void onCameraIdle() {
        cluster();
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        T item = mRenderer.getClusterItem(marker);
        return item != null && mItemClickListener != null && mItemClickListener.onClusterItemClick(item);
    }
}
