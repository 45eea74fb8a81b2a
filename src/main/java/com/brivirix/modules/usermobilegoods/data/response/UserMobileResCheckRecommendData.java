/*
 * Holds one recommend flag for a goods item as a nullable Long: 1 recommended, 0 not recommended.
 */
package com.brivirix.modules.usermobilegoods.data.response;

public class UserMobileResCheckRecommendData {

	/**
	 * 是否推荐 1，推荐 0，非推荐
	 */
	private Long recommend;

	public Long getRecommend() {
		return recommend;
	}

	public void setRecommend(Long recommend) {
		this.recommend = recommend;
	}

}
