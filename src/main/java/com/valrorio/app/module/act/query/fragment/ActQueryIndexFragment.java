/*
 * Shows a titled menu of match levels and routes a tapped item one of two ways. Ordinary items
 * open a match list screen for that level. Items flagged as level 30 first hand the item to an
 * ArenaListManager and request its arena list. setMatchList then opens the match detail screen
 * directly when exactly one arena comes back, or falls back to the match list. The manager exists
 * only between onStart and onStop: it is rebuilt on each start and released on each stop.
 */
package com.valrorio.app.module.act.query.fragment;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrorio.app.module.act.common.adapter.BaseMenuAdapter;
import com.valrorio.app.module.act.common.list.TopTitleListFragment;
import com.valrorio.app.module.act.common.list.contract.BaseListContract;
import com.valrorio.app.module.act.entity.ActArenaListEntity;
import com.valrorio.app.module.act.entity.BaseMenuEntity;
import com.valrorio.app.module.act.manager.ArenaListManager;
import com.valrorio.app.module.act.query.activity.ActQueryMatchDetailActivity;
import com.valrorio.app.module.act.query.contract.impl.ActQueryIndexPresenter;

import java.util.List;

public class ActQueryIndexFragment extends TopTitleListFragment implements BaseQuickAdapter.OnItemClickListener {

    /**
     * Created in onStart and nulled in onStop, so a level-30 tap relies on the fragment being
     * started when the click arrives.
     */
    private ArenaListManager mArenaListManager;

    public static ActQueryIndexFragment newInstance() {
        Bundle args = new Bundle();
        ActQueryIndexFragment fragment = new ActQueryIndexFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected String getTitleText() {
        return "赛事查询";
    }

    @Override
    protected BaseQuickAdapter createRecyclerAdapter() {
        BaseMenuAdapter adapter = new BaseMenuAdapter();
        adapter.setOnItemClickListener(this);
        return adapter;
    }

    @Override
    protected BaseListContract.Presenter getBaseListPresenter() {
        // The presenter receives this fragment as its view and supplies the menu items shown by
        // the adapter.
        return new ActQueryIndexPresenter(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        mArenaListManager = new ArenaListManager(this);
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        BaseMenuAdapter indexAdapter = (BaseMenuAdapter) adapter;
        BaseMenuEntity item = indexAdapter.getItem(position);
        // The item is stored on the manager before the fetch so that the result can be paired with
        // the menu entry it belongs to; the item id is the key for the request.
        if (item.isMatchLevel30()) {
            // 搜索赛事列表
            mArenaListManager.setBaseMenuEntity(item);
            mArenaListManager.getMatchList(item.getId());

        } else {
            handleItem(item);
        }
    }

    /**
     * Protected so a subclass can reroute taps. The long id is narrowed to int to serve as the
     * level, and the item name becomes the list title.
     */
    protected void handleItem(BaseMenuEntity item) {
        ActQueryMatchListFragment fragment = ActQueryMatchListFragment.newInstance();
        fragment.setLevel((int) item.getId());
        fragment.setLevelName(item.getName());
        addFragment(fragment);
    }

    public void setMatchList(List<ActArenaListEntity> arenaList, BaseMenuEntity item) {
        // With exactly one arena the list screen is skipped: the detail activity gets that arena's
        // id, the item name as level name and the item id as level. An empty list or one of, say,
        // 3 arenas goes to handleItem instead.
        if (arenaList.size() == 1) { // 直接打开
            ActArenaListEntity arenaListItem = arenaList.get(0);
            ActQueryMatchDetailActivity.start(getHoldingActivity(), arenaListItem.getId(), item.getName(), (int) item.getId());
        } else {
            handleItem(item);
        }
    }

    @Override
    protected void onFirstIn() {
        super.onFirstIn();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Releases the manager before nulling it; the next onStart builds a fresh one.
        mArenaListManager.onDestroy();
        mArenaListManager = null;
    }
}
