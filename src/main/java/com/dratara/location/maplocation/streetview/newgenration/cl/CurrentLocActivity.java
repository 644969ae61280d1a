/*
 * Shows the device's position on a map with its street address, and lets the user switch the map
 * type and share the address. onResume checks that a GPS or network provider is on, then runs a
 * location settings check. When the check passes, fused location updates arrive in
 * locationCallback, which hands the newest fix to fetchAddress. fetchAddress starts
 * FindAddressService with resultReceiver, and the reply comes back on the main thread, where it
 * updates the address text and replaces the map marker. googleMap, currentLocation and the flags
 * isFetchingAddress, initialCameraSet and lastAddress are shared by these callbacks, and onPause
 * removes the updates, so they run only while the screen is in the foreground.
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
import android.provider.Settings;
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
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;

import com.dratara.location.maplocation.streetview.newgenration.R;

import app.ads.AppUtils;

import java.util.List;

/**
 * Acts both as the map-ready callback and as the single click listener for the four map-type
 * buttons, the address text and the share button.
 */
public class CurrentLocActivity extends AppCompatActivity implements OnMapReadyCallback, View.OnClickListener {
    public RelativeLayout
            terrainLayout,
            hybridLayout,
            satelliteLayout,
            normalLayout,
            shareLayout;

    public LocationManager locationManager;
    public TextView addressText;
    public LocationRequest locationRequest;
    public FusedLocationProviderClient fusedLocationClient;
    public TextView normalLabel;
    public ImageView terrainIcon, hybridIcon, satelliteIcon, normalIcon;
    public TextView terrainLabel, hybridLabel, satelliteLabel;

    public InterstitialAd adLoader;

    /**
     * Receiver registered with this activity to get the response from FindAddressService.
     */
    public AddressResultReceiver resultReceiver;

    /**
     * Null until onMapReady runs. Every map call checks it first, so fixes and taps that come
     * earlier leave the map untouched.
     */
    public GoogleMap googleMap;
    /**
     * Holds the most recent fix from locationCallback and is null until the first one arrives. The
     * camera, the marker and the share text all read it.
     */
    public Location currentLocation;
    /**
     * Set by fetchAddress and cleared in onReceiveResult. Location fixes that arrive while a
     * lookup is still pending are therefore not sent to the service.
     */
    public boolean isFetchingAddress = false;
    public boolean initialCameraSet = false; // To track if the camera has been animated initially

    /**
     * Callback for Location events.
     */
    public LocationCallback locationCallback = new LocationCallback() {
        @Override
        public void a(LocationResult locationResult) {
            if (locationResult != null) {
                // Only the last entry of the delivered list is kept as the newest fix. An empty
                // list leaves currentLocation unchanged.
                List<Location> locations = locationResult.b_4;
                if (locations.size() > 0) {
                    currentLocation = locations.get(locations.size() - 1);
                    if (currentLocation != null) {
                        fetchAddress(currentLocation);
                        // The camera is moved and the map type forced to normal only once per
                        // activity instance, once the map is ready, so later fixes update the
                        // address and marker without pulling the view back.
                        if (!initialCameraSet) {  // Check if the camera is already set
                            animateCameraTo(0);
                            // If the map is not ready yet, initialCameraSet stays false, so the
                            // camera move is tried again on the next fix.
                            if (googleMap != null) {
                                googleMap.a(1); // Default to the normal map type on start
                                resetMapTypeColors();
                                initialCameraSet = true; // Set the flag to true after setting the camera
                            }
                        }
                    }
                }
            }
        }
    };

    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
    }

    /**
     * Built with a Handler created on the main thread in onCreate, so onReceiveResult runs on that
     * thread and may update views directly.
     */
    public class AddressResultReceiver extends ResultReceiver {
        public AddressResultReceiver(Handler handler) {
            super(handler);
        }

        @Override
        public void onReceiveResult(int resultCode, Bundle resultData) {
            try {
                // Cleared before the null check, so any reply, even one with no data, lets the
                // next fix start a new lookup.
                isFetchingAddress = false;
                if (resultData == null) {
                    return;
                }
                // This key must match the one FindAddressService writes in
                // deliverResultToReceiver.
                String result = resultData.getString("com.google.android.gms.location.sample.locationaddress.RESULT_DATA_KEY");
                if (result == null) {
                    result = "";
                }
                // Code 0 is the success code sent by FindAddressService. Code 1 carries an error
                // text and is ignored here, so the last address stays on screen.
                if (resultCode == 0) {
                    addressText.setText(result);
                    // The marker is rebuilt only when the address text changes. For example, two
                    // fixes that both resolve to the same street leave the single existing marker
                    // in place instead of clearing and re-adding it.
                    if (googleMap != null && !lastAddress.equals(result)) {
                        googleMap.a(); // Clear existing markers
                        addMarkerToMap(new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude()), result); // Add marker with the address
                        lastAddress = result;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    // Placeholder start value so that the first received address always gets a marker
    public String lastAddress = "asdfsf";

    /**
     * Builds marker options from the position and the address text and adds them to the map. It is
     * called only after onReceiveResult has checked googleMap for null.
     */
    private void addMarkerToMap(LatLng latLng, String addressTitle) {
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.b_4 = latLng;
        markerOptions.c = addressTitle;
        googleMap.a(markerOptions);
    }

    /**
     * Used to space out interstitials. It becomes false when the ad path is taken and true again
     * on the next map-type tap.
     */
    public boolean showAdNext = true;

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_terran:
            case R.id.rl_satelite:
            case R.id.rl_hybrid:
            case R.id.rl_noraml:
                // An interstitial is shown on every other map type change, when one is loaded
                if (showAdNext){
                    // When an ad is available, the map-type change is deferred. It runs only
                    // inside the listener's callback, which also hands a new AdRequest to
                    // adLoader.a_5, and the break skips the direct update below.
                    if (adLoader != null && adLoader.a()) {
                        showAdNext = false;
                        adLoader.a_5.c();
                        adLoader.a(new AdListener() {
                            @Override
                            public void a() {
                                adLoader.a_5.a(new AdRequest.Builder().a().a);
                                updateMapTypeSelection(view.getId());
                            }
                        });
                        break;
                    }
                }else {
                    // For example, tap 1 with an ad ready sets the flag false and defers the
                    // change. Tap 2 sets it true and changes the type at once. Tap 3 takes the ad
                    // path again if an ad is ready. When no ad is ready, the flag stays true and
                    // every tap changes the type at once.
                    showAdNext = true;
                }
                updateMapTypeSelection(view.getId());
                break;
            case R.id.relative_share:
                // Sharing needs both a fix and a non-blank address, because the text joins the
                // two. For example, address "Main St" at 12.5, 77.1 gives "Main St\nLatitude :
                // 12.5\nLongitude : 77.1".
                if (currentLocation != null && !TextUtils.isEmpty(addressText.getText().toString().trim())) {
                    String shareBody = addressText.getText().toString() + "\nLatitude : " + currentLocation.getLatitude() + "\nLongitude : " + currentLocation.getLongitude();

                    Intent sharingIntent = new Intent();
                    sharingIntent.setAction(Intent.ACTION_SEND);
                    sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                    sharingIntent.setType("text/plain");

                    // Check if there are any apps that can handle this Intent
                    if (sharingIntent.resolveActivity(getPackageManager()) != null) {
                        startActivity(sharingIntent);
                    }
                }
                break;
        }
    }

    /**
     * Sets the map type for the tapped button, paints the chosen label and icon in colorParrote
     * and paints the other three white. While the map is not ready nothing changes, colours
     * included, so the highlight does not get ahead of the map.
     */
    public final void updateMapTypeSelection(int id) {
        switch (id) {
            case R.id.rl_terran:
                if (googleMap != null) {
                    googleMap.a(3); // Terrain
                    hybridLabel.setTextColor(ContextCompat.getColor(this,R.color.colorWhite));
                    satelliteLabel.setTextColor(ContextCompat.getColor(this,R.color.colorWhite));
                    normalLabel.setTextColor(ContextCompat.getColor(this,R.color.colorWhite));
                    terrainLabel.setTextColor(ContextCompat.getColor(this,R.color.colorParrote));
                    hybridIcon.setColorFilter(ContextCompat.getColor(this,R.color.colorWhite), PorterDuff.Mode.MULTIPLY);
                    satelliteIcon.setColorFilter(ContextCompat.getColor(this,R.color.colorWhite), PorterDuff.Mode.MULTIPLY);
                    normalIcon.setColorFilter(ContextCompat.getColor(this,R.color.colorWhite), PorterDuff.Mode.MULTIPLY);
                    terrainIcon.setColorFilter(ContextCompat.getColor(this,R.color.colorParrote), PorterDuff.Mode.MULTIPLY);
                }
                break;
            case R.id.rl_hybrid:
                if (googleMap != null) {
                    googleMap.a(4); // Hybrid
                    hybridLabel.setTextColor(ContextCompat.getColor(this,R.color.colorParrote));
                    satelliteLabel.setTextColor(ContextCompat.getColor(this,R.color.colorWhite));
                    normalLabel.setTextColor(ContextCompat.getColor(this,R.color.colorWhite));
                    terrainLabel.setTextColor(ContextCompat.getColor(this,R.color.colorWhite));
                    hybridIcon.setColorFilter(ContextCompat.getColor(this,R.color.colorParrote), PorterDuff.Mode.MULTIPLY);
                    satelliteIcon.setColorFilter(ContextCompat.getColor(this,R.color.colorWhite), PorterDuff.Mode.MULTIPLY);
                    normalIcon.setColorFilter(ContextCompat.getColor(this,R.color.colorWhite), PorterDuff.Mode.MULTIPLY);
                    terrainIcon.setColorFilter(ContextCompat.getColor(this,R.color.colorWhite), PorterDuff.Mode.MULTIPLY);
                }
                break;
            case R.id.rl_satelite:
                if (googleMap != null) {
                    googleMap.a(2); // Satellite
                    hybridLabel.setTextColor(ContextCompat.getColor(this,R.color.colorWhite));
                    satelliteLabel.setTextColor(ContextCompat.getColor(this,R.color.colorParrote));
                    normalLabel.setTextColor(ContextCompat.getColor(this,R.color.colorWhite));
                    terrainLabel.setTextColor(ContextCompat.getColor(this,R.color.colorWhite));
                    hybridIcon.setColorFilter(ContextCompat.getColor(this,R.color.colorWhite), PorterDuff.Mode.MULTIPLY);
                    satelliteIcon.setColorFilter(ContextCompat.getColor(this,R.color.colorParrote), PorterDuff.Mode.MULTIPLY);
                    normalIcon.setColorFilter(ContextCompat.getColor(this,R.color.colorWhite), PorterDuff.Mode.MULTIPLY);
                    terrainIcon.setColorFilter(ContextCompat.getColor(this,R.color.colorWhite), PorterDuff.Mode.MULTIPLY);
                }
                break;
            case R.id.rl_noraml:
                if (googleMap != null) {
                    googleMap.a(1); // Normal
                    // The normal case reuses resetMapTypeColors, which already highlights the
                    // normal button and whitens the rest.
                    resetMapTypeColors();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Zoom 17 and bearing 0 (north up) are fixed; the argument is passed as the camera tilt, and
     * the only call passes 0.
     */
    public final void animateCameraTo(int type) {
        try {
            // Does nothing until both a fix and the map exist.
            if (currentLocation != null && googleMap != null) {
                LatLng sydney = new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude());
                googleMap.a(b.e.b.a.d.q.d_2.a(new CameraPosition(sydney, 17, type, 0)));
            }
        } catch (Exception ignored) {

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_curr_loc);

        // Every view must be looked up before resetMapTypeColors below, which dereferences all
        // four labels and icons.
        terrainLayout = findViewById(R.id.rl_terran);
        hybridLayout = findViewById(R.id.rl_hybrid);
        satelliteLayout = findViewById(R.id.rl_satelite);
        normalLayout = findViewById(R.id.rl_noraml);
        addressText = findViewById(R.id.tvAddress);
        shareLayout = findViewById(R.id.relative_share);
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

        terrainIcon = findViewById(R.id.ic_terran);
        terrainLabel = findViewById(R.id.tv_terran);
        hybridIcon = findViewById(R.id.ic_hybrid);
        hybridLabel = findViewById(R.id.tv_hybrid);
        satelliteIcon = findViewById(R.id.ic_satelite);
        satelliteLabel = findViewById(R.id.tv_satelite);
        normalIcon = findViewById(R.id.ic_noraml);
        normalLabel = findViewById(R.id.tv_noraml);

        terrainLayout.setOnClickListener(this);
        hybridLayout.setOnClickListener(this);
        satelliteLayout.setOnClickListener(this);
        normalLayout.setOnClickListener(this);

        // The address text uses this listener too, but onClick has no case for its id, so tapping
        // it does nothing.
        addressText.setOnClickListener(this);
        shareLayout.setOnClickListener(this);

        // The interstitial is created and loaded only when AppUtils reports no transaction details
        // and no product id. Otherwise adLoader stays null, and onClick checks for that.
        AppUtils appUtils = new AppUtils(this);
        if (appUtils.getTransactionDetails().equals("") && appUtils.getProductId().equals("")) {
            adLoader = new InterstitialAd(this);
            adLoader.a(getResources().getString(R.string.inter_id_all));
            adLoader.a_5.a(new AdRequest.Builder().a().a);
        }

        resetMapTypeColors();

        // The Handler is created here on the main thread, so address replies are delivered on that
        // thread.
        resultReceiver = new AddressResultReceiver(new Handler());

        // The same request object is used for both the settings check and the update subscription.
        LocationRequest locationRequest = new LocationRequest();
        locationRequest.e(100);
        locationRequest.b(500L);
        locationRequest.a(1000L);
        this.locationRequest = locationRequest;
        fusedLocationClient = LocationServices.a(this);

        // If the fragment is missing, onMapReady is never called and googleMap stays null, which
        // every map call in this class checks for.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        if (mapFragment != null) {
            mapFragment.getMapAsync(this);
        }
    }

    /**
     * Show a dialog to enable GPS
     */
    public final void showEnableGpsDialog() {
        // The dialog cannot be cancelled. Its only button opens the system location settings with
        // request code 1, and onActivityResult handles that code by checking the providers again.
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.P.mMessage = getString(R.string.please_enable_gps);
            builder.P.mCancelable = false;
            AlertController.AlertParams params = builder.P;
            params.mPositiveButtonText = getString(R.string.btn_ok);
            params.mPositiveButtonListener = new DialogInterface.OnClickListener() {
                public void onClick(final DialogInterface dialog, int id) {
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    startActivityForResult(intent, 1);
                }
            };
            final AlertDialog alert = builder.create();
            alert.show();
        } catch (Exception e) {

        }
    }

    /**
     * Starts location updates if the device location settings are met.
     */
    public final void startLocationUpdatesIfEnabled() {
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();

        if (locationRequest != null) {
            builder.a.add(locationRequest);
        }

        b.e.b.a.d.m.d_2 settingsClient = LocationServices.b(this);
        LocationSettingsRequest settingsRequest = builder.a();

        Task locationSettingsResponseTask =
                PendingResultUtil.a(LocationServices.d.a(settingsClient.g, settingsRequest), new LocationSettingsResponse());

        // On success, updates are requested. On failure, the listener below runs on
        // TaskExecutors.a, and only a ResolvableApiException leads to a resolution prompt, with
        // request code 2. Any other failure is dropped, so updates do not start.
        locationSettingsResponseTask.a(
                this,
                new OnSuccessListener() {
                    @Override
                    public void a(Object locationSettingsResponse) {
                        requestLocationUpdates();
                    }
                }
        );

        ((c0) locationSettingsResponseTask).a(
                TaskExecutors.a,
                (Exception e) -> {
                    if(e instanceof ResolvableApiException){
                        try {
                            // Show the dialog by calling startResolutionForResult()
                            ((ResolvableApiException) e)
                                    .a(CurrentLocActivity.this, 2);
                        } catch (IntentSender.SendIntentException sendEx) {
                            // Ignore the error.
                        }
                    }
                }
        );
    }

    /**
     * Reset the color of map type TextViews and ImageViews.
     */
    public final void resetMapTypeColors() {
        // Highlights the normal map type and whitens the other three. It is called from onCreate,
        // on the first camera move and for the normal button.
        hybridLabel.setTextColor(ContextCompat.getColor(this,R.color.colorWhite));
        satelliteLabel.setTextColor(ContextCompat.getColor(this,R.color.colorWhite));
        normalLabel.setTextColor(ContextCompat.getColor(this,R.color.colorParrote));
        terrainLabel.setTextColor(ContextCompat.getColor(this,R.color.colorWhite));
        hybridIcon.setColorFilter(ContextCompat.getColor(this,R.color.colorWhite), PorterDuff.Mode.MULTIPLY);
        satelliteIcon.setColorFilter(ContextCompat.getColor(this,R.color.colorWhite), PorterDuff.Mode.MULTIPLY);
        normalIcon.setColorFilter(ContextCompat.getColor(this,R.color.colorParrote), PorterDuff.Mode.MULTIPLY);
        terrainIcon.setColorFilter(ContextCompat.getColor(this,R.color.colorWhite), PorterDuff.Mode.MULTIPLY);
    }

    /**
     * Request location updates if permission is granted.
     */
    public void requestLocationUpdates() {
        try {
            // Updates start only if fine or coarse location is granted. Nothing here asks for the
            // permission, so without it no fix reaches locationCallback.
            if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return; // Permissions not granted
            }
            fusedLocationClient.a(locationRequest, locationCallback, null);
        } catch (SecurityException unlikely) {
        }
    }

    /**
     * Removes location updates.
     */
    public void removeLocationUpdates() {
        if (locationCallback != null && fusedLocationClient != null) {
            fusedLocationClient.a(locationCallback);
        }
    }

    /**
     * Fetch the address for the given location.
     *
     * @param location The location object containing latitude and longitude.
     */
    public final void fetchAddress(Location location) {
        // When no geocoder is present, a toast is shown and no lookup starts. This happens again
        // on every fix.
        if (!Geocoder.isPresent()) {
            try {
                AppUtils.showToast(this, getString(R.string.address_not_found));
            } catch (Exception e) {

            }
            return;
        }

        // Only one lookup runs at a time. Fixes that arrive in between are dropped, not queued.
        if (!isFetchingAddress) {
            isFetchingAddress = true;
            startFindAddressService(location);
        }
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(a.r.a_2.b_2.a(newBase));
    }

    /**
     * The receiver and the fix travel in the intent under keys that FindAddressService reads back.
     * The receiver is parcelled so the service can reply to this activity.
     */
    public void startFindAddressService(Location currentLoc) {
        Intent intent = new Intent(this, FindAddressService.class);
        intent.putExtra("com.google.android.gms.location.sample.locationaddress.RECEIVER", resultReceiver);
        intent.putExtra("com.google.android.gms.location.sample.locationaddress.LOCATION_DATA_EXTRA", currentLoc);
        startService(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {

            // Request code 1 comes from the GPS dialog. After an OK result with data, the
            // providers are checked again, and if both are still off the dialog is shown again.
            case 1:
                if (resultCode == RESULT_OK && data != null) {
                    if (locationManager != null && (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER))) {
                        startLocationUpdatesIfEnabled();
                    } else {
                        showEnableGpsDialog();
                    }
                }
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with onResume: updates stop each time the activity leaves the foreground and are
        // requested again when it returns.
        removeLocationUpdates();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume runs the provider check and the settings check again.
        if (locationManager != null && (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER))) {
            startLocationUpdatesIfEnabled();
        } else {
            showEnableGpsDialog();
        }
    }

}
