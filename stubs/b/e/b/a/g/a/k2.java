// Stand-in for the Google Mobile Ads SDK's wrapper of a native ad loaded listener (shortened name
// b.e.b.a.g.a.k2).
package b.e.b.a.g.a;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class k2 {

    public final UnifiedNativeAd.OnUnifiedNativeAdLoadedListener a;

    public k2(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
        this.a = listener;
    }
}
