/*
 * Robolectric tests for the AppUtils helpers. They cover analytics event naming, database seeding
 * checked against string resources, network state checks, and the background location permission
 * flow with its rationale snackbar. Recorded analytics state lives in static lists on
 * FirebaseAnalytics, so it persists between tests unless a test clears it first.
 */
package app.ads;

import static android.Manifest.permission.ACCESS_BACKGROUND_LOCATION;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.ViewGroup;
import android.widget.Button;

import b.g.d_2;

import com.dratara.location.maplocation.streetview.newgenration.R;
import com.dratara.location.maplocation.streetview.newgenration.activities.PolicyActivity;
import com.dratara.location.maplocation.streetview.newgenration.models.StViewMainModel;
import com.dratara.location.maplocation.streetview.newgenration.models.SubCatTable;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class AppUtilsTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void logFirebaseEventLogsPrefixedName() {
        // Both recorders are static, so clearing them keeps earlier tests' events out of the
        // exact-list check below.
        FirebaseAnalytics.events.clear();
        FirebaseAnalytics.eventParams.clear();
        AppUtils.logFirebaseEvent(app, "Compass");
        // The name gets a "GPS_" prefix, so "Compass" is logged as "GPS_Compass". Exactly one
        // event is expected, with an empty parameter entry.
        assertEquals(Collections.singletonList("GPS_Compass"), FirebaseAnalytics.events);
        assertTrue(FirebaseAnalytics.eventParams.get(0).isEmpty());
    }

    @Test
    public void populateDatabaseSeedsEveryCategoryWithTitledRows() {
        // Seeding must report success before both tables are read back in full.
        assertTrue(AppUtils.populateDatabase());
        List<StViewMainModel> categories = d_2.listAll(StViewMainModel.class);
        List<SubCatTable> rows = d_2.listAll(SubCatTable.class);
        // Twelve categories are expected, so any change to the seeded category list must update
        // this count.
        assertEquals(12, categories.size());

        Set<String> types = new HashSet<>();
        List<String> untitled = new ArrayList<>();
        // A row's text is used as a string resource name. getStringByName returns "" for an
        // unknown name, as the last assertion shows, so an empty result marks a seeded name that
        // has no title string.
        for (SubCatTable row : rows) {
            types.add(row.type);
            if (AppUtils.getStringByName(app, row.text).isEmpty()) {
                untitled.add(row.text);
            }
        }
        assertTrue(types.contains("WorldWonder"));
        // Every category name must also appear as some row's type, so a category with no rows
        // fails with its own name in the message.
        for (StViewMainModel category : categories) {
            assertTrue("no rows for " + category.text, types.contains(category.text));
            if (AppUtils.getStringByName(app, category.text).isEmpty()) {
                untitled.add(category.text);
            }
        }
        // Collecting every untitled name before asserting reports all missing strings at once, not
        // just the first.
        assertEquals("seeded names without a title string", Collections.emptyList(), untitled);
        assertEquals("", AppUtils.getStringByName(app, "NoSuchName"));
    }

    @Test
    public void networkCountsOnlyWhenActiveAndConnected() {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network at all, the null network info must read as offline.
        shadowOf(cm).setActiveNetworkInfo(null);
        assertFalse(AppUtils.isNetworkConnected(app));
        // An active network in the DISCONNECTED state must also read as offline; only the
        // CONNECTED state below counts.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        assertFalse(AppUtils.isNetworkConnected(app));
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        assertTrue(AppUtils.isNetworkConnected(app));
    }

    @Test
    public void backgroundLocationIsRequestedAtOnceOrAfterTheRationaleSnackbar() {
        // Without the rationale flag set, the request goes out at once.
        Activity direct = Robolectric.buildActivity(PolicyActivity.class).setup().get();
        assertFalse(AppUtils.hasBackgroundLocationPermission(direct));
        AppUtils.requestBackgroundLocationPermission(direct);
        assertBackgroundRequest(shadowOf(direct).getLastRequestedPermission());

        Activity explained = Robolectric.buildActivity(PolicyActivity.class).setup().get();
        // With the rationale flag set, the request is deferred: nothing is recorded until the
        // snackbar's OK button is clicked.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(ACCESS_BACKGROUND_LOCATION, true);
        AppUtils.requestBackgroundLocationPermission(explained);
        assertNull(shadowOf(explained).getLastRequestedPermission());
        ViewGroup content = explained.findViewById(android.R.id.content);
        // The snackbar is taken as the last child added to the content view; its first child holds
        // the message and the action button.
        SnackbarContentLayout bar = (SnackbarContentLayout)
                ((ViewGroup) content.getChildAt(content.getChildCount() - 1)).getChildAt(0);
        assertEquals(explained.getString(R.string.permission_rationale), bar.getMessageView().getText().toString());
        Button ok = bar.getActionView();
        assertEquals(explained.getString(android.R.string.ok), ok.getText().toString());
        ok.performClick();
        assertBackgroundRequest(shadowOf(explained).getLastRequestedPermission());

        // Once the permission is granted, the check turns true for the same activity.
        shadowOf(app).grantPermissions(ACCESS_BACKGROUND_LOCATION);
        assertTrue(AppUtils.hasBackgroundLocationPermission(explained));
    }

    private static void assertBackgroundRequest(ShadowActivity.PermissionsRequest request) {
        // Every request must use code 1010 and ask for background location alone.
        assertEquals(1010, request.requestCode);
        assertArrayEquals(new String[]{ACCESS_BACKGROUND_LOCATION}, request.requestedPermissions);
    }
}
