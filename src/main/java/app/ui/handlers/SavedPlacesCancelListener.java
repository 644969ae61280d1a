/*
 * Click handler for the delete dialog's No button. It only dismisses activity.deleteDialog, which
 * must already be set, and leaves saved places untouched.
 */
package app.ui.handlers;

import android.view.View;

import com.dratara.location.maplocation.streetview.newgenration.cl.SavedPlacesActivity;

public class SavedPlacesCancelListener implements View.OnClickListener {

    public final SavedPlacesActivity activity;

    public SavedPlacesCancelListener(SavedPlacesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.deleteDialog.dismiss();
    }
}
