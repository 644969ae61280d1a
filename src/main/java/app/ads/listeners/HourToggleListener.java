/*
 * Keeps the location notifier's hour-or-minutes choice in step by saving the checked state and
 * changing the time field's hint to the chosen unit.
 */
package app.ads.listeners;

import android.widget.CompoundButton;

import com.dratara.location.maplocation.streetview.newgenration.R;
import com.dratara.location.maplocation.streetview.newgenration.activities.LocNotifyActivity;

public class HourToggleListener implements CompoundButton.OnCheckedChangeListener {

    public final LocNotifyActivity activity;

    public HourToggleListener(LocNotifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {

        // commit() writes synchronously, so the flag is saved before the hint changes.
        activity.prefs.prefsEditor.putBoolean("keyHourChecked", isChecked).commit();

        if(isChecked) activity.timeEdit.setHint(activity.getString(R.string.enter_text_hour));
        else activity.timeEdit.setHint(activity.getString(R.string.enter_text_minutes));
    }
}
