/*
 * Groups goods classes into two lists, recommended classes and first-level classes.
 */
package com.brivirix.modules.usermobilegoods.data.response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UserMobileResGoodsClassMainData implements Serializable {

	private static final long serialVersionUID = 1L;
	
	/**
	 * 推荐
	 */
	private List<UserMobileResGoodsClassData> recommendList = new ArrayList<UserMobileResGoodsClassData>();
	
	/**
	 * 分类
	 */
	private List<UserMobileResGoodsClassData> firstGoodsClassList = new ArrayList<UserMobileResGoodsClassData>();

	/**
	 * Returns the live list, not a copy. Both lists start empty rather than null, but a setter can
	 * swap in null or a shared list, which later getters then return.
	 */
	public List<UserMobileResGoodsClassData> getRecommendList() {
		return recommendList;
	}

	public void setRecommendList(List<UserMobileResGoodsClassData> recommendList) {
		this.recommendList = recommendList;
	}

	public List<UserMobileResGoodsClassData> getFirstGoodsClassList() {
		return firstGoodsClassList;
	}

	public void setFirstGoodsClassList(List<UserMobileResGoodsClassData> firstGoodsClassList) {
		this.firstGoodsClassList = firstGoodsClassList;
	}
}
