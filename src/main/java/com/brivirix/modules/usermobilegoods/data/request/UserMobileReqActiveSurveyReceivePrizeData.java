/*
 * Wraps a single uid string for a survey prize receive request.
 */
package com.brivirix.modules.usermobilegoods.data.request;

public class UserMobileReqActiveSurveyReceivePrizeData {
    private String uid;

    public String getUid() {
        return uid;
    }

    public void setUid(String mUid) {
        this.uid = mUid;
    }
}
