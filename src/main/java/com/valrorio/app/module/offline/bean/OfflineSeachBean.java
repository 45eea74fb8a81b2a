/*
 * One shop entry from an offline shop search, kept as plain fields that are filled through the
 * setters and can be serialized. The distance, phone and region names are strings, and the
 * coordinates are primitive doubles.
 */
package com.valrorio.app.module.offline.bean;

import java.io.Serializable;

/**
 * 线下店铺搜索结果
 */
public class OfflineSeachBean implements Serializable {
    /**
     * The serialized form is fixed at version 1; changing this value makes instances that were
     * serialized earlier unreadable by this class.
     */
    private static final long serialVersionUID = 1L;

    private Long scid; // 店铺id
    private String title;
    private String iconimg;
    private String label;
    private String address;
    /**
     * Kept as text, so a caller must parse it before comparing or sorting distances.
     */
    private String juli; // 距离，单位：米
    /**
     * A boxed Long, so it stays null until set, which is different from a discount of 0.
     */
    private Long discount;
    /**
     * Primitive coordinates default to 0.0 when never set, so an unset position cannot be told
     * apart from a real zero coordinate.
     */
    private double lat;
    private double lng;
    private String phonenum;
    private String proName;
    private String cityName;
    private String countryName;

    public Long getScid() {
        return scid;
    }

    public void setScid(Long scid) {
        this.scid = scid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIconimg() {
        return iconimg;
    }

    public void setIconimg(String iconimg) {
        this.iconimg = iconimg;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getJuli() {
        return juli;
    }

    public void setJuli(String juli) {
        this.juli = juli;
    }

    public Long getDiscount() {
        return discount;
    }

    public void setDiscount(Long discount) {
        this.discount = discount;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public void setPhonenum(String phonenum) {
        this.phonenum = phonenum;
    }

    public void setProName(String proName) {
        this.proName = proName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }
}
