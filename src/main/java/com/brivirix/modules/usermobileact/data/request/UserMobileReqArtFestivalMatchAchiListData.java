/*
 * Holds a match id and a search keyword as strings; nothing trims or validates them, so an empty
 * or null keyword passes through unchanged.
 */
package com.brivirix.modules.usermobileact.data.request;

/**
 *   包名 com.brivirix.modules.usermobileact.data.request;
 *
 */
public class UserMobileReqArtFestivalMatchAchiListData {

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
