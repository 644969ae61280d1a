// Stand-in for the Google Mobile Ads SDK's AdRequest (shortened name b.e.b.a.a.d_2) and its
// Builder (d_2.a_2). Field a is the request data that the interstitial loader takes.
package b.e.b.a.a;

import android.os.Bundle;

public class d_2 {

    /** The request's extras, handed to a loader. */
    public final Bundle a;

    public d_2(a_2 builder) {
        this.a = builder.a;
    }

    public static class a_2 {
        public final Bundle a = new Bundle();

        /** Builds the request. */
        public d_2 a() {
            return new d_2(this);
        }
    }
}
