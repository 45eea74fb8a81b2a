/*
 * One row of a mixed detail list. A reader first checks mType and then uses only the fields that
 * kind of row needs, such as the images for the carousel or the prices and goodsId for another
 * goods item.
 */
package com.valrorio.app.module.offline.bean;

import java.util.List;

/**
 * 线下商品详情的一行：mType 0-轮播图 1-商品信息 2-其他商品标题 3-其他商品 4-没有其他商品
 */
public class StoreOfflineGoodsDetail {
    /**
     * An int that defaults to 0 when never set, so an untyped row counts as the carousel kind
     * listed above.
     */
    private int mType;
    /**
     * The setter keeps whatever list reference it is given.
     */
    private List<String> mImgs;
    private String mTitle;
    private String mPeopleCount; // 推荐人数
    private String mLabel; // 店铺名
    private String preview;
    /**
     * A price in fen held as text. For example, "1999" becomes 19.99 yuan once parsed and divided
     * by 100.
     */
    private String tejia; // 特价，单位：分
    private String yuanjia; // 原价，单位：分
    /**
     * Boxed and null until set, so rows that are not goods items can leave it empty.
     */
    private Long goodsId;

    public int getmType() {
        return mType;
    }

    public void setmType(int mType) {
        this.mType = mType;
    }

    public List<String> getmImgs() {
        return mImgs;
    }

    public void setmImgs(List<String> mImgs) {
        this.mImgs = mImgs;
    }

    public String getmTitle() {
        return mTitle;
    }

    public void setmTitle(String mTitle) {
        this.mTitle = mTitle;
    }

    public String getmPeopleCount() {
        return mPeopleCount;
    }

    public void setmPeopleCount(String mPeopleCount) {
        this.mPeopleCount = mPeopleCount;
    }

    public String getmLabel() {
        return mLabel;
    }

    public void setmLabel(String mLabel) {
        this.mLabel = mLabel;
    }

    public String getPreview() {
        return preview;
    }

    public void setPreview(String preview) {
        this.preview = preview;
    }

    public String getTejia() {
        return tejia;
    }

    public void setTejia(String tejia) {
        this.tejia = tejia;
    }

    public String getYuanjia() {
        return yuanjia;
    }

    public void setYuanjia(String yuanjia) {
        this.yuanjia = yuanjia;
    }

    public Long getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(Long goodsId) {
        this.goodsId = goodsId;
    }
}
