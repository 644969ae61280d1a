// Stand-in for Glide's RequestManager: a(model) starts a request for that model (a drawable
// resource id as Integer).
package b.c.a;

import android.content.Context;

public class j {
    public final Context context;

    public j(Context context) {
        this.context = context;
    }

    public i a(Object model) {
        return new i(this, model);
    }
}
