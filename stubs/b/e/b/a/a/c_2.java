// Stand-in for the Google Mobile Ads SDK's AdLoader (shortened name b.e.b.a.a.c_2): loads one
// native ad with what its builder (b.e.b.a.g.a.fw1) was given. There is no ad network here, so a
// load fails with a network error unless a test queued an ad with queueNativeAd first.
package b.e.b.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.ads.AdRequest;

import java.util.ArrayDeque;

import b.e.b.a.g.a.d2;
import b.e.b.a.g.a.fw1;

public class c_2 {

    public static final ArrayDeque<d2> queued = new ArrayDeque<>();

    public final Context a;
    public final fw1 b;

    public c_2(Context context, fw1 built) {
        this.a = context;
        this.b = built;
    }

    /** Test hook: the next native load delivers this ad instead of failing. */
    public static void queueNativeAd(d2 ad) {
        queued.add(ad);
    }

    /** Loads an ad; the result reaches the builder's listeners on the main looper. */
    public void a(AdRequest request) {
        final d2 ad = queued.poll();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (ad == null) {
                    if (b.d != null) {
                        b.d.a.a(2);
                    }
                    return;
                }
                if (b.c != null) {
                    b.c.a.onUnifiedNativeAdLoaded(ad);
                }
                if (b.d != null) {
                    b.d.a.b();
                }
            }
        });
    }
}
