/*
 * Builds the store-processing header with a single emission, with the wording coming entirely from
 * RefundHeaderHelper. Neither argument nor the stored refund data is read, so it renders the same
 * text for any refund.
 */
package com.valrorio.app.module.service.model.header;

import android.text.SpannableStringBuilder;

import com.brivirix.modules.usermobilegoods.data.response.UserMobileResOrderRefundInfoData;
import com.valrorio.app.module.service.util.RefundHeaderHelper;

import io.reactivex.Observable;

/**
 * 售后退款状态头部文案 - 商家处理的情况
 */
public class StoreProcessHeader extends BaseHeader {

    @Override
    public Observable<SpannableStringBuilder> getHeader(String platformPhone, UserMobileResOrderRefundInfoData refundInfo) {
        SpannableStringBuilder sBuilder = new SpannableStringBuilder();
        new RefundHeaderHelper().getStoreProcessHeader(sBuilder);
        return Observable.just(sBuilder);
    }
}
