// Stand-in for the Google Mobile Ads SDK's concrete UnifiedNativeAd (shortened name
// b.e.b.a.g.a.d2): holds the assets it was made with; c is the icon (null without one). Its video
// controller reports no video.
package b.e.b.a.g.a;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class d2 extends UnifiedNativeAd {

    public final String headline;
    public final String body;
    public final String callToAction;
    public final g0 c;
    public final String price;
    public final String store;
    public final Double starRating;
    public final String advertiser;
    public final VideoController videoController = new VideoController(false);
    public boolean destroyed;

    public d2(String headline, String body, String callToAction, Drawable icon, String price,
              String store, Double starRating, String advertiser) {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
        this.c = icon == null ? null : new g0(icon);
        this.price = price;
        this.store = store;
        this.starRating = starRating;
        this.advertiser = advertiser;
    }

    /**
     * a() only sets destroyed here, and the getters keep returning the assets, whereas the SDK's
     * destroy releases the ad.
     */
    @Override
    public void a() {
        destroyed = true;
    }

    @Override
    public String b() {
        return advertiser;
    }

    @Override
    public String c() {
        return body;
    }

    @Override
    public String d() {
        return callToAction;
    }

    @Override
    public String e() {
        return headline;
    }

    @Override
    public String f() {
        return price;
    }

    @Override
    public Double g() {
        return starRating;
    }

    @Override
    public String h() {
        return store;
    }

    @Override
    public VideoController i() {
        return videoController;
    }
}
