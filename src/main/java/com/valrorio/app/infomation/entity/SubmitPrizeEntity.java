/*
 * Bundles a uid with an id card audit value as two plain strings; LuckResultEntity carries the
 * same two fields under the same names.
 */
package com.valrorio.app.infomation.entity;

/**
 * 中奖信息提交Dto
 */

public class SubmitPrizeEntity {

    private String uid;
    private String idCardAudit;

    public String getIdCardAudit() {
        return idCardAudit;
    }

    public void setIdCardAudit(String mIdCardAudit) {
        idCardAudit = mIdCardAudit;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String mUid) {
        uid = mUid;
    }
}
