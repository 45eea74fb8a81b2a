package com.valrorio.pay.manager;

/**
 * 支付请求相关定义
 */
public class RequestPayData {

    /** 支付方式 */
    public enum PayType {
        /** 支付宝 */
        kAlipy,
        /** 微信 */
        kWeiChat
    }
}
