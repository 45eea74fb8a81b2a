/*
 * Holds a local resource value, an icon and a title for one entry. res defaults to 0 rather than
 * -1, so an entry meant to show the network icon must call setRes(-1).
 */
package com.valrorio.app.module.match.bean;

/**
 * 技能竞赛首页入口：res 为 -1 时显示网络图标 icon
 */
public class MatchIndexBean {
    private int res;
    private String icon;
    private String title;

    public int getRes() {
        return res;
    }

    public void setRes(int res) {
        this.res = res;
    }

    public String getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
