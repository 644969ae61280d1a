// Stand-in for the fused location provider's LocationCallback:
// a(result) gets each batch of fixes.
package com.google.android.gms.location;

public abstract class LocationCallback {
    public void a(LocationResult result) {
    }
}
