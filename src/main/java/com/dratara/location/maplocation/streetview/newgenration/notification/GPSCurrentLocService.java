/*
 * Runs as a foreground service that requests fused location updates and, from each batch, sends
 * the newest location to FetchLocAddressService along with its LocationResultReceiver. On success
 * the receiver replaces the ongoing notification with id 110 by the address; on failure it shows a
 * toast. The locationReceived flag, shared by the callback and the receiver, keeps to one pending
 * lookup. onStartCommand starts updates and goes foreground, onBind only starts updates, and
 * onDestroy and onUnbind stop them; onCreate must first have made the channel, receiver and
 * request.
 */
package com.dratara.location.maplocation.streetview.newgenration.notification;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.ResultReceiver;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationServices;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import app.ads.AppUtils;
import com.dratara.location.maplocation.streetview.newgenration.R;
import com.dratara.location.maplocation.streetview.newgenration.cl.CurrentLocActivity;

import java.util.List;

public class GPSCurrentLocService extends Service {

    public FusedLocationProviderClient fusedClient;
    public LocationRequest locationRequest;
    public LocationCallback locationCallback = new LocationCallback() {
        @Override
        public void a(LocationResult locationResult) {
            if (locationResult != null) {
                // The batch is read in order and its last entry is taken as the newest fix; fixes
                // that arrive while a lookup is pending are dropped.
                List<Location> locations = locationResult.b_4;
                int locSize = locations.size();
                if (locSize > 0) {
                    Location location = locations.get((locSize - 1));
                    // The flag lets only one address lookup run at a time; it resets when the
                    // lookup's result arrives, whether it succeeded or not.
                    if (!locationReceived) {
                        locationReceived = true;
                        startAddressService(location);
                    }
                }
            }
        }
    };
    public LocationResultReceiver resultReceiver;
    public boolean locationReceived = false;
    public NotificationManager notificationManager;

    /**
     * Every notification opens CurrentLocActivity in a new, cleared task and uses the channel id
     * that onCreate registers.
     */
    public final Notification buildNotification(String msg, String desc) {

        Notification notification;

        Intent i = new Intent(getApplicationContext(), CurrentLocActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        PendingIntent contentIntent = PendingIntent.getActivity(getApplicationContext(), 0, i, PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "MyNotificationChannel");

        // Auto-cancel is turned off and ongoing is turned on on the builder's notification.
        builder.setFlag(Notification.FLAG_AUTO_CANCEL, false);
        builder.setFlag(Notification.FLAG_ONGOING_EVENT, true);
        builder.mNotification.icon = R.mipmap.ic_launcher;

        builder.mContentIntent = contentIntent;
        builder.setContentTitle(msg);

        builder.mPriority = Notification.PRIORITY_HIGH;
        builder.setContentText(desc);
        // The ticker repeats the title, trimmed by limitCharSequenceLength.
        builder.mNotification.tickerText = NotificationCompat.Builder.limitCharSequenceLength(msg);
        long when = System.currentTimeMillis();
        // The time is set anew on every build, so each address update shows when it arrived.
        builder.mNotification.when = when;

        notification = builder.build();

        return notification;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // The Handler is made on the thread running onCreate, so onReceiveResult is posted back to
        // that thread.
        resultReceiver = new LocationResultReceiver(new Handler());
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        // Channels exist only from Android O on; earlier versions use the channel id in the
        // builder without one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            if (notificationManager != null) {
                NotificationChannel notificationChannel =
                        new NotificationChannel("MyNotificationChannel",
                                getPackageName(), NotificationManager.IMPORTANCE_DEFAULT);
                notificationManager.createNotificationChannel(notificationChannel);
            }
        }

        locationRequest = new LocationRequest();
        // The update interval is AppUtils.retryCount; the fastest interval is half of it.
        locationRequest.a(AppUtils.retryCount);
        locationRequest.b(AppUtils.retryCount / 2);
        locationRequest.e(100);
    }

    @Override
    public void onDestroy() {
        // Updates are stopped before the notification is removed; an exception from stopForeground
        // is ignored.
        stopLocationUpdates();
        try {
            stopForeground(true);
        } catch (Exception e) {
        }
        super.onDestroy();
    }

    @Override
    public boolean onUnbind(Intent intent) {
        stopLocationUpdates();
        try {
            stopForeground(true);
        } catch (Exception e) {
        }
        return super.onUnbind(intent);
    }

    /**
     * A new client is fetched on every call, and stopLocationUpdates works on the last one stored.
     */
    public void startLocationUpdates() {

        try {
            fusedClient = LocationServices.a(this);

            if (locationCallback != null && locationRequest != null) {

                // Updates are requested if either fine or coarse permission is granted; with
                // neither the method returns without requesting anything.
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }

                fusedClient.a(locationRequest, locationCallback, null);
            }
        } catch (Exception e) {
        }
    }

    /**
     * The extra keys match the ones FetchLocAddressService reads, so changing one side alone
     * breaks the lookup.
     */
    public final void startAddressService(Location location) {
        Intent intent = new Intent(this, FetchLocAddressService.class);
        intent.putExtra("com.google.android.gms.location.sample.locationaddress.RECEIVER", resultReceiver);
        intent.putExtra("com.google.android.gms.location.sample.locationaddress.LOCATION_DATA_EXTRA", location);
        startService(intent);
    }

    public void stopLocationUpdates() {
        // fusedClient is still null if startLocationUpdates never ran, and then nothing is
        // removed.
        if (locationCallback != null && fusedClient != null) {
            fusedClient.a(locationCallback);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        startLocationUpdates();
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        startLocationUpdates();
        // The id 110 is also used by onReceiveResult, so each address replaces this "started"
        // notification instead of adding a new one.
        startForeground(110, buildNotification(getString(R.string.started), getString(R.string.app_name)));
        return START_STICKY;
    }

    /**
     * Receives each lookup result from FetchLocAddressService, clears the pending flag and shows
     * the outcome.
     */
    public class LocationResultReceiver extends ResultReceiver {

        public LocationResultReceiver(Handler handler) {
            super(handler);
        }

        @Override
        public void onReceiveResult(int resultCode, Bundle resultData) {
            // A failed lookup shows its message as a toast instead; either way the flag is cleared,
            // so the next fix starts a new lookup.
            String msg = resultData.getString("com.google.android.gms.location.sample.locationaddress.RESULT_DATA_KEY");
            locationReceived = false;
            // A result with code 0 also needs the manager; if the manager is null, even a found
            // address is shown as a toast.
            if (resultCode == 0 && notificationManager != null) {
                notificationManager.notify(110, buildNotification(msg, getString(R.string.your_current_location)));
            } else {
                AppUtils.showToast(getApplicationContext(), msg);
            }
        }
    }
}
