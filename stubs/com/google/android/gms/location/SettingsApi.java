// Stand-in for the SettingsApi, reached as
// LocationServices.d: a(context, request) checks whether the device can give location (GPS or network
// provider on) and returns the outcome as a pending result; when it cannot, the failure is the
// ResolvableApiException.
package com.google.android.gms.location;

import android.content.Context;
import android.location.LocationManager;

import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResolvableApiException;

public class SettingsApi {
    /**
     * The request argument is ignored here, unlike the real API, which checks against it.
     */
    public PendingResult a(Context context, LocationSettingsRequest request) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean on = manager != null
                && (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
        if (on) {
            return new PendingResult(null);
        }
        return new PendingResult(new ResolvableApiException("Location settings are not satisfied"));
    }
}
