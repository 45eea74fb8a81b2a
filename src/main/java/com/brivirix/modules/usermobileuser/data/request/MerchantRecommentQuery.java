/*
 * Carries one merchantName as a query value; it is stored as given and stays null until set.
 */
package com.brivirix.modules.usermobileuser.data.request;

public class MerchantRecommentQuery {

    private String merchantName;

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }
}
