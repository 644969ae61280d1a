/*
 * Ad listener for the location-notify screen whose failure callback is empty, so a failed load
 * changes nothing on screen.
 */
package app.ads.listeners;

import com.dratara.location.maplocation.streetview.newgenration.activities.LocNotifyActivity;
import com.google.android.gms.ads.AdListener;

public class LocNotifyAdFailedListener extends AdListener {

    public LocNotifyAdFailedListener(LocNotifyActivity activity) {
        // We don't do anything when ads fail
    }

    @Override
    public void a(int errorCode) {
    }
}
