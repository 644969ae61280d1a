// Stand-in for Firebase Messaging's topic client: a() gives the one
// instance, a(topic) subscribes to a topic. No network: subscribed topics are kept in topics.
package com.google.firebase.messaging;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public class FirebaseMessaging {
    public static final FirebaseMessaging instance = new FirebaseMessaging();
    public static final Set<String> topics = Collections.synchronizedSet(new LinkedHashSet<String>());

    public static FirebaseMessaging a() {
        return instance;
    }

    public void a(String topic) {
        topics.add(topic);
    }
}
