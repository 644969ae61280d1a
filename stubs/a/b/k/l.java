// Stand-in for the support library's AppCompatActivity (shortened name a.b.k.l): a plain
// android.app.Activity whose p() stands in for getSupportFragmentManager().
package a.b.k;

import android.app.Activity;
import android.app.Fragment;

public class l extends Activity {

    public FragmentFinder p() {
        return new FragmentFinder(this);
    }

    /**
     * Stand-in for the support FragmentManager: a(id) finds a fragment of the activity's layout
     * (e.g. a <fragment> tag) through the framework FragmentManager.
     */
    public static class FragmentFinder {
        public final Activity activity;

        public FragmentFinder(Activity activity) {
            this.activity = activity;
        }

        public Fragment a(int id) {
            return activity.getFragmentManager().findFragmentById(id);
        }
    }
}
