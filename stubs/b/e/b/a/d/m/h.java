// Stand-in for ResolvableApiException (shortened name b.e.b.a.d.m.h): the location settings are off;
// a(activity, requestCode) opens the location source settings for a result.
package b.e.b.a.d.m;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.provider.Settings;

public class h extends Exception {
    public h(String message) {
        super(message);
    }

    public void a(Activity activity, int requestCode) throws IntentSender.SendIntentException {
        activity.startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), requestCode);
    }
}
