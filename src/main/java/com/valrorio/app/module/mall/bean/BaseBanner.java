/*
 * Data holder for a mall banner. name, creator, the start and end times and itemUid can only be
 * set; onlineShopUid and pictureUrl can also be read back.
 */
package com.valrorio.app.module.mall.bean;

/**
 * 商城首页轮播图，由 banner 接口的 bannerResource 转换而来
 */
public class BaseBanner {
    private String name;
    private String creator;
    private String startTime;
    private String endTime;
    /**
     * Stored, but no getter is declared here.
     */
    private String itemUid;
    private String onlineShopUid; // 不为空时点击进入该线上店铺
    /**
     * Image address returned by getPictureUrl; a null value is returned as is.
     */
    private String pictureUrl;

    public void setName(String name) {
        this.name = name;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setItemUid(String itemUid) {
        this.itemUid = itemUid;
    }

    public String getOnlineShopUid() {
        return onlineShopUid;
    }

    public void setOnlineShopUid(String onlineShopUid) {
        this.onlineShopUid = onlineShopUid;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }
}
