/*
 * Home menu that opens one screen per button, pairing button ids with screen classes by their
 * index in two parallel arrays. Its static loadNativeAd and populateAdView are also called by
 * other screens. The first builds and starts an ad loader only when both stored purchase values
 * are empty, and the second registers and fills the asset views of an inflated ad layout. Back
 * shows an exit dialog, and attachBaseContext wraps the base context in the stored language.
 */
package com.dratara.location.maplocation.streetview.newgenration.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import app.ads.AppUtils;
import app.ads.listeners.MainAdFailedListener;
import app.ads.listeners.MainAdListener;
import app.ads.listeners.MainDismissClickListener;
import app.ads.listeners.MainExitClickListener;
import app.ads.listeners.RatingListener;

import com.google.android.gms.ads.AdListener;
import b.e.b.a.d.q.d_2;
import b.e.b.a.g.a.av1;
import b.e.b.a.g.a.d2;
import b.e.b.a.g.a.fw1;
import b.e.b.a.g.a.g8;
import b.e.b.a.g.a.k2;
import b.e.b.a.g.a.xv1;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.dratara.location.maplocation.streetview.newgenration.R;
import com.dratara.location.maplocation.streetview.newgenration.cl.CurrentLocActivity;
import com.dratara.location.maplocation.streetview.newgenration.cl.NearByPlacesActivity;
import com.dratara.location.maplocation.streetview.newgenration.cl.RouteFinderActivity;
import com.dratara.location.maplocation.streetview.newgenration.cl.SavedPlacesActivity;
import com.dratara.location.maplocation.streetview.newgenration.cl.StreetViewMainActivity;
import com.dratara.location.maplocation.streetview.newgenration.cl.TraficFinderActivity;
import com.dratara.location.maplocation.streetview.newgenration.cl.WorldWonderActivity;

/**
 * The menu shown after the language choice: one control per feature screen, a native ad for users
 * without a stored purchase, and an exit dialog with a rating bar on Back.
 */
public class MainActivity extends AppCompatActivity {

    public UnifiedNativeAd nativeAd;
    /**
     * Holds the most recent exit dialog. Each Back press builds a new one and replaces this
     * reference.
     */
    public AlertDialog dialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Both arrays must keep the same length and order, because index n of buttonIds opens
        // index n of screens. For example, btnCompass at index 6 opens CompassActivity at index 6.
        // A longer buttonIds throws ArrayIndexOutOfBoundsException.
        int[] buttonIds = {R.id.btnCurrentLoc, R.id.btnTraffic, R.id.btnNearBy, R.id.btnStreetView,
                R.id.btnWonders, R.id.btnSaved, R.id.btnCompass, R.id.btnLocNotify,
                R.id.btnRouteFinder, R.id.btnPolicy};
        Class<?>[] screens = {CurrentLocActivity.class, TraficFinderActivity.class,
                NearByPlacesActivity.class, StreetViewMainActivity.class, WorldWonderActivity.class,
                SavedPlacesActivity.class, CompassActivity.class, LocNotifyActivity.class,
                RouteFinderActivity.class, PolicyActivity.class};
        for (int n = 0; n < buttonIds.length; n++) {
            // The final local captures this iteration's class for the lambda; the changing loop
            // variable n cannot be captured.
            final Class<?> screen = screens[n];
            findViewById(buttonIds[n]).setOnClickListener(view ->
                    startActivity(new Intent(MainActivity.this, screen)));
        }

        loadNativeAd(this, getString(R.string.medium_native_main), new MainAdListener(this),
                new MainAdFailedListener(this));
    }

    /**
     * Requests one native ad for users without a stored purchase; purchasers get no request.
     */
    public static void loadNativeAd(Activity activity, String adUnitId, UnifiedNativeAd.OnUnifiedNativeAdLoadedListener loadedListener, AdListener adListener) {
        // Both stored values must be empty strings. A non-empty value, such as a stored product
        // id, skips the request entirely, and neither listener is ever called.
        AppUtils prefs = new AppUtils(activity);
        if (prefs.getTransactionDetails().equals("") && prefs.getProductId().equals("")) {
            try {
                // A RemoteException from any step up to the start is logged by the catch, and the
                // method returns without an ad.
                fw1 builder = xv1.i.b_4.a(activity, adUnitId, new g8());
                // The loaded listener goes in wrapped by k2 and the ad listener by av1, both
                // before p0() builds the loader.
                builder.a(new k2(loadedListener));
                builder.a(new av1(adListener));
                // The shared helper in b.a.a.a.a_2 starts the loader with a newly built AdRequest.
                b.a.a.a.a_2.a(new b.e.b.a.a.c_2(activity, builder.p0()));
            } catch (RemoteException e) {
                d_2.c("Failed to build AdLoader.", e);
            }
        }
    }

    /**
     * Registers the asset views of the ad layout and fills them; an absent asset hides its view.
     */
    public static void populateAdView(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {
        // Each asset view is found by id in the given layout and registered before any value is
        // shown. The layout must contain all eight ids, because every found view is used below.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
        showText(adView.getHeadlineView(), nativeAd.e());
        showText(adView.getBodyView(), nativeAd.c());
        showText(adView.getCallToActionView(), nativeAd.d());
        showText(adView.getPriceView(), nativeAd.f());
        showText(adView.getStoreView(), nativeAd.h());
        showText(adView.getAdvertiserView(), nativeAd.b());
        // Unlike in TemplateView, the cast here has no check, so the ad passed in must be a d2.
        // The icon shows only when its c is non-null.
        d2 ad = (d2) nativeAd;
        adView.getIconView().setVisibility(ad.c == null ? View.GONE : View.VISIBLE);
        if (ad.c != null) {
            ((ImageView) adView.getIconView()).setImageDrawable(ad.c.b_4);
        }
        // When g() returns null the stars are hidden; otherwise its float value becomes the shown
        // rating.
        adView.getStarRatingView().setVisibility(nativeAd.g() == null ? View.GONE : View.VISIBLE);
        if (nativeAd.g() != null) {
            ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.g().floatValue());
        }
        // Binding runs last, once every registered view has its content and visibility.
        adView.setNativeAd(nativeAd);
    }

    /**
     * Visibility is set before the text, and the view must be a TextView or the cast throws
     * ClassCastException.
     */
    public static void showText(View view, CharSequence text) {
        view.setVisibility(text == null ? View.GONE : View.VISIBLE);
        ((TextView) view).setText(text);
    }

    @Override
    public void onBackPressed() {
        // Each Back press inflates a fresh dialog view. super.onBackPressed is not called, so Back
        // alone leaves the activity open.
        View exitView = LayoutInflater.from(this).inflate(R.layout.exit_dialog, null);
        ((RatingBar) exitView.findViewById(R.id.ratingBar)).setOnRatingBarChangeListener(new RatingListener(this));
        exitView.findViewById(R.id.btnStay).setOnClickListener(new MainDismissClickListener(this));
        exitView.findViewById(R.id.btnExit).setOnClickListener(new MainExitClickListener(this));
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(exitView);
        // Sets the builder's params field directly to make the dialog cancelable, so Back can
        // dismiss it.
        builder.P.mCancelable = true;
        dialog = builder.create();
        dialog.show();
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base in the language stored by a.r.a_2.b_2, falling back to the device
        // language. That call also replaces the JVM's default Locale.
        super.attachBaseContext(a.r.a_2.b_2.a(newBase));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check lets the screen close without ever having received an ad.
        if (nativeAd != null) {
            nativeAd.a();
        }
    }
}
