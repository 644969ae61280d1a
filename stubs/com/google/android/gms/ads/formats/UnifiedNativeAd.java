// Stand-in for the Google Mobile Ads SDK's UnifiedNativeAd: the assets of a native ad, and the
// listener (OnUnifiedNativeAdLoadedListener) that receives a loaded one.
package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.VideoController;

public abstract class UnifiedNativeAd {

    /** Destroys the ad. */
    public abstract void a();

    /** The advertiser. */
    public abstract String b();

    /** The body text. */
    public abstract String c();

    /** The call to action. */
    public abstract String d();

    /** The headline. */
    public abstract String e();

    /** The price. */
    public abstract String f();

    /** The star rating. */
    public abstract Double g();

    /** The store. */
    public abstract String h();

    /** The video controller. */
    public abstract VideoController i();

    public interface OnUnifiedNativeAdLoadedListener {
        /** A native ad was loaded. */
        void onUnifiedNativeAdLoaded(UnifiedNativeAd ad);
    }
}
