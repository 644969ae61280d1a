// Stand-in for the SettingsClient (shortened name b.e.b.a.d.m.d_2): g is the context the settings
// API checks with.
package b.e.b.a.d.m;

import android.content.Context;

public class d_2 {
    public final Context g;

    public d_2(Context context) {
        this.g = context;
    }
}
