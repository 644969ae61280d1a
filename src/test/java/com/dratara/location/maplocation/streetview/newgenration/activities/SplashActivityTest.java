/*
 * Follows the splash screen from its location request to the next screen. Every test starts the
 * screen and answers request code 1 for fine and coarse location. On a grant, a seven-second timer
 * on the main looper leads to SelectPanel: after seeding the database on a first launch, or after
 * showing a loaded interstitial on later launches. A denial instead shows a fixed dialog whose
 * link leads only to the app's settings page. Timing is driven through the paused main looper's
 * clock.
 */
package com.dratara.location.maplocation.streetview.newgenration.activities;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.content.pm.PackageManager.PERMISSION_DENIED;
import static android.content.pm.PackageManager.PERMISSION_GRANTED;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import app.ads.AppUtils;
import b.g.d_2;

import com.dratara.location.maplocation.streetview.newgenration.R;
import com.dratara.location.maplocation.streetview.newgenration.models.StViewMainModel;
import com.dratara.location.maplocation.streetview.newgenration.models.SubCatTable;
import com.google.android.gms.ads.InterstitialAd;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /** Starts the splash screen and answers its location request (code 1, fine + coarse). */
    private static SplashActivity startAndAnswer(int result) {
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(1, request.requestCode);
        assertArrayEquals(new String[]{ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION}, request.requestedPermissions);
        // Popped so that nextScreen later sees only the screens the app itself opens.
        shadowOf(activity).getNextStartedActivity(); // the system's permission screen
        // Both permissions get the same result.
        activity.onRequestPermissionsResult(1, request.requestedPermissions, new int[]{result, result});
        return activity;
    }

    private static String nextScreen(SplashActivity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Returns null when nothing has been started since the last read.
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void firstLaunchSeedsDatabaseThenOpensSelectPanel() {
        // AsyncTask work runs inline on the calling thread, so the first-launch seeding finishes
        // within the looper idles below.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        SplashActivity activity = startAndAnswer(PERMISSION_GRANTED);

        // Seven seconds covers the splash timer, and the extra idle runs anything those tasks
        // posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(SelectPanel.class.getName(), nextScreen(activity));
        assertTrue(activity.isFinishing());
        // keyFirstTime is cleared, and the seed leaves 12 StViewMainModel rows and WorldWonder
        // subcategories.
        assertFalse(activity.prefs.prefs.getBoolean("keyFirstTime", true));
        assertEquals(12, d_2.listAll(StViewMainModel.class).size());
        assertFalse(d_2.find(SubCatTable.class, "type = ?", "WorldWonder").isEmpty());
    }

    @Test
    public void laterLaunchShowsLoadedInterstitialAndOpensSelectPanelWhenItCloses() {
        // Marking the first launch as done skips seeding; the empty StViewMainModel list at the
        // end confirms it.
        new AppUtils(RuntimeEnvironment.getApplication()).prefsEditor.putBoolean("keyFirstTime", false).commit();
        // One interstitial is queued so the load started by the activity can succeed.
        InterstitialAd.queueInterstitial();
        SplashActivity activity = startAndAnswer(PERMISSION_GRANTED);
        assertTrue(activity.interstitialAd.a());

        // the 7 s timer shows the ad; the next screen waits for its close
        shadowOf(Looper.getMainLooper()).runOneTask();
        assertFalse(activity.interstitialAd.a());
        // Nothing opens while the ad is showing; idling delivers its close, and only then does
        // SelectPanel open.
        assertNull(nextScreen(activity));

        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(SelectPanel.class.getName(), nextScreen(activity));
        assertTrue(activity.isFinishing());
        assertTrue(d_2.listAll(StViewMainModel.class).isEmpty());
    }

    @Test
    public void laterLaunchWithoutLoadedAdOpensSelectPanelAfterSevenSeconds() {
        new AppUtils(RuntimeEnvironment.getApplication()).prefsEditor.putBoolean("keyFirstTime", false).commit();
        SplashActivity activity = startAndAnswer(PERMISSION_GRANTED);

        // With no ad queued, nothing opens at 6,999 ms; one more millisecond reaches 7,000 ms and
        // SelectPanel opens.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(6999));
        assertNull(nextScreen(activity));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(SelectPanel.class.getName(), nextScreen(activity));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void deniedShowsFixedWarningWhoseLinkOpensAppSettings() {
        SplashActivity activity = startAndAnswer(PERMISSION_DENIED);

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertSame(activity.permissionDialog, dialog);
        assertTrue(dialog.isShowing());
        // The dialog cannot be cancelled or closed by a touch outside, and back leaves it showing.
        assertFalse(shadowOf(dialog).isCancelable());
        assertFalse(shadowOf(dialog).isCancelableOnTouchOutside());
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());

        // The settings link opens the app details page for this package as package:<name> and
        // dismisses the dialog.
        dialog.findViewById(R.id.tvSetting).performClick();
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + activity.getPackageName(), settings.getDataString());
        assertFalse(dialog.isShowing());

        // Eight seconds pass with no next screen and no finish, so after a denial the timer path
        // never opens SelectPanel.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));
        assertNull(nextScreen(activity));
        assertFalse(activity.isFinishing());
    }
}
