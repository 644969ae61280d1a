package app.ads.listeners;

import com.dratara.location.maplocation.streetview.newgenration.activities.SelectPanel;

/**
 * Failure callback that deliberately ignores the error.
 */
public class SelectPanelAdFailedListener extends b.e.b.a.a.b_2 {

    public SelectPanelAdFailedListener(SelectPanel activity) {
        // We don't do anything when ads fail
    }

    @Override
    public void a(int errorCode) {
    }
}
