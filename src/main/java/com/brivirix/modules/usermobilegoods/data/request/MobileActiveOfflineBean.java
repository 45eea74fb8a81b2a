/*
 * Holds an activity request's type string plus activity and store ids; every field is a nullable
 * reference left null until set.
 */
package com.brivirix.modules.usermobilegoods.data.request;

public class MobileActiveOfflineBean {
    private String type;
    private Long activeId;
    private Long storeId;

    public String getType() {
        return type;
    }

    /**
     * Setters assign the argument directly with no checks.
     */
    public void setType(String mType) {
        this.type = mType;
    }

    public Long getActiveId() {
        return activeId;
    }

    public void setActiveId(Long mActiveId) {
        this.activeId = mActiveId;
    }

    public Long getStoreId() {
        return storeId;
    }

    public void setStoreId(Long mStoreId) {
        this.storeId = mStoreId;
    }
}
