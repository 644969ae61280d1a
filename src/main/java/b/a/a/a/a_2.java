package b.a.a.a;

import b.e.b.a.a.c_2;
import b.e.b.a.a.d_2;

/**
 * Starts a native ad loader with a new ad request.
 */
public class a_2 {
    public static void a(c_2 adLoader) {
        adLoader.a(new d_2.a_2().a());
    }
}
