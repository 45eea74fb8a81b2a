/*
 * Shows one arena's details and links to its player and promoted lists. initView finds the views
 * and sets the title. onActivityCreated then wires the back button, both list buttons and
 * pull-to-refresh. On first entry autoRefresh fires the refresh listener, which asks the presenter
 * for the arena's details. The presenter writes the results back through the view setters, and
 * dismissLoadingDialog ends the spinner. arenaId and levelName must be set before the views are
 * built, and the presenter must be injected through setPresenter before the first refresh.
 */
package com.valrorio.app.module.act.query.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;

import com.valrorio.app.module.act.R;
import com.valrorio.app.module.act.query.contract.ActQueryMatchDetailContract;
import com.valrorio.app.module.framework.BaseFragment;
import com.valrorio.app.module.weight.TopTitle;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class ActQueryMatchDetailFragment extends BaseFragment implements ActQueryMatchDetailContract.View, View.OnClickListener {

    private TopTitle mTopTitle;
    private Button mPlayersListBtn;
    private Button mWinnersListBtn;
    private SmartRefreshLayout mSmartRefreshLayout;

    /**
     * Key for every detail fetch and passed on to both child lists; stays 0 if setArenaId is never
     * called.
     */
    private long arenaId;
    /**
     * Read only once, in initView, for the title bar, so setting it afterwards does not retitle
     * the screen.
     */
    private String levelName;

    /**
     * Filled by the presenter through setNextArenaName and read only when the winners button is
     * clicked, so the value at click time is what the child screen receives.
     */
    private String nextArenaName = "";

    public static ActQueryMatchDetailFragment newInstance() {
        Bundle args = new Bundle();
        ActQueryMatchDetailFragment fragment = new ActQueryMatchDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public long getArenaId() {
        return arenaId;
    }

    public void setArenaId(long mArenaId) {
        this.arenaId = mArenaId;
    }

    public String getLevelName() {
        return levelName;
    }

    public void setLevelName(String mLevelName) {
        this.levelName = mLevelName;
    }

    /**
     * Injected from outside via setPresenter rather than built here; used by the refresh listener
     * and detached and nulled in onDestroyView.
     */
    private ActQueryMatchDetailContract.Presenter mPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_act_query_match_detail;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        mTopTitle = (TopTitle) view.findViewById(R.id.tp_title);
        mTopTitle.setTitle(levelName);
        mPlayersListBtn = (Button) view.findViewById(R.id.btn_act_query_players);
        mWinnersListBtn = (Button) view.findViewById(R.id.btn_act_query_winners);
        mSmartRefreshLayout = (SmartRefreshLayout) view.findViewById(R.id.refresh_layout);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // These run after initView, whose view references setEvent dereferences; initData does
        // nothing.
        initData();
        setEvent();
    }

    private void initData() {
    }

    private void setEvent() {
        mTopTitle.setBackLisener(new TopTitle.BackLisener() {
            @Override
            public void onClick() {
                // The title bar's back action pops this fragment rather than finishing the
                // activity.
                removeFragment();
            }
        });
        mPlayersListBtn.setOnClickListener(this);
        mWinnersListBtn.setOnClickListener(this);

        // 刷新
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout mRefreshLayout) {
                // Fires both on a user pull and on the autoRefresh in onFirstIn; every refresh
                // refetches the same arenaId.
                mPresenter.getMatchDetail(arenaId);
            }
        });
    }

    @Override
    public void setPresenter(ActQueryMatchDetailContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onClick(View v) {
        // One listener serves both buttons, dispatched by view id to protected hooks so subclasses
        // can replace either action, as the level-30 variant does for winners.
        if (v.getId() == R.id.btn_act_query_players) {// 查看选手明细
            onPlayersBtnClick();
        } else if (v.getId() == R.id.btn_act_query_winners) { // 查看晋级名单
            onWinnersBtnClick();
        }
    }

    protected void onPlayersBtnClick() {
        ActQueryPlayersFragment fragment = ActQueryPlayersFragment.newInstance();
        fragment.setArenaId(arenaId);
        addFragment(fragment);
    }

    protected void onWinnersBtnClick() {
        ActQueryWinnersFragment fragment = ActQueryWinnersFragment.newInstance();
        fragment.setArenaId(arenaId);
        fragment.setNextArenaName(nextArenaName);
        addFragment(fragment);
    }

    @Override
    protected void onFirstIn() {
        super.onFirstIn();
        // autoRefresh starts the spinner and triggers onRefresh, so the first load happens without
        // a user pull.
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    public void dismissLoadingDialog() {
        super.dismissLoadingDialog();
        // Tying the refresh stop to dismissing the loading dialog stops the spinner wherever the
        // presenter hides the loading state.
        mSmartRefreshLayout.finishRefresh();
    }

    @Override
    public void setContentViewVisibility(int visibility) {
        // Content and empty views are toggled independently; the presenter decides which is shown.
        setVisibility(R.id.scrollView, visibility);
    }

    @Override
    public void setEmptyViewVisibility(int visibility) {
        setVisibility(R.id.view_empty_view, visibility);
    }

    @Override
    public void setArenaName(String arenaName) {
        setText(R.id.tv_act_detail_arena_name, arenaName);
    }

    @Override
    public void setStats(String stats) {
        setText(R.id.tv_act_detail_stats, stats);
    }

    @Override
    public void setReportTime(String time) {
        setText(R.id.tv_act_detail_report_time, time);
    }

    @Override
    public void setReportArea(String area) {
        setText(R.id.tv_act_detail_report_area, area);
    }

    @Override
    public void setReportAddress(String address) {
        setText(R.id.tv_act_detail_report_address, address);
    }

    @Override
    public void setMatchTime(String time) {
        setText(R.id.tv_act_detail_match_time, time);
    }

    @Override
    public void setMatchArea(String area) {
        setText(R.id.tv_act_detail_match_area, area);
    }

    @Override
    public void setMatchAddress(String address) {
        setText(R.id.tv_act_detail_match_address, address);
    }

    @Override
    public void setPlayersBtnEnable(boolean enable) {
        setEnable(R.id.btn_act_query_players, enable);
    }

    @Override
    public void setWinnersBtnEnable(boolean enable) {
        setEnable(R.id.btn_act_query_winners, enable);
    }

    @Override
    public void setNextArenaName(String name) {
        // Only stored for the winners screen; nothing on this screen displays it.
        this.nextArenaName = name;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter is released together with the view and is null afterwards.
        mPresenter.detach();
        mPresenter = null;
    }
}
