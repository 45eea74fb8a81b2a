/*
 * Lists behind-the-scenes entries through ActMatchNewsTidbitListPresenter under its own title
 * text. The shared base turns a tapped row into an entity, and this class opens the tidbit detail
 * for that entity's id.
 */
package com.valrorio.app.module.act.news.fragment;

import android.os.Bundle;

import com.valrorio.app.module.act.common.list.contract.BaseListContract;
import com.valrorio.app.module.act.entity.ActNewsIndexEntity;
import com.valrorio.app.module.act.news.activity.ActMatchNewsCommonDetailActivity;
import com.valrorio.app.module.act.news.contract.impl.ActMatchNewsTidbitListPresenter;

/**
 * 赛事新闻幕后花絮分类
 */

public class ActMatchNewsTidbitListFragment extends AbsActMatchNewsListFragment {


    @Override
    protected String getTitleText() {
        return "幕后花絮";
    }

    @Override
    protected BaseListContract.Presenter getBaseListPresenter() {
        return new ActMatchNewsTidbitListPresenter(this);
    }



    @Override
    protected void processItemClick(ActNewsIndexEntity indexEntity) {
        // Opens the tidbit kind of the shared detail screen, so the detail fragment requests
        // tidbit info for this id.
        ActMatchNewsCommonDetailActivity.startBackStageInfo(getHoldingActivity(), String.valueOf(indexEntity.getId()));
    }



    public static ActMatchNewsTidbitListFragment newInstance() {
        Bundle args = new Bundle();
        ActMatchNewsTidbitListFragment fragment = new ActMatchNewsTidbitListFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
