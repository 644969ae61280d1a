// Stand-in for Firebase's FirebaseMessagingService: a plain Service that hands each start intent to
// the subclass.
//  - An intent whose action is NEW_TOKEN carries the new registration token in the extra
//    EXTRA_TOKEN ("token"); it goes to a(String token), whose base version stores it in
//    FirebaseInstanceId.
//  - Any other intent is a push message: its extras (an empty Bundle when it has none) become a
//    RemoteMessage passed to onMessageReceived(message). The data keys are plain String extras, e.g.
//    "app_url", "title", "icon".
// Both calls run synchronously inside onStartCommand; the service then stops itself.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import com.google.firebase.iid.FirebaseInstanceId;

public class FirebaseMessagingService extends Service {
    public static final String NEW_TOKEN = "com.google.firebase.messaging.NEW_TOKEN";
    public static final String EXTRA_TOKEN = "token";

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // This runs on the main thread, unlike Firebase, which calls onMessageReceived on a
        // background thread.
        if (intent != null) {
            if (NEW_TOKEN.equals(intent.getAction())) {
                a(intent.getStringExtra(EXTRA_TOKEN));
            } else {
                Bundle extras = intent.getExtras();
                onMessageReceived(new RemoteMessage(extras != null ? extras : new Bundle()));
            }
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    // A push message arrived.
    public void onMessageReceived(RemoteMessage message) {
    }

    // A new registration token was issued.
    public void a(String token) {
        FirebaseInstanceId.k().b = token;
    }
}
