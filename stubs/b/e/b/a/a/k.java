// Stand-in for the Google Mobile Ads SDK's VideoController (shortened name b.e.b.a.a.k) with its
// VideoLifecycleCallbacks (k.a_2, a() = the video ended). The ads here carry no video.
package b.e.b.a.a;

public class k {

    public final boolean b;
    public a_2 c;

    public k(boolean hasVideo) {
        this.b = hasVideo;
    }

    /** Whether the ad has video content. */
    public boolean a() {
        return b;
    }

    /** Sets the callbacks for the video's life. */
    public void a(a_2 callbacks) {
        this.c = callbacks;
    }

    public static abstract class a_2 {
        /** The video ended. */
        public void a() {
        }
    }
}
