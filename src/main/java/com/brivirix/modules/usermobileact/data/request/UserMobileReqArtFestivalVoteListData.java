/*
 * Holds a match id and a search keyword as strings; neither is trimmed or validated, so empty or
 * null values pass through.
 */
package com.brivirix.modules.usermobileact.data.request;

/**
 *   包名 com.brivirix.modules.usermobileact.data.request;
 * 
 */
public class UserMobileReqArtFestivalVoteListData {
	/**
	 * 赛事id
	 */
	private String matchId;
	/**
	 * 搜索关键字
	 */
	private String searchKey;

	public String getMatchId() {
		return matchId;
	}

	public void setMatchId(String matchId) {
		this.matchId = matchId;
	}

	public String getSearchKey() {
		return searchKey;
	}

	public void setSearchKey(String searchKey) {
		this.searchKey = searchKey;
	}
}
