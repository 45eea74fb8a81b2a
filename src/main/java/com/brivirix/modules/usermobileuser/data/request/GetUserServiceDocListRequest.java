/*
 * Carries amount as a boxed Long, so unlike a primitive it can be left null.
 */
package com.brivirix.modules.usermobileuser.data.request;

public class GetUserServiceDocListRequest {

    private Long amount;

    public Long getAmount() {
        return amount;
    }

    public void setAmount(Long amount) {
        this.amount = amount;
    }
}
