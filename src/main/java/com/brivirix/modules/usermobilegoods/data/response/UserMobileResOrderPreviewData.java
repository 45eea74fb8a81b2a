/*
 * Wraps the per-store groups of an order preview in one serializable object; storeList starts as
 * an empty ArrayList, so a new instance returns an empty list, not null, until setStoreList
 * replaces it.
 */
package com.brivirix.modules.usermobilegoods.data.response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 订单预览信息
 */
public class UserMobileResOrderPreviewData implements Serializable {

	private static final long serialVersionUID = 1L;
	private List<UserMobileResOrderPreviewStoreData> storeList = new ArrayList<UserMobileResOrderPreviewStoreData>();

    public List<UserMobileResOrderPreviewStoreData> getStoreList() {
        return storeList;
    }

    public void setStoreList(List<UserMobileResOrderPreviewStoreData> storeList) {
        this.storeList = storeList;
    }
}
