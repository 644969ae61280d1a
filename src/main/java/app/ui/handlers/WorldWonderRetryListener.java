/*
 * Click handler for a world-wonder row. It opens the row's SubCatTable entry through the holder's
 * openInMaps when a network connection exists and the internet is reachable; otherwise it shows
 * the no_internet toast, using the adapter's activity.activity as context.
 */
package app.ui.handlers;

import android.view.View;

import com.dratara.location.maplocation.streetview.newgenration.R;
import com.dratara.location.maplocation.streetview.newgenration.cl.WorldWonderActivity;
import com.dratara.location.maplocation.streetview.newgenration.models.SubCatTable;
import app.ads.AppUtils;

public class WorldWonderRetryListener implements View.OnClickListener {

    public final WorldWonderActivity.WonderAdapter.WonderViewHolder holder;
    public final SubCatTable table;

    public WorldWonderRetryListener(WorldWonderActivity.WonderAdapter.WonderViewHolder holder,
                                    SubCatTable table) {
        this.holder = holder;
        this.table = table;
    }

    @Override
    public void onClick(View v) {
        // Reachability is checked only after a connection is found, because the && stops at the
        // first false.
        if (AppUtils.isNetworkConnected(holder.adapter.activity.activity) && AppUtils.isInternetReachable()) {
            holder.openInMaps(table);
        } else {
            AppUtils.showToastIfActive(holder.adapter.activity.activity,
                    holder.adapter.activity.getString(R.string.no_internet));
        }
    }
}
