/*
 * Starts RouteFinderActivity, fills its source and destination fields and clicks the find-route
 * button, then checks the started intent, the toast and the native ad slot. Only the first test
 * declares a maps app for the exact directions URI. It also queues a native ad before start so
 * that the ad fills the slot during setup.
 */
package com.dratara.location.maplocation.streetview.newgenration.cl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dratara.location.maplocation.streetview.newgenration.InstalledApps;
import com.dratara.location.maplocation.streetview.newgenration.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import b.e.b.a.a.c_2;
import b.e.b.a.g.a.d2;

/** Route finder opens maps directions; native ad; empty fields and no maps app. */
@RunWith(RobolectricTestRunner.class)
public class RouteFinderActivityTest {
    private static final String MAPS = "com.google.android.apps.maps";
    /**
     * The expected directions URI: the trimmed source as saddr, and the destination as daddr with
     * its space encoded as %20.
     */
    private static final Uri ROUTE = Uri.parse("https://maps.google.com/maps?saddr=Paris&daddr=Lyon%20Part-Dieu");

    private static RouteFinderActivity start() {
        RouteFinderActivity activity = Robolectric.buildActivity(RouteFinderActivity.class).setup().get();
        // Idling runs work posted during setup, such as showing the queued ad, before a test reads
        // the screen.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void find(RouteFinderActivity a, String from, String to) {
        a.sourceText.setText(from);
        a.destinationText.setText(to);
        a.findViewById(R.id.btnFindRoute).performClick();
    }

    @Test
    public void bothFilled_opensMapsDirections_andShowsQueuedNativeAd() {
        InstalledApps.handle(new Intent(Intent.ACTION_VIEW, ROUTE).setPackage(MAPS), MAPS);
        // Has to be queued before start so that the ad request made during setup gets it.
        c_2.queueNativeAd(new d2("Route ad", "body", "Go", null, null, null, null, null));
        RouteFinderActivity activity = start();

        FrameLayout slot = activity.findViewById(R.id.fl_adplaceholder);
        // Exactly one child: the inflated ad view, showing the queued headline.
        assertEquals(1, slot.getChildCount());
        assertEquals("Route ad", ((TextView) slot.findViewById(R.id.ad_headline)).getText().toString());

        // The padded " Paris " has to come out as saddr=Paris, so the source is trimmed before the
        // URI is built.
        find(activity, " Paris ", "Lyon Part-Dieu");
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(MAPS, started.getPackage());
        assertEquals(ROUTE, started.getData());
    }

    @Test
    public void emptyField_toastsAndOpensNothing_noMapsApp_opensNothing() {
        RouteFinderActivity activity = start();
        String prompt = activity.getString(R.string.enter_locations);

        // A field with only whitespace counts as empty, so the prompt toast shows.
        find(activity, "   ", "Lyon");
        assertEquals(prompt, ShadowToast.getTextOfLatestToast());
        // Reset so the next assertion can only see a toast from the next click.
        ShadowToast.reset();
        find(activity, "Paris", "");
        assertEquals(prompt, ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        ShadowToast.reset();
        // Both fields are filled but nothing handles the maps intent: no activity starts and no
        // toast is shown.
        find(activity, "Paris", "Lyon"); // no maps app installed
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}
