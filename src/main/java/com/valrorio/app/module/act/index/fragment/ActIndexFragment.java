/*
 * Match-selection screen that lists matches from ActIndexPresenter under a title bar. Tapping a
 * match saves it to the static Constants.MATCHID and to MatchManager, then opens ActMenuFragment.
 * When a load returns exactly one match, the list is skipped and the menu fragment is added
 * without a back-stack entry after a short delay. The title bar is hidden on every onStart and
 * shown again only when a list of other than one match is displayed, so a single-match user never
 * sees the selection screen.
 */
package com.valrorio.app.module.act.index.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrorio.app.module.act.common.Constants;
import com.valrorio.app.module.act.common.list.TopTitleListFragment;
import com.valrorio.app.module.act.common.list.contract.BaseListContract;
import com.valrorio.app.module.act.entity.ActIndexEntity;
import com.valrorio.app.module.act.index.adapter.ActIndexAdapter;
import com.valrorio.app.module.act.index.contract.impl.ActIndexPresenter;
import com.valrorio.app.module.act.manager.MatchManager;

import java.util.List;

/**
 * description :【赛事选择】界面
 */
public class ActIndexFragment extends TopTitleListFragment implements BaseQuickAdapter.OnItemClickListener {
    public static ActIndexFragment newInstance() {

        Bundle args = new Bundle();

        ActIndexFragment fragment = new ActIndexFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected String getTitleText() {
        return "选择赛事";
    }

    @Override
    protected BaseQuickAdapter createRecyclerAdapter() {
        ActIndexAdapter mAdapter = new ActIndexAdapter();
        mAdapter.setOnItemClickListener(this);
        return mAdapter;
    }

    @Override
    protected BaseListContract.Presenter getBaseListPresenter() {
        return new ActIndexPresenter(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        // The adapter is always the ActIndexAdapter built in createRecyclerAdapter, so the cast
        // holds.
        ActIndexAdapter indexAdapter = (ActIndexAdapter) adapter;
        ActIndexEntity item = indexAdapter.getItem(position);
        // Saving must come before adding the menu fragment, since ActMenuFragment takes its title
        // from MatchManager's match name.
        saveMatchBaseInfoInfo(item);
        // 进入【赛事中心】
        addFragment(ActMenuFragment.newInstance());
    }

    /**
     * 重写 setNewDataList 方法，只有一条赛事时直接跳转到【赛事中心】
     *
     * @param newDataList newDataList
     */
    @Override
    public void setNewDataList(final List<?> newDataList) {
        // 如果返回的只有一条数据，那么就直接保存比赛Id，
        // 并且进入赛事菜单界面
        if (isOnlyOneMatch(newDataList)) {
            // 直接进入
            List<ActIndexEntity> list = (List<ActIndexEntity>) newDataList;
            // The list has exactly one element here, so index 0 is the only match; the unchecked
            // cast relies on the presenter delivering ActIndexEntity items.
            saveMatchBaseInfoInfo(list.get(0));
            // 进入【赛事中心】
            addActMenuFragmentNoAddBAckStack();
        } else {
            // Reached for two or more matches and also for an empty list, so the bar appears even
            // when nothing loaded.
            super.setNewDataList(newDataList);
            // 显示 topBar
            getTopTitle().setVisibility(View.VISIBLE);
        }
    }

    private void addActMenuFragmentNoAddBAckStack() {
        // Posted on the main looper with a 16 ms delay, so the transaction runs after
        // setNewDataList has returned instead of inside it.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                // No back-stack entry is made, so leaving the menu does not come back to this
                // one-item list.
                addFragmentAndNotAddBackStack(ActMenuFragment.newInstance());
            }
        }, 16);
    }

    private void saveMatchBaseInfoInfo(ActIndexEntity entity) {
        // 保存赛事 MatchId
        Constants.MATCHID = (int) entity.getId();
        // MatchManager holds the name, status and vote-result flag for later screens, such as the
        // menu title.
        MatchManager.getInstance().saveMatch(entity.getId(), entity.getName(), entity.getStats(), entity.isVoteResult());
    }

    private boolean isOnlyOneMatch(List<?> dataList) {
        // Only a size of exactly 1 takes the direct-jump path.
        return dataList.size() == 1;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Hidden on each start until setNewDataList shows it, which keeps the bar from flashing
        // before a single-match jump.
        getTopTitle().setVisibility(View.INVISIBLE);
    }
}
