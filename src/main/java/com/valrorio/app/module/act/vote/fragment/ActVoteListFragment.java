/*
 * Shows the vote list in the shared tree adapter under a search title bar and lets the user vote
 * from a row's button. ActVoteListPresenter loads the full list and ActVoteSearchPresenter answers
 * searches. A vote-button tap on a third-level row goes to ActVoteManager, and voteSuccess redraws
 * that row afterwards. The manager exists only from onStart to onStop, so voting is wired up only
 * while the fragment is started.
 */
package com.valrorio.app.module.act.vote.fragment;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.valrorio.app.module.act.R;
import com.valrorio.app.module.act.common.adapter.ActTreeAdapter;
import com.valrorio.app.module.act.common.list.contract.BaseListContract;
import com.valrorio.app.module.act.common.list.search.SearchContract;
import com.valrorio.app.module.act.common.list.search.SearchTitleListFragment;
import com.valrorio.app.module.act.entity.tree.ActTreeListThirdVoteEntity;
import com.valrorio.app.module.act.manager.ActVoteManager;
import com.valrorio.app.module.act.vote.contract.impl.ActVoteListPresenter;
import com.valrorio.app.module.act.vote.contract.impl.ActVoteSearchPresenter;

public class ActVoteListFragment extends SearchTitleListFragment implements BaseQuickAdapter.OnItemChildClickListener {

    private ActVoteManager actVoteManager;
    public static ActVoteListFragment newInstance() {
        Bundle args = new Bundle();
        ActVoteListFragment fragment = new ActVoteListFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected BaseQuickAdapter createRecyclerAdapter() {
        ActTreeAdapter adapter = new ActTreeAdapter();
        adapter.setOnItemChildClickListener(this);
        return adapter;
    }

    @Override
    protected BaseListContract.Presenter getBaseListPresenter() {
        return new ActVoteListPresenter(this);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the vote button is handled, and other child views are ignored. The tree also holds
        // rows of other levels, and the instanceof check lets only ActTreeListThirdVoteEntity
        // rows, which carry a vote, through.
        if(view.getId()==R.id.btn_act_vote){
            ActTreeAdapter treeAdapter = (ActTreeAdapter) adapter;
            MultiItemEntity itemEntitty = treeAdapter.getItem(position);
            if(itemEntitty instanceof ActTreeListThirdVoteEntity){
                //真正投票的item
                ActTreeListThirdVoteEntity voteEntity = (ActTreeListThirdVoteEntity) itemEntitty;
                actVoteManager.toVode(voteEntity);
            }
        }
    }

    @Override
    protected SearchContract.Presenter getSearchPresenter() {
        //获取搜索结果列表
        return new ActVoteSearchPresenter();
    }

    @Override
    protected void onFirstIn() {
        super.onFirstIn();
        setFirstIn(true);
    }

    @Override
    public void onStart() {
        super.onStart();
        // A new manager is built on every start because onStop destroys the previous one and
        // clears the field.
        this.actVoteManager = new ActVoteManager(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        // The base onStop runs first here, and then the manager is destroyed and dropped.
        actVoteManager.onDestroy();
        actVoteManager = null;
    }

    public void voteSuccess(ActTreeListThirdVoteEntity voteEntity) {
        //投票成功,对item进行刷新
        int indexOfVoteItem = getAdapter().getData().indexOf(voteEntity);
        getAdapter().notifyItemChanged(indexOfVoteItem);
    }
}
