/*
 * Shows a freshly loaded native ad in the route finder screen's fl_adplaceholder frame. A
 * reference to the new ad is kept on the activity in place of any earlier one.
 */
package app.ui.handlers;

import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.dratara.location.maplocation.streetview.newgenration.R;
import com.dratara.location.maplocation.streetview.newgenration.cl.RouteFinderActivity;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class RouteFinderAdLoader implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

    public final RouteFinderActivity activity;

    public RouteFinderAdLoader(RouteFinderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
        if (activity.nativeAd != null) activity.nativeAd.a();
        activity.nativeAd = ad;
        FrameLayout container = activity.findViewById(R.id.fl_adplaceholder);
        // A new ad view is inflated on each load with no parent, so the layout parameters of the
        // root in the XML are not applied. The container is cleared before the new view is added.
        UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater()
                .inflate(R.layout.copy_native_ad, null);
        activity.populateNativeAdView(ad, adView);
        container.removeAllViews();
        container.addView(adView);
    }
}
