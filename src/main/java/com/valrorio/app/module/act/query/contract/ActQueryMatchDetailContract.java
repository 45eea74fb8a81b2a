/*
 * Describes the arena detail screen: the presenter fetches one arena by id and pushes each display
 * field into the view through its setters. The two visibility setters switch between the content
 * and empty states.
 */
package com.valrorio.app.module.act.query.contract;

import com.valrorio.app.module.framework.mvp.BasePresenter;
import com.valrorio.app.module.framework.mvp.BaseView;

/**
 * 赛区详情的 contract
 */
public interface ActQueryMatchDetailContract {
  interface View extends BaseView<Presenter> {
    void setContentViewVisibility(int visibility);

    void setEmptyViewVisibility(int visibility);

    void setArenaName(String arenaName);

    void setStats(String text);

    void setReportTime(String time);

    void setReportArea(String reportArea);

    void setReportAddress(String reportAddress);

    void setMatchTime(String time);

    void setMatchArea(String matchArea);

    void setMatchAddress(String matchAddress);

    /**
     * Takes the published flag for the player list, which decides whether its button is enabled.
     */
    void setPlayersBtnEnable(boolean isPlayersListPublish);

    void setWinnersBtnEnable(boolean isWinnersListPublish);

    void setNextArenaName(String nextArenaName);
  }

  interface Presenter extends BasePresenter {
    void getMatchDetail(long arenaId);
  }
}
