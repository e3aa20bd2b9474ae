// Stand-in for Google Maps' LatLngBounds (see LatLng): the box between a south-west and a
// north-east corner.
package com.google.android.gms.maps.model;

/**
 * There is no equals or hashCode here, unlike Google Maps, so two bounds with equal corners still
 * compare unequal.
 */
public final class LatLngBounds {
    public final LatLng southwest;
    public final LatLng northeast;

    public LatLngBounds(LatLng southwest, LatLng northeast) {
        if (northeast.latitude < southwest.latitude) {
            throw new IllegalArgumentException("southern latitude exceeds northern latitude ("
                    + southwest.latitude + " > " + northeast.latitude + ")");
        }
        this.southwest = southwest;
        this.northeast = northeast;
    }

    public boolean contains(LatLng point) {
        boolean inLat = southwest.latitude <= point.latitude && point.latitude <= northeast.latitude;
        boolean inLng = southwest.longitude <= northeast.longitude
                ? southwest.longitude <= point.longitude && point.longitude <= northeast.longitude
                : southwest.longitude <= point.longitude || point.longitude <= northeast.longitude;
        return inLat && inLng;
    }

    public LatLng getCenter() {
        double lat = (southwest.latitude + northeast.latitude) / 2.0;
        double east = northeast.longitude;
        double west = southwest.longitude;
        double lng = west <= east ? (east + west) / 2.0 : (east + 360.0 + west) / 2.0;
        return new LatLng(lat, lng);
    }

    @Override
    public String toString() {
        return "LatLngBounds{southwest=" + southwest + ", northeast=" + northeast + "}";
    }
}
