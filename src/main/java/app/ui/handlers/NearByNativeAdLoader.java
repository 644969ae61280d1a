/*
 * Fills a list row's native ad slot when an ad loads. Any ad the row's view holder already kept is
 * replaced by the new one, which is then shown in the given container.
 */
package app.ui.handlers;

import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.dratara.location.maplocation.streetview.newgenration.cl.NearByPlacesActivity;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class NearByNativeAdLoader implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

    public final NearByPlacesActivity.NearByPlacesAdapter.AdViewHolder holder;
    public final UnifiedNativeAdView adView;
    public final FrameLayout container;

    public NearByNativeAdLoader(NearByPlacesActivity.NearByPlacesAdapter.AdViewHolder holder, UnifiedNativeAdView adView, FrameLayout container) {
        this.holder = holder;
        this.adView = adView;
        this.container = container;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
        if (holder.nativeAd != null) holder.nativeAd.a();
        holder.nativeAd = ad;
        holder.populateAdView(ad, adView);
        // Clearing first lets the same adView be added again on a later load, because a view that
        // still has a parent cannot be added to another.
        container.removeAllViews();
        container.addView(adView);
    }
}
