/*
 * Contract for a refund header: it receives the refund data first, then produces the styled header
 * text as an Observable, which may emit once or tick repeatedly.
 */
package com.valrorio.app.module.service.model;

import android.text.SpannableStringBuilder;

import com.brivirix.modules.usermobilegoods.data.response.UserMobileResOrderRefundInfoData;

import io.reactivex.Observable;

public interface HeaderObservable {

    void setRefundInfo(UserMobileResOrderRefundInfoData refundInfo);

    Observable<SpannableStringBuilder> getHeader(String platformPhone, UserMobileResOrderRefundInfoData refundInfo);
}
