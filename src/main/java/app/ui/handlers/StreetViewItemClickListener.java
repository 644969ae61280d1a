package app.ui.handlers;

import android.content.Intent;
import android.view.View;

import com.dratara.location.maplocation.streetview.newgenration.cl.StreetViewMainActivity;
import com.dratara.location.maplocation.streetview.newgenration.sv_categories.SvSubCategories;
import app.ads.sdk.AdListenerBase;
import app.ads.sdk.AdLoaderHolder;
import app.ads.sdk.AdRequest;

public class StreetViewItemClickListener implements View.OnClickListener {

    public final StreetViewMainActivity.StreetViewAdapter.StreetViewViewHolder holder;

    public StreetViewItemClickListener(StreetViewMainActivity.StreetViewAdapter.StreetViewViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        StreetViewMainActivity activity = holder.adapter.activity;

        // On every other tap a loaded interstitial is shown and the category opens once it closes
        Intent intent;
        // firstRun flips on each tap. When it is true and an interstitial is loaded, the flag is
        // cleared and the category opens from onAdClosed.
        if (activity.firstRun) {
            AdLoaderHolder interstitial = activity.interstitial;
            if (interstitial != null && interstitial.isLoaded()) {
                activity.firstRun = false;
                activity.interstitial.interstitialAd.show();
                activity.interstitial.setAdListener(new AdListenerBase() {
                    @Override
                    public void onAdClosed() {
                        // Load the next interstitial before leaving so a later tap can show one.
                        activity.interstitial.interstitialAd.loadAd(new AdRequest.Builder().build().adRequest);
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
