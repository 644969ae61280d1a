// Stand-in for Task (shortened name b.e.b.a.m.g): a(activity, listener) adds a success listener
// that runs on the main looper while the activity is not destroyed.
package b.e.b.a.m;

import android.app.Activity;

public abstract class g {
    public abstract g a(Activity activity, e listener);
}
