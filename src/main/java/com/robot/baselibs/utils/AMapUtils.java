/*
 * Wraps the AMap 2D SDK's distance call so that callers pass the app's own LngLat.
 */
package com.robot.baselibs.utils;

import com.amap.api.maps2d.model.LatLng;

/**
 * Map helpers over the AMap SDK.
 */
public class AMapUtils {

    /**
     * The straight-line distance between two places, in metres.
     */
    public static float calculateLineDistance(LngLat start, LngLat end) {
        // LatLng takes latitude first while LngLat keeps longitude first, so the fields are
        // swapped here.
        return com.amap.api.maps2d.AMapUtils.calculateLineDistance(new LatLng(start.latitude, start.longitude),
                new LatLng(end.latitude, end.longitude));
    }
}
