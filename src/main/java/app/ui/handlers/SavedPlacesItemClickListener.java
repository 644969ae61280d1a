/*
 * Opens a confirmation dialog for deleting one saved place when its row is tapped. The dialog
 * content is a single delete_single view, kept on the activity and reused across taps. Each tap
 * builds a fresh AlertDialog around it and stores it in activity.deleteDialog. The Yes and No
 * buttons get new listeners, and the Yes listener is bound to this tap's position.
 */
package app.ui.handlers;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.dratara.location.maplocation.streetview.newgenration.R;
import com.dratara.location.maplocation.streetview.newgenration.cl.SavedPlacesActivity;

public class SavedPlacesItemClickListener implements View.OnClickListener {

    public final SavedPlacesActivity.SavedPlacesAdapter.SavedPlaceViewHolder holder;

    public SavedPlacesItemClickListener(SavedPlacesActivity.SavedPlacesAdapter.SavedPlaceViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        SavedPlacesActivity activity = holder.adapter.activity;
        // Read once at tap time and fixed into the delete listener below. If the row is no longer
        // bound this is -1, and the later delete then fails inside its catch.
        int position = holder.getAdapterPosition();

        if (activity.deleteSingleView == null) {
            activity.deleteSingleView = LayoutInflater.from(activity).inflate(R.layout.delete_single, null);
        }
        // The delete-dialog ad is requested on every tap for as long as nativeAdSingle stays null.
        if (activity.nativeAdSingle == null) {
            activity.loadDeleteSingleAd(activity.deleteSingleView);
        }
        // The view is reused, so detach it from the previous dialog first
        if (activity.deleteSingleView.getParent() != null) {
            ((ViewGroup) activity.deleteSingleView.getParent()).removeAllViews();
        }

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
        dialogBuilder.setView(activity.deleteSingleView);
        dialogBuilder.P.mCancelable = true;
        activity.deleteDialog = dialogBuilder.create();

        try {
            // The ad container is shown only when both stored purchase strings are empty and
            // activity.nativeAd is set. An exception here, such as a null string, leaves the
            // container's visibility unchanged.
            boolean shouldShowAd = activity.prefs.getTransactionDetails().equals("")
                    && activity.prefs.getProductId().equals("")
                    && activity.nativeAd != null;
            activity.adContainer.setVisibility(shouldShowAd ? View.VISIBLE : View.GONE);
        } catch (Exception ignored) {
        }

        TextView dialogYes = activity.deleteSingleView.findViewById(R.id.btnYes);
        TextView dialogNo = activity.deleteSingleView.findViewById(R.id.btnNo);

        SavedPlacesCancelListener cancelListener = new SavedPlacesCancelListener(activity);
        SavedPlacesDeleteListener deleteListener = new SavedPlacesDeleteListener(activity, position);

        dialogNo.setOnClickListener(cancelListener);
        dialogYes.setOnClickListener(deleteListener);

        if (activity.deleteDialog.getWindow() != null) {
            activity.deleteDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        activity.deleteDialog.show();
    }
}
