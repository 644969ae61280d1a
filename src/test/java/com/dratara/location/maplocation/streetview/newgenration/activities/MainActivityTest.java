/*
 * Exercises the home screen. Each menu button opens its feature screen, and back raises an exit
 * dialog with stay, exit and a star rating. A queued native ad fills a placeholder unless a
 * product id is stored. start() builds and resumes the activity, then drains the main looper so
 * posted work is done before a test reads the views. Started screens are checked through the
 * shadow activity's queue of started intents, read one at a time in start order.
 */
package com.dratara.location.maplocation.streetview.newgenration.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import app.ads.AppUtils;
import b.e.b.a.a.c_2;
import b.e.b.a.g.a.d2;

import com.dratara.location.maplocation.streetview.newgenration.InstalledApps;
import com.dratara.location.maplocation.streetview.newgenration.R;
import com.dratara.location.maplocation.streetview.newgenration.cl.CurrentLocActivity;
import com.dratara.location.maplocation.streetview.newgenration.cl.NearByPlacesActivity;
import com.dratara.location.maplocation.streetview.newgenration.cl.RouteFinderActivity;
import com.dratara.location.maplocation.streetview.newgenration.cl.SavedPlacesActivity;
import com.dratara.location.maplocation.streetview.newgenration.cl.StreetViewMainActivity;
import com.dratara.location.maplocation.streetview.newgenration.cl.TraficFinderActivity;
import com.dratara.location.maplocation.streetview.newgenration.cl.WorldWonderActivity;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * setup() takes the activity from create to visible; the idle afterwards runs whatever it
     * posted, such as ad binding.
     */
    private static MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Reads the text of the view with the given id under root; if that view is not a TextView, the
     * cast fails the test.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void menuOpensEveryFeatureScreen() {
        MainActivity activity = start();
        int[] buttons = {R.id.btnCurrentLoc, R.id.btnTraffic, R.id.btnNearBy, R.id.btnStreetView,
                R.id.btnWonders, R.id.btnSaved, R.id.btnCompass, R.id.btnLocNotify,
                R.id.btnRouteFinder, R.id.btnPolicy};
        Class<?>[] screens = {CurrentLocActivity.class, TraficFinderActivity.class,
                NearByPlacesActivity.class, StreetViewMainActivity.class, WorldWonderActivity.class,
                SavedPlacesActivity.class, CompassActivity.class, LocNotifyActivity.class,
                RouteFinderActivity.class, PolicyActivity.class};
        // The two arrays are parallel: button n must open screen n, and each click's intent is
        // taken off the queue right after the click, so the order of both arrays must match.
        for (int n = 0; n < buttons.length; n++) {
            activity.findViewById(buttons[n]).performClick();
            assertEquals(screens[n].getName(),
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
        // Opening the screens does not finish the home screen.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void policyScreenShowsItsText() {
        MainActivity activity = start();
        activity.findViewById(R.id.btnPolicy).performClick();
        PolicyActivity policy = Robolectric.buildActivity(PolicyActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        // The policy screen's content root holds one child whose first child is the page, with the
        // title at child 0 and the body at child 1, so this check depends on that layout nesting.
        ViewGroup page = (ViewGroup) ((ViewGroup) ((ViewGroup) policy.findViewById(android.R.id.content))
                .getChildAt(0)).getChildAt(0);
        assertEquals(policy.getString(R.string.privacy_policy), ((TextView) page.getChildAt(0)).getText().toString());
        assertEquals(policy.getString(R.string.privacy_policy_text), ((TextView) page.getChildAt(1)).getText().toString());
    }

    @Test
    public void backOpensExitDialogWhereStayDismissesAndExitFinishes() {
        MainActivity activity = start();
        activity.onBackPressed();
        assertTrue(activity.dialog.isShowing());
        // Stay only dismisses; the dialog can be raised again by a second back press.
        activity.dialog.findViewById(R.id.btnStay).performClick();
        assertFalse(activity.dialog.isShowing());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        assertTrue(activity.dialog.isShowing());
        // Exit both dismisses the dialog and finishes the activity.
        activity.dialog.findViewById(R.id.btnExit).performClick();
        assertFalse(activity.dialog.isShowing());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void ratingAboveTwoOpensStoreWhenResolvableAndTwoOrLessThanksAndFinishes() {
        MainActivity activity = start();
        activity.onBackPressed();
        RatingBar stars = activity.dialog.findViewById(R.id.ratingBar);

        stars.setRating(3); // no store app: nothing opens, dialog stays
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(activity.dialog.isShowing());

        // The store page for this package is registered with InstalledApps so the view intent
        // resolves; a rating of 4 then opens the page, closes the dialog and leaves the activity
        // running.
        Uri page = Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName());
        InstalledApps.handle(new Intent(Intent.ACTION_VIEW, page), "com.android.vending");
        stars.setRating(4);
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(page, opened.getData());
        assertFalse(activity.dialog.isShowing());
        assertFalse(activity.isFinishing());

        stars.setRating(2); // exactly 2 counts as low
        // A low rating shows a thanks toast, finishes the activity and opens no store page.
        assertEquals("Thanks for your feedback!!", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void queuedNativeAdFillsPlaceholderAndIsReleasedOnDestroy() {
        d2 ad = new d2("Best Maps", null, "Install", null, null, null, null, null);
        // The ad is queued before the activity is built, so it is available once setup has run and
        // the looper is idled.
        c_2.queueNativeAd(ad);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        MainActivity activity = controller.get();

        FrameLayout placeholder = activity.findViewById(R.id.fl_adplaceholder);
        // The placeholder gets exactly one ad view, bound to the same ad object that the activity
        // keeps.
        assertEquals(1, placeholder.getChildCount());
        UnifiedNativeAdView adView = (UnifiedNativeAdView) placeholder.getChildAt(0);
        assertSame(ad, adView.nativeAd);
        assertSame(ad, activity.nativeAd);
        assertEquals("Best Maps", text(adView, R.id.ad_headline));
        assertEquals("Install", text(adView, R.id.ad_call_to_action));
        // The call-to-action view is visible with its text, and each of the six other asset views
        // is hidden with GONE.
        assertEquals(View.VISIBLE, adView.findViewById(R.id.ad_call_to_action).getVisibility());
        for (int absent : new int[]{R.id.ad_body, R.id.ad_app_icon, R.id.ad_price, R.id.ad_store,
                R.id.ad_stars, R.id.ad_advertiser}) {
            assertEquals(View.GONE, adView.findViewById(absent).getVisibility());
        }

        // Destroying through the controller must release the ad that the activity holds.
        controller.destroy();
        assertTrue(ad.destroyed);
    }

    @Test
    public void purchaserGetsNoAdRequest() {
        // With a product id stored, the home screen leaves the placeholder empty, keeps no ad and
        // leaves the ad in the queue.
        new AppUtils(RuntimeEnvironment.getApplication()).saveProductId("x");
        d2 ad = new d2("Best Maps", null, null, null, null, null, null, null);
        c_2.queueNativeAd(ad);
        try {
            MainActivity activity = start();
            assertEquals(0, ((FrameLayout) activity.findViewById(R.id.fl_adplaceholder)).getChildCount());
            assertNull(activity.nativeAd);
            assertTrue(c_2.queued.contains(ad));
        } finally {
            // The queue is static, so clearing it in finally keeps the unused ad from reaching
            // later tests even when an assertion fails.
            c_2.queued.clear();
        }
    }
}
