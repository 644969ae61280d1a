/*
 * Tests the current-location and traffic screens, with FixedGeocoder installed as a shadow for
 * every test. Helpers create an activity, set the GPS and network providers on that activity's own
 * LocationManager before it resumes, and drain the looper so the map, the settings check and the
 * update request are done. Each fix advances two seconds, simulates a GPS location, then runs the
 * FindAddressService that the activity started and idles so the address reaches the screen.
 * Results are read from the GoogleMap object's markers, camera, map type and traffic flag.
 */
package com.dratara.location.maplocation.streetview.newgenration.cl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.widget.TextView;

import com.dratara.location.maplocation.streetview.newgenration.InstalledApps;
import com.dratara.location.maplocation.streetview.newgenration.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.MarkerOptions;

/** Current location and traffic finder screens. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = FindAddressServiceTest.FixedGeocoder.class)
public class CurrentLocActivityTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Every test starts with this two-line answer, which lookups return whatever the
        // coordinates.
        FindAddressServiceTest.FixedGeocoder.answer("221B Baker Street", "London");
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Creates the activity, sets its own LocationManager's providers, then resumes it. */
    private static <T extends Activity> T start(Class<T> type, boolean gps) {
        // Only create runs first, so the providers are set on the activity's LocationManager
        // before the later lifecycle steps and the settings check that the idle completes.
        ActivityController<T> controller = Robolectric.buildActivity(type).create();
        LocationManager manager = controller.get().getSystemService(LocationManager.class);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, gps);
        // Network is always off, so GPS alone decides whether location is available.
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        controller.start().postCreate(null).resume().visible();
        idle(); // map ready, settings check done, updates requested
        return controller.get();
    }

    private <T extends Activity> T startWithGps(Class<T> type) {
        // Fine location is granted before the activity is built, so updates are requested without
        // a permission prompt.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        return start(type, true);
    }

    /** A GPS fix; then runs the FindAddressService the activity started and delivers its result. */
    private void fix(LocationManager manager, double lat, double lng) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // past the update interval
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(manager).simulateLocation(location);
        idle();
        // Each fix must start FindAddressService; it is run synchronously, and the following idle
        // delivers its result to the activity.
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(FindAddressService.class.getName(), service.getComponent().getClassName());
        Robolectric.buildIntentService(FindAddressService.class, service).create().handleIntent();
        idle();
    }

    @Test
    public void gpsOff_nonCancelableDialogOpensLocationSettingsForResult1() {
        // With GPS off, the screen shows a non-cancelable dialog whose positive button opens
        // location source settings for request code 1.
        CurrentLocActivity activity = start(CurrentLocActivity.class, false);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertFalse(shadowOf(dialog).isCancelable());
        assertEquals(activity.getString(R.string.please_enable_gps), shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, started.intent.getAction());
        assertEquals(1, started.requestCode);
    }

    @Test
    public void locationFix_showsAddressAndOneMarker_shareSendsAddressAndCoordinates() {
        CurrentLocActivity activity = startWithGps(CurrentLocActivity.class);
        fix(activity.locationManager, 51.5237, -0.1585);
        // The two answer lines are joined by the platform line separator.
        String address = "221B Baker Street" + System.getProperty("line.separator") + "London";
        assertEquals(address, activity.addressText.getText().toString());
        GoogleMap map = activity.googleMap;
        assertEquals(1, map.markers.size());
        assertEquals(address, map.markers.get(0).c);
        assertEquals(51.5237, map.markers.get(0).b_4.latitude, 1e-9);
        // The camera centres on the fix latitude and is reset to bearing 0.
        assertEquals(51.5237, map.camera.target.latitude, 1e-9);
        assertEquals(0f, map.camera.bearing, 0f);

        // A new address replaces the marker rather than adding a second one.
        FindAddressServiceTest.FixedGeocoder.answer("10 Downing Street");
        fix(activity.locationManager, 51.5034, -0.1276);
        assertEquals("10 Downing Street", activity.addressText.getText().toString());
        assertEquals(1, map.markers.size());
        MarkerOptions marker = map.markers.get(0);
        assertEquals(-0.1276, marker.b_4.longitude, 1e-9);

        // With a handler registered for plain-text sends, the share tap starts ACTION_SEND whose
        // text begins with the current address and carries Latitude and Longitude lines in that
        // format.
        InstalledApps.handle(new Intent(Intent.ACTION_SEND).setType("text/plain"), "com.example.share");
        activity.shareLayout.performClick();
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        String text = share.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.startsWith("10 Downing Street"));
        assertTrue(text, text.contains("Latitude : 51.5034"));
        assertTrue(text, text.contains("Longitude : -0.1276"));
    }

    /**
     * Map types are 1 normal, 2 satellite, 3 terrain and 4 hybrid as these tests use them; the
     * chosen label must be parrot-coloured and each of the other three white.
     */
    private static void assertHighlighted(CurrentLocActivity a, int type, TextView chosen) {
        assertEquals(type, a.googleMap.mapType);
        int parrot = a.getColor(R.color.colorParrote);
        int white = a.getColor(R.color.colorWhite);
        for (TextView label : new TextView[]{a.normalLabel, a.satelliteLabel, a.terrainLabel, a.hybridLabel}) {
            assertEquals(label == chosen ? parrot : white, label.getCurrentTextColor());
        }
    }

    @Test
    public void mapTypeTiles_setTypeAndHighlight_interstitialOnEveryOtherClick() {
        // Two interstitials: one for the load in onCreate, one for the reload after the first closes.
        com.google.android.gms.ads.InterstitialAd.queueInterstitial();
        com.google.android.gms.ads.InterstitialAd.queueInterstitial();
        // Built with setup() rather than start(), so providers and permissions are left unset;
        // only the map and the ad matter here.
        CurrentLocActivity a = Robolectric.buildActivity(CurrentLocActivity.class).setup().get();
        idle(); // map ready, interstitial loaded
        assertHighlighted(a, 1, a.normalLabel);

        // Ad turn with a loaded ad: the type changes only after the ad closes.
        a.satelliteLayout.performClick();
        assertEquals(1, a.googleMap.mapType);
        // Idling delivers the ad close, which applies the waiting map type.
        idle();
        assertHighlighted(a, 2, a.satelliteLabel);
        // Next click changes at once although the reloaded ad is ready.
        a.terrainLayout.performClick();
        assertHighlighted(a, 3, a.terrainLabel);
        // Ad turn again.
        a.hybridLayout.performClick();
        assertEquals(3, a.googleMap.mapType);
        idle();
        assertHighlighted(a, 4, a.hybridLabel);
        a.normalLayout.performClick();
        assertHighlighted(a, 1, a.normalLabel);
        // Ad turn, but the reload failed (nothing queued): changes at once.
        a.satelliteLayout.performClick();
        assertHighlighted(a, 2, a.satelliteLabel);
    }

    @Test
    public void trafficFinder_locationFixTurnsTrafficLayerOnWithAddressMarker() {
        // Traffic stays off until the first fix, which turns it on with the normal map type,
        // bearing 0, the address and one marker.
        TraficFinderActivity activity = startWithGps(TraficFinderActivity.class);
        assertFalse(activity.googleMap.trafficEnabled);
        fix(activity.locationManager, 48.8584, 2.2945);
        assertTrue(activity.googleMap.trafficEnabled);
        assertEquals(1, activity.googleMap.mapType);
        assertEquals(0f, activity.googleMap.camera.bearing, 0f);
        // The address is the answer set in setUp, since the geocoder ignores these coordinates.
        assertEquals("221B Baker Street" + System.getProperty("line.separator") + "London",
                activity.addressText.getText().toString());
        assertEquals(1, activity.googleMap.markers.size());
        assertEquals(2.2945, activity.googleMap.markers.get(0).b_4.longitude, 1e-9);
    }
}
