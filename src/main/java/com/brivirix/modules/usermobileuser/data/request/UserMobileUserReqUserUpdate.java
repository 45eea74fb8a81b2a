/*
 * Carries profile edits as Strings: nickName, avatarImg, sex, birthdate and subUnionUid. sex and
 * birthdate are text rather than a number or date type, so no parsing or range check happens here,
 * and a field left unset stays null.
 */
package com.brivirix.modules.usermobileuser.data.request;

public class UserMobileUserReqUserUpdate {

    private String nickName;
    private String avatarImg;
    private String sex;
    private String birthdate;
    private String subUnionUid;

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAvatarImg() {
        return avatarImg;
    }

    public void setAvatarImg(String avatarImg) {
        this.avatarImg = avatarImg;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getBirthdate() {
        return birthdate;
    }

    public void setBirthdate(String birthdate) {
        this.birthdate = birthdate;
    }

    public String getSubUnionUid() {
        return subUnionUid;
    }

    public void setSubUnionUid(String subUnionUid) {
        this.subUnionUid = subUnionUid;
    }
}
