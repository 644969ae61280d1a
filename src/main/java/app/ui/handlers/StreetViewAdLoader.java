/*
 * Binds a loaded native ad into a street-view list ad row. A new NativeAdStyle is applied to the
 * row's TemplateView, then the template and the row's native_ad_view are both made visible. The ad
 * is handed to the template last.
 */
package app.ui.handlers;

import android.view.View;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.dratara.location.maplocation.streetview.newgenration.R;
import com.dratara.location.maplocation.streetview.newgenration.TemplateView;
import com.dratara.location.maplocation.streetview.newgenration.cl.StreetViewMainActivity;
import app.ads.NativeAdStyle;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class StreetViewAdLoader implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

    public final StreetViewMainActivity.StreetViewAdapter.StreetAdViewHolder holder;

    public StreetViewAdLoader(StreetViewMainActivity.StreetViewAdapter.StreetAdViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
        NativeAdStyle styles = new NativeAdStyle();
        TemplateView template = holder.itemView.findViewById(R.id.my_template);
        // Both ids must exist in the row layout. If one is missing, findViewById returns null and
        // the visibility calls below throw.
        UnifiedNativeAdView adView = holder.itemView.findViewById(R.id.native_ad_view);
        template.setStyles(styles);
        template.setVisibility(View.VISIBLE);
        adView.setVisibility(View.VISIBLE);
        template.setNativeAd(ad);
    }
}
