/*
 * Click handler that closes the main activity's dialog and then finishes the activity.
 */
package app.ads.listeners;

import android.view.View;

import com.dratara.location.maplocation.streetview.newgenration.activities.MainActivity;

public class MainExitClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public MainExitClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The dialog is dismissed first, so it is closed before the activity finishes.
        activity.dialog.dismiss();
        activity.finish();
    }
}
