/*
 * Pairs a view that receives a list of arenas with a presenter that loads that list for a given
 * level id.
 */
package com.valrorio.app.module.act.query.contract;

import com.valrorio.app.module.act.entity.ActArenaListEntity;
import com.valrorio.app.module.framework.mvp.BasePresenter;
import com.valrorio.app.module.framework.mvp.BaseView;

import java.util.List;

/**
 * 可查询历史赛区 的 contract
 */
public interface ActQueryIndexMatchListContract {
  interface View extends BaseView<Presenter> {

    void setMatchList(List<ActArenaListEntity> matchList);
  }

  interface Presenter extends BasePresenter {
    /**
     * The presenter is expected to answer through View.setMatchList once the arenas for this level
     * arrive.
     */
    void loadMatchList(long levelId);
  }
}
