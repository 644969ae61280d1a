// Stand-in for the Google Mobile Ads SDK's InterstitialAd: a_5 is the inner loader (a_5.a(request)
// loads, a_5.c() shows). There is no ad network here, so a load fails with a network error unless
// a test called queueInterstitial first. Showing marks the ad used; its close reaches, on the main
// looper, the listener set at that time.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {

    public static int queued;

    public final Context b;
    public final a_2 a_5 = new a_2();
    public String c;
    public AdListener d;
    public boolean e;

    public InterstitialAd(Context context) {
        this.b = context;
    }

    /** Test hook: the next interstitial load succeeds. */
    public static void queueInterstitial() {
        queued++;
    }

    /** Sets the ad unit id. */
    public void a(String adUnitId) {
        this.c = adUnitId;
    }

    /** Whether an ad is loaded and not shown yet. */
    public boolean a() {
        return e;
    }

    /** Sets the ad listener. */
    public void a(AdListener listener) {
        this.d = listener;
    }

    public class a_2 {
        public final Handler a = new Handler(Looper.getMainLooper());

        /** Loads an ad; the result reaches the listener on the main looper. */
        public void a(Bundle request) {
            // Loads even when no ad unit id was set; the SDK throws IllegalStateException in that
            // case.
            final boolean success = queued > 0;
            if (success) {
                queued--;
            }
            a.post(new Runnable() {
                @Override
                public void run() {
                    e = success;
                    if (d == null) {
                        return;
                    }
                    if (success) {
                        d.b();
                    } else {
                        d.a(2);
                    }
                }
            });
        }

        /** Shows the loaded ad, which then closes at once. */
        public void c() {
            if (!e) {
                return;
            }
            e = false;
            a.post(new Runnable() {
                @Override
                public void run() {
                    if (d != null) {
                        d.a();
                    }
                }
            });
        }
    }
}
