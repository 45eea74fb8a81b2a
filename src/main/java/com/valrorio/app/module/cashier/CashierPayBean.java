/*
 * Carries one order's pre-pay data and its list of payment methods into the cashier page.
 * CashierPayFragment.start writes the whole bean to the intent as a JSON string, and
 * handleIntentData parses it back, so both fields must survive that JSON round trip.
 */
package com.valrorio.app.module.cashier;

import com.brivirix.modules.usermobilegoods.data.response.UserMobileResCachierOrderPrePayData;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResOrderPaymentListData;

import java.util.List;

/**
 * 收银台支付页面数据封装
 */
public class CashierPayBean {

    private UserMobileResCachierOrderPrePayData mOrderData;

    private List<UserMobileResOrderPaymentListData> mPayments;


    public UserMobileResCachierOrderPrePayData getOrderData() {
        return mOrderData;
    }

    public void setOrderData(UserMobileResCachierOrderPrePayData mOrderData) {
        this.mOrderData = mOrderData;
    }

    public List<UserMobileResOrderPaymentListData> getPayments() {
        return mPayments;
    }

    public void setPayments(List<UserMobileResOrderPaymentListData> mPayments) {
        this.mPayments = mPayments;
    }
}
