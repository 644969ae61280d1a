// Stand-in for the Google Mobile Ads SDK's AdListener: callbacks of an ad's life, each empty so
// a listener overrides only what it needs.
package com.google.android.gms.ads;

public class AdListener {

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
