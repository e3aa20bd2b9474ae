// Stand-in for Google Maps' MarkerOptions (see GoogleMap).
package com.google.android.gms.maps.model;

import androidx.annotation.Nullable;

public final class MarkerOptions {
    @Nullable LatLng position;
    @Nullable String title;
    @Nullable BitmapDescriptor icon;
    float anchorU = 0.5f;
    float anchorV = 1f;

    /**
     * A null is kept here, whereas the library throws.
     */
    public MarkerOptions position(LatLng latLng) { position = latLng; return this; }
    public MarkerOptions title(@Nullable String title) { this.title = title; return this; }
    public MarkerOptions icon(@Nullable BitmapDescriptor icon) { this.icon = icon; return this; }
    public MarkerOptions anchor(float u, float v) { anchorU = u; anchorV = v; return this; }
}
