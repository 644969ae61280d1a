package app.ads.listeners;

import android.content.Intent;
import android.net.Uri;
import android.widget.RatingBar;
import android.widget.Toast;

import com.dratara.location.maplocation.streetview.newgenration.activities.MainActivity;

/**
 * Ratings above 2 open the store page; 2 or lower thank the user and close the screen.
 */
public class RatingListener implements RatingBar.OnRatingBarChangeListener {

    public final MainActivity activity;

    public RatingListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float v, boolean b) {

        // Exactly 2.0 counts as low, because the comparison is strict.
        if (2.0f < v) {
            try {
                Intent goToMarket = new Intent(Intent.ACTION_VIEW);
                // Search for the application by package name.
                goToMarket.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName()));
                // Check "for safety" whether the market app exhists on the phone.
                // The operation will reject it if not and the app will crash.
                if (goToMarket.resolveActivity(activity.getPackageManager()) != null) {
                    // The dialog is dismissed only when a store handler exists; otherwise it stays
                    // open.
                    activity.startActivity(goToMarket);
                    activity.dialog.dismiss();
                }

            } catch (Exception e) {
            }
        } else {
            // A low rating ends the activity as well as showing the toast.
            Toast.makeText(activity, "Thanks for your feedback!!", Toast.LENGTH_SHORT).show();
            activity.finish();
        }

    }
}
