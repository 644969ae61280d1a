/*
 * Robolectric tests that push intents through FcmService's start path and check the notifications
 * and topic subscriptions that result. A message about an app that is not installed posts one
 * custom notification that opens the store link. This app's own package, a URL not starting with
 * the store prefix, a missing app_url and an empty intent each post nothing. A new-token intent
 * subscribes to the topic unless the token is empty.
 */
package com.dratara.location.maplocation.streetview.newgenration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FcmServiceTest {

    /**
     * The tests append a package name to this prefix; the service is expected to check whether
     * that package is installed.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=";

    private Application app;
    private NotificationManager manager;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The topic set is static, so it is cleared before each test to keep the topic checks
        // independent.
        FirebaseMessaging.topics.clear();
    }

    private void push(Intent intent) {
        // startCommand delivers the intent to the service, and idling the main looper lets work
        // posted to it finish before the assertions run.
        Robolectric.buildService(FcmService.class, intent).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Intent message(String appUrl, String longDesc) {
        // The image URLs point at the loopback address, so no request leaves the machine during
        // the test.
        Intent intent = new Intent().putExtra("title", "Try Maps Pro")
                .putExtra("short_desc", "Offline maps").putExtra("long_desc_", longDesc)
                .putExtra("icon", "http://127.0.0.1:9/icon.png").putExtra("feature", "http://127.0.0.1:9/feature.png")
                .putExtra("from", "/topics/AdvanceGenerationTech");
        return appUrl == null ? intent : intent.putExtra("app_url", appUrl);
    }

    private String text(View views, int id) {
        return ((TextView) views.findViewById(id)).getText().toString();
    }

    @Test
    public void messageForAbsentAppPostsCustomNotificationAndTokenSubscribes() {
        push(message(STORE + "com.example.absent", "All countries, no network needed"));
        List<Notification> posted = shadowOf(manager).getAllNotifications();
        assertEquals(1, posted.size());
        // The notification is looked up by the service's own notificationId field.
        Notification notification = shadowOf(manager).getNotification(FcmService.notificationId);
        assertEquals(R.drawable.ic_ad_small, notification.getSmallIcon().getResId());
        // Auto-cancel must be set, so tapping the notification removes it.
        assertTrue((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        // Applying the RemoteViews inflates them into real views whose text can be read.
        View views = notification.contentView.apply(app, new FrameLayout(app));
        assertEquals("Try Maps Pro", text(views, R.id.tv_title));
        assertEquals("Offline maps", text(views, R.id.tv_short_desc));
        assertEquals("All countries, no network needed", text(views, R.id.tv_long_desc));
        assertEquals(View.VISIBLE, views.findViewById(R.id.tv_long_desc).getVisibility());
        // The expanded layout must be the same RemoteViews object as the collapsed one.
        assertEquals(notification.contentView, notification.bigContentView);
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals(Uri.parse(STORE + "com.example.absent"), open.getData());

        // The token intent goes through the same start path as a message.
        push(new Intent(FirebaseMessagingService.NEW_TOKEN).putExtra(FirebaseMessagingService.EXTRA_TOKEN, "token-1"));
        assertTrue(FirebaseMessaging.topics.contains("AdvanceGenerationTech"));
    }

    @Test
    public void noNotificationForInstalledAppOrBadUrlAndNoTopicForEmptyToken() {
        // Each of these four pushes must post nothing; the count is checked once after all of
        // them.
        push(message(STORE + app.getPackageName(), "x"));   // installed (this app)
        push(message("https://example.com/app", "x"));       // shorter than the store prefix
        push(message(null, "x"));                            // no app_url
        push(new Intent());                                  // no data at all
        assertEquals(0, shadowOf(manager).getAllNotifications().size());

        // an empty long description is hidden
        push(message(STORE + "com.example.other", ""));
        // Because the four pushes above posted nothing, this is the only notification.
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        View views = notification.contentView.apply(app, new FrameLayout(app));
        assertEquals(View.GONE, views.findViewById(R.id.tv_long_desc).getVisibility());

        // An empty token must leave the topic set empty.
        push(new Intent(FirebaseMessagingService.NEW_TOKEN).putExtra(FirebaseMessagingService.EXTRA_TOKEN, ""));
        assertTrue(FirebaseMessaging.topics.isEmpty());
    }
}
