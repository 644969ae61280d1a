package app.ui.handlers;

import app.ads.sdk.AdListenerBase;
import com.dratara.location.maplocation.streetview.newgenration.cl.RouteFinderActivity;

/**
 * The activity argument is ignored, and a failed load does nothing.
 */
public class RouteFinderAdCallback extends AdListenerBase {

    public RouteFinderAdCallback(RouteFinderActivity activity) {}

    @Override
    public void onAdFailed(int errorCode) {
    }
}
