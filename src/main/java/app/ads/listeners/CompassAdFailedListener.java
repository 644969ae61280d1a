/*
 * Ad listener for the compass screen whose failure callback is empty, so a failed load leaves the
 * placeholder as it was.
 */
package app.ads.listeners;

import com.dratara.location.maplocation.streetview.newgenration.activities.CompassActivity;
import com.google.android.gms.ads.AdListener;

public class CompassAdFailedListener extends AdListener {

    public CompassAdFailedListener(CompassActivity activity) {
        // We don't do anything when ads fail
    }

    @Override
    public void a(int errorCode) {
    }
}
