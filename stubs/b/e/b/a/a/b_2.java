// Stand-in for the Google Mobile Ads SDK's AdListener (shortened name b.e.b.a.a.b_2): callbacks of
// an ad's life, each empty so a listener overrides only what it needs.
package b.e.b.a.a;

public class b_2 {

    /** The ad was closed. */
    public void a() {
    }

    /** The ad failed to load; errorCode 2 is a network error. */
    public void a(int errorCode) {
    }

    /** The ad was loaded. */
    public void b() {
    }
}
