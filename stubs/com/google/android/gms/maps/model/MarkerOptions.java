// Stand-in for the Maps SDK's MarkerOptions: b_4 is the marker's
// position, c its title.
package com.google.android.gms.maps.model;

public class MarkerOptions {
    public LatLng b_4;
    public String c;
}
