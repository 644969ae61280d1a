/*
 * Click handler for a saved-place row. It opens the row's SubCatTable entry through the holder's
 * openInMaps when a network connection exists and the internet is reachable; otherwise it shows
 * the no_internet toast.
 */
package app.ui.handlers;

import android.view.View;

import com.dratara.location.maplocation.streetview.newgenration.R;
import com.dratara.location.maplocation.streetview.newgenration.cl.SavedPlacesActivity;
import com.dratara.location.maplocation.streetview.newgenration.models.SubCatTable;
import app.ads.AppUtils;

public class SavedPlacesRetryClickListener implements View.OnClickListener {

    public final SavedPlacesActivity.SavedPlacesAdapter.SavedPlaceViewHolder holder;
    public final SubCatTable table;

    public SavedPlacesRetryClickListener(SavedPlacesActivity.SavedPlacesAdapter.SavedPlaceViewHolder holder,
                                         SubCatTable table) {
        this.holder = holder;
        this.table = table;
    }

    @Override
    public void onClick(View v) {
        // The checks and the toast use hostActivity as their context, while the message text comes
        // from activity.getString.
        if (AppUtils.isNetworkConnected(holder.adapter.activity.hostActivity) && AppUtils.isInternetReachable()) {
            holder.openInMaps(table);
        } else {
            AppUtils.showToastIfActive(holder.adapter.activity.hostActivity,
                    holder.adapter.activity.getString(R.string.no_internet));
        }
    }
}
