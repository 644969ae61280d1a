// Stand-in for the Google Mobile Ads SDK's NativeAdOptions (shortened name b.e.b.a.a.n.c_2) and
// its Builder (c_2.a_2, field e = the video options).
package b.e.b.a.a.n;

import b.e.b.a.a.l;

public class c_2 {

    public final l e;

    public c_2(a_2 builder) {
        this.e = builder.e;
    }

    public static class a_2 {
        public l e;

        /** Builds the options. */
        public c_2 a() {
            return new c_2(this);
        }
    }
}
