/*
 * Holds one refunded goods line together with its refund request: goods and price data, return
 * logistics, reason and explanation, evidence images, the shop's reply, a progress log and two
 * remaining-time values. Every member is a private field with plain accessors; nothing is computed
 * or validated, and the list setters keep the caller's reference. Progress entries are
 * UserMobileResOrderRefundLogListData items, and UserMobileResOrderRefundListData groups these
 * beans per store through its refundList. type and state are primitive int and read as 0 when
 * unset, while all other fields read as null.
 */
package com.brivirix.modules.usermobilegoods.data.response;

import java.util.List;

/**
 * 订单退款商品
 */
@SuppressWarnings("ALL")
public class UserMobileResOrderRefundInfoData {

    /**
     * The requested amount, paid price and list price are independent Long values; nothing here
     * checks that applyAmount stays within goodsPayPrice.
     */
    private Long applyAmount;//申请金额
    private String goodsImage;//商品图片
    private Long goodsNum;//商品数量
    private Long goodsPayPrice;//商品实付款
    private Long goodsPrice;//商品价格
    private String goodsSpec;//商品规格
    private String logisCorp;//物流公司
    private String logisNumber;//物流单号
    private String name;//商品名称
    private String receiveGoods;//收货情况
    private String refundExplain;//退款说明
    private Long refundId;//退款id
    /**
     * The returned quantity is not checked against goodsNum, so a refundNum larger than goodsNum
     * is stored as given.
     */
    private Long refundNum;//退货数量
    private String refundReson;//退款原因
    private Long storeId;//店铺id
    private String storeName;//店铺名称
    /**
     * Primitive int, so an unset return type reads as 0; no range of allowed values is enforced.
     */
    private int type;//退货类型
    /**
     * Entries stay in the order of the list that was set; nothing here sorts them by their
     * createTime.
     */
    private List<UserMobileResOrderRefundLogListData> logList;//退货进度
    /**
     * Both image lists hold plain strings as given and are null, not empty, until their setters
     * are called.
     */
    private List<String> logisImages;//物流信息贴图
    private List<String> voucherImages;//凭证贴图
    private String logisCorpCode;
    private String refundTime; // 退货申请时间
    /**
     * A primitive int, unlike the Long refundState in the order beans, so an unset state reads as
     * 0 rather than null.
     */
    private int state; // 退货状态
    private Long goodsId; // 商品id
    private Long orderId; // 订单id
    /**
     * The same String flag also appears on the order detail and list beans; this bean keeps its
     * own copy and does not link to them.
     */
    private String isAllOrderRefund; // 是否全部退款
    private String orderSn; // 订单编号
    private String orderRefundSn; // 退货编号
    private String shopHandleDescription; // 商家处理说明
    private String shopPhoneNum; // 商户电话
    /**
     * Both remaining times are snapshots fixed when the bean is filled; neither is counted down
     * here.
     */
    private Long returnGoodsRemainingTime; // 退货退款剩余时间
    private Long getGoodsRemainingTime; // 收货剩余时间

    public Long getApplyAmount() {
        return applyAmount;
    }

    public void setApplyAmount(Long applyAmount) {
        this.applyAmount = applyAmount;
    }

    public String getGoodsImage() {
        return goodsImage;
    }

    public void setGoodsImage(String goodsImage) {
        this.goodsImage = goodsImage;
    }

    public Long getGoodsNum() {
        return goodsNum;
    }

    public void setGoodsNum(Long goodsNum) {
        this.goodsNum = goodsNum;
    }

    public Long getGoodsPayPrice() {
        return goodsPayPrice;
    }

    public void setGoodsPayPrice(Long goodsPayPrice) {
        this.goodsPayPrice = goodsPayPrice;
    }

    public Long getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(Long goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public String getGoodsSpec() {
        return goodsSpec;
    }

    public void setGoodsSpec(String goodsSpec) {
        this.goodsSpec = goodsSpec;
    }

    public String getLogisCorp() {
        return logisCorp;
    }

    public void setLogisCorp(String logisCorp) {
        this.logisCorp = logisCorp;
    }

    public String getLogisNumber() {
        return logisNumber;
    }

    public void setLogisNumber(String logisNumber) {
        this.logisNumber = logisNumber;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getReceiveGoods() {
        return receiveGoods;
    }

    public void setReceiveGoods(String receiveGoods) {
        this.receiveGoods = receiveGoods;
    }

    public String getRefundExplain() {
        return refundExplain;
    }

    public void setRefundExplain(String refundExplain) {
        this.refundExplain = refundExplain;
    }

    public Long getRefundId() {
        return refundId;
    }

    public void setRefundId(Long refundId) {
        this.refundId = refundId;
    }

    public Long getRefundNum() {
        return refundNum;
    }

    public void setRefundNum(Long refundNum) {
        this.refundNum = refundNum;
    }

    public String getRefundReson() {
        return refundReson;
    }

    public void setRefundReson(String refundReson) {
        this.refundReson = refundReson;
    }

    public Long getStoreId() {
        return storeId;
    }

    public void setStoreId(Long storeId) {
        this.storeId = storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<UserMobileResOrderRefundLogListData> getLogList() {
        return logList;
    }

    public void setLogList(List<UserMobileResOrderRefundLogListData> logList) {
        this.logList = logList;
    }

    public List<String> getLogisImages() {
        return logisImages;
    }

    public void setLogisImages(List<String> logisImages) {
        this.logisImages = logisImages;
    }

    public List<String> getVoucherImages() {
        return voucherImages;
    }

    public void setVoucherImages(List<String> voucherImages) {
        this.voucherImages = voucherImages;
    }

    public int getState() {
        return state;
    }

    public void setState(int mState) {
        this.state = mState;
    }

    public String getLogisCorpCode() {
        return logisCorpCode;
    }

    public void setLogisCorpCode(String mLogisCorpCode) {
        this.logisCorpCode = mLogisCorpCode;
    }

    public String getRefundTime() {
        return refundTime;
    }

    public void setRefundTime(String mRefundTime) {
        this.refundTime = mRefundTime;
    }

    public Long getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(Long mGoodsId) {
        this.goodsId = mGoodsId;
    }

    public Long getOrderId() {
        return orderId;
    }

    public void setOrderId(Long mOrderId) {
        this.orderId = mOrderId;
    }

    public String getIsAllOrderRefund() {
        return isAllOrderRefund;
    }

    public void setIsAllOrderRefund(String isAllOrderRefund) {
        this.isAllOrderRefund = isAllOrderRefund;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String mOrderSn) {
        this.orderSn = mOrderSn;
    }

    public String getOrderRefundSn() {
        return orderRefundSn;
    }

    public void setOrderRefundSn(String mOrderRefundSn) {
        this.orderRefundSn = mOrderRefundSn;
    }

    public String getShopHandleDescription() {
        return shopHandleDescription;
    }

    public void setShopHandleDescription(String mShopHandleDescription) {
        this.shopHandleDescription = mShopHandleDescription;
    }

    public String getShopPhoneNum() {
        return shopPhoneNum;
    }

    public void setShopPhoneNum(String mShopPhoneNum) {
        this.shopPhoneNum = mShopPhoneNum;
    }

    public Long getReturnGoodsRemainingTime() {
        return returnGoodsRemainingTime;
    }

    public void setReturnGoodsRemainingTime(Long mReturnGoodsRemainingTime) {
        this.returnGoodsRemainingTime = mReturnGoodsRemainingTime;
    }

    /**
     * The property name itself begins with "get", so the bean-style getter becomes
     * getGetGoodsRemainingTime, and tools that derive property names from accessors see it as
     * getGoodsRemainingTime.
     */
    public Long getGetGoodsRemainingTime() {
        return getGoodsRemainingTime;
    }

    public void setGetGoodsRemainingTime(Long mGetGoodsRemainingTime) {
        this.getGoodsRemainingTime = mGetGoodsRemainingTime;
    }

}
