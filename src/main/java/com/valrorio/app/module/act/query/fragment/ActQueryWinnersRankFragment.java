/*
 * Reuses the vote result list screen unchanged except for its data source, which becomes a
 * presenter for ranked prize winners.
 */
package com.valrorio.app.module.act.query.fragment;

import android.os.Bundle;

import com.valrorio.app.module.act.common.list.contract.BaseListContract;
import com.valrorio.app.module.act.query.contract.impl.ActQueryWinnersRankPresenter;
import com.valrorio.app.module.act.vote.fragment.ActVoteResultListFragment;

/**
 * 获奖名单(排名统计)
 */
public class ActQueryWinnersRankFragment extends ActVoteResultListFragment {

    public static ActQueryWinnersRankFragment newInstance() {
        Bundle args = new Bundle();
        ActQueryWinnersRankFragment fragment = new ActQueryWinnersRankFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BaseListContract.Presenter getBaseListPresenter() {
        // The presenter receives this fragment as its view; no arena id is passed.
        return new ActQueryWinnersRankPresenter(this);
    }
}
