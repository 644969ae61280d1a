// Stand-in for the fused location provider's LocationCallback (shortened name b.e.b.a.h.b_2):
// a(result) gets each batch of fixes.
package b.e.b.a.h;

import com.google.android.gms.location.LocationResult;

public abstract class b_2 {
    public void a(LocationResult result) {
    }
}
