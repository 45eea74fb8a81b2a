/*
 * Stores a province, city, county and street address with its coordinates. The class is
 * Serializable with a fixed serialVersionUID, so it can be passed wherever Java serialization is
 * used.
 */
package com.valrorio.app.module.offline.bean;

import java.io.Serializable;

/**
 * 定位/选择的地址，以JSON存入历史记录
 */
public class AddressBean implements Serializable {
    /**
     * Fixing the UID keeps serialized forms readable after compatible field changes. Changing it
     * makes older serialized data unreadable.
     */
    private static final long serialVersionUID = 1L;

    private String pro;
    private String city;
    private String county;
    private String address;
    /**
     * lat and lng are primitive doubles, so a missing coordinate reads as 0.0 rather than null.
     */
    private double lat;
    private double lng;

    public String getPro() {
        return pro;
    }

    public void setPro(String pro) {
        this.pro = pro;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCounty() {
        return county;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }
}
