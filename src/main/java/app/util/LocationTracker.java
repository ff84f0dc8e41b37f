/*
 * Gets a fused location provider client for the given context at construction, and keeps a
 * platform LocationListener beside it. The listener's status and provider callbacks are empty, and
 * its location callback only reads the coordinates. This class itself starts no location requests
 * and registers the listener nowhere.
 */
package app.util;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;

public final class LocationTracker {
    public Context context;
    public FusedLocationProviderClient fusedClient;
    /**
     * Implements the older platform listener interface, which is separate from the fused client's
     * own callback types.
     */
    public final LocationListener locationListener = new LocationListener() {
        public void onStatusChanged(java.lang.String provider, int status, Bundle extras) {
        }

        public void onProviderEnabled(java.lang.String provider) {
        }

        public void onProviderDisabled(java.lang.String provider) {
        }

        public void onLocationChanged(Location location) {
            // The position is read but not kept.
            double latitude = location.getLatitude();
            double longitude = location.getLongitude();
        }
    };

    public LocationTracker(Context context) {
        this.context = context;
        this.fusedClient = LocationServices.getFusedLocationProviderClient(context);
    }

}
