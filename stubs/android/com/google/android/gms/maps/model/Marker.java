// Stand-in for Google Play services' com.google.android.gms.maps.model.Marker (the maps renderer
// is not on this machine): a marker on a stand-in GoogleMap, keeping its position and rotation.
package com.google.android.gms.maps.model;

import java.util.List;

public final class Marker {
    private final List<Marker> map;
    private LatLng position;
    private float rotation;

    /** Made by GoogleMap.addMarker, which passes its own marker list. */
    public Marker(List<Marker> map, MarkerOptions options) {
        this.map = map;
        this.position = options.getPosition();
        // Keeps only position and rotation; a real marker keeps every option.
        this.rotation = options.getRotation();
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        if (position == null) {
            throw new IllegalArgumentException("latlng cannot be null - a position is required.");
        }
        this.position = position;
    }

    public float getRotation() {
        return rotation;
    }

    public void setRotation(float rotation) {
        this.rotation = rotation;
    }

    public void remove() {
        map.remove(this);
    }
}
