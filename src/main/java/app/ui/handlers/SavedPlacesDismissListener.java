/*
 * Click handler that only dismisses activity.deleteDialog and changes no saved place; that dialog
 * must have been created before a click arrives.
 */
package app.ui.handlers;

import android.view.View;

import com.dratara.location.maplocation.streetview.newgenration.cl.SavedPlacesActivity;

public class SavedPlacesDismissListener implements View.OnClickListener {

    public final SavedPlacesActivity activity;

    public SavedPlacesDismissListener(SavedPlacesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.deleteDialog.dismiss();
    }
}
