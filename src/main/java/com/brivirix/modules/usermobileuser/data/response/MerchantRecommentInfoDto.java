/*
 * Holds one merchant entry as Strings: uid, merchantName, logoImg and createDate. createDate is
 * not parsed here, and logoImg holds whatever reference the sender gives; each getter returns
 * exactly what its setter last stored.
 */
package com.brivirix.modules.usermobileuser.data.response;

public class MerchantRecommentInfoDto {

    private String uid;
    private String merchantName;
    private String logoImg;
    private String createDate;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public String getLogoImg() {
        return logoImg;
    }

    public void setLogoImg(String logoImg) {
        this.logoImg = logoImg;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }
}
