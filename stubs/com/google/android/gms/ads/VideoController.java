// Stand-in for the Google Mobile Ads SDK's VideoController with its VideoLifecycleCallbacks
// (a() = the video ended). The ads here carry no video.
package com.google.android.gms.ads;

public class VideoController {

    public final boolean b;
    public VideoLifecycleCallbacks c;

    public VideoController(boolean hasVideo) {
        this.b = hasVideo;
    }

    /** Whether the ad has video content. */
    public boolean a() {
        return b;
    }

    /** Sets the callbacks for the video's life. */
    public void a(VideoLifecycleCallbacks callbacks) {
        this.c = callbacks;
    }

    public static abstract class VideoLifecycleCallbacks {
        /** The video ended. */
        public void a() {
        }
    }
}
