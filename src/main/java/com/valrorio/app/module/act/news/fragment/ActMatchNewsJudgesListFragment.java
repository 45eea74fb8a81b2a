/*
 * Lists judge entries through ActMatchNewsJudgesListPresenter under its own title text. The shared
 * base turns a tapped row into an entity, and this class opens the judges detail for that entity's
 * id.
 */
package com.valrorio.app.module.act.news.fragment;

import android.os.Bundle;

import com.valrorio.app.module.act.common.list.contract.BaseListContract;
import com.valrorio.app.module.act.entity.ActNewsIndexEntity;
import com.valrorio.app.module.act.news.activity.ActMatchNewsCommonDetailActivity;
import com.valrorio.app.module.act.news.contract.impl.ActMatchNewsJudgesListPresenter;

/**
 * 赛事评委风采分类
 */

public class ActMatchNewsJudgesListFragment extends AbsActMatchNewsListFragment {


    @Override
    protected String getTitleText() {
        return "评委风采";
    }

    @Override
    protected BaseListContract.Presenter getBaseListPresenter() {
        return new ActMatchNewsJudgesListPresenter(this);
    }


    @Override
    protected void processItemClick(ActNewsIndexEntity indexEntity) {
        // Opens the judges kind of the shared detail screen, so the detail fragment requests
        // judges info for this id.
        ActMatchNewsCommonDetailActivity.startRaterInfo(getHoldingActivity(), String.valueOf(indexEntity.getId()));

    }




    public static ActMatchNewsJudgesListFragment newInstance() {
        Bundle args = new Bundle();
        ActMatchNewsJudgesListFragment fragment = new ActMatchNewsJudgesListFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
