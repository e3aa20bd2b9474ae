// Stand-in for Google Maps' GoogleMap (play-services-maps is served but renders only through
// Google Play services, which this machine lacks): keeps the markers, circles, camera, map type
// and layer switches the app sets, and the listeners it registers; nothing is drawn.
package com.google.android.gms.maps;

import android.view.View;

import androidx.annotation.Nullable;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public final class GoogleMap {
    public static final int MAP_TYPE_NONE = 0;
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;
    public static final int MAP_TYPE_TERRAIN = 3;
    public static final int MAP_TYPE_HYBRID = 4;

    public interface InfoWindowAdapter {
        @Nullable View getInfoWindow(Marker marker);
        @Nullable View getInfoContents(Marker marker);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private final List<Circle> circles = new ArrayList<>();
    private int mapType = MAP_TYPE_NORMAL;
    private boolean trafficEnabled;
    private boolean buildingsEnabled = true;
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0, 0), 2f);
    @Nullable private InfoWindowAdapter infoWindowAdapter;
    /**
     * The adapter and listeners are only stored and nothing here ever calls them, where the SDK
     * calls them on taps and when it opens an info window.
     */
    @Nullable private OnMapClickListener onMapClickListener;
    @Nullable private OnMarkerClickListener onMarkerClickListener;

    GoogleMap() {}

    public UiSettings getUiSettings() { return uiSettings; }
    public int getMapType() { return mapType; }
    public void setMapType(int type) { mapType = type; }
    public boolean isTrafficEnabled() { return trafficEnabled; }
    public void setTrafficEnabled(boolean enabled) { trafficEnabled = enabled; }
    public boolean isBuildingsEnabled() { return buildingsEnabled; }
    public void setBuildingsEnabled(boolean enabled) { buildingsEnabled = enabled; }
    public CameraPosition getCameraPosition() { return cameraPosition; }

    public void setInfoWindowAdapter(@Nullable InfoWindowAdapter adapter) { infoWindowAdapter = adapter; }
    public void setOnMapClickListener(@Nullable OnMapClickListener listener) { onMapClickListener = listener; }
    public void setOnMarkerClickListener(@Nullable OnMarkerClickListener listener) { onMarkerClickListener = listener; }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(markers, options);
        markers.add(marker);
        return marker;
    }

    public Circle addCircle(CircleOptions options) {
        Circle circle = new Circle(circles, options);
        circles.add(circle);
        return circle;
    }

    public void moveCamera(CameraUpdate update) {
        if (update.target != null) {
            // A box move brings a NaN zoom, so the old zoom stays and the padding goes unread; the
            // SDK fits the box, and throws if the map has no size yet.
            cameraPosition = new CameraPosition(update.target, Float.isNaN(update.zoom) ? cameraPosition.zoom : update.zoom);
        }
    }

    /** No animation without a renderer: the camera is where the move ends. */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }
}
