// Stand-in for the Google Mobile Ads SDK's internal client registry (shortened name
// b.e.b.a.g.a.xv1): xv1.i is the shared instance, whose b_4 makes native ad loader builders.
package b.e.b.a.g.a;

import android.content.Context;

public class xv1 {

    public static final xv1 i = new xv1();

    public final a_2 b_4 = new a_2();

    public static class a_2 {
        /** Starts a native ad loader builder for the ad unit. */
        public fw1 a(Context context, String adUnitId, g8 adapterCreator) {
            return new fw1(context, adUnitId);
        }
    }
}
