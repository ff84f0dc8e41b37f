// Stand-in for Google Play services' com.google.android.gms.maps.GoogleMap (the maps renderer is
// not on this machine). No tiles and no drawing: the map keeps its camera position, map type and
// markers, and calls the camera listeners on the main thread after each camera move. With
// my-location on, it puts a button with id 2 (the real map's my-location button) into its view;
// a click moves the camera to the device position of the fused-location stand-in, if there is one.
package com.google.android.gms.maps;

import android.graphics.Color;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.tasks.OnSuccessListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class GoogleMap {
    public static final int MAP_TYPE_NONE = 0;
    public static final int MAP_TYPE_NORMAL = 1;

    /** The id the real map gives its my-location button. */
    static final int MY_LOCATION_BUTTON_ID = 2;

    public interface OnCameraMoveListener {
        void onCameraMove();
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<Marker> markers = new ArrayList<>();
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0.0, 0.0), 2.0f, 0.0f, 0.0f);
    /** Kept but not drawn; the real default is MAP_TYPE_NORMAL. */
    private int mapType = MAP_TYPE_NORMAL;
    private boolean myLocationEnabled;
    private OnCameraMoveListener cameraMoveListener;
    private OnCameraIdleListener cameraIdleListener;
    private ViewGroup view;

    GoogleMap() {
    }

    /** Called by MapView and SupportMapFragment with the view the map is shown in. */
    void attachView(ViewGroup view) {
        this.view = view;
        showMyLocationButton();
    }

    public Marker addMarker(MarkerOptions options) {
        if (options.getPosition() == null) {
            throw new IllegalArgumentException("Position must be specified for a marker");
        }
        Marker marker = new Marker(markers, options);
        markers.add(marker);
        return marker;
    }

    public void clear() {
        markers.clear();
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public void moveCamera(CameraUpdate update) {
        // Zoom is kept as given here; the real map clamps it to its zoom range.
        float zoom = Float.isNaN(update.zoom) ? cameraPosition.zoom : update.zoom;
        cameraPosition = new CameraPosition(update.target, zoom, cameraPosition.tilt, cameraPosition.bearing);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (cameraMoveListener != null) {
                    cameraMoveListener.onCameraMove();
                }
                if (cameraIdleListener != null) {
                    cameraIdleListener.onCameraIdle();
                }
            }
        });
    }

    public void setMapType(int type) {
        this.mapType = type;
    }

    /**
     * The real map throws SecurityException here without location permission; this stub checks
     * none.
     */
    public void setMyLocationEnabled(boolean enabled) {
        this.myLocationEnabled = enabled;
        if (enabled) {
            showMyLocationButton();
        } else if (view != null && view.findViewById(MY_LOCATION_BUTTON_ID) != null) {
            view.removeView(view.findViewById(MY_LOCATION_BUTTON_ID));
        }
    }

    public void setOnCameraMoveListener(OnCameraMoveListener listener) {
        this.cameraMoveListener = listener;
    }

    public void setOnCameraIdleListener(OnCameraIdleListener listener) {
        this.cameraIdleListener = listener;
    }

    /** Stand-in only, for tests: the markers now on the map, oldest first. */
    public List<Marker> getMarkers() {
        return Collections.unmodifiableList(new ArrayList<>(markers));
    }

    private void showMyLocationButton() {
        if (!myLocationEnabled || view == null || view.findViewById(MY_LOCATION_BUTTON_ID) != null) {
            return;
        }
        View button = new View(view.getContext());
        button.setId(MY_LOCATION_BUTTON_ID);
        button.setBackgroundColor(Color.WHITE);
        int size = (int) (40 * view.getResources().getDisplayMetrics().density);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(size, size, Gravity.TOP | Gravity.END);
        view.addView(button, params);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clicked) {
                LocationServices.getFusedLocationProviderClient(clicked.getContext()).getLastLocation()
                        .addOnSuccessListener(new OnSuccessListener<Location>() {
                            @Override
                            public void onSuccess(Location location) {
                                if (location != null) {
                                    moveCamera(CameraUpdateFactory.newLatLng(
                                            new LatLng(location.getLatitude(), location.getLongitude())));
                                }
                            }
                        });
            }
        });
    }
}
