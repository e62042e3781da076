// Stand-in for com.google.android.gms.location.LocationCallback (Google Play services location, which works
// only through the Play services app).
package com.google.android.gms.location;

public class LocationCallback {
    public void onLocationResult(LocationResult result) {
    }
}
