/*
 * Drives the location-notification screen end to end under Robolectric. The screen checks a typed
 * interval in hours or minutes, stores the interval and the unit, and starts GPSCurrentLocService,
 * which posts foreground notification 110. Helpers push simulated GPS fixes through the shadow
 * LocationManager and drain the main looper. The tests then run FetchLocAddressService by hand
 * from the start intent that the shadow application recorded, because Robolectric records service
 * starts without running them. The first test walks through a fix, its address, interval
 * throttling and a failed lookup in order on one looper clock; the second checks the input rules,
 * the permission request and stopping.
 */
package com.dratara.location.maplocation.streetview.newgenration.activities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import com.dratara.location.maplocation.streetview.newgenration.R;
import com.dratara.location.maplocation.streetview.newgenration.cl.FindAddressServiceTest.FixedGeocoder;
import com.dratara.location.maplocation.streetview.newgenration.notification.FetchLocAddressService;
import com.dratara.location.maplocation.streetview.newgenration.notification.GPSCurrentLocService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;

import app.ads.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class LocNotifyActivityTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Stores a product id before each test, the same step that MainActivityTest's purchaser
        // case uses, after which no native ad is taken.
        new AppUtils(app).saveProductId("x");
    }

    private static void idle() {
        // Runs every task already due on the main looper, so posted callbacks such as location
        // delivery and notification updates finish before the next assertion; the looper clock
        // does not move.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Pushes one GPS fix through the application's LocationManager shadow to the listeners
     * registered on it, then idles so the delivery runs; both timestamps are set from the current
     * clocks so the fix is not dated at time zero.
     */
    private void fix(double lat, double lng) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location);
        idle();
    }

    @Test
    @Config(shadows = FixedGeocoder.class)
    public void switchStartsTheServiceWhichPostsTheAddress() {
        // Fine, coarse and background location are granted up front so the service can register
        // for updates; without them the screen asks for permission instead, as the second test
        // shows with request code 1010.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // setup() takes the activity through create, start, resume and visible; on a first open
        // the hour unit is checked and its hint shown.
        LocNotifyActivity activity = Robolectric.buildActivity(LocNotifyActivity.class).setup().get();
        assertTrue(activity.hourRadio.isChecked());
        assertEquals(app.getString(R.string.enter_text_hour), activity.timeEdit.getHint().toString());

        activity.timeEdit.setText("2");
        activity.findViewById(R.id.tvSwitch).performClick();
        assertEquals(app.getString(R.string.started), ShadowToast.getTextOfLatestToast());
        assertTrue(activity.notificationSwitch.isChecked());
        assertTrue(activity.prefs.isNotificationEnabled());
        // The interval is kept in milliseconds: 2 hours gives 2 x 60 x 60 x 1000 = 7,200,000.
        assertEquals(2 * 60 * 60 * 1000, AppUtils.retryCount);
        // The shadow only records the start intent, so the service is built from it below and
        // started with start id 1.
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals(GPSCurrentLocService.class.getName(), start.getComponent().getClassName());

        GPSCurrentLocService service = Robolectric.buildService(GPSCurrentLocService.class, start)
                .create().startCommand(0, 1).get();
        // Starting in the foreground posts id 110 with the started text as its title; later
        // lookups update this same id.
        assertEquals(110, shadowOf(service).getLastForegroundNotificationId());
        assertEquals(app.getString(R.string.started), shadowOf(service).getLastForegroundNotification()
                .extras.getCharSequence(Notification.EXTRA_TITLE).toString());

        // a fix -> the address lookup -> notification 110 shows the address
        FixedGeocoder.answer("5 Avenue Anatole France", "Paris");
        // The first fix after the start is looked up at once: the service starts
        // FetchLocAddressService, which is run synchronously here and then idled so its result
        // reaches the notification.
        fix(48.8584, 2.2945);
        Intent lookup = shadowOf(app).getNextStartedService();
        assertEquals(FetchLocAddressService.class.getName(), lookup.getComponent().getClassName());
        Robolectric.buildIntentService(FetchLocAddressService.class, lookup).create().handleIntent();
        idle();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification shown = shadowOf(manager).getNotification(110);
        // Address lines are joined with the platform line separator, so the two geocoder lines
        // become a two-line title under the current-location text.
        assertEquals("5 Avenue Anatole France" + System.getProperty("line.separator") + "Paris",
                shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals(app.getString(R.string.your_current_location),
                shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        // fixes come at the chosen interval (2 h), not sooner; the next one finds no address:
        // a toast, notification 110 is kept
        fix(48.86, 2.3);
        // A fix right after the looked-up one starts no lookup, and neither does one 90 minutes
        // later, because the 2-hour interval has not passed.
        assertNull(shadowOf(app).getNextStartedService());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(90));
        fix(48.86, 2.3);
        assertNull(shadowOf(app).getNextStartedService());
        // 90 + 30 = 120 minutes since the looked-up fix, so the next fix is due; the empty address
        // list makes the geocoder find nothing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(30));
        FixedGeocoder.addresses = new ArrayList<>();
        fix(48.87, 2.31);
        Robolectric.buildIntentService(FetchLocAddressService.class, shadowOf(app).getNextStartedService())
                .create().handleIntent();
        idle();
        assertEquals(app.getString(R.string.address_not_found), ShadowToast.getTextOfLatestToast());
        // assertSame shows the manager still holds the very object posted earlier, so a failed
        // lookup only toasts and posts nothing over the last address.
        assertSame(shown, shadowOf(manager).getNotification(110));

        // after a failed lookup the next fix is looked up again and updates notification 110
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(2));
        FixedGeocoder.answer("Quai Branly", "Paris");
        fix(48.86, 2.29);
        Robolectric.buildIntentService(FetchLocAddressService.class, shadowOf(app).getNextStartedService())
                .create().handleIntent();
        idle();
        assertEquals("Quai Branly" + System.getProperty("line.separator") + "Paris",
                shadowOf(manager).getNotification(110).extras.getCharSequence(Notification.EXTRA_TITLE).toString());

        // reopening the screen shows the typed interval, in the stored unit
        assertEquals("2", Robolectric.buildActivity(LocNotifyActivity.class).setup().get().timeEdit.getText().toString());
    }

    @Test
    public void intervalRulesUnitToggleAndStop() {
        // No permissions are granted in this test, so a valid interval leads to a permission
        // request rather than a service start.
        LocNotifyActivity activity = Robolectric.buildActivity(LocNotifyActivity.class).setup().get();
        View toggle = activity.findViewById(R.id.tvSwitch);

        // An empty field is rejected with the enter-time toast; 25 is then rejected while hours
        // are the unit.
        toggle.performClick();
        assertEquals(app.getString(R.string.enter_time), ShadowToast.getTextOfLatestToast());
        activity.timeEdit.setText("25");
        toggle.performClick();
        assertEquals(app.getString(R.string.enter_hour_between), ShadowToast.getTextOfLatestToast());

        // Checking minutes unchecks hours, writes false under keyHourChecked and swaps the hint,
        // all before any tap.
        activity.minutesRadio.setChecked(true);
        assertFalse(activity.hourRadio.isChecked());
        assertFalse(activity.prefs.prefs.getBoolean("keyHourChecked", true));
        assertEquals(app.getString(R.string.enter_text_minutes), activity.timeEdit.getHint().toString());
        // 61 is rejected in minutes; each rejection leaves the switch and the stored flag off and
        // starts no service.
        activity.timeEdit.setText("61");
        toggle.performClick();
        assertEquals(app.getString(R.string.enter_min_between), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.notificationSwitch.isChecked());
        assertFalse(activity.prefs.isNotificationEnabled());
        assertNull(shadowOf(app).getNextStartedService());

        // a valid value without the location permission asks for it and starts nothing yet
        activity.timeEdit.setText("30");
        toggle.performClick();
        assertEquals(30 * 60 * 1000, AppUtils.retryCount);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(1010, request.requestCode);
        assertArrayEquals(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, request.requestedPermissions);
        assertNull(shadowOf(app).getNextStartedService());
        assertTrue(activity.prefs.isNotificationEnabled());

        // on: a tap stops the service
        toggle.performClick();
        assertEquals(app.getString(R.string.service_stopped), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.notificationSwitch.isChecked());
        assertFalse(activity.prefs.isNotificationEnabled());
        assertEquals(GPSCurrentLocService.class.getName(),
                shadowOf(app).getNextStoppedService().getComponent().getClassName());

        // the stored unit comes back on the next visit
        LocNotifyActivity again = Robolectric.buildActivity(LocNotifyActivity.class).setup().get();
        assertTrue(again.minutesRadio.isChecked());
        assertFalse(again.hourRadio.isChecked());
        assertEquals(app.getString(R.string.enter_text_minutes), again.timeEdit.getHint().toString());
    }
}
