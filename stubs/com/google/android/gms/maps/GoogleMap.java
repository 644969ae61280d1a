// Stand-in for the Maps SDK's GoogleMap: a plain map that keeps its
// type (a(int): 1 normal, 2 satellite, 3 terrain, 4 hybrid), its markers (a(options) adds, a()
// clears), its camera (a(update)) and its traffic flag (a(boolean)), and redraws its view on change.
package com.google.android.gms.maps;

import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class GoogleMap {
    public int mapType = 1;
    public final List<MarkerOptions> markers = new ArrayList<>();
    public CameraPosition camera;
    public boolean trafficEnabled;
    // The view that draws this map, set by the fragment.
    public View view;

    public void a(int type) {
        mapType = type;
        redraw();
    }

    public void a() {
        markers.clear();
        redraw();
    }

    /**
     * A marker with no position is kept here; the Maps SDK's addMarker throws.
     */
    public void a(MarkerOptions options) {
        markers.add(options);
        redraw();
    }

    public void a(CameraUpdate update) {
        camera = update.position;
        redraw();
    }

    public void a(boolean enabled) {
        trafficEnabled = enabled;
        redraw();
    }

    private void redraw() {
        if (view != null) {
            view.invalidate();
        }
    }
}
