/*
 * Common base for the refund headers: it stores the refund data, derives the goods-return flag
 * from it, and supplies a no-op callback setter for headers without a countdown.
 */
package com.valrorio.app.module.service.model.header;

import com.brivirix.modules.usermobilegoods.data.response.UserMobileResOrderRefundInfoData;
import com.valrorio.app.module.service.model.IntervalHeader;
import com.valrorio.app.module.service.util.RefundDataHelper;

public abstract class BaseHeader implements IntervalHeader {

    private UserMobileResOrderRefundInfoData mRefundInfoData;
    private RefundDataHelper mRefundDataHelper;

    @Override
    public void setRefundInfo(UserMobileResOrderRefundInfoData refundInfo) {
        this.mRefundInfoData = refundInfo;
        // isGoodsReturn depends on this helper, so setRefundInfo must run before getHeader, or the
        // call hits a null helper.
        this.mRefundDataHelper = new RefundDataHelper(mRefundInfoData);
    }

    protected UserMobileResOrderRefundInfoData getRefundInfo() {
        return this.mRefundInfoData;
    }

    protected boolean isGoodsReturn() {
        return mRefundDataHelper.isGoodsReturn();
    }

    @Override
    public void setCallback(Callback mCallback) {
        // 子类可选择覆写
    }
}
