/*
 * Holds one entry of a store's goods list. type is a public field read and written directly, while
 * the other fields go through setters and getters.
 */
package com.valrorio.app.module.mall.bean;

/**
 * 店铺商品：type 0-头部 1-商品
 */
public class StoreGoods {
    /**
     * Defaults to 0, so an object created without setting it counts as a header entry.
     */
    public int type;
    private String img;
    private String name;
    private String price; // 单位：分
    private String buycount; // 购买人数
    /**
     * Boxed, so it stays null until set.
     */
    private Long goodsid;
    private Long spuid;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getBuycount() {
        return buycount;
    }

    public void setBuycount(String buycount) {
        this.buycount = buycount;
    }

    public Long getGoodsid() {
        return goodsid;
    }

    public void setGoodsid(Long goodsid) {
        this.goodsid = goodsid;
    }

    public void setSpuid(Long spuid) {
        this.spuid = spuid;
    }
}
