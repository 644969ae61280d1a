/*
 * Click handler that asks for fine location permission for the stored activity.
 * ServiceToggleListener attaches one as the snackbar action after showing the permission
 * rationale.
 */
package app.ads;

import android.app.Activity;
import android.view.View;
import androidx.core.app.ActivityCompat;

public final class PermissionRequestListener implements View.OnClickListener {
    public final Activity activity;

    public PermissionRequestListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // 1010 is the location permission request code
        ActivityCompat.requestPermissions(this.activity, new String[]{"android.permission.ACCESS_FINE_LOCATION"}, 1010);
    }
}
