// Stand-in for Google Play services' com.google.android.gms.maps.OnMapReadyCallback (the maps
// renderer is not on this machine).
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
