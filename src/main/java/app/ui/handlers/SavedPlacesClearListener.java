/*
 * Clears every saved place by setting isfav to 0 on each row in activity.savedPlaces and saving
 * that row. It then closes the dialog and finishes the activity.
 */
package app.ui.handlers;

import android.view.View;

import com.dratara.location.maplocation.streetview.newgenration.cl.SavedPlacesActivity;
import com.dratara.location.maplocation.streetview.newgenration.models.SubCatTable;

public class SavedPlacesClearListener implements View.OnClickListener {

    public final SavedPlacesActivity activity;

    public SavedPlacesClearListener(SavedPlacesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Any exception stops the loop silently. Rows saved before it stay cleared, and the dialog
        // and activity stay open.
        try {
            for (SubCatTable row : activity.savedPlaces) {
                row.isfav = 0;
                row.save();
            }
            activity.deleteDialog.dismiss();
            activity.finish();
        } catch (Exception ignored) {
        }
    }
}
