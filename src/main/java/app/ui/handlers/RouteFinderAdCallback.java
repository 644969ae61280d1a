package app.ui.handlers;

import b.e.b.a.a.b_2;
import com.dratara.location.maplocation.streetview.newgenration.cl.RouteFinderActivity;

/**
 * The activity argument is ignored, and a failed load does nothing.
 */
public class RouteFinderAdCallback extends b_2 {

    public RouteFinderAdCallback(RouteFinderActivity activity) {}

    @Override
    public void a(int errorCode) {
    }
}
