/*
 * Sends one store id, a primitive long that reads 0 until set.
 */
package com.brivirix.modules.usermobileuser.data.request;

public class UserMobileReqOfflineStoreNavigationData {

    private long storeId;

    public long getStoreId() {
        return storeId;
    }

    public void setStoreId(long storeId) {
        this.storeId = storeId;
    }
}
