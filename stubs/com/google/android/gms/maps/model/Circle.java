// Stand-in for Google Maps' Circle (see GoogleMap): a circle of a radius in metres on the map
// until it is removed.
package com.google.android.gms.maps.model;

import java.util.List;

public final class Circle {
    private final List<Circle> owner;
    private LatLng center;
    private double radius;
    private int fillColor;
    private boolean visible;

    /**
     * Stroke colour and width in the options are dropped here; a Google Maps circle keeps both.
     */
    public Circle(List<Circle> owner, CircleOptions options) {
        this.owner = owner;
        this.center = options.center != null ? options.center : new LatLng(0, 0);
        this.radius = options.radius;
        this.fillColor = options.fillColor;
        this.visible = options.visible;
    }

    public LatLng getCenter() { return center; }
    public void setCenter(LatLng center) { this.center = center; }
    public double getRadius() { return radius; }
    public void setRadius(double radius) { this.radius = radius; }
    public int getFillColor() { return fillColor; }
    public void setFillColor(int color) { fillColor = color; }
    public boolean isVisible() { return visible; }
    public void setVisible(boolean visible) { this.visible = visible; }

    public void remove() {
        owner.remove(this);
    }
}
