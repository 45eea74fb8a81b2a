/*
 * Seller profile fields that can be serialized, all held as strings and exposed through getters,
 * most with setters too.
 */
package com.valrorio.app.module.offline.bean;

import java.io.Serializable;

/**
 * 商家信息
 */
public class SellerBean implements Serializable {
    /**
     * Fixed stream version; changing it breaks reading back instances that were serialized before.
     */
    private static final long serialVersionUID = 1L;

    private String uid;
    private String title;
    private String icon;
    private String time; // 入驻时间
    /**
     * The count is stored as a string, so it must be parsed before any arithmetic.
     */
    private String num; // 入驻店铺数

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getNum() {
        return num;
    }
}
