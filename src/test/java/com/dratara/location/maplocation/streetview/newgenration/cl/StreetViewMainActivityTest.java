/*
 * Seeds the database, opens StreetViewMainActivity, and follows a category tap into
 * SvSubCategories and then a place tap into a street view intent. The second test queues
 * interstitial ads and checks that taps take turns. On one tap the ad shows and the category waits
 * until the ad closes; on the next the category opens at once. firstRun flips on each tap. Rows
 * are read by child index, and each ad row, which has no textView, shifts the categories after it
 * by one.
 */
package com.dratara.location.maplocation.streetview.newgenration.cl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dratara.location.maplocation.streetview.newgenration.InstalledApps;
import com.dratara.location.maplocation.streetview.newgenration.R;
import com.dratara.location.maplocation.streetview.newgenration.sv_categories.SvSubCategories;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ads.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class StreetViewMainActivityTest {

    private Application app;

    @Before
    public void seed() {
        app = RuntimeEnvironment.getApplication();
        AppUtils.populateDatabase();
    }

    private static String title(View row) {
        return ((TextView) row.findViewById(R.id.textView)).getText().toString();
    }

    @Test
    public void categoryOpensItsPlacesEachOpeningStreetView() {
        new AppUtils(app).saveProductId("x");
        StreetViewMainActivity main = Robolectric.buildActivity(StreetViewMainActivity.class).setup().get();
        RecyclerView list = main.findViewById(R.id.mRecyclerView);
        // 12 categories with an ad row after every four: ad rows at 4, 9 and 14
        assertEquals(15, list.getChildCount());
        for (int i = 0; i < 15; i++) {
            // Every row where i % 5 == 4, that is 4, 9 and 14, is an ad row without a title; every
            // other row has one.
            assertEquals("row " + i, i % 5 == 4, list.getChildAt(i).findViewById(R.id.textView) == null);
        }
        // The title is the display name with a space, while the category extra checked below is
        // the key without one.
        assertEquals("Art Project", title(list.getChildAt(0)));
        // The interstitial is null here, and the tap below starts the sub-category activity
        // straight away.
        assertNull(main.interstitial);

        list.getChildAt(0).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(SvSubCategories.class.getName(), open.getComponent().getClassName());
        assertEquals("ArtProject", open.getStringExtra("category"));

        // Built from the captured intent, so the sub-category screen receives the category extra.
        SvSubCategories sub = Robolectric.buildActivity(SvSubCategories.class, open).setup().get();
        RecyclerView places = sub.findViewById(R.id.mRecyclerView);
        // the 10 seeded ArtProject rows plus ad rows at 4 and 9
        assertEquals(12, places.getChildCount());
        assertNull(places.getChildAt(4).findViewById(R.id.textView));
        View first = places.getChildAt(0);
        assertEquals(app.getString(R.string.BhauDajiLadMuseum), title(first));
        // Index 11 is the tenth place: ten places plus the two ad rows before it.
        assertEquals(app.getString(R.string.NationalBuildingMuseum), title(places.getChildAt(11)));
        assertNotNull(first.findViewById(R.id.ic_star));

        // The URI the first place's tap has to produce, registered for the maps package so that
        // the tap resolves.
        Uri streetView = Uri.parse("google.streetview:cbll=18.979269,72.83484");
        InstalledApps.handle(new Intent(Intent.ACTION_VIEW, streetView).setPackage("com.google.android.apps.maps"),
                "com.google.android.apps.maps");
        first.performClick();
        Intent view = shadowOf(sub).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(streetView, view.getData());
        assertEquals("com.google.android.apps.maps", view.getPackage());
    }

    @Test
    public void loadedInterstitialShowsOnEveryOtherTap() {
        com.google.android.gms.ads.InterstitialAd.queueInterstitial();
        StreetViewMainActivity main = Robolectric.buildActivity(StreetViewMainActivity.class).setup().get();
        // Idling lets the interstitial queued before start finish loading during setup.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.interstitial.a());
        RecyclerView list = main.findViewById(R.id.mRecyclerView);

        // first tap: the ad shows and the category opens only once it closes
        list.getChildAt(1).performClick();
        assertFalse(main.firstRun);
        assertFalse(main.interstitial.a());
        // The ad showed, so no activity starts until it closes.
        assertNull(shadowOf(main).getNextStartedActivity());
        com.google.android.gms.ads.InterstitialAd.queueInterstitial(); // the reload after the close gets an ad
        shadowOf(Looper.getMainLooper()).idle();
        // Idling closes the ad, and only then does row 1, the second category, start.
        assertEquals("BusinessHighlights", shadowOf(main).getNextStartedActivity().getStringExtra("category"));
        assertTrue(main.interstitial.a());

        // second tap: opens at once, the loaded ad is kept for the next tap
        list.getChildAt(2).performClick();
        // On the second tap firstRun is true, and the category starts without showing the ad.
        assertEquals("CitadelofQaitbay", shadowOf(main).getNextStartedActivity().getStringExtra("category"));
        assertTrue(main.firstRun);
        assertTrue(main.interstitial.a());

        // third tap: the ad shows again
        list.getChildAt(5).performClick();
        // Row 5 is the fifth category because the ad row at 4 comes before it; its start waits for
        // the ad to close, which idling runs.
        assertNull(shadowOf(main).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("GhanaHighlights", shadowOf(main).getNextStartedActivity().getStringExtra("category"));
    }
}
