/*
 * Screen where the user picks a notification interval in hours or minutes and toggles
 * notifications, and where a granted location permission leads to starting GPSCurrentLocService.
 * onCreate restores the radio pair, time field and switch from an AppUtils instance and attaches
 * HourToggleListener and ServiceToggleListener, each given this activity. When both
 * getTransactionDetails() and getProductId() return empty strings, it also builds a native ad
 * request whose callbacks are LocNotifyAdListener and LocNotifyAdFailedListener. populateAdView
 * fills a UnifiedNativeAdView from a loaded ad. onRequestPermissionsResult handles request code
 * 1010 and ends in startLocationService once the needed permissions are held.
 */
package com.dratara.location.maplocation.streetview.newgenration.activities;

import a.b.k.v;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;

import app.ads.AppUtils;
import app.ads.listeners.HourToggleListener;
import app.ads.listeners.LocNotifyAdFailedListener;
import app.ads.listeners.LocNotifyAdListener;
import app.ads.listeners.ServiceToggleListener;

import b.e.b.a.a.n.c_2;
import b.e.b.a.g.a.av1;
import b.e.b.a.g.a.d2;
import b.e.b.a.g.a.fw1;
import b.e.b.a.g.a.g8;
import b.e.b.a.g.a.k2;
import b.e.b.a.g.a.s;
import b.e.b.a.g.a.xv1;

import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.dratara.location.maplocation.streetview.newgenration.R;
import com.dratara.location.maplocation.streetview.newgenration.notification.GPSCurrentLocService;

public class LocNotifyActivity extends AppCompatActivity {

    /**
     * onCreate writes these from one saved flag, one as its value and one as its negation, so
     * exactly one of the two starts checked.
     */
    public RadioButton hourRadio, minutesRadio;
    public EditText timeEdit;
    /**
     * Wraps the saved settings; it is created in onCreate, so it is null until then.
     */
    public AppUtils prefs;
    public SwitchCompat notificationSwitch;
    public UnifiedNativeAd nativeAd;

    /**
     * Registers every asset view by id first, fills them, and calls setNativeAd last so the ad is
     * bound to views that already hold its content. The headline is set without a null check. Each
     * optional asset is hidden with GONE when its getter returns null, and otherwise made VISIBLE
     * and filled. The passed view must contain all nine ad_* ids, or a getter returns null and the
     * cast or setText call throws.
     */
    public final void populateAdView(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {
        adView.setMediaView((MediaView)adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        ((TextView)adView.getHeadlineView()).setText(nativeAd.e());
        if (nativeAd.c() == null) {
            adView.getBodyView().setVisibility(View.GONE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView)adView.getBodyView()).setText(nativeAd.c());
        }
        if (nativeAd.d() == null) {
            adView.getCallToActionView().setVisibility(View.GONE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button)adView.getCallToActionView()).setText(nativeAd.d());
        }
        // This cast assumes the ad is the concrete d2 type; any other implementation of UnifiedNativeAd throws
        // ClassCastException here. The icon is read from d2's field c, not through UnifiedNativeAd.
        final d2 mNativeAd = (d2 )nativeAd;

        if (mNativeAd.c == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView)adView.getIconView()).setImageDrawable(
                    mNativeAd.c.b_4);
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.f() == null) {
            adView.getPriceView().setVisibility(View.GONE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView)adView.getPriceView()).setText(nativeAd.f());
        }
        if (nativeAd.h() == null) {
            adView.getStoreView().setVisibility(View.GONE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView)adView.getStoreView()).setText(nativeAd.h());
        }
        // setRating takes a float, so the rating number is narrowed with floatValue(); for example
        // 4.5 becomes 4.5f.
        if (nativeAd.g() == null) {
            adView.getStarRatingView().setVisibility(View.GONE);
        } else {
            ((RatingBar)adView.getStarRatingView())
                    .setRating(nativeAd.g().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.b() == null) {
            adView.getAdvertiserView().setVisibility(View.GONE);
        } else {
            ((TextView)adView.getAdvertiserView()).setText(nativeAd.b());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }
        adView.setNativeAd(nativeAd);
        VideoController vc = nativeAd.i();

        // The callback registered when vc.a() is true has an empty body, so nothing here reacts to
        // video events.
        if (vc.a()) {
            vc.a(new VideoController.VideoLifecycleCallbacks() {
                @Override
                public void a() {
                }
            });
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loc_notify);

        // Views are looked up after setContentView; before it, findViewById would return null.
        hourRadio = findViewById(R.id.rbHour);
        minutesRadio = findViewById(R.id.rbMinutes);
        timeEdit = findViewById(R.id.etTime);
        notificationSwitch = findViewById(R.id.scNotification);

        prefs = new AppUtils(this);

        // The listener is attached before the saved state is applied below, so setChecked there
        // can already fire it if the state changes.
        hourRadio.setOnCheckedChangeListener(new HourToggleListener(this));

        // The hint follows the saved unit: hours text when isHourChecked() is true, minutes text
        // otherwise.
        timeEdit.setHint(prefs.isHourChecked()
                ? getString(R.string.enter_text_hour)
                : getString(R.string.enter_text_minutes));
        // -1 is taken as "nothing saved", which leaves the field empty so the hint shows; a saved
        // 15 is shown as "15".
        if (prefs.getTimeValue() != -1) {
            timeEdit.setText(String.valueOf(prefs.getTimeValue()));
        }

        hourRadio.setChecked(prefs.isHourChecked());
        minutesRadio.setChecked(!prefs.isHourChecked());
        notificationSwitch.setChecked(prefs.isNotificationEnabled());

        // The click handler sits on the tvSwitch view, not on notificationSwitch; here the switch
        // only receives its saved state.
        findViewById(R.id.tvSwitch).setOnClickListener(new ServiceToggleListener(this));

        // The ad request runs only when both stored strings are empty; if either holds anything,
        // no ad is requested.
        if (prefs.getTransactionDetails().equals("") && prefs.getProductId().equals("")) {
            String adunitid = getString(R.string.medium_native_main);
            String adUnitIda = adunitid;
            v.b(this, "context cannot be null");
            fw1 builder = xv1.i.b_4.a(this, adUnitIda, new g8());
            // Each builder step has its own try block and only logs a RemoteException, so a
            // failure in one step does not stop the later steps.
            try {
                builder.a(new k2(new LocNotifyAdListener(this)));
            } catch (RemoteException e) {
                b.e.b.a.d.q.d_2.d("Failed to add google native ad listener", e);
            }
            b.e.b.a.a.l.a_2 videoOptionsBuilder = new b.e.b.a.a.l.a_2();
            videoOptionsBuilder.a = true;
            b.e.b.a.a.l videoOptions = videoOptionsBuilder.a();
            c_2.a_2 adOptionsBuilder = new c_2.a_2();
            adOptionsBuilder.e = videoOptions;
            c_2 adOptions = adOptionsBuilder.a();
            try {
                builder.a(new s(adOptions));
            } catch (RemoteException e) {
                b.e.b.a.d.q.d_2.d("Failed to specify native ad options", e);
            }
            try {
                builder.a(new av1(new LocNotifyAdFailedListener(this)));
            } catch (RemoteException e) {
                b.e.b.a.d.q.d_2.d("Failed to set AdListener.", e);
            }
            // This stays null if p0() throws, and is passed on in that state.
            b.e.b.a.a.c_2 adLoader = null;
            try {
                adLoader = new b.e.b.a.a.c_2(this, builder.p0());
            } catch (RemoteException e) {
                b.e.b.a.d.q.d_2.c("Failed to build AdLoader.", e);
            }
            b.a.a.a.a_2.a(adLoader);
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        // Only request code 1010 is handled. Other codes, and an empty grantResults array (as when
        // the request is interrupted), do nothing.
        if (requestCode == 1010) {
            if (grantResults.length > 0) {
                // Only the first result is checked, so the outcome depends on the first permission
                // in the request.
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // From Android Q on, background location is a separate permission. Without it
                    // the method asks for it and returns, so the service starts from here only
                    // when that permission is already held.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        if (!AppUtils.hasBackgroundLocationPermission(this)) {
                            AppUtils.requestBackgroundLocationPermission(this);
                            return;
                        }
                    }
                    startLocationService();
                } else {
                    //Permission denied
                    AppUtils.showSnackbar(this, R.string.permission_denied_explanation, R.string.settings, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Build intent that displays the App settings screen.
                            Intent intent = new Intent();
                            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            // The package: Uri for the hard-coded application id tells
                            // ACTION_APPLICATION_DETAILS_SETTINGS which app's details page to
                            // open.
                            Uri uri = Uri.fromParts("package", "com.dratara.location.maplocation.streetview.newgenration", null);
                            intent.setData(uri);
                            // NEW_TASK opens the settings screen in its own task rather than on
                            // top of this activity.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        }
                    });
                }
            }
        }
    }

    /**
     * Shows the started toast, then starts the service with the application context. From Android
     * O on it uses startForegroundService, and the service must then call startForeground soon
     * after starting or the system stops it. Older versions use plain startService with the same
     * intent.
     */
    public final void startLocationService() {
        AppUtils.showToastIfActive(this, getString(R.string.started));

        Intent serviceIntent;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            serviceIntent = new Intent(getApplicationContext(), GPSCurrentLocService.class);
            startForegroundService(serviceIntent);
        } else {
            serviceIntent = new Intent(getApplicationContext(), GPSCurrentLocService.class);
            startService(serviceIntent);
        }
    }
}
