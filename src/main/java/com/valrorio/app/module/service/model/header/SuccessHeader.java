/*
 * Builds the completed-refund header, which the factory uses for states 50 and 60. It is a bold
 * line worded for goods return or refund only, followed by the platform contact line for goods
 * returns; it emits once and completes.
 */
package com.valrorio.app.module.service.model.header;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;

import com.tellenia.zgph.R;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResOrderRefundInfoData;
import com.valrorio.app.module.service.util.RefundHeaderHelper;
import com.valrorio.app.module.service.util.SpannableStringUtil;

import io.reactivex.Observable;

/**
 * 售后退款成功头部文案
 */
public class SuccessHeader extends BaseHeader {

    @Override
    public Observable<SpannableStringBuilder> getHeader(String platformPhone, UserMobileResOrderRefundInfoData refundInfo) {
        SpannableStringBuilder sBuilder = new SpannableStringBuilder();
        SpannableStringUtil stringUtil = new SpannableStringUtil(sBuilder);

        stringUtil.appendSpannableStr(
                stringUtil.getString(isGoodsReturn() ?
                        R.string.after_sale_service_refund_status_label_refund_goods_success :
                        R.string.after_sale_service_refund_status_label_refund_success),
                stringUtil.getSizeSpan(R.dimen.text_32),
                stringUtil.getStyleSpan(Typeface.BOLD));

        // The line break is added in both cases, so refund-only text ends with a trailing newline.
        // The contact line uses the platformPhone argument rather than the refund data.
        sBuilder.append("\n");

        // 退货退款才出电话
        if (isGoodsReturn()) {
            new RefundHeaderHelper().getPlatformInfo(sBuilder, platformPhone);
        }
        return Observable.just(sBuilder);
    }
}
