// Stand-in for Google Play services' com.google.android.gms.maps.model.BitmapDescriptor (the maps
// renderer is not on this machine): names the drawable a marker would be drawn with.
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {
    final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}
