/*
 * Seeds the place table, marks chosen places as favourites by saving isfav = 1, then opens
 * SavedPlacesActivity and drives its delete dialogs. favourite and favourites write and read the
 * stored rows directly, so each check compares the list on screen with what is stored. Deleting
 * one place goes through deleteDialog and deleteSingleView, deleting all goes through
 * deleteAllView, and in both cases the No button closes the dialog and leaves everything as it
 * was.
 */
package com.dratara.location.maplocation.streetview.newgenration.cl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dratara.location.maplocation.streetview.newgenration.R;
import com.dratara.location.maplocation.streetview.newgenration.models.SubCatTable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import app.ads.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class SavedPlacesActivityTest {

    @Before
    public void seed() {
        // Fills the table before each test so that favourite can find a row for every name it is
        // given.
        AppUtils.populateDatabase();
        new AppUtils(RuntimeEnvironment.getApplication()).saveProductId("x");
    }

    /**
     * Marks the first row whose text equals each name; a name with no row fails at get(0).
     */
    private static void favourite(String... texts) {
        for (String text : texts) {
            SubCatTable row = b.g.d_2.find(SubCatTable.class, "text = ?", text).get(0);
            row.isfav = 1;
            row.save();
        }
    }

    /**
     * Collects the text of every row stored with isfav 1, which is the stored state after a dialog
     * choice.
     */
    private static List<String> favourites() {
        List<String> texts = new ArrayList<>();
        for (SubCatTable row : b.g.d_2.find(SubCatTable.class, "isfav = ?", "1")) {
            texts.add(row.text);
        }
        return texts;
    }

    private static String title(View row) {
        return ((TextView) row.findViewById(R.id.textView)).getText().toString();
    }

    @Test
    public void deleteOneAsksThenUnsavesIt() {
        favourite("Petra", "Colosseum", "WhiteHouse");
        SavedPlacesActivity activity = Robolectric.buildActivity(SavedPlacesActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.mRecyclerView);
        // Three favourites give three rows with no ad row, Petra first and Colosseum second.
        assertEquals(3, list.getChildCount());
        assertEquals("Petra", title(list.getChildAt(0)));
        assertEquals("Colosseum", title(list.getChildAt(1)));

        // No: the dialog closes and nothing changes
        list.getChildAt(1).findViewById(R.id.ic_delete).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog shown is the one held in deleteDialog, and its buttons are reached through
        // deleteSingleView.
        assertSame(dialog, activity.deleteDialog);
        activity.deleteSingleView.findViewById(R.id.btnNo).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(3, list.getChildCount());
        assertEquals(3, favourites().size());

        // Yes: the place is no longer a favourite and its row goes
        list.getChildAt(1).findViewById(R.id.ic_delete).performClick();
        dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Yes clears Colosseum's flag and removes its row, so WhiteHouse moves up to index 1.
        activity.deleteSingleView.findViewById(R.id.btnYes).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(2, list.getChildCount());
        assertEquals(activity.getString(R.string.WhiteHouse), title(list.getChildAt(1)));
        List<String> left = favourites();
        assertEquals(2, left.size());
        assertFalse(left.contains("Colosseum"));
        // Favourites remain, so the activity stays open.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void deleteAllClearsEveryFavouriteAndFinishes() {
        // nothing saved: no list, so delete-all opens no dialog
        SavedPlacesActivity empty = Robolectric.buildActivity(SavedPlacesActivity.class).setup().get();
        empty.findViewById(R.id.ic_delete_all).performClick();
        assertNull(ShadowDialog.getLatestDialog());

        favourite("Petra", "TajMahal", "Sarastro", "KappoNagi", "BarUrca");
        SavedPlacesActivity activity = Robolectric.buildActivity(SavedPlacesActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.mRecyclerView);
        assertEquals(6, list.getChildCount()); // an ad row after four places
        // Index 4 is the ad row and has no title; the fifth place follows it at index 5.
        assertNull(list.getChildAt(4).findViewById(R.id.textView));

        activity.findViewById(R.id.ic_delete_all).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // No keeps all five favourites stored.
        activity.deleteAllView.findViewById(R.id.btnNo).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(5, favourites().size());

        activity.findViewById(R.id.ic_delete_all).performClick();
        dialog = ShadowDialog.getLatestDialog();
        // Yes clears every flag and finishes the activity, since no favourite is left to show.
        activity.deleteAllView.findViewById(R.id.btnYes).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(favourites().isEmpty());
        assertTrue(activity.isFinishing());
    }
}
