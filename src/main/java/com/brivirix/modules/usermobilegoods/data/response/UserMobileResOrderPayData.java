/*
 * Carries what a client needs to start or confirm payment for an order: the pay order id, the
 * amount, a paid flag, the method and type, and two groups of provider fields. The Alipay group is
 * the SDK info string and an H5 URL. The WeChat Pay group is app id, partner id, prepay id,
 * package, nonce, timestamp, sign type, signature and an H5 URL. Each field has a plain getter and
 * setter, nothing is derived or checked, and every field reads as null until set.
 */
package com.brivirix.modules.usermobilegoods.data.response;

/**
 * 订单支付信息
 */
@SuppressWarnings("ALL")
public class UserMobileResOrderPayData{

    private String alipayH5Url;
    private String alipayInfo;//支付宝SDK支付信息
    private String isPayed;//是否已支付
    /**
     * payMethod and payType are separate Long fields with separate accessors, so setting one
     * leaves the other untouched.
     */
    private Long payMethod;//支付方式
    /**
     * The amount is text here, while the order beans hold amounts as Long, so any conversion
     * between the two happens outside this class.
     */
    private String payMoney;//支付金额
    private Long payOrderId;//支付单id
    private Long payType;//交易方式
    private String payTypeName;//支付方式名称
    private String wxAppId;
    private String wxNonceStr;
    /**
     * The WeChat fields are independent strings; this class never computes or verifies wxPaySign,
     * and the signature only matches the values it was computed over, so they need to come from
     * the same prepay result.
     */
    private String wxPackage;
    private String wxPartnerId;
    private String wxPayH5Url;
    private String wxPaySign;//微信SDK支付签名信息
    private String wxPrepayId;
    private String wxSignType;//签名类型
    /**
     * The timestamp is a String, so it is passed through exactly as set, with no numeric parsing.
     */
    private String wxTimeStamp;//时间戳

    public String getAlipayH5Url() {
        return alipayH5Url;
    }

    public void setAlipayH5Url(String alipayH5Url) {
        this.alipayH5Url = alipayH5Url;
    }

    public Long getPayMethod() {
        return payMethod;
    }

    public void setPayMethod(Long payMethod) {
        this.payMethod = payMethod;
    }

    public String getWxAppId() {
        return wxAppId;
    }

    public void setWxAppId(String wxAppId) {
        this.wxAppId = wxAppId;
    }

    public String getWxPackage() {
        return wxPackage;
    }

    public void setWxPackage(String wxPackage) {
        this.wxPackage = wxPackage;
    }

    public String getWxPartnerId() {
        return wxPartnerId;
    }

    public void setWxPartnerId(String wxPartnerId) {
        this.wxPartnerId = wxPartnerId;
    }

    public String getAlipayInfo() {
        return alipayInfo;
    }

    public void setAlipayInfo(String alipayInfo) {
        this.alipayInfo = alipayInfo;
    }

    public String getWxPaySign() {
        return wxPaySign;
    }

    public void setWxPaySign(String wxPaySign) {
        this.wxPaySign = wxPaySign;
    }

    public String getPayTypeName() {
        return payTypeName;
    }

    public void setPayTypeName(String payTypeName) {
        this.payTypeName = payTypeName;
    }

    public String getWxNonceStr() {
        return wxNonceStr;
    }

    public void setWxNonceStr(String wxNonceStr) {
        this.wxNonceStr = wxNonceStr;
    }

    public String getWxTimeStamp() {
        return wxTimeStamp;
    }

    public void setWxTimeStamp(String wxTimeStamp) {
        this.wxTimeStamp = wxTimeStamp;
    }

    public String getWxPayH5Url() {
        return wxPayH5Url;
    }

    public void setWxPayH5Url(String wxPayH5Url) {
        this.wxPayH5Url = wxPayH5Url;
    }

    public String getWxPrepayId() {
        return wxPrepayId;
    }

    public void setWxPrepayId(String wxPrepayId) {
        this.wxPrepayId = wxPrepayId;
    }

    public Long getPayType() {
        return payType;
    }

    public void setPayType(Long payType) {
        this.payType = payType;
    }

    public String getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(String payMoney) {
        this.payMoney = payMoney;
    }

    public String getIsPayed() {
        return isPayed;
    }

    public void setIsPayed(String isPayed) {
        this.isPayed = isPayed;
    }

    public String getWxSignType() {
        return wxSignType;
    }

    public void setWxSignType(String wxSignType) {
        this.wxSignType = wxSignType;
    }

    public Long getPayOrderId() {
        return payOrderId;
    }

    public void setPayOrderId(Long payOrderId) {
        this.payOrderId = payOrderId;
    }
}
