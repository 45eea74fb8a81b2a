/*
 * Holds the company, union, area, real name and ID card number strings sent with an activity
 * withdraw request. Each setter stores its argument as given, so null or empty values pass through
 * unchanged and any checks must happen where the object is consumed.
 */
package com.brivirix.modules.usermobilegoods.data.request;

public class UserMobileReqActiveWithdrawData {


    /**
     * companyName : 公司名称字符串
     * unionName : 工会字符串
     * areaName : 片区字符串
     * userRealName : 真实姓名字符串
     * idCardNo : 身份证字符串
     */

    private String companyName;
    private String unionName;
    private String areaName;
    private String userRealName;
    /**
     * Kept as free text; nothing here checks its length or format.
     */
    private String idCardNo;

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String mCompanyName) {
        this.companyName = mCompanyName;
    }

    public String getUnionName() {
        return unionName;
    }

    public void setUnionName(String mUnionName) {
        this.unionName = mUnionName;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getUserRealName() {
        return userRealName;
    }

    public void setUserRealName(String mUserRealName) {
        this.userRealName = mUserRealName;
    }

    public String getIdCardNo() {
        return idCardNo;
    }

    public void setIdCardNo(String mIdCardNo) {
        this.idCardNo = mIdCardNo;
    }
}
