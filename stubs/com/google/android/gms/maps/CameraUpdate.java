// Stand-in for the Maps SDK's CameraUpdate: a move of the
// camera to a given position, made by b.e.b.a.d.q.d_2.a(CameraPosition) and applied by GoogleMap.a(update).
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

public class CameraUpdate {
    public final CameraPosition position;

    public CameraUpdate(CameraPosition position) {
        this.position = position;
    }
}
