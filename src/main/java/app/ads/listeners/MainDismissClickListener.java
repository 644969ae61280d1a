/*
 * Click handler that closes the main activity's dialog and leaves the activity running.
 */
package app.ads.listeners;

import android.view.View;

import com.dratara.location.maplocation.streetview.newgenration.activities.MainActivity;

public class MainDismissClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public MainDismissClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // dialog is read at click time, so it must be set before any click.
        activity.dialog.dismiss();
    }
}
