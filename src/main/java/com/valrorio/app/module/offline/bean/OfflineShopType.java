/*
 * One offline shop category, holding an id, a display name and an icon string. All three stay null
 * until their setters run.
 */
package com.valrorio.app.module.offline.bean;

/**
 * 线下店铺分类
 */
public class OfflineShopType {
    private Long scId;
    private String name;
    private String icon;

    public Long getScId() {
        return scId;
    }

    public void setScId(Long scId) {
        this.scId = scId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}
