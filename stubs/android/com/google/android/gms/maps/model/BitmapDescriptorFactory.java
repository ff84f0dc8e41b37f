// Stand-in for Google Play services' com.google.android.gms.maps.model.BitmapDescriptorFactory
// (the maps renderer is not on this machine).
package com.google.android.gms.maps.model;

public final class BitmapDescriptorFactory {
    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(resourceId);
    }
}
