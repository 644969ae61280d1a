/*
 * Shows a compass image turned to the device heading, and loads a native ad when the stored
 * transaction details and product id are both empty. Accelerometer and magnetometer readings are
 * low-pass filtered into gravity and geomagnetic, turned into an azimuth, and animated from
 * lastAzimuth to the new value. Sensors are registered in onStart and onResume and unregistered in
 * onPause and onStop. onCreate must run first, because registerSensors relies on the views and
 * sensorManager it sets. populateNativeAdView fills an ad view from a native ad and hides body,
 * call-to-action, icon, price, store, rating and advertiser when the ad lacks them.
 */
package com.dratara.location.maplocation.streetview.newgenration.activities;

import a.b.k.v;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import b.e.b.a.a.n.c_2;
import b.e.b.a.d.q.d_2;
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
import app.ads.AppUtils;
import app.ads.listeners.CompassAdListener;
import app.ads.listeners.CompassAdFailedListener;

public class CompassActivity extends AppCompatActivity implements SensorEventListener {

    public ImageView compassImage;
    public TextView degreesText;
    public TextView notFoundView;
    /**
     * Filter state for both sensors starts at zero and needs many events to approach the real
     * readings.
     */
    public float[] gravity = new float[3];
    public float[] geomagnetic = new float[3];
    public int azimuth;
    /**
     * Heading reached by the previous animation; each new animation starts from it, so the image
     * turns on from where it stopped.
     */
    public int lastAzimuth;
    public SensorManager sensorManager;
    public UnifiedNativeAd nativeAd;

    /**
     * Registers every sub-view with adView first, and calls setNativeAd only at the end, once all
     * views are filled.
     */
    public final void populateNativeAdView(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {
        MediaView mediaView = adView.findViewById(R.id.ad_media);
        adView.setMediaView(mediaView);

        RelativeLayout rl = adView.findViewById(R.id.rl);
        rl.setBackgroundColor(ContextCompat.getColor(this, android.R.color.transparent));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
        ((TextView) adView.getHeadlineView()).setText(nativeAd.e());

        // Each optional asset follows the same rule: null hides its view, otherwise the view is
        // shown and filled.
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

        // The icon is read through the d2 cast rather than a getter; a null field hides the icon
        // view.
        if (((d2) nativeAd).c == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(((d2) nativeAd).c.b_4);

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
            ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.g().floatValue());

            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.b() == null) {
            adView.getAdvertiserView().setVisibility(View.GONE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.b());

            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        adView.setNativeAd(nativeAd);
        VideoController vc = nativeAd.i();

        // When the controller check returns true, attaches lifecycle callbacks whose only method
        // does nothing.
        if (vc.a()) {
            vc.a(new VideoController.VideoLifecycleCallbacks() {
                @Override
                public void a() {
                }
            });
        }
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_compass);

        AppUtils appUtils = new AppUtils(this);

        // Ad loading is skipped when either string from AppUtils is non-empty; the sensor and view
        // setup below always runs.
        if (appUtils.getTransactionDetails().equals("") && appUtils.getProductId().equals("")) {
            b.e.b.a.a.c_2 adLoader;

            String adUnitId = getString(R.string.medium_nativ_all);
            v.b(this, "context cannot be null");
            // Builder for the ad unit in medium_nativ_all; each setup step below has its own try,
            // so a RemoteException in one is logged and the rest still run.
            fw1 builder = xv1.i.b_4.a(this, adUnitId, new g8());

            try {
                builder.a(new k2(new CompassAdListener(this)));
            } catch (RemoteException e) {
                d_2.d("Failed to add google native ad listener", e);
            }

            b.e.b.a.a.l.a_2 videoOptions = new b.e.b.a.a.l.a_2();
            // Sets the one flag on the video options before they are built into the native ad
            // options given to the builder.
            videoOptions.a = true;
            b.e.b.a.a.l builtVideoOptions = videoOptions.a();
            c_2.a_2 optionsBuilder = new c_2.a_2();
            optionsBuilder.e = builtVideoOptions;
            c_2 options = optionsBuilder.a();

            try {
                builder.a(new s(options));
            } catch (RemoteException e) {
                d_2.d("Failed to specify native ad options", e);
            }

            try {
                builder.a(new av1(new CompassAdFailedListener(this)));
            } catch (RemoteException e) {
                d_2.d("Failed to set AdListener.", e);
            }

            try {
                // If building fails the loader is null, and that null is still handed to the next
                // call.
                adLoader = new b.e.b.a.a.c_2(this, builder.p0());
            } catch (RemoteException e) {
                d_2.c("Failed to build AdLoader.", e);
                adLoader = null;
            }

            b.a.a.a.a_2.a(adLoader);

        }

        // initialize your android device sensor capabilities
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);

        //Initialize layout view objects
        compassImage = (ImageView) findViewById(R.id.compass_id);
        // These lookups must follow setContentView, because registerSensors reads notFoundView and
        // degreesText.
        degreesText = (TextView) findViewById(R.id.tv_compass);
        notFoundView = (TextView) findViewById(R.id.tv_compass_not_found);
    }

    /**
     * Unregistering here and in onStop stops sensor callbacks while the activity is not in front.
     */
    public void onPause() {
        super.onPause();

        // to stop the listener
        if (sensorManager != null)
            sensorManager.unregisterListener(this);
    }

    /**
     * Each event updates one filtered vector and then recomputes the heading from both, so
     * accelerometer and magnetometer events each trigger a redraw.
     */
    public void onSensorChanged(SensorEvent event) {

        synchronized (this) {
            if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {

                // smoothing the accelerometer data (low-pass filter)
                final float alpha = 0.97f;

                // With alpha 0.97 each reading adds 3 percent: starting from 0, a steady 9.8 gives
                // 0.294 after one event and about 9.33 after 100, since 0.97^100 is about 0.048.
                gravity[0] = alpha * gravity[0] + (1 - alpha) * event.values[0];
                gravity[1] = alpha * gravity[1] + (1 - alpha) * event.values[1];
                gravity[2] = alpha * gravity[2] + (1 - alpha) * event.values[2];
            }
            if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {

                // smoothing the magnetometer data (low-pass filter)
                final float alpha = 0.97f;

                geomagnetic[0] = alpha * geomagnetic[0] + (1 - alpha) * event.values[0];
                geomagnetic[1] = alpha * geomagnetic[1] + (1 - alpha) * event.values[1];
                geomagnetic[2] = alpha * geomagnetic[2] + (1 - alpha) * event.values[2];
            }
            // getRotationMatrix returns false while the filtered vectors are unusable, as at start
            // when they are still zero, and then nothing is drawn.
            float[] inR = new float[9];
            // get rotation matrix from sensor data
            if (SensorManager.getRotationMatrix(inR, new float[9], gravity, geomagnetic)) {

                // get the azimuth value (orientation[0]) in degrees
                float[] orientation = new float[3];
                SensorManager.getOrientation(inR, orientation);
                // orientation[0] is in radians from -pi to pi; the cast truncates the degrees, and
                // adding 360 before the modulo maps negatives, e.g. -90 becomes 270 while 45 stays
                // 45.
                azimuth = (int) Math.toDegrees(orientation[0]);
                azimuth = (azimuth + 360) % 360;

                // create a rotation animation (reverse turn degree degrees)
                RotateAnimation ra = new RotateAnimation(-lastAzimuth, -azimuth, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                // how long the animation will take place
                ra.setDuration(500);
                // fillAfter keeps the image at the end angle once the 500 ms run ends.
                ra.setRepeatCount(0);
                // Set the animation to stop after reaching the current state
                ra.setFillAfter(true);

                // Start animation of compass image
                compassImage.startAnimation(ra);
                degreesText.setText(azimuth + "°");
                // Starts a second animation over the same angles, which replaces the first on the
                // view, and only here stores azimuth as lastAzimuth for the next event.
                if (compassImage != null) {
                    // create a rotation animation (reverse turn degree degrees)
                    RotateAnimation rotateAnim = new RotateAnimation(-lastAzimuth, -azimuth, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                    lastAzimuth = azimuth;
                    // how long the animation will take place
                    rotateAnim.setDuration(500);
                    rotateAnim.setRepeatCount(0);
                    // Set the animation to stop after reaching the current state
                    rotateAnim.setFillAfter(true);
                    // Start animation of compass image
                    compassImage.startAnimation(rotateAnim);
                }
            }
        }
    }

    public void onStop() {
        super.onStop();

        // to stop the listener
        if (sensorManager != null)
            sensorManager.unregisterListener(this);
    }

    /**
     * Accuracy changes are ignored; headings use whatever readings arrive.
     */
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    public void onDestroy() {
        super.onDestroy();
        // Calls a() on the stored native ad only when one was set.
        if (nativeAd != null) {
            nativeAd.a();
        }
    }

    public void onResume() {
        super.onResume();

        registerSensors();
    }

    /**
     * Shows the not-found text and hides the degrees when there is no SensorManager or either
     * sensor is missing; both sensors are registered at the game rate only when both exist.
     */
    public void registerSensors() {
        if (null == sensorManager) {
            notFoundView.setVisibility(View.VISIBLE);
            degreesText.setVisibility(View.INVISIBLE);

            return;
        }

        Sensor accelerometerSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        Sensor magneticSensor = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);

        if (null == accelerometerSensor || null == magneticSensor) {
            notFoundView.setVisibility(View.VISIBLE);
            degreesText.setVisibility(View.INVISIBLE);
        } else {
            // register accelerometer and magnetometer sensors to get data
            sensorManager.registerListener(this, accelerometerSensor, SensorManager.SENSOR_DELAY_GAME);
            sensorManager.registerListener(this, magneticSensor, SensorManager.SENSOR_DELAY_GAME);
        }
    }

    public void onStart() {
        // Registers before super.onStart, and onResume registers again, so both calls run on each
        // return to the front.
        registerSensors();

        super.onStart();
    }

    public void attachBaseContext(Context base) {
        // Wraps the incoming context through a helper before handing it to super.
        super.attachBaseContext(a.r.a_2.b_2.a(base));
    }
}
