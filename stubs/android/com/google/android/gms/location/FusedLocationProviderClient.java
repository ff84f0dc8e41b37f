// Stand-in for Google Play services' com.google.android.gms.location.FusedLocationProviderClient
// (fused location, which needs Google Play services this machine lacks). It stands in for the
// device: the device's position is one static Location that a test sets with setDeviceLocation;
// by default there is none, and getLastLocation then succeeds with null, as the real client does
// when the device has no fix.
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FusedLocationProviderClient {
    private static volatile Location deviceLocation;

    FusedLocationProviderClient(Context context) {
    }

    /** Stand-in only: where the device is now; null for no fix. */
    public static void setDeviceLocation(Location location) {
        deviceLocation = location == null ? null : new Location(location);
    }

    public Task<Location> getLastLocation() {
        Location location = deviceLocation;
        return Tasks.forResult(location == null ? null : new Location(location));
    }
}
