// Stand-in for com.google.android.gms.location.FusedLocationProviderClient (Google Play services location,
// which works only through the Play services app): hands on to android.location.LocationManager, GPS and
// network providers for PRIORITY_HIGH_ACCURACY, the network provider otherwise.
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FusedLocationProviderClient {
    private final LocationManager mManager;
    private final Map<LocationCallback, List<LocationListener>> mListeners = new HashMap<>();

    FusedLocationProviderClient(Context context) {
        Context app = context.getApplicationContext();
        mManager = (LocationManager) (app != null ? app : context).getSystemService(Context.LOCATION_SERVICE);
    }

    /** The most recent last-known location of any provider, or null. */
    public Task<Location> getLastLocation() {
        Location best = null;
        for (String provider : mManager.getAllProviders()) {
            Location location = mManager.getLastKnownLocation(provider);
            if (location != null && (best == null || location.getTime() > best.getTime())) best = location;
        }
        return Tasks.forResult(best);
    }

    /** Each new location is passed on as a one-location result; a null looper means the calling thread's. */
    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        removeLocationUpdates(callback);
        List<String> providers = request.getPriority() == LocationRequest.PRIORITY_HIGH_ACCURACY
                ? List.of(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)
                : List.of(LocationManager.NETWORK_PROVIDER);
        List<LocationListener> listeners = new ArrayList<>();
        for (String provider : providers) {
            // A provider the device lacks is skipped; if none remains, no location ever arrives,
            // yet the returned Task still succeeds.
            if (!mManager.getAllProviders().contains(provider)) continue;
            LocationListener listener = new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    callback.onLocationResult(LocationResult.create(Collections.singletonList(location)));
                }

                @Override
                public void onStatusChanged(String provider, int status, Bundle extras) {
                }

                @Override
                public void onProviderEnabled(String provider) {
                }

                @Override
                public void onProviderDisabled(String provider) {
                }
            };
            // Only the interval and priority of the request reach LocationManager; the fastest
            // interval is dropped, unlike the real client, which honours it.
            mManager.requestLocationUpdates(provider, request.getInterval(), 0f, listener, looper != null ? looper : Looper.myLooper());
            listeners.add(listener);
        }
        mListeners.put(callback, listeners);
        return Tasks.forResult(null);
    }

    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        List<LocationListener> listeners = mListeners.remove(callback);
        if (listeners != null) {
            for (LocationListener listener : listeners) mManager.removeUpdates(listener);
        }
        return Tasks.forResult(null);
    }
}
