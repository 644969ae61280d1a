// Stand-in for the FusedLocationProviderClient (shortened name b.e.b.a.h.a_2), handing on to
// android.location.LocationManager: a(request, callback, looper) listens to the GPS and network
// providers at the request's interval and passes each fix, wrapped in a LocationResult, to the
// callback on the looper (null: the calling thread's looper); a(callback) stops it.
package b.e.b.a.h;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class a_2 {
    private final LocationManager locationManager;
    private final Map<b_2, LocationListener> listeners = new HashMap<>();

    public a_2(Context context) {
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public void a(LocationRequest request, final b_2 callback, Looper looper) {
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
                locationManager.requestLocationUpdates(provider, request.interval, 0f, listener, looper);
            }
        }
    }

    public void a(b_2 callback) {
        LocationListener listener = listeners.remove(callback);
        if (listener != null) {
            locationManager.removeUpdates(listener);
        }
    }
}
