/*
 * Order state codes returned by the payment status queries; cashier orders use 1, 2 and 3, while
 * scan orders use 10 and 20.
 */
package com.valrorio.app.module.h5pay;

public class H5PayConstants {

    public static final int CASHIER_PAY_STATUS_WAIT_PAY = 1;
    public static final int CASHIER_PAY_STATUS_SUCCESS = 2;
    public static final int CASHIER_PAY_STATUS_FAILURE = 3;
    /** 扫码支付 待支付 */
    public static final int SCAN_PAY_STATUS_WAIT_PAY = 10;
    /** 扫码支付 支付成功 */
    public static final int SCAN_PAY_STATUS_SUCCESS = 20;
}
