// Stand-in for Google Maps (play-services-maps is served but renders only through Google Play
// services, which this machine lacks): the callback a map fragment hands its map to.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
