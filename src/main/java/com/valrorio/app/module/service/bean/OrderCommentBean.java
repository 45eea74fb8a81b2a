/*
 * Order, store and rating data for reviewing a whole order, held as plain fields with accessors
 * for JSON transfer to the review page. It carries three separate store ratings plus the list of
 * the order's goods.
 */
package com.valrorio.app.module.service.bean;

import com.brivirix.modules.usermobilegoods.data.response.UserMobileResOrderGoodsListData;

import java.util.List;

/**
 * 订单评价：店铺的三项评分和订单商品，以JSON传给评价页。评分为 0 表示未评价
 */
public class OrderCommentBean {
    private Long orderId;
    private String orderSn;
    private String orderTime;
    private Long storeId;
    private String storeLogo;
    private String storeName;
    /**
     * Boxed, so a rating that was never set is null rather than the 0 that means unrated; a reader
     * has to handle both.
     */
    private Long serviceStar; // 服务评分
    private Long logisStar; // 物流评分
    private Long courierStar; // 快递员评分
    /**
     * The list is kept by reference, so changes made by the caller after calling setGoodsList show
     * up here.
     */
    private List<UserMobileResOrderGoodsListData> goodsList;

    public Long getOrderId() {
        return orderId;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public Long getStoreId() {
        return storeId;
    }

    public void setStoreId(Long storeId) {
        this.storeId = storeId;
    }

    public String getStoreLogo() {
        return storeLogo;
    }

    public void setStoreLogo(String storeLogo) {
        this.storeLogo = storeLogo;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public Long getServiceStar() {
        return serviceStar;
    }

    public void setServiceStar(Long serviceStar) {
        this.serviceStar = serviceStar;
    }

    public Long getLogisStar() {
        return logisStar;
    }

    public void setLogisStar(Long logisStar) {
        this.logisStar = logisStar;
    }

    public Long getCourierStar() {
        return courierStar;
    }

    public void setCourierStar(Long courierStar) {
        this.courierStar = courierStar;
    }

    public List<UserMobileResOrderGoodsListData> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<UserMobileResOrderGoodsListData> goodsList) {
        this.goodsList = goodsList;
    }
}
