// Stand-in for the Maps SDK's OnMapReadyCallback: onMapReady(map) is called
// once the map fragment's map can be used.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap map);
}
