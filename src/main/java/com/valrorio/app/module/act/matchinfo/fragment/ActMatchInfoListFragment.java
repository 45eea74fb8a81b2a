/*
 * Shows the titled, paginated match-info list. It gives TopTitleListFragment an
 * ActMatchInfoAdapter that reports clicks back to this fragment, and an ActMatchInfoListPresenter
 * bound to this fragment as its list view. Tapping a row opens the shared news detail screen for
 * that row's id.
 */
package com.valrorio.app.module.act.matchinfo.fragment;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrorio.app.module.act.common.list.TopTitleListFragment;
import com.valrorio.app.module.act.common.list.contract.BaseListContract;
import com.valrorio.app.module.act.entity.ActMatchInfoEntity;
import com.valrorio.app.module.act.matchinfo.adapter.ActMatchInfoAdapter;
import com.valrorio.app.module.act.matchinfo.contract.impl.ActMatchInfoListPresenter;
import com.valrorio.app.module.act.news.activity.ActMatchNewsCommonDetailActivity;

/**
 * Description  : 活动的赛事资讯的列表界面
 */

public class ActMatchInfoListFragment extends TopTitleListFragment implements
        BaseQuickAdapter.OnItemClickListener {

    /**
     * The arguments bundle is left empty; nothing is read back from it.
     */
    public static ActMatchInfoListFragment newInstance() {
        Bundle args = new Bundle();
        ActMatchInfoListFragment fragment = new ActMatchInfoListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected String getTitleText() {
        return "赛事资讯";
    }

    @Override
    protected BaseQuickAdapter createRecyclerAdapter() {
        ActMatchInfoAdapter adapter = new ActMatchInfoAdapter();
        adapter.setOnItemClickListener(this);
        return adapter;
    }

    @Override
    protected BaseListContract.Presenter getBaseListPresenter() {
        // Each call builds a new presenter wired to this fragment as its BaseListContract.View.
        return new ActMatchInfoListPresenter(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ActMatchInfoAdapter infoAdapter = (ActMatchInfoAdapter) adapter;
        // The tapped row is looked up by position, and its id is turned into a string because the
        // detail screen's start method takes a string id.
        ActMatchInfoEntity item = infoAdapter.getItem(position);
        ActMatchNewsCommonDetailActivity.startDetailInfo(getHoldingActivity(), String.valueOf
                (item.getId()));
    }
}
