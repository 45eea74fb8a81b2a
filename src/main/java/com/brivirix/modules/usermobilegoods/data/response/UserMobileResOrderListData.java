/*
 * Holds one order's row for an order list as a mutable bean whose getters return what the matching
 * setters stored, with no checks or derived values. Every field name here also appears in the
 * detail bean, but goodsNum and state are declared int and tradeUnionCoupons long, so those three
 * read as 0 until set rather than null. All other fields are wrapper or reference types and read
 * as null when unset. The goods lines use the same UserMobileResOrderGoodsListData type as the
 * detail bean.
 */
package com.brivirix.modules.usermobilegoods.data.response;

import java.util.List;

/**
 * 订单列表
 */
@SuppressWarnings("ALL")
public class UserMobileResOrderListData {

    private Long courierStar;//配送员星级
    private String createtime;//创建时间
    private Long freightAmount;//运费
    /**
     * Primitive int, so an unset count and a true zero both read as 0; a Long count must be cast
     * to int before setting, which wraps large values, for example 2147483648L becomes
     * -2147483648.
     */
    private int goodsNum;//商品数量
    private String logisCorp;//物流公司
    private String logisCorpCode;//物流公司编号
    private String logisNumber;//快递单号
    private Long logisStar;//物流星级
    private String needEvaluate;//是否需要评价
    private Long orderAmount;//订单金额
    private Long orderId;//订单id
    private String orderSn;//订单编号
    private Long serviceStar;//服务星级
    /**
     * Primitive int, so 0 is also the value when state was never set; code that treats 0 as a real
     * state cannot tell the two cases apart.
     */
    private int state;//订单状态
    private Long storeId;//店铺id
    private String storeLogo;//店铺logo
    private String storeName;//店铺名称
    /**
     * The stored list is the caller's own reference, not a copy, and it stays null until
     * setGoodsList is called.
     */
    private List<UserMobileResOrderGoodsListData> goodsList;//商品列表
    /**
     * Primitive long, unlike the Long in the detail bean, so it defaults to 0 instead of null.
     */
    private long tradeUnionCoupons;//聚惠币
    private Long refundState; // 退款状态
    private String isAllOrderRefund; // 是否全部退款

    public Long getCourierStar() {
        return courierStar;
    }

    public void setCourierStar(Long courierStar) {
        this.courierStar = courierStar;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public Long getFreightAmount() {
        return freightAmount;
    }

    public void setFreightAmount(Long freightAmount) {
        this.freightAmount = freightAmount;
    }

    public int getGoodsNum() {
        return goodsNum;
    }

    public void setGoodsNum(int goodsNum) {
        this.goodsNum = goodsNum;
    }

    public String getLogisCorp() {
        return logisCorp;
    }

    public void setLogisCorp(String logisCorp) {
        this.logisCorp = logisCorp;
    }

    public String getLogisCorpCode() {
        return logisCorpCode;
    }

    public void setLogisCorpCode(String logisCorpCode) {
        this.logisCorpCode = logisCorpCode;
    }

    public String getLogisNumber() {
        return logisNumber;
    }

    public void setLogisNumber(String logisNumber) {
        this.logisNumber = logisNumber;
    }

    public Long getLogisStar() {
        return logisStar;
    }

    public void setLogisStar(Long logisStar) {
        this.logisStar = logisStar;
    }

    public String getNeedEvaluate() {
        return needEvaluate;
    }

    public void setNeedEvaluate(String needEvaluate) {
        this.needEvaluate = needEvaluate;
    }

    public Long getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(Long orderAmount) {
        this.orderAmount = orderAmount;
    }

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

    public Long getServiceStar() {
        return serviceStar;
    }

    public void setServiceStar(Long serviceStar) {
        this.serviceStar = serviceStar;
    }

    public int getState() {
        return state;
    }

    /**
     * Takes an int; passing a null Integer or the detail bean's null Long state through
     * auto-unboxing throws NullPointerException before this runs.
     */
    public void setState(int state) {
        this.state = state;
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

    public List<UserMobileResOrderGoodsListData> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<UserMobileResOrderGoodsListData> goodsList) {
        this.goodsList = goodsList;
    }

    public long getTradeUnionCoupons() {
        return tradeUnionCoupons;
    }

    /**
     * Calling this with a null Long unboxes it and throws NullPointerException, so a nullable
     * source value needs a check or a default first.
     */
    public void setTradeUnionCoupons(long mTradeUnionCoupons) {
        this.tradeUnionCoupons = mTradeUnionCoupons;
    }

    public Long getRefundState() {
        return refundState;
    }

    public void setRefundState(Long mRefundState) {
        this.refundState = mRefundState;
    }

    public String getIsAllOrderRefund() {
        return isAllOrderRefund;
    }

    public void setIsAllOrderRefund(String mIsAllOrderRefund) {
        this.isAllOrderRefund = mIsAllOrderRefund;
    }

}
