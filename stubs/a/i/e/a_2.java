// Stand-in for the support library's ActivityCompat (shortened name a.i.e.a_2): runtime
// permission requests through the framework Activity.
package a.i.e;

import android.app.Activity;

public class a_2 {

    // requestPermissions
    public static void a(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }

    // shouldShowRequestPermissionRationale
    public static boolean a(Activity activity, String permission) {
        return activity.shouldShowRequestPermissionRationale(permission);
    }
}
