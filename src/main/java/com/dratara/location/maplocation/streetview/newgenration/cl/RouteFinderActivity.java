package com.dratara.location.maplocation.streetview.newgenration.cl;

import a.b.k.l;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.widget.EditText;

import app.ads.AppUtils;
import app.ui.handlers.RouteFinderAdCallback;
import app.ui.handlers.RouteFinderAdLoader;

import b.e.b.a.a.n.j;
import b.e.b.a.d.q.d_2;
import b.e.b.a.g.a.av1;
import b.e.b.a.g.a.fw1;
import b.e.b.a.g.a.g8;
import b.e.b.a.g.a.k2;
import b.e.b.a.g.a.xv1;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.dratara.location.maplocation.streetview.newgenration.R;
import com.dratara.location.maplocation.streetview.newgenration.activities.MainActivity;

/**
 * Takes a start and a destination and opens the directions between them in the maps app.
 */
public class RouteFinderActivity extends l {

    public j nativeAd;
    public EditText sourceText;
    public EditText destinationText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_route_finder);
        sourceText = findViewById(R.id.etSource);
        destinationText = findViewById(R.id.etDestination);
        findViewById(R.id.btnFindRoute).setOnClickListener(view -> openDirections());

        AppUtils prefs = new AppUtils(this);
        if (prefs.getTransactionDetails().equals("") && prefs.getProductId().equals("")) {
            try {
                fw1 builder = xv1.i.b_4.a(this, getString(R.string.medium_nativ_all), new g8());
                builder.a(new k2(new RouteFinderAdLoader(this)));
                builder.a(new av1(new RouteFinderAdCallback(this)));
                b.a.a.a.a_2.a(new b.e.b.a.a.c_2(this, builder.p0()));
            } catch (RemoteException e) {
                d_2.c("Failed to build AdLoader.", e);
            }
        }
    }

    /**
     * An empty field shows a toast; otherwise the maps app opens the route, when it is installed.
     */
    public final void openDirections() {
        String source = sourceText.getText().toString().trim();
        String destination = destinationText.getText().toString().trim();
        if (source.isEmpty() || destination.isEmpty()) {
            AppUtils.showToast(this, getString(R.string.enter_locations));
            return;
        }
        Uri uri = Uri.parse("https://maps.google.com/maps?saddr=" + Uri.encode(source) + "&daddr=" + Uri.encode(destination));
        Intent mapIntent = new Intent(Intent.ACTION_VIEW, uri);
        mapIntent.setPackage("com.google.android.apps.maps");
        if (mapIntent.resolveActivity(getPackageManager()) != null) {
            startActivity(mapIntent);
        }
    }

    public final void populateNativeAdView(j ad, UnifiedNativeAdView adView) {
        MainActivity.populateAdView(ad, adView);
    }

    @Override
    public void attachBaseContext(Context newBase) {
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
