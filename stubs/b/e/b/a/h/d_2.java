// Stand-in for LocationServices (shortened name b.e.b.a.h.d_2): a(context) gives a fused location
// client, b(context) a settings client, d is the settings API.
package b.e.b.a.h;

import android.content.Context;

public class d_2 {
    public static final k d = new k();

    public static a_2 a(Context context) {
        return new a_2(context);
    }

    public static b.e.b.a.d.m.d_2 b(Context context) {
        return new b.e.b.a.d.m.d_2(context);
    }
}
