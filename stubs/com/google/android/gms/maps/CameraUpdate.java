// Stand-in for Google Maps' CameraUpdate (see GoogleMap): a camera move to a point and zoom, or
// to fit a box with a padding in pixels.
package com.google.android.gms.maps;

import androidx.annotation.Nullable;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdate {
    @Nullable final LatLng target;
    final float zoom;
    @Nullable final LatLngBounds bounds;
    final int padding;

    CameraUpdate(@Nullable LatLng target, float zoom, @Nullable LatLngBounds bounds, int padding) {
        this.target = target;
        this.zoom = zoom;
        this.bounds = bounds;
        this.padding = padding;
    }
}
