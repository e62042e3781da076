// Stand-in for com.google.android.gms.maps.OnMapReadyCallback (Google Play services maps, which works only
// through the Play services app).
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
