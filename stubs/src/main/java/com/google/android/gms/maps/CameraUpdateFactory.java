// Stand-in for Google Maps (com.google.android.gms.maps): builds the camera moves the app asks for.
// A bounds move fits the bounds into the map view's size (256 dp world tile, Web Mercator); before
// the view has a size it only centres on the bounds.
package com.google.android.gms.maps;

import android.view.View;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new CameraUpdate(map -> new CameraPosition(latLng, zoom, 0f, 0f));
    }

    public static CameraUpdate newCameraPosition(CameraPosition cameraPosition) {
        return new CameraUpdate(map -> cameraPosition);
    }

    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return new CameraUpdate(map -> {
            float zoom = map.getCameraPosition().zoom;
            View view = map.view;
            if (view != null && view.getWidth() > 2 * padding && view.getHeight() > 2 * padding) {
                float density = view.getResources().getDisplayMetrics().density;
                double lngSpan = bounds.northeast.longitude - bounds.southwest.longitude;
                if (lngSpan < 0) lngSpan += 360;
                double latSpan = mercatorY(bounds.northeast.latitude) - mercatorY(bounds.southwest.latitude);
                double zoomX = log2((view.getWidth() - 2 * padding) / density / 256 / (lngSpan / 360));
                double zoomY = log2((view.getHeight() - 2 * padding) / density / 256 / (latSpan / (2 * Math.PI)));
                zoom = (float) Math.min(zoomX, zoomY);
            }
            return new CameraPosition(bounds.getCenter(), zoom, 0f, 0f);
        });
    }

    private static double mercatorY(double latitude) {
        return Math.log(Math.tan(Math.PI / 4 + Math.toRadians(latitude) / 2));
    }

    private static double log2(double value) {
        return Math.log(value) / Math.log(2);
    }
}
