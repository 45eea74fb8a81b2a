/*
 * Builds the platform-review header in one emission. RefundHeaderHelper writes the status wording
 * for goods return or refund only, then a line with the platform phone passed in by the caller;
 * the refundInfo argument is not read.
 */
package com.valrorio.app.module.service.model.header;

import android.text.SpannableStringBuilder;

import com.brivirix.modules.usermobilegoods.data.response.UserMobileResOrderRefundInfoData;
import com.valrorio.app.module.service.util.RefundHeaderHelper;

import io.reactivex.Observable;

/**
 * 售后退款状态头部文案 - 平台处理
 */
public class PlatformProcessHeader extends BaseHeader {

    @Override
    public Observable<SpannableStringBuilder> getHeader(String platformPhone, UserMobileResOrderRefundInfoData refundInfo) {
        SpannableStringBuilder sBuilder = new SpannableStringBuilder();

        RefundHeaderHelper headerHelper = new RefundHeaderHelper();
        headerHelper.getPlatformProcessHeader(sBuilder, isGoodsReturn());
        sBuilder.append("\n");
        headerHelper.getPlatformInfo(sBuilder, platformPhone);

        return Observable.just(sBuilder);
    }

}
