/*
 * Keeps the car marker on the activity's map in step with each new Location. The first update
 * builds a flat, centred car icon rotated to the bearing and stores it in currentMarker. Later
 * updates move and rotate that same marker instead of adding more. If the map is not ready,
 * currentMarker stays null, so the next update tries to create the marker again.
 */
package app.main;

import android.location.Location;
import android.os.RemoteException;

import androidx.lifecycle.Observer;

import com.talvato.tarabari.view.main.MainActivity;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.tarabari724.charter.R;

import app.util.FormatUtils;

public final class LocationObserver<T> implements Observer {
    public final MainActivity activity;

    public LocationObserver(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onChanged(Object o) {
        Location location = (Location) o;
        // A non-null marker means it was already created, so only its position and bearing change.
        Marker currentMarker = this.activity.currentMarker;
        if (currentMarker != null) {
            LatLng latLng = FormatUtils.toLatLng(location);
            try {
                // Lets the compiler accept the RemoteException handler
                if (false) {
                    throw (RemoteException) null;
                }
                currentMarker.setPosition(latLng);
            } catch (RemoteException e) {
                // Wrapped in the Maps runtime exception, so the caller sees it unchecked.
                throw new RuntimeRemoteException(e);
            }
            Marker currentMarker2 = this.activity.currentMarker;
            float bearing = location.getBearing();
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                currentMarker2.setRotation(bearing);
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
            // Return skips the creation path below.
            return;
        }
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(FormatUtils.toLatLng(location));
        markerOptions.rotation(location.getBearing());
        markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_car_uber));
        // A flat marker lies on the map surface, so its rotation stays tied to map directions.
        markerOptions.flat(true);
        // A centred anchor makes the icon rotate around its own middle on the location point.
        markerOptions.anchor(0.5f, 0.5f);
        MainActivity mainActivity = this.activity;
        GoogleMap googleMap = mainActivity.googleMap;
        Marker marker = null;
        if (googleMap != null) {
            marker = googleMap.addMarker(markerOptions);
        }
        // Stays null when googleMap is null.
        mainActivity.currentMarker = marker;
    }
}
