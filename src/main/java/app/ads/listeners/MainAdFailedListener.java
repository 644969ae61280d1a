package app.ads.listeners;

import com.dratara.location.maplocation.streetview.newgenration.activities.MainActivity;
import com.google.android.gms.ads.AdListener;

/**
 * Failure callback that deliberately ignores the error.
 */
public class MainAdFailedListener extends AdListener {

    public MainAdFailedListener(MainActivity activity) {
        // We don't do anything when ads fail
    }

    @Override
    public void a(int errorCode) {
    }
}
