/*
 * Builds NearByPlacesActivity, lets the main looper settle, and checks the places grid through its
 * RecyclerView, adapter and span lookup. Every adapter item is laid out as a child, so a child
 * index equals the adapter position, and the title helper relies on that. A place tap is checked
 * against the started intent when setOnline gives a connected Wi-Fi network, and against a toast
 * when it clears the network. The search test sets the SearchView query and reads the adapter's
 * item count and view types: 2 for a header, 1 for a place, 3 for an ad.
 */
package com.dratara.location.maplocation.streetview.newgenration.cl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dratara.location.maplocation.streetview.newgenration.InstalledApps;
import com.dratara.location.maplocation.streetview.newgenration.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

/** Nearby places grid, search filter, tap to search in maps. */
@RunWith(RobolectricTestRunner.class)
public class NearByPlacesActivityTest {
    private static final String MAPS = "com.google.android.apps.maps";
    private Application app;
    private NearByPlacesActivity activity;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        activity = Robolectric.buildActivity(NearByPlacesActivity.class).setup().get();
        // Idling the main looper runs work posted during setup, so the grid is bound and laid out
        // before any test reads its children.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void setOnline(boolean online) {
        // A connected Wi-Fi NetworkInfo means online; setting null as the active network means
        // offline.
        NetworkInfo info = online ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null;
        shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(info);
    }

    private String title(int row) {
        return ((TextView) activity.recyclerView.getChildAt(row).findViewById(R.id.text)).getText().toString();
    }

    @Test
    public void grid_headersAndAdsSpanTheRow_placeTapOpensMapsSearchWhenOnlineElseToast() {
        RecyclerView grid = activity.recyclerView;
        GridLayoutManager.SpanSizeLookup spans = ((GridLayoutManager) grid.getLayoutManager()).spanSizeLookup;
        assertEquals(activity.adapter.getItemCount(), grid.getChildCount());
        // Row 0: header "Travel"; rows 1-3: places; row 4: ad slot.
        assertEquals(activity.getString(R.string.TRAVEL),
                ((TextView) grid.getChildAt(0).findViewById(R.id.textHead)).getText().toString());
        assertEquals(activity.getString(R.string.Airports), title(1));
        assertNotNull(grid.getChildAt(4).findViewById(R.id.fl_adplaceholder));
        // Header and ad rows take 3 spans and places take 1 each, so the three places at 1 to 3
        // share a row between the header at 0 and the ad slot at 4.
        assertEquals(3, spans.getSpanSize(0));
        assertEquals(1, spans.getSpanSize(1));
        assertEquals(1, spans.getSpanSize(3));
        assertEquals(3, spans.getSpanSize(4));

        // Built from the first place's title, so the registered intent is exactly the one the tap
        // should start: geo:0,0?q=Airports for the maps package.
        Intent search = new Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + title(1))).setPackage(MAPS);
        InstalledApps.handle(search, MAPS);

        setOnline(true);
        grid.getChildAt(1).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("geo:0,0?q=Airports", started.getDataString());
        assertEquals(MAPS, started.getPackage());

        // With no active network the same tap starts nothing and shows the no-internet toast.
        setOnline(false);
        grid.getChildAt(1).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(activity.getString(R.string.no_internet), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void searchFilter_keepsMatchingPlacesIgnoringCase_emptyQueryRestoresAllRows() {
        SearchView searchView = activity.findViewById(R.id.searchView);
        int all = activity.adapter.getItemCount();

        // Matching ignores case: AIRPORT keeps only the Airports place and drops the header and ad
        // rows, leaving one item and one child.
        searchView.setQuery("AIRPORT", false);
        assertEquals(1, activity.adapter.getItemCount());
        assertEquals(1, activity.recyclerView.getChildCount());
        assertEquals("Airports", title(0));

        searchView.setQuery("air", false); // Airports, Car Repair, Hair Care, ...: places only
        int matches = activity.adapter.getItemCount();
        // More than two matches shows that the filter keeps every place containing the text, not
        // just the first one.
        assertTrue(matches > 2);
        for (int row = 0; row < matches; row++) {
            // View type 1 is a place row, so no header or ad row survives a non-empty query.
            assertEquals(1, activity.adapter.getItemViewType(row));
            assertTrue(title(row), title(row).toLowerCase().contains("air"));
        }

        // Clearing the query brings back the full list, with its header at 0 (type 2) and its ad
        // slot at 4 (type 3).
        searchView.setQuery("", false);
        assertEquals(all, activity.adapter.getItemCount());
        assertEquals(all, activity.recyclerView.getChildCount());
        assertEquals(2, activity.adapter.getItemViewType(0));
        assertEquals(3, activity.adapter.getItemViewType(4));
    }
}
