// Stand-in for two Play services helpers that share the shortened name b.e.b.a.d.q.d_2: c/d(msg, t)
// log an error / a warning with android.util.Log, and a(position) makes the camera update that moves
// a map to that position (CameraUpdateFactory.newCameraPosition).
package b.e.b.a.d.q;

import android.util.Log;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.model.CameraPosition;

public class d_2 {
    private static final String TAG = "Ads";

    public static void c(String message, Throwable t) {
        Log.e(TAG, message, t);
    }

    public static void d(String message, Throwable t) {
        Log.w(TAG, message, t);
    }

    public static CameraUpdate a(CameraPosition position) {
        return new CameraUpdate(position);
    }
}
