/*
 * Shows a fullscreen splash screen, asks for location permission and then opens SelectPanel. When
 * both stored purchase values in AppUtils are empty, onCreate first starts loading an interstitial
 * and builds a native ad loader. A location grant schedules a delayed runnable that reads the
 * shared prefs and interstitialAd fields. On the first launch that runnable runs FirstLaunchTask
 * to fill the database, and otherwise it goes through the interstitial when one is ready. A denial
 * shows a non-cancelable warning dialog instead.
 */
package com.dratara.location.maplocation.streetview.newgenration.activities;

import a.b.k.v;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import app.ads.AppUtils;
import app.ads.listeners.SplashAdFailedListener;
import app.ads.listeners.SplashAdListener;
import app.ads.listeners.SplashClickListener;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.VideoController;
import b.e.b.a.g.a.av1;
import b.e.b.a.g.a.d2;
import b.e.b.a.g.a.fw1;
import b.e.b.a.g.a.g8;
import b.e.b.a.g.a.k2;
import b.e.b.a.g.a.s;
import b.e.b.a.g.a.xv1;

import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.dratara.location.maplocation.streetview.newgenration.R;

public class SplashActivity extends AppCompatActivity {
    /**
     * Set in onCreate before the permission request, so the delayed runnable and FirstLaunchTask
     * (through getPrefs) always find it assigned.
     */
    public AppUtils prefs;
    public UnifiedNativeAd nativeAd;
    public AlertDialog permissionDialog;
    /**
     * Stays null when the ad block in onCreate is skipped, and the runnable's null check relies on
     * that.
     */
    public InterstitialAd interstitialAd;
    /**
     * Created while the activity is constructed on the main thread, so the runnable posted to it
     * runs on the main thread and may start activities.
     */
    public Handler handler = new Handler();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);
        prefs = new AppUtils(this);

        // The ad setup runs only when both stored values are empty strings; if either holds data,
        // no ads are prepared and interstitialAd stays null.
        if (prefs.getTransactionDetails().equals("") && prefs.getProductId().equals("")) {

            interstitialAd = new InterstitialAd(this);
            interstitialAd.a(getResources().getString(R.string.inter_id_all));
            AdRequest adRequest = new AdRequest.Builder().a();
            interstitialAd.a_5.a(adRequest.a);

            String nativeAdUnitId = getString(R.string.medium_native_main);
            v.b(this, "context cannot be null");
            // The native loader builder is tied to this activity and the medium_native_main unit
            // string; the following blocks add a loaded listener, options and a failure listener
            // to it in turn.
            fw1 adLoaderBuilder = xv1.i.b_4.a(this, nativeAdUnitId, new g8());
            SplashAdListener adLoadedListener = new SplashAdListener(this);
            // Each configuration step has its own try block, so a RemoteException is logged and
            // the remaining steps still run.
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                adLoaderBuilder.a(new k2(adLoadedListener));
            } catch (RemoteException e) {
                b.e.b.a.d.q.d_2.d("Failed to add google native ad listener", e);
            }
            b.e.b.a.a.l.a_2 videoOptionsBuilder = new b.e.b.a.a.l.a_2();
            videoOptionsBuilder.a = true;
            b.e.b.a.a.l videoOptions = videoOptionsBuilder.a();
            b.e.b.a.a.n.c_2.a_2 adOptionsBuilder = new b.e.b.a.a.n.c_2.a_2();
            adOptionsBuilder.e = videoOptions;
            b.e.b.a.a.n.c_2 adOptions = adOptionsBuilder.a();
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                adLoaderBuilder.a(new s(adOptions));
            } catch (RemoteException e) {
                b.e.b.a.d.q.d_2.d("Failed to specify native ad options", e);
            }
            SplashAdFailedListener adListener = new SplashAdFailedListener(this);
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                adLoaderBuilder.a(new av1(adListener));
            } catch (RemoteException e) {
                b.e.b.a.d.q.d_2.d("Failed to set AdListener.", e);
            }
            b.e.b.a.a.c_2 adLoader;
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                adLoader = new b.e.b.a.a.c_2(this, adLoaderBuilder.p0());
            } catch (RemoteException e) {
                b.e.b.a.d.q.d_2.c("Failed to build AdLoader.", e);
                adLoader = null;
            }

            b.a.a.a.a_2.a(adLoader);

        }

        // This runs whatever the purchase state; request code 1 must match the case handled in
        // onRequestPermissionsResult.
        ActivityCompat.requestPermissions(this, new String[]{
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION}, 1);


    }
    @Override
    public void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {
        // Results for any other request code are ignored.
        switch (requestCode) {
            case 1: {
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    // The next screen opens 7000 ms after the grant, which gives the interstitial
                    // time to load. The runnable is removed in onDestroy, so a closed or rotated
                    // splash screen opens nothing.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The default of true makes a missing key count as a first launch; on
                            // that path no interstitial is shown.
                            if (prefs.prefs.getBoolean("keyFirstTime", true)) {
                                new FirstLaunchTask().execute();
                            } else
                            {
                                // When the ad is null or its a() check fails, SelectPanel opens at
                                // once.
                                if(interstitialAd != null && interstitialAd.a()) {
                                    interstitialAd.a_5.c();
                                    // The listener is attached after the a_5.c() call, and its a()
                                    // callback is the only way this branch reaches SelectPanel.
                                    interstitialAd.a(new AdListener() {
                                        @Override
                                        public void a() {
                                            proceedToSelectPanel(SplashActivity.this);
                                        }
                                    });
                                } else {
                                    openSelectPanel();
                                }
                            }
                        }
                    }, 7000);

                } else {
                    View view = LayoutInflater.from(SplashActivity.this)
                            .inflate(R.layout.dialog_warning, null);
                    AlertDialog.Builder builder = new AlertDialog.Builder(SplashActivity.this);
                    builder.setView(view);
                    builder.setCancelable(false);
                    // Cancelability is switched off on both the builder and the dialog, and
                    // outside touches are disabled too, so neither the back key nor a tap outside
                    // closes it.
                    permissionDialog = builder.create();
                    permissionDialog.setCancelable(false);
                    permissionDialog.setCanceledOnTouchOutside(false);
                    TextView tvGoSettings = (TextView) view.findViewById(R.id.tvSetting);
                    // Inside this method, this is the activity itself, which is what
                    // SplashClickListener receives.
                    tvGoSettings.setOnClickListener(new SplashClickListener(this));
                    permissionDialog.show();
                }
                return;
            }
        }
    }
    /**
     * Binds each ad subview by id, then shows or hides each optional field depending on whether
     * the ad supplies it. For example, a null body hides ad_body, while a non-null price makes
     * ad_price visible with that text.
     */
    public final void populateNativeAdView(final UnifiedNativeAd nativeAd, final UnifiedNativeAdView adView) {
        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
        ((TextView) adView.getHeadlineView()).setText(nativeAd.e());
        if (nativeAd.c() == null) {
            adView.getBodyView().setVisibility(View.GONE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.c());
        }
        if (nativeAd.d() == null) {
            adView.getCallToActionView().setVisibility(View.GONE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.d());
        }
        // The cast assumes the ad object is a d2; any other type of UnifiedNativeAd throws ClassCastException
        // here.
        d2 privateNativeAd = (d2) nativeAd;
        // The icon comes from the d2 field c, and its drawable is read from c.b_4.
        if (privateNativeAd.c == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView())
                    .setImageDrawable((privateNativeAd).c.b_4);
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.f() == null) {
            adView.getPriceView().setVisibility(View.GONE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.f());
        }
        if (nativeAd.h() == null) {
            adView.getStoreView().setVisibility(View.GONE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.h());
        }
        if (nativeAd.g() == null) {
            adView.getStarRatingView().setVisibility(View.GONE);
        } else {
            ((RatingBar) adView.getStarRatingView())
                    .setRating(nativeAd.g().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.b() == null) {
            adView.getAdvertiserView().setVisibility(View.GONE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.b());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }
        // The ad is attached only after all subviews are registered and filled.
        adView.setNativeAd(nativeAd);
        VideoController vc = nativeAd.i();
        // A lifecycle callback with an empty body is registered only when vc.a() is true.
        if (vc.a()) {
            vc.a(new VideoController.VideoLifecycleCallbacks() {
                @Override
                public void a() {}
            });
        }
    }
    /**
     * A static accessor that FirstLaunchTask uses to reach the outer activity's prefs.
     */
    public static AppUtils getPrefs(SplashActivity activity) {
        return activity.prefs;
    }
    @SuppressLint("StaticFieldLeak")
    public class FirstLaunchTask extends AsyncTask<Void, Void, Boolean> {
        @Override
        public Boolean doInBackground(Void... params) {
            // The flag is cleared only when population succeeds, so a failed run leaves
            // keyFirstTime true and the next launch tries again.
            if (AppUtils.populateDatabase()) {
                // commit writes synchronously, which is acceptable here because doInBackground
                // runs off the main thread.
                getPrefs(SplashActivity.this).prefsEditor.putBoolean("keyFirstTime", false).commit();
                return true;
            }
            return false;
        }

        @Override
        public void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            // SelectPanel opens whether or not population succeeded.
            proceedToSelectPanel(SplashActivity.this);
        }
    }
    public final void openSelectPanel() {
        startActivity(new Intent(SplashActivity.this, SelectPanel.class));
        // finish removes the splash screen from the back stack, so pressing back in SelectPanel
        // does not return here.
        finish();
    }
    /**
     * A static entry point used by the anonymous AdListener and by FirstLaunchTask.
     */
    public static void proceedToSelectPanel(SplashActivity activity) {
        activity.openSelectPanel();
    }
    public void openAppSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package: URI points the settings intent at this app's own details page.
        Uri uri = Uri.parse("package:" + context.getPackageName());
        intent.setData(uri);
        startActivity(intent);
    }


   @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(a.r.a_2.b_2.a(newBase));
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        // A null token clears every pending callback and message on this handler, not only the
        // delayed runnable.
        handler.removeCallbacksAndMessages(null);
        if (nativeAd != null)
        {
            nativeAd.a();
        }
    }
}
