// Stand-in for Glide's entry point (shortened name b.c.a.c_2): c(context) / a(activity) give a
// request manager (j) for that context.
package b.c.a;

import android.app.Activity;
import android.content.Context;

public class c_2 {
    public static j c(Context context) {
        return new j(context);
    }

    public static j a(Activity activity) {
        return new j(activity);
    }
}
