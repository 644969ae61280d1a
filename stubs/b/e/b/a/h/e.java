// Stand-in for LocationSettingsRequest (shortened name b.e.b.a.h.e): the location requests whose
// settings are to be checked; built with e.a_2 (add to the list a, then a() builds).
package b.e.b.a.h;

import com.google.android.gms.location.LocationRequest;

import java.util.ArrayList;
import java.util.List;

public class e {
    public final List<LocationRequest> requests;

    public e(List<LocationRequest> requests) {
        this.requests = requests;
    }

    public static class a_2 {
        public final List<LocationRequest> a = new ArrayList<>();

        public e a() {
            return new e(new ArrayList<>(a));
        }
    }
}
