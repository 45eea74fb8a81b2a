/*
 * Adapts an ActVoteListFragment to the vote contract's view role. It builds its own
 * ActVotePresenter and forwards loading, toast and login calls to the fragment. On a successful
 * vote it updates the remembered entity's count and hands that entity back to the fragment.
 * onDestroy detaches the presenter and clears both references, so no other method should be called
 * after it.
 */
package com.valrorio.app.module.act.manager;

import com.valrorio.app.module.act.entity.tree.ActTreeListThirdVoteEntity;
import com.valrorio.app.module.act.vote.contract.ActVoteContract;
import com.valrorio.app.module.act.vote.contract.impl.ActVotePresenter;
import com.valrorio.app.module.act.vote.fragment.ActVoteListFragment;

/**
 * 投票管理
 */
public class ActVoteManager implements ActVoteContract.View {

    private ActVoteListFragment voteListFragment;
    private ActVoteContract.Presenter mPresenter;
    private ActTreeListThirdVoteEntity mVoteEntity;

    public ActVoteManager(ActVoteListFragment voteListFragment) {
        if (voteListFragment == null) {
            throw new IllegalStateException("ActVoteListFragment must not be null!");
        }
        this.voteListFragment = voteListFragment;

        mPresenter = new ActVotePresenter(this);
    }

    /**
     * 投票
     */
    public void toVode(ActTreeListThirdVoteEntity voteEntity) {
        // A null entity is ignored. Otherwise the entity is kept so voteSuccess knows which item
        // to update.
        if (voteEntity != null) {
            mVoteEntity = voteEntity;
            mPresenter.vote(mVoteEntity.getId());
        }
    }

    @Override
    public void voteSuccess(int voteCount) {
        showToast("投票成功！");
        mVoteEntity.setVoteCount(voteCount);
        voteListFragment.voteSuccess(mVoteEntity);
    }

    /**
     * Left empty because the constructor creates the presenter.
     */
    @Override
    public void setPresenter(ActVoteContract.Presenter presenter) {

    }

    @Override
    public void showLoadingDialog() {
        voteListFragment.showLoadingDialog();
    }

    @Override
    public void dismissLoadingDialog() {
        voteListFragment.dismissLoadingDialog();
    }

    @Override
    public void showToast(String msg) {
        voteListFragment.showToast(msg);
    }

    @Override
    public void onToLogin() {
        voteListFragment.onToLogin();
    }

    public void onDestroy() {
        mPresenter.detach();
        mPresenter = null;

        voteListFragment = null;
    }
}
