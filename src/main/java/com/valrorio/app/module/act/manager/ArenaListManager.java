/*
 * Adapts an ActQueryIndexFragment to the match-list contract's view role. getMatchList asks its
 * own presenter to load arenas for an id. setMatchList hands the result to the fragment together
 * with whatever menu entity is stored when the result arrives. Loading, toast and login calls are
 * forwarded to the fragment. onDestroy detaches the presenter and clears both references.
 */
package com.valrorio.app.module.act.manager;

import com.valrorio.app.module.act.entity.ActArenaListEntity;
import com.valrorio.app.module.act.entity.BaseMenuEntity;
import com.valrorio.app.module.act.query.contract.ActQueryIndexMatchListContract;
import com.valrorio.app.module.act.query.contract.impl.ActQueryIndexMatchListPresenter;
import com.valrorio.app.module.act.query.fragment.ActQueryIndexFragment;

import java.util.List;

public class ArenaListManager implements ActQueryIndexMatchListContract.View {

    private ActQueryIndexFragment mQueryIndexFragment;
    private ActQueryIndexMatchListContract.Presenter mPresenter;

    /**
     * Loading never sets this field. Call setBaseMenuEntity before the list arrives if the
     * fragment needs the entity alongside the result.
     */
    private BaseMenuEntity mBaseMenuEntity;

    public ArenaListManager(ActQueryIndexFragment queryIndexFragment) {
        // The presenter is built before the null check, so a null fragment still throws after the
        // presenter has been created.
        mPresenter = new ActQueryIndexMatchListPresenter(this);
        if (queryIndexFragment == null) {
            throw new IllegalStateException("ActQueryIndexFragment must not be null!");
        }
        this.mQueryIndexFragment = queryIndexFragment;
    }

    public void getMatchList(long id) {
        mPresenter.loadMatchList(id);
    }

    public BaseMenuEntity getBaseMenuEntity() {
        return mBaseMenuEntity;
    }

    public void setBaseMenuEntity(BaseMenuEntity baseMenuEntity) {
        mBaseMenuEntity = baseMenuEntity;
    }

    @Override
    public void setMatchList(List<ActArenaListEntity> arenaList) {
        mQueryIndexFragment.setMatchList(arenaList, mBaseMenuEntity);
    }


    @Override
    public void setPresenter(ActQueryIndexMatchListContract.Presenter presenter) {

    }

    @Override
    public void showLoadingDialog() {
        mQueryIndexFragment.showLoadingDialog();
    }

    @Override
    public void dismissLoadingDialog() {
        mQueryIndexFragment.dismissLoadingDialog();
    }

    @Override
    public void showToast(String msg) {
        mQueryIndexFragment.showToast(msg);
    }

    @Override
    public void onToLogin() {
        mQueryIndexFragment.onToLogin();
    }

    public void onDestroy() {
        mPresenter.detach();
        mPresenter = null;

        mQueryIndexFragment = null;
    }
}
