/*
 * Data holder for one group-buy list row: preview, title, price, count, the source goods record
 * and two ids. olData has only a setter, so this class can store the record but not return it.
 */
package com.valrorio.app.module.mall.bean;

import com.brivirix.modules.usermobilegoods.data.response.UserMobileResGoodsListData;

/**
 * 拼团商品列表项
 */
public class MallTuanPinBean {
    private String preview;
    private String title;
    private String price; // 单位：分
    /**
     * A boxed Integer, so it is null when unset, and unboxing it without a check would throw.
     */
    private Integer count; // 已拼件数
    private UserMobileResGoodsListData olData; // 原始数据
    /**
     * spuid and goodid are boxed Longs and stay null until set.
     */
    private Long spuid;
    private Long goodid;

    public String getPreview() {
        return preview;
    }

    public void setPreview(String preview) {
        this.preview = preview;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setOlData(UserMobileResGoodsListData olData) {
        this.olData = olData;
    }

    public Long getSpuid() {
        return spuid;
    }

    public void setSpuid(Long spuid) {
        this.spuid = spuid;
    }

    public Long getGoodid() {
        return goodid;
    }

    public void setGoodid(Long goodid) {
        this.goodid = goodid;
    }
}
