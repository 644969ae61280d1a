// Stand-in for the Maps SDK's CameraUpdate (shortened name chosen here: b.e.b.a.i.a): a move of the
// camera to a given position, made by b.e.b.a.d.q.d_2.a(CameraPosition) and applied by b_2.a(a).
package b.e.b.a.i;

import com.google.android.gms.maps.model.CameraPosition;

public class a {
    public final CameraPosition position;

    public a(CameraPosition position) {
        this.position = position;
    }
}
