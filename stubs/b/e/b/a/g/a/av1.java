// Stand-in for the Google Mobile Ads SDK's wrapper of an ad listener (shortened name
// b.e.b.a.g.a.av1).
package b.e.b.a.g.a;

import com.google.android.gms.ads.AdListener;

public class av1 {

    public final AdListener a;

    public av1(AdListener listener) {
        this.a = listener;
    }
}
