/*
 * List of one arena's players that also serves as the promoted list when the isWinner flag is set.
 * The flag and arenaId are read only when the presenter is created, so both setters must be called
 * before the list is built.
 */
package com.valrorio.app.module.act.query.fragment;

import android.os.Bundle;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrorio.app.module.act.common.list.TopTitleListFragment;
import com.valrorio.app.module.act.common.list.contract.BaseListContract;
import com.valrorio.app.module.act.query.adapter.ActQueryPlayersAdapter;
import com.valrorio.app.module.act.query.contract.impl.ActQueryPlayersPresenter;

public class ActQueryPlayersFragment extends TopTitleListFragment {

    /**
     * False gives the plain player list; ActQueryWinnersFragment sets it to true.
     */
    private boolean isWinner = false; // 是晋级名单，否，则为选手名单
    private long arenaId;

    public static ActQueryPlayersFragment newInstance() {
        Bundle args = new Bundle();
        ActQueryPlayersFragment fragment = new ActQueryPlayersFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected String getTitleText() {
        return "选手名单";
    }

    @Override
    protected BaseQuickAdapter createRecyclerAdapter() {
        // The same adapter is used for both the player and promoted lists.
        return new ActQueryPlayersAdapter();
    }

    @Override
    protected BaseListContract.Presenter getBaseListPresenter() {
        // Both values are captured here; later calls to the setters do not reach an existing
        // presenter.
        return new ActQueryPlayersPresenter(this, isWinner, arenaId);
    }

    public void setWinner(boolean mWinner) {
        this.isWinner = mWinner;
    }

    public void setArenaId(long mArenaId) {
        this.arenaId = mArenaId;
    }
}
