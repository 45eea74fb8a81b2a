/*
 * Carries one goods search result to the list, with ids as boxed Long values that stay null until
 * set and every display figure kept as a String. Because price is a String in fen, showing it in
 * yuan means parsing it and dividing by 100, e.g. "1990" becomes 19.90.
 */
package com.valrorio.app.module.mall.bean;

/**
 * 商品搜索结果
 */
public class SeachGoodsBean {
    private Long goodsId;
    private Long spuId;
    private String imgurl;
    private String title;
    private String price; // 单位：分
    /**
     * Kept as received text; nothing here parses it as a number.
     */
    private String plcount; // 评论数
    private String haopinglv; // 好评率
    /**
     * Defaults to false, so a result counts as not group-buy unless set.
     */
    private boolean tuanPin; // 是否拼团

    public Long getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(Long goodsId) {
        this.goodsId = goodsId;
    }

    public Long getSpuId() {
        return spuId;
    }

    public void setSpuId(Long spuId) {
        this.spuId = spuId;
    }

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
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

    public String getPlcount() {
        return plcount;
    }

    public void setPlcount(String plcount) {
        this.plcount = plcount;
    }

    public String getHaopinglv() {
        return haopinglv;
    }

    public void setHaopinglv(String haopinglv) {
        this.haopinglv = haopinglv;
    }

    public boolean isTuanPin() {
        return tuanPin;
    }

    public void setTuanPin(boolean tuanPin) {
        this.tuanPin = tuanPin;
    }
}
