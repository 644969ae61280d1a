/*
 * Ad listener that reveals a native ad slot when b() is called, by setting both the wrapping
 * container and the ad view to VISIBLE. Its a(int) override has an empty body, so that call leaves
 * both views as they were.
 */
package app.ui.handlers;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.dratara.location.maplocation.streetview.newgenration.cl.NearByPlacesActivity;
import com.google.android.gms.ads.AdListener;

public class AdVisibilityCallback extends AdListener {

    public final FrameLayout container;
    public final UnifiedNativeAdView adView;

    public AdVisibilityCallback(NearByPlacesActivity.NearByPlacesAdapter.AdViewHolder holder,
                                FrameLayout container, UnifiedNativeAdView adView) {
        this.container = container;
        this.adView = adView;
    }

    @Override
    public void a(int errorCode) {
    }

    @Override
    public void b() {
        container.setVisibility(View.VISIBLE);
        adView.setVisibility(View.VISIBLE);
    }
}
