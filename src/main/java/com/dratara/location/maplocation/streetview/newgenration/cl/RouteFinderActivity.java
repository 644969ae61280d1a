/*
 * Reads a start and a destination, builds a directions URL from them and hands it to the maps app
 * when that app is installed. The screen loads its native ad through MainActivity's shared loader
 * with its own handler objects, and it reuses MainActivity's fill logic for the ad layout.
 */
package com.dratara.location.maplocation.streetview.newgenration.cl;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.EditText;
import androidx.appcompat.app.AppCompatActivity;

import app.ads.AppUtils;
import app.ui.handlers.RouteFinderAdCallback;
import app.ui.handlers.RouteFinderAdLoader;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.dratara.location.maplocation.streetview.newgenration.R;
import com.dratara.location.maplocation.streetview.newgenration.activities.MainActivity;

/**
 * Takes a start and a destination and opens the directions between them in the maps app.
 */
public class RouteFinderActivity extends AppCompatActivity {

    public UnifiedNativeAd nativeAd;
    public EditText sourceText;
    public EditText destinationText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_route_finder);
        sourceText = findViewById(R.id.etSource);
        destinationText = findViewById(R.id.etDestination);
        findViewById(R.id.btnFindRoute).setOnClickListener(view -> openDirections());

        MainActivity.loadNativeAd(this, getString(R.string.medium_nativ_all), new RouteFinderAdLoader(this),
                new RouteFinderAdCallback(this));
    }

    /**
     * An empty field shows a toast; otherwise the maps app opens the route, when it is installed.
     */
    public final void openDirections() {
        String source = sourceText.getText().toString().trim();
        String destination = destinationText.getText().toString().trim();
        // Both inputs are trimmed first, so a field holding only spaces counts as empty and ends
        // here with a toast.
        if (source.isEmpty() || destination.isEmpty()) {
            AppUtils.showToast(this, getString(R.string.enter_locations));
            return;
        }
        // Uri.encode escapes spaces and separators, so "New York, NY" becomes New%20York%2C%20NY
        // and cannot split the query.
        Uri uri = Uri.parse("https://maps.google.com/maps?saddr=" + Uri.encode(source) + "&daddr=" + Uri.encode(destination));
        Intent mapIntent = new Intent(Intent.ACTION_VIEW, uri);
        // Pinning the package limits the intent to the maps app. When that app is absent,
        // resolveActivity returns null and nothing happens: no toast and no fallback.
        mapIntent.setPackage("com.google.android.apps.maps");
        if (mapIntent.resolveActivity(getPackageManager()) != null) {
            startActivity(mapIntent);
        }
    }

    /**
     * Delegates to MainActivity.populateAdView, which needs the layout to hold all eight asset ids
     * and the ad to be a d2.
     */
    public final void populateNativeAdView(UnifiedNativeAd ad, UnifiedNativeAdView adView) {
        MainActivity.populateAdView(ad, adView);
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Uses the same stored-language wrapping as MainActivity.
        super.attachBaseContext(a.r.a_2.b_2.a(newBase));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (nativeAd != null) {
            nativeAd.a();
        }
    }
}
