// Stand-in for the Maps SDK's SupportMapFragment: a framework Fragment (found through the activity's
// FragmentManager) whose view paints the map type as a colour and the markers as dots around the
// camera target. getMapAsync(callback) hands the map to the callback on the main looper once the view exists.
package com.google.android.gms.maps;

import android.app.Fragment;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.maps.model.MarkerOptions;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds one GoogleMap and keeps each getMapAsync callback given before the view exists until
 * onViewCreated, then posts it to the main looper. Unlike the Maps SDK, which extends the support
 * library's Fragment and draws map tiles, this stub extends android.app.Fragment and only paints
 * the map type as a flat colour, with each positioned marker as a red dot placed by Web Mercator
 * projection around the camera target, or around 0,0 at zoom 0 when no camera is set.
 */
public class SupportMapFragment extends Fragment {
    public final GoogleMap map = new GoogleMap();
    private final List<OnMapReadyCallback> waiting = new ArrayList<>();

    public void getMapAsync(OnMapReadyCallback callback) {
        if (getView() != null) {
            deliver(callback);
        } else {
            waiting.add(callback);
        }
    }

    private void deliver(final OnMapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onMapReady(map);
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        MapView view = new MapView(inflater.getContext(), map);
        map.view = view;
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        for (OnMapReadyCallback callback : waiting) {
            deliver(callback);
        }
        waiting.clear();
    }

    @Override
    public void onDestroyView() {
        map.view = null;
        super.onDestroyView();
    }

    static class MapView extends View {
        private final GoogleMap map;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        MapView(Context context, GoogleMap map) {
            super(context);
            this.map = map;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            switch (map.mapType) {
                case 2:
                    canvas.drawColor(Color.rgb(40, 60, 40));
                    break;
                case 3:
                    canvas.drawColor(Color.rgb(220, 205, 170));
                    break;
                case 4:
                    canvas.drawColor(Color.rgb(70, 85, 60));
                    break;
                case 1:
                    canvas.drawColor(Color.rgb(236, 232, 222));
                    break;
                default:
                    canvas.drawColor(Color.LTGRAY);
                    break;
            }
            LatLng center = map.camera != null ? map.camera.target : new LatLng(0, 0);
            float zoom = map.camera != null ? map.camera.zoom : 0;
            double[] c = project(center, zoom);
            paint.setColor(Color.RED);
            for (MarkerOptions marker : map.markers) {
                if (marker.b_4 == null) {
                    continue;
                }
                double[] p = project(marker.b_4, zoom);
                float x = (float) (p[0] - c[0]) + getWidth() / 2f;
                float y = (float) (p[1] - c[1]) + getHeight() / 2f;
                canvas.drawCircle(x, y, 12, paint);
            }
        }

        // Web Mercator world pixels (256 px tiles) at the given zoom.
        private static double[] project(LatLng p, float zoom) {
            double scale = 256 * Math.pow(2, zoom);
            double s = Math.max(-0.9999, Math.min(0.9999, Math.sin(Math.toRadians(p.latitude))));
            double x = (p.longitude + 180) / 360 * scale;
            double y = (0.5 - Math.log((1 + s) / (1 - s)) / (4 * Math.PI)) * scale;
            return new double[]{x, y};
        }
    }
}
