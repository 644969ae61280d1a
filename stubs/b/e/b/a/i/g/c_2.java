// Stand-in for the Maps SDK's MarkerOptions (shortened name b.e.b.a.i.g.c_2): b_4 is the marker's
// position, c its title.
package b.e.b.a.i.g;

import com.google.android.gms.maps.model.LatLng;

public class c_2 {
    public LatLng b_4;
    public String c;
}
