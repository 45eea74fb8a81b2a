/*
 * Holds a match id and a final-round flag, both plain strings with no parsing, so a flag such as
 * "1" or "true" is stored exactly as given.
 */
package com.brivirix.modules.usermobileact.data.request;

/**
 *   包名 com.brivirix.modules.usermobileact.data.request;
 *
 */
public class UserMobileReqArtFestivalActBigTypeInMatchListListData {

  /**
   * 赛事id
   */
  private String matchId;
  /**
   * 是否决赛
   */
  private String isInFinal;


  public String getIsInFinal() {
    return isInFinal;
  }

  public void setIsInFinal(String isInFinal) {
    this.isInFinal = isInFinal;
  }

  public String getMatchId() {
    return matchId;
  }

  public void setMatchId(String matchId) {
    this.matchId = matchId;
  }
}
