package app.ads.listeners;

import com.dratara.location.maplocation.streetview.newgenration.activities.CompassActivity;

/**
 * Failure callback that deliberately ignores the error, leaving the placeholder as it was.
 */
public class CompassAdFailedListener extends b.e.b.a.a.b_2 {

    public CompassAdFailedListener(CompassActivity activity) {
        // We don't do anything when ads fail
    }

    @Override
    public void a(int errorCode) {
    }
}
