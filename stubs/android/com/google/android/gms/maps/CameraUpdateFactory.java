// Stand-in for Google Play services' com.google.android.gms.maps.CameraUpdateFactory (the maps
// renderer is not on this machine).
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    /**
     * Needs no map to be initialised first, unlike the real factory.
     */
    public static CameraUpdate newLatLng(LatLng latLng) {
        return new CameraUpdate(checkTarget(latLng), Float.NaN);
    }

    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new CameraUpdate(checkTarget(latLng), zoom);
    }

    private static LatLng checkTarget(LatLng latLng) {
        if (latLng == null) {
            throw new NullPointerException("latLng must not be null");
        }
        return latLng;
    }
}
