/*
 * Confirm handler for deleting the saved place at a fixed position. It clears and saves the stored
 * row's isfav, drops the item from savedPlaces, tells the adapter, and closes the dialog.
 */
package app.ui.handlers;

import android.view.View;

import com.dratara.location.maplocation.streetview.newgenration.cl.SavedPlacesActivity;
import com.dratara.location.maplocation.streetview.newgenration.models.SubCatTable;
import b.g.d_2;

public class SavedPlacesDeleteListener implements View.OnClickListener {

    public final SavedPlacesActivity activity;
    public final int position;

    public SavedPlacesDeleteListener(SavedPlacesActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        try {
            SubCatTable row = d_2.findById(SubCatTable.class, activity.savedPlaces.get(position).getId());
            row.isfav = 0;
            row.save();
            // Removing index 2 from a list of 5 shifts items 3 and 4 down by one. Reporting a
            // one-item removal at 2 lets the adapter move the rows below it.
            activity.savedPlaces.remove(position);
            activity.adapter.notifyItemRangeRemoved(position, 1);
            activity.deleteDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
