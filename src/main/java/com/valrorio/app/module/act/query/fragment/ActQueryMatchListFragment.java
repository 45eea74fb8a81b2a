/*
 * Lists the arenas of one match level. The caller sets level and levelName before the fragment is
 * shown: the level becomes the presenter's type and the name becomes the title. Tapping an arena
 * opens the match detail activity, with the level passed as an extra argument only for level 30.
 */
package com.valrorio.app.module.act.query.fragment;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrorio.app.module.act.common.Constants;
import com.valrorio.app.module.act.common.adapter.BaseMenuAdapter;
import com.valrorio.app.module.act.common.list.TopTitleListFragment;
import com.valrorio.app.module.act.common.list.contract.BaseListContract;
import com.valrorio.app.module.act.entity.ActArenaListEntity;
import com.valrorio.app.module.act.query.activity.ActQueryMatchDetailActivity;
import com.valrorio.app.module.act.query.contract.impl.ActQueryMatchListPresenter;

/**
 * 赛事列表
 */
public class ActQueryMatchListFragment extends TopTitleListFragment implements BaseQuickAdapter.OnItemClickListener {

    private String levelName;
    /**
     * Read when the presenter is created and on each tap, so it must be set before the list is
     * built.
     */
    private int level;

    public static ActQueryMatchListFragment newInstance() {

        Bundle args = new Bundle();

        ActQueryMatchListFragment fragment = new ActQueryMatchListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void setLevel(int mLevel) {
        this.level = mLevel;
    }

    public int getLevel() {
        return level;
    }

    public void setLevelName(String mLevelName) {
        this.levelName = mLevelName;
    }

    @Override
    protected String getTitleText() {
        // Null if setLevelName was never called.
        return levelName;
    }

    @Override
    protected BaseQuickAdapter createRecyclerAdapter() {
        BaseMenuAdapter adapter = new BaseMenuAdapter();
        adapter.setOnItemClickListener(this);
        return adapter;
    }

    @Override
    protected BaseListContract.Presenter getBaseListPresenter() {
        ActQueryMatchListPresenter presenter = new ActQueryMatchListPresenter(this);
        // The level filters which arenas the presenter loads.
        presenter.setType(level);
        return presenter;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The cast assumes the presenter fills the adapter with arena entities.
        ActArenaListEntity item = (ActArenaListEntity) adapter.getItem(position);
        // Only level 30 passes the level through, using the four-argument start; other levels use
        // the three-argument overload.
        if (level == Constants.MATCH_LEVEL_30) {
            ActQueryMatchDetailActivity.start(getHoldingActivity(), item.getId(), levelName, level);
        } else {
            ActQueryMatchDetailActivity.start(getHoldingActivity(), item.getId(), levelName);
        }
    }
}
