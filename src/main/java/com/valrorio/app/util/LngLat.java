package com.valrorio.app.util;

/**
 * Plain holder for a longitude and latitude pair, both stored as doubles.
 */
public class LngLat {

    public double longitude;  // 经度
    public double latitude;  // 纬度

}
