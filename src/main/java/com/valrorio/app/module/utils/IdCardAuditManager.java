/*
 * Process-wide holder of one IdCardAudit implementation, forwarding isIdCardAudit to it.
 * setIdCardAudit must be called before isIdCardAudit, otherwise the call throws
 * NullPointerException. A later set replaces the earlier implementation.
 */
package com.valrorio.app.module.utils;

import io.reactivex.Observable;

public class IdCardAuditManager {

    private static IdCardAuditManager mInstance;
    private IdCardAudit mIdCardAudit;

    private IdCardAuditManager() {
    }

    public static IdCardAuditManager getInstance() {
        // Lazy creation, with a second null check inside the lock so that two threads racing here
        // still create only one instance.
        if (mInstance == null) {
            synchronized (IdCardAuditManager.class) {
                if (mInstance == null) {
                    mInstance = new IdCardAuditManager();
                }
            }
        }
        return mInstance;
    }


    public void setIdCardAudit(IdCardAudit mIdCardAudit) {
        this.mIdCardAudit = mIdCardAudit;
    }

    /**
     * 实名
     */
    public Observable<Boolean> isIdCardAudit() {
        return mIdCardAudit.isIdCardAudit();
    }
}
