/*
 * Common contract for refund requests; each request is typed to its own parameter bean and returns
 * an observable result string.
 */
package com.valrorio.app.module.service.manager;

import com.valrorio.app.module.service.bean.RefundParamBean;

import io.reactivex.Observable;

public interface Refund<T extends RefundParamBean> {
    Observable<String> refund(T param);
}
