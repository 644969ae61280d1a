/*
 * Binds a loaded native ad into the TemplateView of a world-wonder ad row. It applies a new
 * NativeAdStyle and makes the template visible before giving it the ad.
 */
package app.ui.handlers;

import android.view.View;

import com.dratara.location.maplocation.streetview.newgenration.R;
import com.dratara.location.maplocation.streetview.newgenration.TemplateView;
import com.dratara.location.maplocation.streetview.newgenration.cl.WorldWonderActivity;
import app.ads.NativeAdStyle;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class WorldWonderAdLoader implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

    public final WorldWonderActivity.WonderAdapter.AdViewHolder holder;

    public WorldWonderAdLoader(WorldWonderActivity.WonderAdapter.AdViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
        // A new style object is built on each load, so rows never share one style instance.
        NativeAdStyle styles = new NativeAdStyle();
        TemplateView template = holder.itemView.findViewById(R.id.my_template);
        template.setStyles(styles);
        template.setVisibility(View.VISIBLE);
        template.setNativeAd(ad);
    }
}
