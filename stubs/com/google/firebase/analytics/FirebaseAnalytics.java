// Stand-in for Firebase Analytics: no upload; every logged event is kept in memory, its name in
// events and its parameters in eventParams (same index), in the order logged.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class FirebaseAnalytics {
    public static final List<String> events = new ArrayList<>();
    public static final List<Bundle> eventParams = new ArrayList<>();

    public static FirebaseAnalytics instance;

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    /**
     * Names are not checked here; Firebase drops invalid event names.
     */
    public void logEvent(String name, Bundle params) {
        synchronized (events) {
            events.add(name);
            eventParams.add(params);
        }
    }
}
