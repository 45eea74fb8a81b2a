/*
 * Response bean for a mall home page, made up of six lists: five of strings and one of goods-list
 * entries. It implements Serializable, but Java serialization of an instance succeeds only if
 * every element stored in the lists is itself serializable.
 */
package com.brivirix.modules.usermobilegoods.data.response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UserMobileResShoppingMallHomeData implements Serializable{
	private static final long serialVersionUID = 1L;

	/**
	 * Each list starts as an empty ArrayList rather than null, so a getter called before any
	 * setter returns an empty list; a setter can still replace it with null.
	 */
	private List<String> newRecommends = new ArrayList<>();
	private List<String> classGoods = new ArrayList<>();
	private List<String> commonCustomer = new ArrayList<>();
	private List<String> fightGroups = new ArrayList<>();
	private List<String> nearShops = new ArrayList<>();
	private List<UserMobileResGoodsListData> likesGoodsList = new ArrayList<>();

	public List<String> getNewRecommends() {
		return newRecommends;
	}

	public void setNewRecommends(List<String> newRecommends) {
		this.newRecommends = newRecommends;
	}

	public List<String> getClassGoods() {
		return classGoods;
	}

	public void setClassGoods(List<String> classGoods) {
		this.classGoods = classGoods;
	}

	public List<String> getCommonCustomer() {
		return commonCustomer;
	}

	public void setCommonCustomer(List<String> commonCustomer) {
		this.commonCustomer = commonCustomer;
	}

	public List<String> getFightGroups() {
		return fightGroups;
	}

	public void setFightGroups(List<String> fightGroups) {
		this.fightGroups = fightGroups;
	}

	public List<String> getNearShops() {
		return nearShops;
	}

	public void setNearShops(List<String> nearShops) {
		this.nearShops = nearShops;
	}

	public List<UserMobileResGoodsListData> getLikesGoodsList() {
		return likesGoodsList;
	}

	/**
	 * Stores the caller's list reference as is, so later changes the caller makes to that list
	 * also show up in this object.
	 */
	public void setLikesGoodsList(List<UserMobileResGoodsListData> likesGoodsList) {
		this.likesGoodsList = likesGoodsList;
	}
}
