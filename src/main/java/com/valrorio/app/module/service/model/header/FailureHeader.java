/*
 * Builds the failed-refund header as a single bold line at the text_32 size, choosing the
 * goods-return wording or the refund-only wording from the stored refund data.
 */
package com.valrorio.app.module.service.model.header;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;

import com.tellenia.zgph.R;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResOrderRefundInfoData;
import com.valrorio.app.module.service.util.SpannableStringUtil;

import io.reactivex.Observable;

/**
 * 售后退款失败头部文案
 */
public class FailureHeader extends BaseHeader {

    @Override
    public Observable<SpannableStringBuilder> getHeader(String platformPhone, UserMobileResOrderRefundInfoData refundInfo) {
        SpannableStringBuilder sBuilder = new SpannableStringBuilder();
        SpannableStringUtil stringUtil = new SpannableStringUtil(sBuilder);

        stringUtil.appendSpannableStr(
                stringUtil.getString(isGoodsReturn() ?
                        R.string.after_sale_service_refund_status_label_refund_goods_failure :
                        R.string.after_sale_service_refund_status_label_refund_failure),
                stringUtil.getSizeSpan(R.dimen.text_32),
                stringUtil.getStyleSpan(Typeface.BOLD));
        // Observable.just emits this one text and completes at once; both arguments are unused
        // here, and the wording comes from the data given to setRefundInfo.
        return Observable.just(sBuilder);
    }
}
