/*
 * Shows the award list titled 获奖名单 in the shared tree adapter, with rows loaded by
 * ActVoteResultListPresenter for the current match. No item or child click listener is registered
 * here, so the list only displays results.
 */
package com.valrorio.app.module.act.vote.fragment;

import android.os.Bundle;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrorio.app.module.act.common.adapter.ActTreeAdapter;
import com.valrorio.app.module.act.common.list.TopTitleListFragment;
import com.valrorio.app.module.act.common.list.contract.BaseListContract;
import com.valrorio.app.module.act.vote.contract.impl.ActVoteResultListPresenter;

import java.util.List;

public class ActVoteResultListFragment extends TopTitleListFragment{

    public static ActVoteResultListFragment newInstance() {
        Bundle args = new Bundle();
        ActVoteResultListFragment fragment = new ActVoteResultListFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    protected BaseQuickAdapter createRecyclerAdapter() {
        return new ActTreeAdapter();
    }

    @Override
    protected String getTitleText() {
        return "获奖名单";
    }


    @Override
    protected BaseListContract.Presenter getBaseListPresenter() {
        return new ActVoteResultListPresenter(this);
    }

    @Override
    protected void onFirstIn() {
        super.onFirstIn();
        // As in ActVoteListFragment, the base first-entry handling runs before setFirstIn(true) is
        // applied.
        setFirstIn(true);
    }

    @Override
    public void setNewDataList(List<?> newDataList) {
        super.setNewDataList(newDataList);
    }
}
