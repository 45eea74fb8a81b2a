/*
 * Holds one collect flag for a goods item as a nullable Long: 1 collected, 0 not collected.
 */
package com.brivirix.modules.usermobilegoods.data.response;

public class UserMobileResCheckCollectionData {

	/**
	 * 是否收藏 1，收藏 0，未收藏
	 */
	private Long collect;

	public Long getCollect() {
		return collect;
	}

	public void setCollect(Long collect) {
		this.collect = collect;
	}

}
