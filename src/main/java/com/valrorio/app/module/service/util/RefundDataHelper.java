/*
 * Wraps one refund-info response and answers whether it is a goods return.
 */
package com.valrorio.app.module.service.util;

import com.brivirix.modules.usermobilegoods.data.response.UserMobileResOrderRefundInfoData;
import com.valrorio.app.module.service.ServiceConstants;

/**
 * 描述：针对退款申请相关的数据辅助类
 */

public class RefundDataHelper {
    private UserMobileResOrderRefundInfoData mRefundInfoData;

    public RefundDataHelper(UserMobileResOrderRefundInfoData refundInfoData) {
        mRefundInfoData = refundInfoData;
    }


    /**
     * @return 是否是退货
     *
     */
    public boolean isGoodsReturn() {
        // True only when the refund is not flagged "1" as a whole-order refund and its type is not
        // the money-only type.
        return !"1".equals(mRefundInfoData.getIsAllOrderRefund()) && mRefundInfoData.getType() != ServiceConstants.REFUND_TYPE_MONEY;
    }
}
