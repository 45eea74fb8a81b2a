/*
 * Extends Comment, so it carries every review field as well. It adds the strings goodsname, tejia,
 * yuanjia, mothsale and stock, the Long surplustime and the public flag istuanpin, and each of
 * these except the flag has pass-through accessors.
 */
package com.valrorio.app.module.mall.bean;

public class GoodsDetailInfo extends Comment {
    /**
     * Public with no accessor; false unless assigned.
     */
    public boolean istuanpin;
    private String goodsname;
    private String tejia;
    private String yuanjia;
    private String mothsale;
    private String stock;
    /**
     * Boxed, so it stays null until set.
     */
    private Long surplustime;

    public String getStock() {
        return stock;
    }

    public void setStock(String stock) {
        this.stock = stock;
    }

    public String getMothsale() {
        return mothsale;
    }

    public void setMothsale(String mothsale) {
        this.mothsale = mothsale;
    }

    public String getGoodsname() {
        return goodsname;
    }

    public void setGoodsname(String goodsname) {
        this.goodsname = goodsname;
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

    public Long getSurplustime() {
        return surplustime;
    }

    public void setSurplustime(Long surplustime) {
        this.surplustime = surplustime;
    }

}
