/*
 * Carries the parameters of a refund or return request for a single goods line, adding goods
 * fields to those held by RefundParamBean. parseParams fills the object from a RefundParamParse,
 * and GoodsReturnParamBean extends it with a return quantity.
 */
package com.valrorio.app.module.service.bean;

import com.valrorio.app.module.service.util.RefundParamParse;

/**
 * 退货或者退款参数bean
 */
public class GoodsRefundParamBean extends RefundParamBean {
    private Long goodsId;
    private String goodsImage;
    private Long goodsNum;
    private Long goodsPrice;
    private String goodsSpec;
    private String name;
    /**
     * Held as a String while goodsId is a Long, and copied as-is from the parsed parameters.
     */
    private String orderGoodsId;

    public Long getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(Long mGoodsId) {
        goodsId = mGoodsId;
    }

    public String getGoodsImage() {
        return goodsImage;
    }

    public void setGoodsImage(String mGoodsImage) {
        goodsImage = mGoodsImage;
    }

    public Long getGoodsNum() {
        return goodsNum;
    }

    public void setGoodsNum(Long mGoodsNum) {
        goodsNum = mGoodsNum;
    }

    public Long getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(Long mGoodsPrice) {
        goodsPrice = mGoodsPrice;
    }

    public String getGoodsSpec() {
        return goodsSpec;
    }

    public void setGoodsSpec(String mGoodsSpec) {
        goodsSpec = mGoodsSpec;
    }

    public String getName() {
        return name;
    }

    public void setName(String mName) {
        name = mName;
    }

    public String getOrderGoodsId() {
        return orderGoodsId;
    }

    public void setOrderGoodsId(String mOrderGoodsId) {
        orderGoodsId = mOrderGoodsId;
    }

    @Override
    public void parseParams(RefundParamParse params) {
        // The base fields are filled first, so a subclass that calls super gets the whole chain
        // before it adds its own fields.
        super.parseParams(params);
        this.goodsId = params.getGoodsId();
        this.goodsImage = params.getGoodsImage();
        this.goodsNum = params.getGoodsNum();
        this.goodsPrice = params.getGoodsPrice();
        this.goodsSpec = params.getGoodsSpec();
        // The name field takes the goods name from the parser, not a separate name value.
        this.name = params.getGoodsName();
        this.orderGoodsId = params.getOrderGoodsId();
    }
}
