package com.valrorio.pay.manager;

/**
 * 支付数据的基类：AlipyPayData（支付宝）与 WeiChatPayData（微信）
 */
public abstract class AbsPayData {
}
