/*
 * Holds the order string that PayManagerUtils passes unchanged to PayTask.payV2. Only this package
 * can read it.
 */
package com.valrorio.pay.manager;

/**
 * 支付宝支付数据：服务端签好的订单信息串
 */
public class AlipyPayData extends AbsPayData {

    private String alipyCode;

    String getAlipyCode() {
        return alipyCode;
    }

    public void setAlipyCode(String alipyCode) {
        this.alipyCode = alipyCode;
    }
}
