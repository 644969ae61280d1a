// Stand-in for the FusedLocationProviderClient, handing on to
// android.location.LocationManager: a(request, callback, looper) listens to the GPS and network
// providers at the request's interval and passes each fix, wrapped in a LocationResult, to the
// callback on the looper (null: the calling thread's looper); a(callback) stops it.
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FusedLocationProviderClient {
    private final LocationManager locationManager;
    private final Map<LocationCallback, LocationListener> listeners = new HashMap<>();

    public FusedLocationProviderClient(Context context) {
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public void a(LocationRequest request, final LocationCallback callback, Looper looper) {
        a(callback);
        if (looper == null) {
            looper = Looper.myLooper();
        }
        LocationListener listener = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                callback.a(new LocationResult(Collections.singletonList(location)));
            }
        };
        listeners.put(callback, listener);
        // A provider that is off now still reports once it is switched on.
        List<String> providers = locationManager.getAllProviders();
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            if (providers.contains(provider)) {
                // Ignores priority and fastestInterval, and each provider reports separately, so
                // fixes can come twice per interval; the fused provider merges its sources.
                locationManager.requestLocationUpdates(provider, request.interval, 0f, listener, looper);
            }
        }
    }

    public void a(LocationCallback callback) {
        LocationListener listener = listeners.remove(callback);
        if (listener != null) {
            locationManager.removeUpdates(listener);
        }
    }
}
