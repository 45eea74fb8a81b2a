/*
 * Holds one row of the order confirmation list through plain setters and getters, with no logic of
 * its own, so which fields matter for a row depends on whoever sets type. Money appears in two
 * forms: display strings such as price, yunfei and zhekouprice, and Long amounts in fen such as
 * totalMoney and zhekouMoney. The bean does not keep the two forms in step, so whoever fills a row
 * sets both.
 */
package com.valrorio.app.module.mall.bean;

/**
 * 确认订单列表的一行：type 0-店铺头 1-商品 2-店铺合计 3-工会福利券
 */
public class OrderBean {
    /**
     * An int that defaults to 0, so a row whose type is never set reads as the first kind in the
     * class comment.
     */
    private int type;
    private String from;
    private String name;
    private String imgurl;
    /**
     * Boxed ids stay null until set, unlike storeid.
     */
    private Long goodsid;
    private Long goodspuid;
    private String count;
    private String spec;
    private String price;
    private String yunfei; // 运费
    private Long totalMoney; // 店铺总额，单位：分
    private String zhekouprice; // 福利券抵扣金额（元）
    private Long zhekouMoney; // 福利券抵扣金额，单位：分
    /**
     * Boxed like the other Long amounts, so unboxing it on a row where it was never set throws
     * NullPointerException.
     */
    private Long zhekouTotalMoney;
    /**
     * Defaults to 0 when never set, so an unset row compares equal to a storeId of 0.
     */
    private long storeid; // 基本类型，按值与请求中的 storeId 比较
    /**
     * Defaults to false, so a new row does not use the coupon until setCheck(true).
     */
    private boolean check; // 是否使用福利券

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public Long getGoodsid() {
        return goodsid;
    }

    public void setGoodsid(Long goodsid) {
        this.goodsid = goodsid;
    }

    public Long getGoodspuid() {
        return goodspuid;
    }

    public void setGoodspuid(Long goodspuid) {
        this.goodspuid = goodspuid;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getSpec() {
        return spec;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getYunfei() {
        return yunfei;
    }

    public void setYunfei(String yunfei) {
        this.yunfei = yunfei;
    }

    public Long getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(Long totalMoney) {
        this.totalMoney = totalMoney;
    }

    public String getZhekouprice() {
        return zhekouprice;
    }

    public void setZhekouprice(String zhekouprice) {
        this.zhekouprice = zhekouprice;
    }

    public Long getZhekouMoney() {
        return zhekouMoney;
    }

    public void setZhekouMoney(Long zhekouMoney) {
        this.zhekouMoney = zhekouMoney;
    }

    public Long getZhekouTotalMoney() {
        return zhekouTotalMoney;
    }

    public void setZhekouTotalMoney(Long zhekouTotalMoney) {
        this.zhekouTotalMoney = zhekouTotalMoney;
    }

    public long getStoreid() {
        return storeid;
    }

    public void setStoreid(long storeid) {
        this.storeid = storeid;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
