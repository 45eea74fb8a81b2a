/*
 * Carries the response to an offline order payment: paid flag, pay order id, order id, pay method
 * and type with its name, a return URL, and the Alipay or WeChat parameters a client uses to
 * complete payment. All fields are nullable and pass through plain accessors with no checks.
 */
package com.brivirix.modules.usermobilegoods.data.response;

/**
 * According to the field comment, payMethod codes are 1 WeChat web, 2 Alipay web, 3 WeChat
 * official account (planned) and 4 WeChat APP. Nothing here rejects other values or links the
 * chosen code to which payment fields are filled.
 */
public class UserMobileResOfflineOrderPayData {

    /**
     * alipayH5Url : 阿里h5支付链接
     */
    private String alipayH5Url;

    /**
     * alipayInfo : 阿里支付信息
     */
    private String alipayInfo;

    /**
     * isPayed : 是否支付完成
     */
    private String isPayed;

    /**
     * payMethod : 支付类型：1.微信网页支付,2.阿里网页支付,3.微信公众号支付(计划),4微信APP支付
     */
    private Long payMethod;

    /**
     * payOrderId : 支付单编号
     */
    private Long payOrderId;

    /**
     * payType : 支付类型
     */
    private Long payType;

    /**
     * payTypeName : 支付类型名字
     */
    private String payTypeName;

    /**
     * wxAppId : wxAppId
     */
    private String wxAppId;

    /**
     * wxNonceStr : wxNonceStr
     */
    private String wxNonceStr;

    /**
     * wxPackage : wxPackage
     */
    private String wxPackage;

    /**
     * wxPayH5Url : wxPayH5Url
     */
    private String wxPayH5Url;

    /**
     * wxPaySign : wxPaySign
     */
    private String wxPaySign;

    /**
     * wxPrepayId : wxPrepayId
     */
    private String wxPrepayId;

    /**
     * wxPrtnerId : wxPrtnerId
     */
    private String wxPrtnerId;

    /**
     * wxSignType : wxSignType
     */
    private String wxSignType;

    /**
     * wxTimeStamp : wxTimeStamp
     */
    private String wxTimeStamp;

    /**
     * returnUrl : 返回URL
     */
    private String returnUrl;

    /**
     * orderId : 订单ID
     */
    private Long orderId;

    public String getAlipayH5Url() {
        return alipayH5Url;
    }

    public void setAlipayH5Url(String alipayH5Url) {
        this.alipayH5Url = alipayH5Url;
    }

    public String getAlipayInfo() {
        return alipayInfo;
    }

    public void setAlipayInfo(String alipayInfo) {
        this.alipayInfo = alipayInfo;
    }

    /**
     * isPayed is a String flag, not a boolean. Its accepted values come from the producer, and
     * null means unset.
     */
    public String getIsPayed() {
        return isPayed;
    }

    public void setIsPayed(String isPayed) {
        this.isPayed = isPayed;
    }

    public Long getPayMethod() {
        return payMethod;
    }

    public void setPayMethod(Long payMethod) {
        this.payMethod = payMethod;
    }

    /**
     * payOrderId (the payment record number) and orderId are separate Longs; the class keeps no
     * link between them.
     */
    public Long getPayOrderId() {
        return payOrderId;
    }

    public void setPayOrderId(Long payOrderId) {
        this.payOrderId = payOrderId;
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

    public String getWxAppId() {
        return wxAppId;
    }

    public void setWxAppId(String wxAppId) {
        this.wxAppId = wxAppId;
    }

    public String getWxNonceStr() {
        return wxNonceStr;
    }

    public void setWxNonceStr(String wxNonceStr) {
        this.wxNonceStr = wxNonceStr;
    }

    public String getWxPackage() {
        return wxPackage;
    }

    public void setWxPackage(String wxPackage) {
        this.wxPackage = wxPackage;
    }

    public String getWxPayH5Url() {
        return wxPayH5Url;
    }

    public void setWxPayH5Url(String wxPayH5Url) {
        this.wxPayH5Url = wxPayH5Url;
    }

    public String getWxPaySign() {
        return wxPaySign;
    }

    public void setWxPaySign(String wxPaySign) {
        this.wxPaySign = wxPaySign;
    }

    public String getWxPrepayId() {
        return wxPrepayId;
    }

    public void setWxPrepayId(String wxPrepayId) {
        this.wxPrepayId = wxPrepayId;
    }

    /**
     * The property is spelled wxPrtnerId here, so bean-property mapping reads and writes that key,
     * unlike wxPartnerId in the cashier response.
     */
    public String getWxPrtnerId() {
        return wxPrtnerId;
    }

    public void setWxPrtnerId(String wxPrtnerId) {
        this.wxPrtnerId = wxPrtnerId;
    }

    public String getWxSignType() {
        return wxSignType;
    }

    public void setWxSignType(String wxSignType) {
        this.wxSignType = wxSignType;
    }

    /**
     * The timestamp is a String, so numeric format and leading zeros pass through unchanged.
     */
    public String getWxTimeStamp() {
        return wxTimeStamp;
    }

    public void setWxTimeStamp(String wxTimeStamp) {
        this.wxTimeStamp = wxTimeStamp;
    }

    public String getReturnUrl() {
        return returnUrl;
    }

    public void setReturnUrl(String mReturnUrl) {
        returnUrl = mReturnUrl;
    }

    /**
     * Returns the order id, which stays null until set and is independent of payOrderId.
     */
    public Long getOrderId() {
        return orderId;
    }

    public void setOrderId(Long mOrderId) {
        orderId = mOrderId;
    }
}
