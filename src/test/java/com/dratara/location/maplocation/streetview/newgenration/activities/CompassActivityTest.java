/*
 * Robolectric tests for CompassActivity's heading. With an accelerometer and a magnetometer
 * registered, fed events must produce a whole-degree heading text and a dial rotated back by that
 * heading. Without those sensors, the not-found view shows in place of the heading.
 */
package com.dratara.location.maplocation.streetview.newgenration.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Matrix;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

/** Compass heading from accelerometer + magnetometer; "not found" without them. */
@RunWith(RobolectricTestRunner.class)
public class CompassActivityTest {

    @Test
    public void sensorEvents_setHeadingTextAndRotateDial() {
        SensorManager sensors = RuntimeEnvironment.getApplication().getSystemService(SensorManager.class);
        ShadowSensorManager shadow = shadowOf(sensors);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        Sensor magnetometer = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);
        // The sensors are added before the activity is built, so they are present when it sets up.
        shadow.addSensor(accelerometer);
        shadow.addSensor(magnetometer);
        CompassActivity activity = Robolectric.buildActivity(CompassActivity.class).setup().get();
        assertEquals(View.GONE, activity.notFoundView.getVisibility());

        // Device flat; horizontal field (-10, 20): heading atan2(10, 20) = 26.6 degrees.
        for (int i = 0; i < 10; i++) {
            // Sends ten identical pairs of readings, alternating accelerometer and magnetometer.
            shadow.sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                    .setSensor(accelerometer).setValues(new float[]{0f, 0f, 9.81f}).build());
            shadow.sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                    .setSensor(magnetometer).setValues(new float[]{-10f, 20f, -40f}).build());
        }
        // The exact heading is 26.57 degrees, yet the text reads "26°", so the value is truncated
        // rather than rounded.
        assertEquals("26°", activity.degreesText.getText().toString());

        // The dial ends turned back by the heading.
        Animation dial = activity.compassImage.getAnimation();
        // A 100 by 100 size for both view and parent lets the animation work out its pivot before
        // any transformation is read.
        dial.initialize(100, 100, 100, 100);
        Transformation end = new Transformation();
        // Reading at time 0 starts the animation, and the test treats 10,000 ms as past its end,
        // so end holds the final state.
        dial.getTransformation(0, end);
        dial.getTransformation(10_000, end);
        float[] m = new float[9];
        end.getMatrix().getValues(m);
        // The angle is recovered as atan2 of the matrix's sine and cosine terms. The expected -26
        // shows the dial turned by the truncated heading, not by 26.57.
        assertEquals(-26.0, Math.toDegrees(Math.atan2(m[Matrix.MSKEW_Y], m[Matrix.MSCALE_X])), 0.01);
    }

    @Test
    public void withoutSensors_notFoundTextReplacesHeading() {
        CompassActivity activity = Robolectric.buildActivity(CompassActivity.class).setup().get();
        // Without registered sensors the heading text is INVISIBLE, not GONE, so it keeps its
        // space in the layout.
        assertEquals(View.VISIBLE, activity.notFoundView.getVisibility());
        assertEquals(View.INVISIBLE, activity.degreesText.getVisibility());
    }
}
