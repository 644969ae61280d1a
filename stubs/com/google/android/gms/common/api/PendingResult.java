// Stand-in for a PendingResult: the outcome of an API
// call; a is its failure, or null when the call succeeded.
package com.google.android.gms.common.api;

public class PendingResult {
    public final Exception a;

    public PendingResult(Exception failure) {
        this.a = failure;
    }
}
