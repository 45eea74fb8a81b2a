/*
 * Async source of whether the user has passed real-name verification.
 */
package com.valrorio.app.module.utils;

import io.reactivex.Observable;

public interface IdCardAudit {
    /**
     * 实名
     */
    Observable<Boolean> isIdCardAudit();
}
