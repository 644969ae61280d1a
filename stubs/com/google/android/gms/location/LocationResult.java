// Stand-in for the fused location provider's LocationResult: b_4 holds the delivered fixes, oldest
// first.
package com.google.android.gms.location;

import android.location.Location;

import java.util.List;

public class LocationResult {
    public final List<Location> b_4;

    public LocationResult(List<Location> locations) {
        this.b_4 = locations;
    }
}
