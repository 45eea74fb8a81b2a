/*
 * A bean of the seven values that PayManagerUtils copies into a WeChat PayReq. The setters are
 * public for the caller; the getters are package-private for the pay manager.
 */
package com.valrorio.pay.manager;

/**
 * 微信支付数据：服务端统一下单后返回的调起支付参数
 */
public class WeiChatPayData extends AbsPayData {

    private String appId;
    private String partnerId;
    private String prepayId;
    private String nonceStr;
    private String timeStamp;
    /**
     * Goes into PayReq.packageValue.
     */
    private String packageStr;
    /**
     * Goes into PayReq.sign. PayManagerUtils also keeps appId so that WXPayActivity can create its
     * API.
     */
    private String paySign;

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }

    public void setPrepayId(String prepayId) {
        this.prepayId = prepayId;
    }

    public void setNonceStr(String nonceStr) {
        this.nonceStr = nonceStr;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public void setPackageStr(String packageStr) {
        this.packageStr = packageStr;
    }

    public void setPaySign(String paySign) {
        this.paySign = paySign;
    }

    String getAppId() {
        return appId;
    }

    String getPartnerId() {
        return partnerId;
    }

    String getPrepayId() {
        return prepayId;
    }

    String getNonceStr() {
        return nonceStr;
    }

    String getTimeStamp() {
        return timeStamp;
    }

    String getPackageStr() {
        return packageStr;
    }

    String getPaySign() {
        return paySign;
    }
}
