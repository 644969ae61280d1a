package app.ads.listeners;

import com.dratara.location.maplocation.streetview.newgenration.activities.SplashActivity;

/**
 * Failure callback that deliberately ignores the error.
 */
public class SplashAdFailedListener extends b.e.b.a.a.b_2 {

    public SplashAdFailedListener(SplashActivity activity) {
        // We don't do anything when ads fail
    }

    @Override
    public void a(int errorCode) {
    }
}
