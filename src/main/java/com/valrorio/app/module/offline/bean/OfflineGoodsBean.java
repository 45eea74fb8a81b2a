/*
 * Holds one item of an offline store's goods list: ids, name, preview image, price and market
 * price as strings, and a recommendation count.
 */
package com.valrorio.app.module.offline.bean;

/**
 * 线下店铺商品
 */
public class OfflineGoodsBean {
    /**
     * Both ids are boxed Long and stay null until set, so unboxing them for an unset item throws
     * NullPointerException.
     */
    private Long goodsId;
    private Long spuId;
    private String name;
    private String preview;
    private String price; // 单位：分
    private String marketprice;
    /**
     * Boxed Long, so it stays null rather than 0 until set.
     */
    private Long recommendNum;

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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPreview() {
        return preview;
    }

    public void setPreview(String preview) {
        this.preview = preview;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setMarketprice(String marketprice) {
        this.marketprice = marketprice;
    }

    public void setRecommendNum(Long recommendNum) {
        this.recommendNum = recommendNum;
    }
}
