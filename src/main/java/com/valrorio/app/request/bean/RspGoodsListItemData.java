/*
 * One goods entry in a list response: ids, name, image, price, comment count and comment rate. The
 * numbers are boxed Long, so each one can be null when the field is absent, and auto-unboxing a
 * null throws NullPointerException.
 */
package com.valrorio.app.request.bean;

/**
 * 商品列表项
 */
public class RspGoodsListItemData {
    /**
     * goodsId and spuId are separate ids and both may be present on the same item.
     */
    private Long goodsId;
    private Long spuId;
    private String name;
    private String image;
    /**
     * A value of 1999 is 19.99 yuan; divide by 100 only for display, and keep sums in whole fen.
     */
    private Long price; // 单位：分
    private Long commentNum;
    /**
     * Kept as a string, so it is shown as received rather than computed.
     */
    private String goodsCommentRate;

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

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public Long getPrice() {
        return price;
    }

    public void setPrice(Long price) {
        this.price = price;
    }

    public Long getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(Long commentNum) {
        this.commentNum = commentNum;
    }

    public String getGoodsCommentRate() {
        return goodsCommentRate;
    }

    public void setGoodsCommentRate(String goodsCommentRate) {
        this.goodsCommentRate = goodsCommentRate;
    }
}
