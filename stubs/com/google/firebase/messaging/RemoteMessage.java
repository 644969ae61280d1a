// Stand-in for Firebase's RemoteMessage: b holds the message's raw
// extras; c is the string data map, left null here and filled in by the receiver.
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.Map;

public class RemoteMessage {
    public Bundle b;
    public Map<String, String> c;

    public RemoteMessage(Bundle extras) {
        this.b = extras;
    }
}
