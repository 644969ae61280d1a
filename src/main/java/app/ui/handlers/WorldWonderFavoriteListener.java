/*
 * Flips the favourite state of a world-wonder row when it is tapped. The list item at the row's
 * adapter position gets the new isfav, and so does the stored row found by that item's id. Only
 * the stored row is saved. A removed or added toast is shown, and the adapter rebinds that one
 * position.
 */
package app.ui.handlers;

import android.view.View;

import com.dratara.location.maplocation.streetview.newgenration.R;
import com.dratara.location.maplocation.streetview.newgenration.cl.WorldWonderActivity;
import com.dratara.location.maplocation.streetview.newgenration.models.SubCatTable;
import app.ads.AppUtils;
import b.g.d_2;

public class WorldWonderFavoriteListener implements View.OnClickListener {

    public final WorldWonderActivity.WonderAdapter.WonderViewHolder holder;

    public WorldWonderFavoriteListener(WorldWonderActivity.WonderAdapter.WonderViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        try {
            SubCatTable rowToFav = holder.adapter.activity.subCatList.get(holder.getAdapterPosition());
            SubCatTable row = d_2.findById(SubCatTable.class, rowToFav.getId());

            // Toggle the favourite flag on both the list item and the stored row
            if (rowToFav.isfav == 1) {
                // Only 1 counts as a favourite: 1 becomes 0 here, while 0 or any other value takes
                // the else branch and becomes 1.
                rowToFav.isfav = 0;
                row.isfav = 0;
                AppUtils.showToastIfActive(holder.adapter.activity.activity,
                        holder.adapter.activity.getString(R.string.removed));
            } else {
                rowToFav.isfav = 1;
                row.isfav = 1;
                AppUtils.showToastIfActive(holder.adapter.activity.activity,
                        holder.adapter.activity.getString(R.string.added));
            }
            row.save();
            holder.adapter.notifyItemRangeChanged(holder.getAdapterPosition(), 1);
        } catch (Exception ignored) {
        }
    }
}
