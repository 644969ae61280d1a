/*
 * Click handler for a nearby-place row. It opens the row's NearModel through the holder's
 * openInMaps only when the device reports a network connection and the internet is reachable;
 * otherwise it shows the no_internet toast.
 */
package app.ui.handlers;

import android.view.View;

import com.dratara.location.maplocation.streetview.newgenration.R;
import com.dratara.location.maplocation.streetview.newgenration.cl.NearByPlacesActivity;
import com.dratara.location.maplocation.streetview.newgenration.models.NearModel;
import app.ads.AppUtils;

public class NearByRetryClickListener implements View.OnClickListener {

    public final NearByPlacesActivity.NearByPlacesAdapter.ChildViewHolder holder;
    public final NearModel model;

    public NearByRetryClickListener(NearByPlacesActivity.NearByPlacesAdapter.ChildViewHolder holder, NearModel model) {
        this.holder = holder;
        this.model = model;
    }

    @Override
    public void onClick(View v) {
        // The && stops at the first false, so reachability is not checked when there is no
        // connection.
        if (AppUtils.isNetworkConnected(holder.adapter.activity) && AppUtils.isInternetReachable()) {
            holder.openInMaps(model);
        } else {
            AppUtils.showToastIfActive(holder.adapter.activity,
                    holder.adapter.activity.getString(R.string.no_internet));
        }
    }
}
