/*
 * Binds a loaded native ad into the TemplateView of a saved-places ad row. A new NativeAdStyle is
 * applied, the template is made visible, and only then is the ad handed to it.
 */
package app.ui.handlers;

import android.view.View;

import com.dratara.location.maplocation.streetview.newgenration.R;
import com.dratara.location.maplocation.streetview.newgenration.TemplateView;
import com.dratara.location.maplocation.streetview.newgenration.cl.SavedPlacesActivity;
import app.ads.NativeAdStyle;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class SavedPlacesAdLoader implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

    public final SavedPlacesActivity.SavedPlacesAdapter.SavedAdViewHolder holder;

    public SavedPlacesAdLoader(SavedPlacesActivity.SavedPlacesAdapter.SavedAdViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
        NativeAdStyle styles = new NativeAdStyle();
        // The row layout must contain my_template; otherwise findViewById returns null and the
        // next call throws.
        TemplateView template = holder.itemView.findViewById(R.id.my_template);
        template.setStyles(styles);
        template.setVisibility(View.VISIBLE);
        template.setNativeAd(ad);
    }
}
