// Stand-in for the SettingsApi (shortened name chosen here: b.e.b.a.h.k), reached as
// b.e.b.a.h.d_2.d: a(context, request) checks whether the device can give location (GPS or network
// provider on) and returns the outcome as a pending result; when it cannot, the failure is the
// resolvable exception b.e.b.a.d.m.h.
package b.e.b.a.h;

import android.content.Context;
import android.location.LocationManager;

import b.e.b.a.d.m.j;

public class k {
    public j a(Context context, e request) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean on = manager != null
                && (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
        if (on) {
            return new j(null);
        }
        return new j(new b.e.b.a.d.m.h("Location settings are not satisfied"));
    }
}
