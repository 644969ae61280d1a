// Stand-in for LocationServices: a(context) gives a fused location
// client, b(context) a settings client, d is the settings API.
package com.google.android.gms.location;

import android.content.Context;

public class LocationServices {
    public static final SettingsApi d = new SettingsApi();

    public static FusedLocationProviderClient a(Context context) {
        return new FusedLocationProviderClient(context);
    }

    public static b.e.b.a.d.m.d_2 b(Context context) {
        return new b.e.b.a.d.m.d_2(context);
    }
}
