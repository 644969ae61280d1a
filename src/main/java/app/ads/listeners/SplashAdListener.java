/*
 * Fills the splash screen's placeholder with each loaded native ad. The activity's nativeAd field
 * is kept as the one current ad, and populateNativeAdView binds it to a copy_native_ad view.
 */
package app.ads.listeners;

import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.dratara.location.maplocation.streetview.newgenration.R;
import com.dratara.location.maplocation.streetview.newgenration.activities.SplashActivity;

public class SplashAdListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

    public final SplashActivity activity;

    public SplashAdListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
        // Calls a() on any previous ad before replacing it; the first load has none.
        if (activity.nativeAd != null) {
            activity.nativeAd.a();
        }
        activity.nativeAd = nativeAd;
        FrameLayout frameLayout = activity.findViewById(R.id.fl_adplaceholder);
        // Inflated without a parent; the view is attached only after removeAllViews clears the
        // frame.
        UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater().inflate(R.layout.copy_native_ad, null);
        activity.populateNativeAdView(nativeAd, adView);
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
    }
}
