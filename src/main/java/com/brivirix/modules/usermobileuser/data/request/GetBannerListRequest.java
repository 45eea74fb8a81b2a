/*
 * Carries one count, amount, as a primitive long that reads 0 when unset.
 */
package com.brivirix.modules.usermobileuser.data.request;

public class GetBannerListRequest {

    private long amount;

    public long getAmount() {
        return amount;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }
}
