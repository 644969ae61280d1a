// Stand-in for LocationSettingsRequest: the location requests whose
// settings are to be checked; built with its Builder (add to the list a, then a() builds).
package com.google.android.gms.location;

import java.util.ArrayList;
import java.util.List;

public class LocationSettingsRequest {
    public final List<LocationRequest> requests;

    public LocationSettingsRequest(List<LocationRequest> requests) {
        this.requests = requests;
    }

    public static class Builder {
        public final List<LocationRequest> a = new ArrayList<>();

        public LocationSettingsRequest a() {
            return new LocationSettingsRequest(new ArrayList<>(a));
        }
    }
}
