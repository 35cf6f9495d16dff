/*
 * An immutable coordinate pair; its fields are package-private and are read by AMapUtils in the
 * same package.
 */
package com.robot.baselibs.utils;

/**
 * A place on the map, longitude first.
 */
public class LngLat {
    final double longitude;
    final double latitude;

    public LngLat(double longitude, double latitude) {
        this.longitude = longitude;
        this.latitude = latitude;
    }
}
