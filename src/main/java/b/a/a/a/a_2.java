package b.a.a.a;

import b.e.b.a.a.c_2;
import com.google.android.gms.ads.AdRequest;

/**
 * Starts a native ad loader with a new ad request.
 */
public class a_2 {
    /**
     * A new request is built on every call; none is reused between loads.
     */
    public static void a(c_2 adLoader) {
        adLoader.a(new AdRequest.Builder().a());
    }
}
