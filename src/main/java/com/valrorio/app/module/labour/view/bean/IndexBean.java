/*
 * Holds one home entry with a local resource id, an icon, a title and a description. Only getters
 * are declared.
 */
package com.valrorio.app.module.labour.view.bean;

/**
 * 首页入口：res 为 -1 时显示网络图标 icon
 */
public class IndexBean {
    private int res;
    private String icon;
    private String title;
    private String desc;

    public int getRes() {
        return res;
    }

    public String getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }
}
