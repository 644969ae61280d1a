package app.ui.handlers;

import android.content.Intent;
import android.view.View;

import com.dratara.location.maplocation.streetview.newgenration.cl.StreetViewMainActivity;
import com.dratara.location.maplocation.streetview.newgenration.sv_categories.SvSubCategories;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

public class StreetViewItemClickListener implements View.OnClickListener {

    public final StreetViewMainActivity.StreetViewAdapter.StreetViewHolder holder;

    public StreetViewItemClickListener(StreetViewMainActivity.StreetViewAdapter.StreetViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        StreetViewMainActivity activity = holder.adapter.activity;

        // On every other tap a loaded interstitial is shown and the category opens once it closes
        Intent intent;
        // firstRun flips on each tap. When it is true and an interstitial is loaded, the flag is
        // cleared and the category opens when the ad closes.
        if (activity.firstRun) {
            if (activity.interstitial != null && activity.interstitial.a()) {
                activity.firstRun = false;
                activity.interstitial.a_5.c();
                activity.interstitial.a(new AdListener() {
                    @Override
                    public void a() {
                        // Load the next interstitial before leaving so a later tap can show one.
                        activity.interstitial.a_5.a(new AdRequest.Builder().a().a);
                        Intent nextIntent = new Intent(activity.context, SvSubCategories.class);
                        activity.startActivity(nextIntent.putExtra("category", holder.adapter.activity.items.get(holder.getAdapterPosition()).text));
                    }
                });
                // Return so the category does not open twice, once now and once after the ad
                // closes.
                return;
            }
            // With no loaded ad, firstRun stays true and the category opens at once.
            intent = new Intent(activity.context, SvSubCategories.class);
        } else {
            activity.firstRun = true;
            intent = new Intent(activity.context, SvSubCategories.class);
        }

        activity.startActivity(intent.putExtra("category", holder.adapter.activity.items.get(holder.getAdapterPosition()).text));
    }
}
