// Stand-in for Google Play services' com.google.android.gms.location.LocationServices (fused
// location, which needs Google Play services this machine lacks). It stands in for the device:
// see FusedLocationProviderClient.
package com.google.android.gms.location;

import android.content.Context;

public final class LocationServices {
    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }
}
