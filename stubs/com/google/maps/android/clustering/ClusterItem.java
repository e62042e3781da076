// Stand-in for com.google.maps.android.clustering.ClusterItem (android-maps-utils, built on Google Play
// services maps, which works only through the Play services app).
package com.google.maps.android.clustering;

import com.google.android.gms.maps.model.LatLng;

public interface ClusterItem {
    LatLng getPosition();

    String getTitle();

    String getSnippet();
}
