/*
 * Carries company name, prize id, uid and union name for a survey prize submission; all four are
 * plain strings whose getters and setters neither copy nor validate.
 */
package com.brivirix.modules.usermobilegoods.data.request;

public class UserMobileReqActiveSurveySubmitUserPrizeData {

    /**
     * companyName : string
     * prizeId : 0
     * uid : string
     * unionName : string
     */

    private String companyName;

    /**
     * Stored as a String, so a numeric id such as 0 travels as the text "0".
     */
    private String prizeId;

    private String uid;

    private String unionName;

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getPrizeId() {
        return prizeId;
    }

    public void setPrizeId(String prizeId) {
        this.prizeId = prizeId;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUnionName() {
        return unionName;
    }

    public void setUnionName(String unionName) {
        this.unionName = unionName;
    }
}
