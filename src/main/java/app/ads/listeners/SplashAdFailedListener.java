/*
 * Ad listener for the splash screen whose failure callback is empty, so a failed load changes
 * nothing on screen.
 */
package app.ads.listeners;

import com.dratara.location.maplocation.streetview.newgenration.activities.SplashActivity;
import com.google.android.gms.ads.AdListener;

public class SplashAdFailedListener extends AdListener {

    public SplashAdFailedListener(SplashActivity activity) {
        // We don't do anything when ads fail
    }

    @Override
    public void a(int errorCode) {
    }
}
