// Stand-in for the Google Mobile Ads SDK's UnifiedNativeAd (shortened name b.e.b.a.a.n.j): the
// assets of a native ad, and the listener (j.b_2) that receives a loaded one.
package b.e.b.a.a.n;

import b.e.b.a.a.k;

public abstract class j {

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
    public abstract k i();

    public interface b_2 {
        /** A native ad was loaded. */
        void a(j ad);
    }
}
