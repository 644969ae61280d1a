// Stand-in for the Google Mobile Ads SDK's AdRequest and its Builder. Field a is the request data
// that the interstitial loader takes.
package com.google.android.gms.ads;

import android.os.Bundle;

public class AdRequest {

    /** The request's extras, handed to a loader. */
    public final Bundle a;

    public AdRequest(Builder builder) {
        this.a = builder.a;
    }

    public static class Builder {
        public final Bundle a = new Bundle();

        /** Builds the request. */
        public AdRequest a() {
            return new AdRequest(this);
        }
    }
}
