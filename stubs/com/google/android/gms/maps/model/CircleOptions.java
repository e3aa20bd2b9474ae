// Stand-in for Google Maps' CircleOptions (see GoogleMap).
package com.google.android.gms.maps.model;

import androidx.annotation.Nullable;

public final class CircleOptions {
    @Nullable LatLng center;
    double radius;
    int strokeColor = 0xFF000000;
    float strokeWidth = 10f;
    int fillColor;
    boolean visible = true;

    public CircleOptions center(LatLng center) { this.center = center; return this; }
    public CircleOptions radius(double radius) { this.radius = radius; return this; }
    public CircleOptions strokeColor(int color) { strokeColor = color; return this; }
    public CircleOptions strokeWidth(float width) { strokeWidth = width; return this; }
    public CircleOptions fillColor(int color) { fillColor = color; return this; }
    public CircleOptions visible(boolean visible) { this.visible = visible; return this; }
}
