/*
 * Holds a mall home entry with imgurl, title and time. imgurl has only a getter, while title and
 * time can also be set.
 */
package com.valrorio.app.module.mall.bean;

/**
 * 商城首页的分类入口
 */
public class MallIndexTypeBean {
    private String imgurl;
    private String title;
    private String time; // 为空时不显示

    public String getImgurl() {
        return imgurl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
