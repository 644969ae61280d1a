package app.ads.listeners;

import com.dratara.location.maplocation.streetview.newgenration.activities.LocNotifyActivity;

/**
 * Failure callback that deliberately ignores the error; nothing on screen changes.
 */
public class LocNotifyAdFailedListener extends b.e.b.a.a.b_2 {

    public LocNotifyAdFailedListener(LocNotifyActivity activity) {
        // We don't do anything when ads fail
    }

    @Override
    public void a(int errorCode) {
    }
}
