/*
 * Shows the vote category list under the title 赛事投票 and navigates when a category is tapped.
 * ActVoteIndexPresenter loads the categories. A tap hands the tapped entity to a VoteJumpHelper,
 * which then performs the jump. The helper is created in onStart and released in onStop, so tap
 * handling depends on the fragment being started.
 */
package com.valrorio.app.module.act.vote.fragment;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrorio.app.module.act.common.list.TopTitleListFragment;
import com.valrorio.app.module.act.common.list.contract.BaseListContract;
import com.valrorio.app.module.act.entity.ActVoteIndexEntity;
import com.valrorio.app.module.act.vote.adapter.ActVoteIndexAdapter;
import com.valrorio.app.module.act.vote.contract.impl.ActVoteIndexPresenter;
import com.valrorio.app.module.act.vote.utils.VoteJumpHelper;
import com.valrorio.app.module.framework.BaseFragment;

/**投票首页
 */
public class ActVoteIndexFragment extends TopTitleListFragment implements BaseQuickAdapter.OnItemClickListener{

    private VoteJumpHelper mVoteJumpHelper;

    public static ActVoteIndexFragment newInstance() {
        Bundle args = new Bundle();
        ActVoteIndexFragment fragment = new ActVoteIndexFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected String getTitleText() {
        return "赛事投票";
    }

    @Override
    protected BaseQuickAdapter createRecyclerAdapter() {
        ActVoteIndexAdapter adapter = new ActVoteIndexAdapter();
        adapter.setOnItemClickListener(this);
        return adapter;
    }

    @Override
    protected BaseListContract.Presenter getBaseListPresenter() {
        return new ActVoteIndexPresenter(this);
    }

    /**
     * Does nothing on first entry, unlike ActVoteListFragment and ActVoteResultListFragment, which
     * call setFirstIn(true).
     */
    @Override
    protected void onFirstIn() {

    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ActVoteIndexAdapter indexAdapter = (ActVoteIndexAdapter) adapter;
        ActVoteIndexEntity entity = indexAdapter.getItem(position);
        // The tapped entity is set before toJump is called, so the helper has the chosen category
        // when it jumps.
        mVoteJumpHelper.setActVoteIndexEntity(entity);
        mVoteJumpHelper.toJump();
    }

    @Override
    public void onStart() {
        super.onStart();
        // A fresh helper is made on each start and paired with the onDestroy call in the next
        // onStop.
        mVoteJumpHelper = new VoteJumpHelper(this);
    }

    @Override
    public void onStop() {
        // The helper is destroyed before the base onStop runs, and the field is then cleared so
        // the stopped helper is not reused.
        mVoteJumpHelper.onDestroy();
        mVoteJumpHelper = null;
        super.onStop();
    }

    @Override
    public void addFragment(BaseFragment fragment) {
        super.addFragment(fragment);
    }
}
