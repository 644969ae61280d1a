/*
 * Seeds the database, opens WorldWonderActivity, and checks its wonder rows, their street view
 * taps and their favourite stars. stored re-reads a row from the table, so each check sees what a
 * star tap saved. star reports which drawable resource the row's star icon was made from. In this
 * test a tap opens street view only when a handler is registered and the network is up; otherwise
 * it starts nothing.
 */
package com.dratara.location.maplocation.streetview.newgenration.cl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dratara.location.maplocation.streetview.newgenration.InstalledApps;
import com.dratara.location.maplocation.streetview.newgenration.R;
import com.dratara.location.maplocation.streetview.newgenration.models.SubCatTable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.ads.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class WorldWonderActivityTest {

    private Application app;
    private WorldWonderActivity activity;
    private RecyclerView list;

    @Before
    public void start() {
        app = RuntimeEnvironment.getApplication();
        AppUtils.populateDatabase();
        new AppUtils(app).saveProductId("x");
        activity = Robolectric.buildActivity(WorldWonderActivity.class).setup().get();
        list = activity.findViewById(R.id.mRecyclerView);
    }

    private SubCatTable stored(String text) {
        // Returns the first stored row whose text matches; a name with no row fails at get(0).
        return b.g.d_2.find(SubCatTable.class, "text = ?", text).get(0);
    }

    private int star(View row) {
        // getCreatedFromResId gives the resource the drawable was made from, so it can be compared
        // with R.drawable ids.
        return shadowOf(((ImageView) row.findViewById(R.id.ic_star)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void listsWondersAndOpensStreetViewWhenOnline() {
        // the 8 seeded "WorldWonder" rows with ad rows at 4 and 9
        assertEquals(10, list.getChildCount());
        assertNull(list.getChildAt(4).findViewById(R.id.textView));
        assertNull(list.getChildAt(9).findViewById(R.id.textView));
        View petra = list.getChildAt(0);
        assertEquals("Petra", ((TextView) petra.findViewById(R.id.textView)).getText().toString());
        // Index 8 holds the eighth wonder, one past its data position because of the ad row at 4.
        assertEquals(app.getString(R.string.GreatPyramidofGiza),
                ((TextView) list.getChildAt(8).findViewById(R.id.textView)).getText().toString());
        // A wonder that is not saved shows the outline star.
        assertEquals(R.drawable.ic_star, star(petra));

        // online but no app handles street view: nothing opens
        petra.performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());

        // The URI Petra's tap has to produce; once it is registered for the maps package, the next
        // tap resolves.
        Uri streetView = Uri.parse("google.streetview:cbll=30.322158,35.451623");
        InstalledApps.handle(new Intent(Intent.ACTION_VIEW, streetView).setPackage("com.google.android.apps.maps"),
                "com.google.android.apps.maps");
        petra.performClick();
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(streetView, view.getData());
        assertEquals("com.google.android.apps.maps", view.getPackage());

        // offline: a toast instead
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        petra.performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(app.getString(R.string.no_internet), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void starTogglesTheStoredFavourite() {
        // Index 7 is TajMahal, the seventh wonder, shifted by the ad row at 4.
        View taj = list.getChildAt(7);
        taj.findViewById(R.id.ic_star).performClick();
        // Only the tapped wonder is stored as a favourite, and Petra stays at 0.
        assertEquals(1, stored("TajMahal").isfav);
        assertEquals(0, stored("Petra").isfav);
        assertEquals(app.getString(R.string.added), ShadowToast.getTextOfLatestToast());
        // The star is read again from the list, and after the tap it shows star_fill.
        assertEquals(R.drawable.star_fill, star(list.getChildAt(7)));

        // A second tap on the same star clears the flag, shows the removed toast and restores the
        // outline star.
        list.getChildAt(7).findViewById(R.id.ic_star).performClick();
        assertEquals(0, stored("TajMahal").isfav);
        assertEquals(app.getString(R.string.removed), ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.ic_star, star(list.getChildAt(7)));
        // the star of a row after an ad row reaches its own record
        list.getChildAt(8).findViewById(R.id.ic_star).performClick();
        // Position 8, minus the one ad row before it, is data index 7, the pyramid, not TajMahal.
        assertEquals(1, stored("GreatPyramidofGiza").isfav);
        // TajMahal was cleared, so the pyramid is the only stored favourite.
        assertEquals(1, b.g.d_2.find(SubCatTable.class, "isfav = ?", "1").size());
    }
}
