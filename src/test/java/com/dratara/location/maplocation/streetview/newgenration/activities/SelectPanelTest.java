/*
 * Checks the language picker. Its spinner lists one row per entry of AppUtils.languageNames, each
 * with a flag and a code in the panel's langCodes map. Start stores the chosen position under
 * keySelectLang and opens MainActivity in that language. The JVM default locale is saved before
 * each test and restored after it, so any locale change made while applying the pick does not
 * carry into other tests.
 */
package com.dratara.location.maplocation.streetview.newgenration.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import app.ads.AppUtils;

import com.dratara.location.maplocation.streetview.newgenration.R;

import java.util.Arrays;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SelectPanelTest {

    private Locale deviceLocale;

    @Before
    public void keepLocale() {
        deviceLocale = Locale.getDefault();
    }

    @After
    public void restoreLocale() {
        Locale.setDefault(deviceLocale);
    }

    @Test
    public void listsLanguagesWithFlagsAndStartAppliesThePickedOne() {
        SelectPanel panel = Robolectric.buildActivity(SelectPanel.class).setup().get();
        Spinner spinner = panel.findViewById(R.id.spinner);
        SpinnerAdapter adapter = spinner.getAdapter();
        assertEquals(92, adapter.getCount()); // 92 names, flags and codes in the first commit
        // Each row is built through the adapter with no recycled view and must show the name at
        // the same index in languageNames, a non-null flag and a code for that name.
        for (int n = 0; n < adapter.getCount(); n++) {
            View row = adapter.getView(n, null, spinner);
            String name = ((TextView) row.findViewById(R.id.text_name_id)).getText().toString();
            assertEquals(AppUtils.languageNames[n], name);
            assertNotNull(name, ((ImageView) row.findViewById(R.id.image_country_id)).getDrawable());
            assertNotNull("no language code for " + name, panel.langCodes.get(name));
        }
        // With no stored choice, the first entry is preselected.
        assertEquals(0, spinner.getSelectedItemPosition());

        // French is found by name, so the test does not rely on its position in the list.
        int french = Arrays.asList(AppUtils.languageNames).indexOf("French");
        View frenchRow = adapter.getView(french, null, spinner);
        assertEquals(R.drawable.french, shadowOf(((ImageView) frenchRow.findViewById(R.id.image_country_id))
                .getDrawable()).getCreatedFromResId());
        spinner.setSelection(french);
        panel.findViewById(R.id.start).performClick();

        // The stored value is the spinner position, not a language code; the default of -1 would
        // mean nothing was written.
        assertEquals(french, new AppUtils(RuntimeEnvironment.getApplication()).prefs.getInt("keySelectLang", -1));
        Intent next = shadowOf(panel).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(panel.isFinishing());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // MainActivity started from that intent reports fr as its first configured locale.
        assertEquals("fr", main.getResources().getConfiguration().getLocales().get(0).getLanguage());

        // the stored position is preselected the next time the picker opens
        SelectPanel again = Robolectric.buildActivity(SelectPanel.class).setup().get();
        assertEquals(french, ((Spinner) again.findViewById(R.id.spinner)).getSelectedItemPosition());
    }
}
