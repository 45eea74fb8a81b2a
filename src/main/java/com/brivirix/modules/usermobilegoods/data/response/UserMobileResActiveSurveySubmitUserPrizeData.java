/*
 * Returns two strings after a survey prize submission. One says whether customer info needs review
 * ("0" no, "1" yes, per its comment); the other is the uid identifying the info-entry page.
 */
package com.brivirix.modules.usermobilegoods.data.response;

public class UserMobileResActiveSurveySubmitUserPrizeData {

    /**
     * 顾客信息是否需要审核 0:不需要 1:需要
     **/
    private String idCardAudit;
    /**
     * 顾客信息填写页面唯一标识printId
     **/
    private String uid;

    public String getIdCardAudit() {
        return idCardAudit;
    }

    public void setIdCardAudit(String idCardAudit) {
        this.idCardAudit = idCardAudit;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
