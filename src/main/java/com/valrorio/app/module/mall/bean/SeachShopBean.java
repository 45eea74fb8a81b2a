/*
 * Describes one shop in a result list: an icon URL, a title, two counts kept as strings, a
 * primitive store id and an attached list of SeachGoodsBean entries. The accessors pass values
 * straight through.
 */
package com.valrorio.app.module.mall.bean;

import java.util.List;

public class SeachShopBean {
    private String iconurl;
    private String title;
    private String salecount;//月售
    private String goodscount;//商品数
    /**
     * A primitive long, so it is 0, not null, until set.
     */
    private long storeid;//店铺id
    /**
     * Null until set, and stored by reference rather than copied.
     */
    private List<SeachGoodsBean> goodsBeanList;

    public String getIconurl() {
        return iconurl;
    }

    public void setIconurl(String iconurl) {
        this.iconurl = iconurl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSalecount() {
        return salecount;
    }

    public void setSalecount(String salecount) {
        this.salecount = salecount;
    }

    public String getGoodscount() {
        return goodscount;
    }

    public void setGoodscount(String goodscount) {
        this.goodscount = goodscount;
    }

    public List<SeachGoodsBean> getGoodsBeanList() {
        return goodsBeanList;
    }

    public void setGoodsBeanList(List<SeachGoodsBean> goodsBeanList) {
        this.goodsBeanList = goodsBeanList;
    }

    public long getStoreid() {
        return storeid;
    }

    public void setStoreid(long storeid) {
        this.storeid = storeid;
    }
}
