/*
 * Handles the location notifier's on/off button. A click while the saved flag keyNotificationValue
 * is true turns the service off. Otherwise it checks for a geocoder, then reads and range-checks
 * the interval from timeEdit in the unit chosen by hourRadio. It stores that interval in
 * milliseconds in AppUtils.retryCount, marks the service on, and either starts it through the
 * activity or asks for the missing location permission. State is shared with the activity through
 * its prefs, timeEdit, hourRadio and notificationSwitch fields.
 */
package app.ads.listeners;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Geocoder;
import android.os.Build;
import android.view.View;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.dratara.location.maplocation.streetview.newgenration.R;
import com.dratara.location.maplocation.streetview.newgenration.activities.LocNotifyActivity;
import com.dratara.location.maplocation.streetview.newgenration.notification.GPSCurrentLocService;

import app.ads.AppUtils;
import app.ads.PermissionRequestListener;

public class ServiceToggleListener implements View.OnClickListener {

    public final LocNotifyActivity activity;

    public ServiceToggleListener(LocNotifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        // Stop path: the flag, the switch and the service are all turned off before returning, so
        // the next click takes the start path.
        if (activity.prefs.prefs.getBoolean("keyNotificationValue",false)) {
            activity.prefs.prefsEditor.putBoolean("keyNotificationValue", false).commit();
            activity.notificationSwitch.setChecked(false);
            AppUtils.showToastIfActive(activity, activity.getString(R.string.service_stopped));
            activity.stopService(new Intent(activity.getApplicationContext(), GPSCurrentLocService.class));
            return;
        }
        // Without a geocoder nothing is saved or started.
        if (!Geocoder.isPresent()) {
            AppUtils.showToastIfActive(activity, activity.getString(R.string.address_not_found));
            return;
        }
        if (!activity.timeEdit.getText().toString().trim().equals("")) {
            // The field takes digits only; more than an int holds is out of range in either unit.
            int timeValue;
            try {
                timeValue = Integer.valueOf(activity.timeEdit.getText().toString().trim());
            } catch (NumberFormatException e) {
                AppUtils.showToastIfActive(activity, activity.getString(activity.hourRadio.isChecked()
                        ? R.string.enter_hour_between : R.string.enter_min_between));
                return;
            }
            // The value is saved before the range checks and in the unit as typed. So 30 with
            // hours selected is stored even though it is then refused.
            activity.prefs.prefsEditor.putInt("keyTimeValue",timeValue).commit();
            if (activity.hourRadio.isChecked()) {
                // 1 to 24 hours pass. Hours become minutes, so 2 hours gives 120.
                if (timeValue < 1 || timeValue > 24) {
                    AppUtils.showToastIfActive(activity,activity.getString(R.string.enter_hour_between));
                    return;
                } else timeValue = timeValue * 60;
            } else {
                // With minutes selected, values from 1 to 60 pass unchanged.
                if (timeValue < 1 || timeValue > 60) {
                    AppUtils.showToastIfActive(activity,activity.getString(R.string.enter_min_between));
                    return;
                }
            }
            // Converts minutes to milliseconds. For example, 2 hours gives 120 minutes, and 120 *
            // 60 * 1000 = 7,200,000. The largest case, 1440 minutes, gives 86,400,000, well inside
            // int.
            AppUtils.retryCount = timeValue * 60 * 1000;
            // The switch and saved flag turn on here, before any permission check, so they read as
            // on even while a permission request is still pending.
            activity.notificationSwitch.setChecked(true);
            activity.prefs.prefsEditor.putBoolean("keyNotificationValue", true).commit();
            // Runtime permission checks apply only from API 23; older devices start the service at
            // once.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                final boolean hasFineLocationPermission = ContextCompat.checkSelfPermission(activity,
                        Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
                if(!hasFineLocationPermission) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(activity,
                            Manifest.permission.ACCESS_FINE_LOCATION)) {
                        // Provide an additional rationale to the user. This would happen if the user denied the
                        // request previously, but didn't check the "Don't ask again" checkbox.
                        AppUtils.showSnackbar(activity, R.string.permission_rationale,
                                android.R.string.ok, new PermissionRequestListener(activity));
                    } else {
                        // Location permission has not been granted yet, request it directly.
                        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                                1010);
                    }
                } else if(Build.VERSION.SDK_INT >= 29 && !AppUtils.hasBackgroundLocationPermission(activity)){
                    // From API 29, fine location alone is not enough: background access is
                    // requested here instead of starting the service.
                    AppUtils.requestBackgroundLocationPermission(activity);
                } else {
                    activity.startLocationService();
                }
            } else {
                activity.startLocationService();
            }
        } else {
            // An empty or blank field only prompts the user to enter a time.
            AppUtils.showToastIfActive(activity, activity.getString(R.string.enter_time));
        }
    }

}
