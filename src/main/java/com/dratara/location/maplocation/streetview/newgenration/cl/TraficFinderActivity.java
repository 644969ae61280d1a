/*
 * Shows the device's position on a map with its street address, four map-type buttons and a share
 * button. On resume the activity checks that a location provider is on (or asks the user to turn
 * one on), runs a location-settings check and, on success, starts location updates. Each fix is
 * stored in currentLocation and sent to FindAddressService; the answer comes back through
 * AddressResultReceiver, which sets the address text and replaces the map marker. The map arrives
 * on its own through onMapReady, so the callback and the receiver both check googleMap for null.
 * Updates stop in onPause and are set up again in the next onResume.
 */
package com.dratara.location.maplocation.streetview.newgenration.cl;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.graphics.PorterDuff;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import b.e.b.a.m.c0;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.internal.PendingResultUtil;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;

import com.dratara.location.maplocation.streetview.newgenration.R;

import app.ads.AppUtils;

import java.util.List;

/**
 * Registers itself as the map-ready callback for the map fragment and as the click listener for
 * the map-type buttons, the address text and the share button.
 */
public class TraficFinderActivity extends AppCompatActivity implements OnMapReadyCallback, View.OnClickListener {

    public GoogleMap googleMap;

    public RelativeLayout terrainLayout;

    public RelativeLayout hybridLayout;

    public RelativeLayout satelliteLayout;

    public RelativeLayout normalLayout;

    public TextView addressText;

    public RelativeLayout shareLayout;

    public LocationRequest locationRequest;

    public LocationManager locationManager;

    public FusedLocationProviderClient locationClient;

    /**
     * The latest fix from the location callback, read by the camera move, the marker and the share
     * text; null until the first fix arrives.
     */
    public Location currentLocation;

    public ImageView terrainIcon;

    public TextView terrainText;

    public ImageView hybridIcon;

    public TextView hybridText;

    public ImageView satelliteIcon;

    public TextView satelliteText;

    public ImageView normalIcon;

    public TextView normalText;

    /**
     * True while one address lookup is running. requestAddress sets it and the receiver clears it,
     * so at most one lookup is outstanding at a time.
     */
    public boolean addressRequestPending = false;

    /**
     * Set by the location callback only after it has moved the camera with the map ready, so the
     * camera jumps to the user just once.
     */
    public boolean cameraInitialized = false;
    /**
     * Handles each batch of fixes: keeps the newest, asks for its address, and on the first batch
     * after the map is ready moves the camera and resets the map type.
     */
    public LocationCallback locationCallback = new LocationCallback() {
        @Override
        public void a(LocationResult locationResult) {
            if (locationResult != null) {
                // Only the last entry of the list is used; earlier fixes in the same batch are
                // dropped.
                List<Location> list = locationResult.b_4;
                if (list.size() > 0) {
                    TraficFinderActivity.this.currentLocation = list.get(list.size() - 1);
                    if (TraficFinderActivity.this.currentLocation != null) {
                        // Called on every fix, but requestAddress skips the call while an earlier
                        // lookup is still pending.
                        TraficFinderActivity.this.requestAddress(TraficFinderActivity.this.currentLocation);
                        // Move the camera only once, on the first location fix
                        if (!TraficFinderActivity.this.cameraInitialized) {
                            if (TraficFinderActivity.this.googleMap != null) {
                                TraficFinderActivity.this.animateCameraWithBearing(0);
                                // Passes 1, the same value the normal button passes in
                                // applyMapType, and the next line highlights that button so the
                                // buttons match the map.
                                TraficFinderActivity.this.googleMap.a(1);
                                TraficFinderActivity.this.highlightNormalMapType();
                                TraficFinderActivity.this.googleMap.a(true);
                                // Set only once the map is ready, so a fix that arrives before the
                                // map callback leaves the move to a later fix.
                                TraficFinderActivity.this.cameraInitialized = true;
                            }
                        }
                    }
                }
            }
        }
    };
    /**
     * Created in onCreate with a Handler on the main thread, so onReceiveResult runs on the UI
     * thread and may touch views directly.
     */
    public AddressResultReceiver addressResultReceiver;
    /**
     * Holds the address of the marker now on the map; an address equal to it leaves the marker
     * alone.
     */
    public String lastAddress = "asdfsf";
    public InterstitialAd interstitialAd;
    /**
     * Toggles on each map-type click to decide whether that click should show the interstitial
     * first.
     */
    public boolean showAdOnNextClick = true;

    public class AddressResultReceiver extends ResultReceiver {
        public AddressResultReceiver(Handler handler) {
            super(handler);
        }

        @Override
        public void onReceiveResult(int resultCode, Bundle bundle) {
            try {
                // Cleared before any other check, so even an empty or failed result lets the next
                // fix start a new lookup.
                TraficFinderActivity.this.addressRequestPending = false;
                if (bundle == null) {
                    return;
                }
                // The same extra-name prefix as the keys used in startAddressService.
                String string = bundle.getString("com.google.android.gms.location.sample.locationaddress.RESULT_DATA_KEY");
                if (string == null) {
                    string = "";
                }
                // Only result code 0 updates the screen; any other code leaves the previous
                // address and marker in place.
                if (resultCode == 0) {
                    TraficFinderActivity.this.addressText.setText(string);
                    // Replace the marker only when the address has changed
                    if (TraficFinderActivity.this.googleMap != null && !TraficFinderActivity.this.lastAddress.equals(string)) {
                        TraficFinderActivity.this.googleMap.a();
                        GoogleMap map = TraficFinderActivity.this.googleMap;
                        MarkerOptions markerOptions = new MarkerOptions();
                        // The marker goes at currentLocation as it is when the result arrives,
                        // which may be a newer fix than the one sent to the service.
                        markerOptions.b_4 = new LatLng(TraficFinderActivity.this.currentLocation.getLatitude(), TraficFinderActivity.this.currentLocation.getLongitude());
                        markerOptions.c = string;
                        map.a(markerOptions);
                        TraficFinderActivity.this.lastAddress = string;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Not cancelable, so OK is the only way out; it opens the system location-source settings with
     * request code 1, which onActivityResult checks for. Any failure while building or showing the
     * dialog is swallowed.
     */
    public final void showEnableGpsDialog() {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            String message = getString(R.string.please_enable_gps);
            builder.P.mMessage = message;
            builder.P.mCancelable = false;
            String buttonText = getString(R.string.btn_ok);
            DialogInterface.OnClickListener okListener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int which) {
                    Intent intent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
                    TraficFinderActivity.this.startActivityForResult(intent, 1);
                }
            };
            AlertController.AlertParams params = builder.P;
            params.mPositiveButtonText = buttonText;
            params.mPositiveButtonListener = okListener;
            builder.create().show();
        } catch (Exception unused) {
        }
    }

    /**
     * Called with the clicked button's id. Each case passes its own number to the map (normal 1,
     * satellite 2, terrain 3, hybrid 4), then colors that button's text and icon with colorParrote
     * and the other three white. With no map yet, a click changes neither the map nor the
     * highlight.
     */
    public final void applyMapType(int viewId) {
        switch (viewId) {
            case R.id.rl_hybrid:
                if (this.googleMap != null) {
                    this.googleMap.a(4);
                    this.hybridText.setTextColor(ContextCompat.getColor(this, R.color.colorParrote));
                    this.satelliteText.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
                    this.normalText.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
                    this.terrainText.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
                    this.hybridIcon.setColorFilter(ContextCompat.getColor(this, R.color.colorParrote), PorterDuff.Mode.MULTIPLY);
                    this.satelliteIcon.setColorFilter(ContextCompat.getColor(this, R.color.colorWhite), PorterDuff.Mode.MULTIPLY);
                    this.normalIcon.setColorFilter(ContextCompat.getColor(this, R.color.colorWhite), PorterDuff.Mode.MULTIPLY);
                    this.terrainIcon.setColorFilter(ContextCompat.getColor(this, R.color.colorWhite), PorterDuff.Mode.MULTIPLY);
                    return;
                }
                return;
            case R.id.rl_noraml:
                if (this.googleMap != null) {
                    this.googleMap.a(1);
                    highlightNormalMapType();
                    return;
                }
                return;
            case R.id.rl_satelite:
                if (this.googleMap != null) {
                    this.googleMap.a(2);
                    this.hybridText.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
                    this.satelliteText.setTextColor(ContextCompat.getColor(this, R.color.colorParrote));
                    this.normalText.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
                    this.terrainText.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
                    this.hybridIcon.setColorFilter(ContextCompat.getColor(this, R.color.colorWhite), PorterDuff.Mode.MULTIPLY);
                    this.satelliteIcon.setColorFilter(ContextCompat.getColor(this, R.color.colorParrote), PorterDuff.Mode.MULTIPLY);
                    this.normalIcon.setColorFilter(ContextCompat.getColor(this, R.color.colorWhite), PorterDuff.Mode.MULTIPLY);
                    this.terrainIcon.setColorFilter(ContextCompat.getColor(this, R.color.colorWhite), PorterDuff.Mode.MULTIPLY);
                    return;
                }
                return;
            case R.id.rl_terran:
                if (this.googleMap != null) {
                    this.googleMap.a(3);
                    this.hybridText.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
                    this.satelliteText.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
                    this.normalText.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
                    this.terrainText.setTextColor(ContextCompat.getColor(this, R.color.colorParrote));
                    this.hybridIcon.setColorFilter(ContextCompat.getColor(this, R.color.colorWhite), PorterDuff.Mode.MULTIPLY);
                    this.satelliteIcon.setColorFilter(ContextCompat.getColor(this, R.color.colorWhite), PorterDuff.Mode.MULTIPLY);
                    this.normalIcon.setColorFilter(ContextCompat.getColor(this, R.color.colorWhite), PorterDuff.Mode.MULTIPLY);
                    this.terrainIcon.setColorFilter(ContextCompat.getColor(this, R.color.colorParrote), PorterDuff.Mode.MULTIPLY);
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * Starts updates only when fine or coarse location permission is granted; without either,
     * nothing starts and nothing is reported. A SecurityException raised anyway is ignored.
     */
    public void startLocationUpdates() {
        try {
            if (ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_COARSE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
                this.locationClient.a(this.locationRequest, this.locationCallback, null);
            }
        } catch (SecurityException unused) {
        }
    }

    /**
     * Paired with startLocationUpdates through onPause, so updates run only while the activity is
     * in the foreground.
     */
    public void removeLocationUpdates() {
        LocationCallback callback = this.locationCallback;
        if (callback != null) {
            FusedLocationProviderClient client = this.locationClient;
            if (client != null) {
                client.a(callback);
            }
        }
    }

    /**
     * Does nothing until both a fix and the map exist. The view is placed at zoom 17 over the
     * current position, flat, turned by the given bearing. CameraPosition takes its arguments as
     * target, zoom, tilt, bearing.
     */
    public final void animateCameraWithBearing(int bearing) {
        try {
            if (this.currentLocation != null && this.googleMap != null) {
                GoogleMap map = this.googleMap;
                LatLng latLng = new LatLng(this.currentLocation.getLatitude(), this.currentLocation.getLongitude());
                map.a(b.e.b.a.d.q.d_2.a(new CameraPosition(latLng, 17.0f, 0.0f, bearing)));
            }
        } catch (Exception unused) {
        }
    }

    /**
     * Used at start-up and whenever the normal type is chosen, so the buttons show normal as
     * selected before any map exists.
     */
    public final void highlightNormalMapType() {
        this.hybridText.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
        this.satelliteText.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
        this.normalText.setTextColor(ContextCompat.getColor(this, R.color.colorParrote));
        this.terrainText.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
        this.hybridIcon.setColorFilter(ContextCompat.getColor(this, R.color.colorWhite), PorterDuff.Mode.MULTIPLY);
        this.satelliteIcon.setColorFilter(ContextCompat.getColor(this, R.color.colorWhite), PorterDuff.Mode.MULTIPLY);
        this.normalIcon.setColorFilter(ContextCompat.getColor(this, R.color.colorParrote), PorterDuff.Mode.MULTIPLY);
        this.terrainIcon.setColorFilter(ContextCompat.getColor(this, R.color.colorWhite), PorterDuff.Mode.MULTIPLY);
    }

    /**
     * Asks whether the device's location settings meet locationRequest; success starts updates,
     * and a resolvable failure shows the system's fix-it prompt.
     */
    public final void checkLocationSettings() {
        LocationSettingsRequest.Builder settingsBuilder = new LocationSettingsRequest.Builder();
        if (this.locationRequest != null) {
            // If locationRequest were still null the request would be built with no entries;
            // onCreate sets it before onResume reaches this point.
            settingsBuilder.a.add(this.locationRequest);
        }
        b.e.b.a.d.m.d_2 settingsClient = LocationServices.b(this);
        LocationSettingsRequest settingsRequest = settingsBuilder.a();
        Task task = PendingResultUtil.a(LocationServices.d.a(settingsClient.g, settingsRequest), new LocationSettingsResponse());
        task.a(this, new OnSuccessListener() {
            @Override
            public void a(Object result) {
                TraficFinderActivity.this.startLocationUpdates();
            }
        });
        // Failures that cannot be resolved, or whose resolution intent fails to send, are dropped
        // silently, leaving no updates running.
        OnFailureListener failureListener = new OnFailureListener() {
            @Override
            public void a(Exception exc) {
                // Ask the user to fix the location settings when possible
                if (exc instanceof ResolvableApiException) {
                    // Uses request code 2; onActivityResult acts only on code 1, so the outcome of
                    // this prompt is not handled there.
                    try {
                        ((ResolvableApiException) exc).a(TraficFinderActivity.this, 2);
                    } catch (IntentSender.SendIntentException unused) {
                    }
                }
            }
        };
        ((c0) task).a(TaskExecutors.a, failureListener);
    }

    /**
     * Only stores the map. The camera move and the marker wait for the next fix or address result,
     * which check googleMap themselves.
     */
    @Override
    public void onMapReady(GoogleMap map) {
        this.googleMap = map;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.relative_share:
                // Sharing needs both a fix and a non-blank address; otherwise the click does
                // nothing.
                if (this.currentLocation != null && !TextUtils.isEmpty(this.addressText.getText().toString().trim())) {
                    // For an address "Main St" at 12.5, 3.25 the text is "Main St", then "Latitude
                    // : 12.5" and "Longitude : 3.25" on new lines.
                    String str = this.addressText.getText().toString() + "\nLatitude : " + this.currentLocation.getLatitude() + "\nLongitude : " + this.currentLocation.getLongitude();
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.SEND");
                    intent.putExtra("android.intent.extra.TEXT", str);
                    intent.setType("text/plain");
                    // Starts the share only if some app can handle the SEND intent; otherwise
                    // nothing happens.
                    if (intent.resolveActivity(getPackageManager()) != null) {
                        startActivity(intent);
                        return;
                    }
                    return;
                }
                return;
            case R.id.rl_hybrid:
            case R.id.rl_noraml:
            case R.id.rl_satelite:
            case R.id.rl_terran:
                // Every other click shows the interstitial first; the map type is applied once it closes
                if (this.showAdOnNextClick) {
                    if (this.interstitialAd != null && this.interstitialAd.a()) {
                        this.showAdOnNextClick = false;
                        this.interstitialAd.a_5.c();
                        this.interstitialAd.a(new AdListener() {
                            @Override
                            public void a() {
                                // Loads a new ad as soon as the shown one closes, so one is ready
                                // for a later click.
                                InterstitialAd closedAd = TraficFinderActivity.this.interstitialAd;
                                AdRequest adRequest = new AdRequest.Builder().a();
                                closedAd.a_5.a(adRequest.a);
                                // view is the clicked button captured by the listener, so the type
                                // that is applied is the one that was tapped before the ad.
                                TraficFinderActivity.this.applyMapType(view.getId());
                            }
                        });
                        return;
                    }
                } else {
                    this.showAdOnNextClick = true;
                }
                applyMapType(view.getId());
                return;
            default:
                return;
        }
    }

    /**
     * Builds everything the later callbacks rely on: views, click listeners, the address receiver,
     * the location request and client, and the map request. onResume runs after this, so
     * locationRequest and locationClient exist before updates can start.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_trafic_finder);
        AppUtils appPreferences = new AppUtils(this);
        // The interstitial is created and loaded only when both values read through AppUtils are
        // empty strings; otherwise interstitialAd stays null and map-type clicks apply at once.
        if (appPreferences.getTransactionDetails().equals("") && appPreferences.getProductId().equals("")) {
            this.interstitialAd = new InterstitialAd(this);
            this.interstitialAd.a(getResources().getString(R.string.inter_id_all));
            AdRequest adRequest = new AdRequest.Builder().a();
            this.interstitialAd.a_5.a(adRequest.a);
        }
        this.terrainLayout = (RelativeLayout) findViewById(R.id.rl_terran);
        this.hybridLayout = (RelativeLayout) findViewById(R.id.rl_hybrid);
        this.satelliteLayout = (RelativeLayout) findViewById(R.id.rl_satelite);
        this.normalLayout = (RelativeLayout) findViewById(R.id.rl_noraml);
        this.addressText = (TextView) findViewById(R.id.tvAddress);
        this.shareLayout = (RelativeLayout) findViewById(R.id.relative_share);
        this.locationManager = (LocationManager) getSystemService("location");
        this.terrainIcon = (ImageView) findViewById(R.id.ic_terran);
        this.terrainText = (TextView) findViewById(R.id.tv_terran);
        this.hybridIcon = (ImageView) findViewById(R.id.ic_hybrid);
        this.hybridText = (TextView) findViewById(R.id.tv_hybrid);
        this.satelliteIcon = (ImageView) findViewById(R.id.ic_satelite);
        this.satelliteText = (TextView) findViewById(R.id.tv_satelite);
        this.normalIcon = (ImageView) findViewById(R.id.ic_noraml);
        this.normalText = (TextView) findViewById(R.id.tv_noraml);
        this.terrainLayout.setOnClickListener(this);
        this.hybridLayout.setOnClickListener(this);
        this.satelliteLayout.setOnClickListener(this);
        this.normalLayout.setOnClickListener(this);
        this.addressText.setOnClickListener(this);
        this.shareLayout.setOnClickListener(this);
        // Must come after the views are looked up, because it sets colors on them.
        highlightNormalMapType();
        this.addressResultReceiver = new AddressResultReceiver(new Handler());
        // The request is handed both to the settings check and to the update call, so it must be
        // set before onResume runs.
        LocationRequest request = new LocationRequest();
        request.e(100);
        request.b(500L);
        request.a(1000L);
        this.locationRequest = request;
        this.locationClient = LocationServices.a(this);
        // The map comes back later through onMapReady; if the fragment is missing, googleMap stays
        // null and the map-related code does nothing.
        SupportMapFragment supportMapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        if (supportMapFragment != null) {
            supportMapFragment.getMapAsync(this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        removeLocationUpdates();
    }

    /**
     * With neither the GPS nor the network provider on, the dialog is shown instead of the
     * settings check, and no updates start until a later resume or settings result finds one
     * enabled.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (this.locationManager != null && (this.locationManager.isProviderEnabled("gps") || this.locationManager.isProviderEnabled("network"))) {
            checkLocationSettings();
        } else {
            showEnableGpsDialog();
        }
    }

    @Override
    public void attachBaseContext(Context context) {
        // Wraps the base context with a helper before the activity uses it.
        super.attachBaseContext(a.r.a_2.b_2.a(context));
    }

    /**
     * Handles only the return from the settings screen opened by the dialog (code 1). It repeats
     * the provider check from onResume, but only when the result is RESULT_OK with a non-null
     * intent.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == 1) {
            if (resultCode == RESULT_OK && intent != null) {
                if (this.locationManager != null && (this.locationManager.isProviderEnabled("gps") || this.locationManager.isProviderEnabled("network"))) {
                    checkLocationSettings();
                } else {
                    showEnableGpsDialog();
                }
            }
        }
    }

    /**
     * With no Geocoder on the device a toast is shown on every fix and no lookup is started.
     * Otherwise a lookup starts only if none is pending, and the flag is set first so fixes
     * arriving meanwhile are skipped.
     */
    public final void requestAddress(Location location) {
        if (!Geocoder.isPresent()) {
            try {
                AppUtils.showToast(this, getString(R.string.address_not_found));
            } catch (Exception unused) {
            }
        } else if (!this.addressRequestPending) {
            this.addressRequestPending = true;
            startAddressService(location);
        }
    }

    /**
     * Sends the receiver and the fix to FindAddressService as intent extras; the reply is read in
     * AddressResultReceiver under the RESULT_DATA_KEY extra name.
     */
    public void startAddressService(Location location) {
        Intent intent = new Intent(this, FindAddressService.class);
        intent.putExtra("com.google.android.gms.location.sample.locationaddress.RECEIVER", this.addressResultReceiver);
        intent.putExtra("com.google.android.gms.location.sample.locationaddress.LOCATION_DATA_EXTRA", location);
        startService(intent);
    }
}
