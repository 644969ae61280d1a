/*
 * Click handler on the splash permission dialog that opens the app settings and then closes the
 * dialog.
 */
package app.ads.listeners;

import android.content.Context;
import android.view.View;

import com.dratara.location.maplocation.streetview.newgenration.activities.SplashActivity;

public class SplashClickListener implements View.OnClickListener {

    public final SplashActivity activity;

    public SplashClickListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Any exception is swallowed. If openAppSettings throws, dismiss is skipped and the dialog
        // stays up.
        try {
            activity.openAppSettings((Context) activity);
            activity.permissionDialog.dismiss();
        } catch (Exception ignored) {
        }
    }
}
