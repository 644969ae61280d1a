// Stand-in for Firebase's FirebaseInstanceId: one per process; a() gives the current registration
// token, which is the last one handed to FirebaseMessagingService.a(String) (null before any).
package com.google.firebase.iid;

public class FirebaseInstanceId {
    public static final FirebaseInstanceId a = new FirebaseInstanceId();

    public volatile String b;

    public static FirebaseInstanceId k() {
        return a;
    }

    public String a() {
        return b;
    }
}
