/*
 * Handles incoming Firebase push messages that carry an app_url and display text.
 * onMessageReceived turns the message extras into a string map and stores it in the data field. If
 * the package taken from app_url is not installed and enabled, it posts showNotification to the
 * main thread. showNotification builds a custom-layout notification from that map, so data must be
 * filled before it runs.
 */
package com.dratara.location.maplocation.streetview.newgenration;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.RemoteViews;
import androidx.collection.ArrayMap;
import androidx.core.app.NotificationCompat;

import b.h.a.t;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

public class FcmService extends FirebaseMessagingService {

    // Fields

    public static int notificationId = 0;

    /**
     * String extras of the last message, set by onMessageReceived and read later by
     * showNotification.
     */
    public Map<String, String> data;

    // Public Methods

    @Override
    public void onMessageReceived(final RemoteMessage remoteMessage) {
        // build the data map from the message extras once, skipping the reserved keys
        if (remoteMessage.c == null) {
            Bundle extras = remoteMessage.b;
            ArrayMap<String, String> map = new ArrayMap<>();
            for (String key : extras.keySet()) {
                Object value = extras.get(key);
                if (value instanceof String) {
                    String stringValue = (String) value;
                    if (!key.startsWith("google.") && !key.startsWith("gcm.") && !key.equals("from")
                            && !key.equals("message_type") && !key.equals("collapse_key")) {
                        map.put(key, stringValue);
                    }
                }
            }
            // Caches the built map in the message so a second pass reuses it instead of rebuilding
            // it from the extras.
            remoteMessage.c = map;
        }
        data = remoteMessage.c;

        if (!data.isEmpty()) {
            try {
                // Drops the first 46 characters of app_url and treats the rest as a package name;
                // a missing or shorter app_url throws, and the outer catch then skips the message.
                final String packageName = data.get("app_url").substring(46);
                boolean isInstalled = false;

                try {
                    // A package that is not found leaves isInstalled false, and a found but
                    // disabled one also counts as not installed.
                    isInstalled = FcmService.this.getPackageManager().getApplicationInfo(packageName, 0).enabled;
                } catch (PackageManager.NameNotFoundException ignored) {
                }

                if (!isInstalled) {
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            postNotification(FcmService.this);
                        }
                    });
                }
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Runs super first, then passes the fixed name to FirebaseMessaging only when the string
     * reached through FirebaseInstanceId is non-empty; any exception is dropped.
     */
    @Override
    public void a(String s) {
        super.a(s);

        try {
            if (!FirebaseInstanceId.k().a().isEmpty()) {
                FirebaseMessaging.a().a("AdvanceGenerationTech");
            }
        } catch (Exception ignored) {
        }
    }

    public final void showNotification() {
        // Tapping the notification opens app_url with ACTION_VIEW; the caller already required
        // app_url to be present.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(data.get("app_url")));
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        RemoteViews views = new RemoteViews(getPackageName(), R.layout.custom_notification);
        String longDesc = data.get("long_desc_");

        views.setTextViewText(R.id.tv_title, data.get("title"));
        views.setTextViewText(R.id.tv_short_desc, data.get("short_desc"));
        views.setTextViewText(R.id.tv_long_desc, longDesc);
        // Hides the long description row when the key is absent or empty, so a message without
        // long_desc_ shows only the title and short text.
        views.setViewVisibility(R.id.tv_long_desc, (longDesc == null || longDesc.isEmpty()) ? View.GONE : View.VISIBLE);

        // The app name is the channel id; on Android O and later a channel with that id is created
        // just before notify.
        NotificationCompat.Builder notification = new NotificationCompat.Builder(this, getString(R.string.app_name));
        notification.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
        notification.setFlag(Notification.FLAG_AUTO_CANCEL, true);
        notification.mNotification.icon = R.drawable.ic_ad_small;
        notification.mContentIntent = pendingIntent;
        notification.setFlag(Notification.FLAG_ONLY_ALERT_ONCE, true);
        notification.mContentView = views;
        notification.mBigContentView = views;

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        if (notificationManager != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                notificationManager.createNotificationChannel(new NotificationChannel(getString(R.string.app_name),
                        getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
            }

            // Pre-increment makes the first id 1; the counter is static, so later notifications
            // get new ids and do not replace earlier ones while the process lives.
            notificationManager.notify(++notificationId, notification.build());
        }

        // Both image requests reuse the id just posted and build the notification again; they run
        // even when no NotificationManager was found.
        t.a().a(data.get("icon")).a(views, R.id.iv_icon, notificationId, notification.build());
        t.a().a(data.get("feature")).a(views, R.id.iv_feature, notificationId, notification.build());
    }

    public static void postNotification(FcmService service) {
        service.showNotification();
    }
}
