/*
 * Carries a pay configuration id and a payment method code, both as nullable Long values that stay
 * null until their setters are called.
 */
package com.brivirix.modules.usermobilegoods.data.request;

public class CommonPayReqPaymentListData {
    private Long payConfigId;
    private Long payMethod;

    public Long getPayConfigId() {
        return payConfigId;
    }

    public void setPayConfigId(Long payConfigId) {
        this.payConfigId = payConfigId;
    }

    public Long getPayMethod() {
        return payMethod;
    }

    public void setPayMethod(Long payMethod) {
        this.payMethod = payMethod;
    }
}
