/*
 * Holds one order's full detail as a mutable bean: each private field has a plain getter and
 * setter, with no validation, defaults or derived values. Each getter returns exactly what its
 * setter last stored, and since every field is a reference type (String, Long or List), an unset
 * field reads as null. Goods lines sit in a nested list of UserMobileResOrderGoodsListData. Money,
 * counts, star ratings and states are Long, while times and flags are String, so their formats and
 * allowed values are fixed by whoever fills the bean.
 */
package com.brivirix.modules.usermobilegoods.data.response;

import java.util.List;

/**
 * 订单详情
 */
@SuppressWarnings("ALL")
public class UserMobileResOrderInfoData{

    private String cancelReason;//取消原因
    /**
     * Times are kept as text rather than date types, so nothing here parses them or checks that
     * cancel or finish comes after createtime.
     */
    private String cancelTime;//订单取消时间
    private Long courierStar;//配送员星级
    private String createtime;//创建时间
    /**
     * Discount, freight and order amounts are independent Long values; the bean neither computes
     * one from the others nor checks that they add up.
     */
    private Long discountAmount;//优惠金额
    private String finishTime;//完成时间
    private Long freightAmount;//运费
    /**
     * Declared Long here, so a missing count reads as null, whereas the list bean declares its
     * goodsNum as a primitive int that reads as 0.
     */
    private Long goodsNum;//商品数量
    private String logisCorp;//物流公司
    private String logisCorpCode;//物流公司编号
    private String logisNumber;//快递单号
    private Long logisStar;//物流星级
    /**
     * Logistics state is a bare Long with no allowed range enforced here; it is separate from the
     * order state field below.
     */
    private Long logisState;//物流状态
    /**
     * Flags in this bean (needEvaluate, canRefund, isAllOrderRefund) are Strings, not booleans, so
     * callers compare their text values and must also allow for null.
     */
    private String needEvaluate;//是否需要评价
    private Long orderAmount;//订单金额
    private Long orderId;//订单id
    private String orderSn;//订单编号
    private Long payType;//支付方式
    private String payTypeName;//支付方式名称
    private String recvAddr;//详细地址
    private String recvContacter;//收货人
    private String recvMobile;//收货人手机号
    /**
     * Both remaining times are snapshots taken when the bean is filled; nothing here counts them
     * down, so they age while the object is held.
     */
    private Long remainPayTime;//剩余支付时间
    private Long remainRecvTime;//剩余收货时间
    private Long serviceStar;//服务星级
    /**
     * Long here, while the list bean declares state as int; copying from this field to that one
     * needs a null check before unboxing.
     */
    private Long state;//订单状态
    private Long storeId;//店铺id
    private String storeLogo;//店铺logo
    private String storeName;//店铺名称
    /**
     * Holds whatever list reference was set, without copying it, so later changes by the caller to
     * that list show through getGoodsList.
     */
    private List<UserMobileResOrderGoodsListData> goodsList;//商品列表
    private Long tradeUnionCoupons;//聚惠币
    private String canRefund; // 是否可以退款
    /**
     * Refund state is a Long separate from the order state, so an order can carry both at once.
     */
    private Long refundState; // 退款状态
    private String isAllOrderRefund; // 是否全部退款

    public String getCancelReason() {
        return cancelReason;
    }

    public void setCancelReason(String cancelReason) {
        this.cancelReason = cancelReason;
    }

    public String getCancelTime() {
        return cancelTime;
    }

    public void setCancelTime(String cancelTime) {
        this.cancelTime = cancelTime;
    }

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

    public Long getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(Long discountAmount) {
        this.discountAmount = discountAmount;
    }

    public String getFinishTime() {
        return finishTime;
    }

    public void setFinishTime(String finishTime) {
        this.finishTime = finishTime;
    }

    public Long getFreightAmount() {
        return freightAmount;
    }

    public void setFreightAmount(Long freightAmount) {
        this.freightAmount = freightAmount;
    }

    public Long getGoodsNum() {
        return goodsNum;
    }

    public void setGoodsNum(Long goodsNum) {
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

    public Long getLogisState() {
        return logisState;
    }

    public void setLogisState(Long logisState) {
        this.logisState = logisState;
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

    public Long getPayType() {
        return payType;
    }

    public void setPayType(Long payType) {
        this.payType = payType;
    }

    public String getPayTypeName() {
        return payTypeName;
    }

    public void setPayTypeName(String payTypeName) {
        this.payTypeName = payTypeName;
    }

    public String getRecvAddr() {
        return recvAddr;
    }

    public void setRecvAddr(String recvAddr) {
        this.recvAddr = recvAddr;
    }

    public String getRecvContacter() {
        return recvContacter;
    }

    public void setRecvContacter(String recvContacter) {
        this.recvContacter = recvContacter;
    }

    public String getRecvMobile() {
        return recvMobile;
    }

    public void setRecvMobile(String recvMobile) {
        this.recvMobile = recvMobile;
    }

    public Long getRemainPayTime() {
        return remainPayTime;
    }

    public void setRemainPayTime(Long remainPayTime) {
        this.remainPayTime = remainPayTime;
    }

    public Long getRemainRecvTime() {
        return remainRecvTime;
    }

    public void setRemainRecvTime(Long remainRecvTime) {
        this.remainRecvTime = remainRecvTime;
    }

    public Long getServiceStar() {
        return serviceStar;
    }

    public void setServiceStar(Long serviceStar) {
        this.serviceStar = serviceStar;
    }

    public Long getState() {
        return state;
    }

    public void setState(Long state) {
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

    /**
     * Accepts null and stores the reference as given; a caller that reuses or clears its list
     * afterwards changes this bean too.
     */
    public void setGoodsList(List<UserMobileResOrderGoodsListData> goodsList) {
        this.goodsList = goodsList;
    }

    public Long getTradeUnionCoupons() {
        return tradeUnionCoupons;
    }

    /**
     * Takes a Long, so null is stored as is; the list bean's matching setter takes a primitive
     * long instead.
     */
    public void setTradeUnionCoupons(Long mTradeUnionCoupons) {
        this.tradeUnionCoupons = mTradeUnionCoupons;
    }

    public String getCanRefund() {
        return canRefund;
    }

    public void setCanRefund(String mCanRefund) {
        this.canRefund = mCanRefund;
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
