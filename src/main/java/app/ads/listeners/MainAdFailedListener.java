package app.ads.listeners;

import com.dratara.location.maplocation.streetview.newgenration.activities.MainActivity;

/**
 * Failure callback that deliberately ignores the error.
 */
public class MainAdFailedListener extends b.e.b.a.a.b_2 {

    public MainAdFailedListener(MainActivity activity) {
        // We don't do anything when ads fail
    }

    @Override
    public void a(int errorCode) {
    }
}
