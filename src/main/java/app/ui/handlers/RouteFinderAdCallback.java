/*
 * Ad listener for the route finder screen; its a(int) override is empty, so that call does
 * nothing.
 */
package app.ui.handlers;

import com.google.android.gms.ads.AdListener;
import com.dratara.location.maplocation.streetview.newgenration.cl.RouteFinderActivity;

public class RouteFinderAdCallback extends AdListener {

    public RouteFinderAdCallback(RouteFinderActivity activity) {}

    @Override
    public void a(int errorCode) {
    }
}
