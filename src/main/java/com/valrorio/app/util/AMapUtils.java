/*
 * Computes the great-circle distance in metres between two points with the haversine formula.
 */
package com.valrorio.app.util;

/**
 * 地图距离计算
 */
public class AMapUtils {

    /**
     * Equatorial radius in metres, used here as the radius of a perfect sphere.
     */
    private static final double EARTH_RADIUS = 6378137.0;

    /**
     * 两点间的球面直线距离，单位米
     */
    public static double calculateLineDistance(LngLat start, LngLat end) {
        double lat1 = Math.toRadians(start.latitude);
        double lat2 = Math.toRadians(end.latitude);
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(end.longitude - start.longitude);
        // a is the haversine of the central angle; 2·asin(√a) turns it back into radians, and
        // multiplying by the radius gives metres.
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * EARTH_RADIUS * Math.asin(Math.sqrt(a));
    }
}
