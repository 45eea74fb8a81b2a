/*
 * onSuccess gets Alipay's result text or WeChat's error code; onFailure gets a message.
 */
package com.valrorio.pay.manager;

/**
 * 支付结果回调（主线程）
 */
public interface IPayListener {

    void onSuccess(String result);

    void onFailure(String msg);
}
