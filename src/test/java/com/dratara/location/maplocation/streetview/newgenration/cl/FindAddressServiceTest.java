/*
 * Runs the two address IntentServices on the test thread under Robolectric and checks the result
 * code and text each sends back. FixedGeocoder gives every Geocoder lookup the same static
 * results. run builds the intent with a Capture receiver and an optional location, and
 * assertResult compares what Capture recorded. Tests set the shadow's static fields before each
 * run, and setUp clears them so one test's answers never reach the next.
 */
package com.dratara.location.maplocation.streetview.newgenration.cl;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.app.IntentService;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.os.ResultReceiver;

import com.dratara.location.maplocation.streetview.newgenration.R;
import com.dratara.location.maplocation.streetview.newgenration.notification.FetchLocAddressService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/** The address services' result codes and messages (0 = joined address lines, 1 = error text). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = FindAddressServiceTest.FixedGeocoder.class)
public class FindAddressServiceTest {
    /**
     * Prefix joined with RECEIVER, LOCATION_DATA_EXTRA and RESULT_DATA_KEY to make the intent
     * extra and bundle keys, which have to match the keys the services read and write.
     */
    static final String KEY = "com.google.android.gms.location.sample.locationaddress.";

    /**
     * Robolectric's ShadowGeocoder keeps its results per Geocoder instance, and the services make
     * their own, so this shadow gives every Geocoder the same static results.
     */
    @Implements(Geocoder.class)
    public static class FixedGeocoder {
        public static List<Address> addresses = new ArrayList<>();
        public static boolean fail;

        @Implementation
        protected static boolean isPresent() {
            return true;
        }

        @Implementation
        protected List<Address> getFromLocation(double lat, double lng, int max) throws IOException {
            // The coordinates and max count are ignored, so every location gets the same answer or
            // the same failure.
            if (fail) throw new IOException("offline");
            return addresses;
        }

        /**
         * Replaces the results with a single US-locale Address whose lines hold the given strings
         * in order from index 0, and clears fail so an earlier failure does not carry over.
         */
        public static void answer(String... lines) {
            Address address = new Address(Locale.US);
            for (int i = 0; i < lines.length; i++) address.setAddressLine(i, lines[i]);
            addresses = new ArrayList<>(Arrays.asList(address));
            fail = false;
        }
    }

    static class Capture extends ResultReceiver {
        /**
         * Stays -1 until a result arrives, so an assertion for code 0 or 1 fails if the service
         * never called the receiver.
         */
        int code = -1;
        String text;

        Capture() {
            // With a null handler, onReceiveResult runs on the sending thread, so the result is
            // recorded before handleIntent returns.
            super(null);
        }

        @Override
        protected void onReceiveResult(int resultCode, Bundle data) {
            code = resultCode;
            text = data.getString(KEY + "RESULT_DATA_KEY");
        }
    }

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // The shadow's fields are static and outlive each test, so they go back to an empty list
        // and no failure.
        FixedGeocoder.addresses = new ArrayList<>();
        FixedGeocoder.fail = false;
    }

    private static Location at(double lat, double lng) {
        Location location = new Location("gps");
        location.setLatitude(lat);
        location.setLongitude(lng);
        return location;
    }

    /**
     * Creates the service and runs its intent handling on the test thread, then returns the
     * receiver holding whatever code and text were sent.
     */
    private <T extends IntentService> Capture run(Class<T> service, Location location) {
        Capture receiver = new Capture();
        Intent intent = new Intent(app, service).putExtra(KEY + "RECEIVER", receiver);
        // A null location leaves the extra out entirely, which sends the service down its
        // no-location branch.
        if (location != null) intent.putExtra(KEY + "LOCATION_DATA_EXTRA", location);
        Robolectric.buildIntentService(service, intent).create().handleIntent();
        return receiver;
    }

    private void assertResult(Capture c, int code, String text) {
        assertEquals(code, c.code);
        assertEquals(text, c.text);
    }

    @Test
    public void findAddressService_successJoinsLines_failuresSendCode1WithMessage() {
        FixedGeocoder.answer("221B Baker Street", "London NW1 6XE");
        // A success is code 0, with the lines joined by the platform line separator in the order
        // answer set them.
        assertResult(run(FindAddressService.class, at(51.5237, -0.1585)), 0,
                "221B Baker Street" + System.getProperty("line.separator") + "London NW1 6XE");

        FixedGeocoder.addresses = new ArrayList<>();
        assertResult(run(FindAddressService.class, at(51.5, -0.1)), 1, app.getString(R.string.address_not_found));

        // Without a location this service reports "not found" (its contract: the most specific message).
        assertResult(run(FindAddressService.class, null), 1, app.getString(R.string.address_not_found));

        // An IOException from the lookup turns into code 1 with the service-not-available message.
        FixedGeocoder.fail = true;
        assertResult(run(FindAddressService.class, at(51.5, -0.1)), 1, app.getString(R.string.service_not_available));
    }

    @Test
    public void fetchLocAddressService_noLocationHasItsOwnMessage_notFoundCode1() {
        // Unlike FindAddressService, this service has its own message for a missing location; with
        // a location, setUp's empty results give not found.
        assertResult(run(FetchLocAddressService.class, null), 1, app.getString(R.string.no_location_data_provided));
        assertResult(run(FetchLocAddressService.class, at(10, 20)), 1, app.getString(R.string.address_not_found));
    }
}
