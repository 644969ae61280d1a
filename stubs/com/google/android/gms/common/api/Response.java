// Stand-in for a Response: wraps the pending result it
// answers (field a).
package com.google.android.gms.common.api;

public class Response {
    public PendingResult a;
}
