// Stand-in for the fused location provider's LocationRequest, called through shortened members:
// e(int) sets the priority (100 = high accuracy), a(long) the update interval and b(long) the
// fastest interval, all in milliseconds.
package com.google.android.gms.location;

public class LocationRequest {
    public int priority = 102;
    public long interval = 3600000L;
    public long fastestInterval = 600000L;

    public LocationRequest e(int priority) {
        this.priority = priority;
        return this;
    }

    public LocationRequest a(long interval) {
        // The library also sets fastestInterval to interval/6 unless it was set.
        this.interval = interval;
        return this;
    }

    public LocationRequest b(long fastestInterval) {
        this.fastestInterval = fastestInterval;
        return this;
    }
}
