// Stand-in for ResolvableApiException: the location settings are off;
// a(activity, requestCode) opens the location source settings for a result.
package com.google.android.gms.common.api;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.provider.Settings;

public class ResolvableApiException extends Exception {
    public ResolvableApiException(String message) {
        super(message);
    }

    public void a(Activity activity, int requestCode) throws IntentSender.SendIntentException {
        // Opens system location settings; the real one launches its resolution's PendingIntent.
        activity.startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), requestCode);
    }
}
