// Stand-in for Google Maps' Marker (see GoogleMap): a marker on the map until it is removed.
package com.google.android.gms.maps.model;

import androidx.annotation.Nullable;

import java.util.List;

public final class Marker {
    private final List<Marker> owner;
    private LatLng position;
    @Nullable private String title;
    @Nullable private final BitmapDescriptor icon;
    private boolean visible = true;
    private boolean infoWindowShown;

    public Marker(List<Marker> owner, MarkerOptions options) {
        this.owner = owner;
        this.position = options.position != null ? options.position : new LatLng(0, 0);
        this.title = options.title;
        this.icon = options.icon;
    }

    public LatLng getPosition() { return position; }
    /**
     * A null position is stored here, whereas the library throws NullPointerException for it.
     */
    public void setPosition(LatLng latLng) { position = latLng; }
    @Nullable public String getTitle() { return title; }
    public void setTitle(@Nullable String title) { this.title = title; }
    public boolean isVisible() { return visible; }
    public void setVisible(boolean visible) { this.visible = visible; }
    public boolean isInfoWindowShown() { return infoWindowShown; }

    /** Only one info window is open on a map at a time. */
    public void showInfoWindow() {
        for (Marker other : owner) other.infoWindowShown = false;
        infoWindowShown = owner.contains(this);
    }

    public void remove() {
        infoWindowShown = false;
        owner.remove(this);
    }
}
