/*
 * Holds one entry of a match signup list, with the same name, gender, companyName and
 * technicalLevelName fields as the ranking row but no rank. gender is a primitive int, so an unset
 * entry reads 0, which matches neither listed code.
 */
package com.brivirix.modules.usermobileskill.data.response;

/**
 * 报名名单项，gender：1 男，2 女
 */
public class UserMobileResMatchSignupListData {

    private String name;
    private int gender;
    private String companyName;
    private String technicalLevelName;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getTechnicalLevelName() {
        return technicalLevelName;
    }

    public void setTechnicalLevelName(String technicalLevelName) {
        this.technicalLevelName = technicalLevelName;
    }
}
