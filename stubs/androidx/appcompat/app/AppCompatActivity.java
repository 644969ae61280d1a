// Stand-in for the support library's AppCompatActivity: a plain android.app.Activity whose
// getSupportFragmentManager() finds fragments through the framework FragmentManager.
package androidx.appcompat.app;

import android.app.Activity;
import android.app.Fragment;

public class AppCompatActivity extends Activity {

    public FragmentFinder getSupportFragmentManager() {
        return new FragmentFinder(this);
    }

    /**
     * Stand-in for the support FragmentManager: findFragmentById(id) finds a fragment of the
     * activity's layout (e.g. a <fragment> tag) through the framework FragmentManager.
     */
    public static class FragmentFinder {
        public final Activity activity;

        public FragmentFinder(Activity activity) {
            this.activity = activity;
        }

        public Fragment findFragmentById(int id) {
            return activity.getFragmentManager().findFragmentById(id);
        }
    }
}
