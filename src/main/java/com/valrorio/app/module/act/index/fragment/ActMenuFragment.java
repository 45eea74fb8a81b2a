/*
 * Match-center menu screen showing the selected match's entries in a 3-column grid under a title
 * taken from MatchManager. The title bar adds a message icon that opens "/message/center" through
 * ARouter. Item clicks go to a MenuJumpHelper, which is created in onActivityCreated, registered
 * for activity results in onStart, and destroyed and cleared in onDestroy, so that order must be
 * kept. On the first resume only, the title is set to scroll.
 */
package com.valrorio.app.module.act.index.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrorio.app.module.act.R;
import com.valrorio.app.module.act.common.list.TopTitleListFragment;
import com.valrorio.app.module.act.common.list.contract.BaseListContract;
import com.valrorio.app.module.act.entity.ActMenuEntity;
import com.valrorio.app.module.act.index.adapter.ActMenuAdapter;
import com.valrorio.app.module.act.index.contract.impl.ActMenuPresenter;
import com.valrorio.app.module.act.index.utils.MenuJumpHelper;
import com.valrorio.app.module.act.manager.MatchManager;
import com.valrorio.app.module.weight.TopTitle;

/**
 * description : 【赛事选择】-【菜单选择】页面
 */
public class ActMenuFragment extends TopTitleListFragment implements BaseQuickAdapter.OnItemClickListener {
    // 赛事菜单的跳转类
    private MenuJumpHelper mMenuJumpHelper;

    /**
     * Starts true and is cleared on the first onResume, so the marquee is applied once per
     * fragment instance.
     */
    private boolean isFirstIn = true;

    public static ActMenuFragment newInstance() {

        Bundle args = new Bundle();

        ActMenuFragment fragment = new ActMenuFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void configTitleView(TopTitle titleView) {
        super.configTitleView(titleView);

        // The subtitle image slot is reused as a message button, made visible and given its icon
        // before the click handler is attached.
        ImageView msgImg = titleView.getSubTitleIm();
        msgImg.setVisibility(View.VISIBLE);
        msgImg.setImageResource(R.drawable.home_art_message);
        msgImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Navigation uses the host activity as context.
                ARouter.getInstance().build("/message/center").navigation(getHoldingActivity());
            }
        });
    }

    /**
     * The name is read when the title is built, so the match must already be saved in
     * MatchManager; ActIndexFragment saves it before creating this fragment.
     */
    @Override
    protected String getTitleText() {
        // 标题文字显示为 matchName
        return MatchManager.getInstance().getMatchName();
    }

    @Override
    protected BaseQuickAdapter createRecyclerAdapter() {
        ActMenuAdapter adapter = new ActMenuAdapter();
        adapter.setOnItemClickListener(this);
        return adapter;
    }

    @Override
    protected BaseListContract.Presenter getBaseListPresenter() {
        return new ActMenuPresenter(this);
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        // Three menu entries per row.
        return new GridLayoutManager(getHoldingActivity(), 3);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // onActivityCreated runs before onStart, so the helper exists by the time onStart
        // registers it.
        super.onActivityCreated(savedInstanceState);
        // 在这个地方初始化 MenuHelper
        initData();
    }

    private void initData() {
        // The helper gets both the host activity and this fragment so it can start screens from
        // either.
        mMenuJumpHelper = new MenuJumpHelper(getHoldingActivity(), this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered again on every start, so the helper receives onActivityResult from the
        // screens it opened.
        getEmptyRecyclerView().setBackgroundColor(getResources().getColor(R.color.bg_white));
        // 确保MenuHelper 能收到 各个界面的 onActivityResult 回调
        setActivityResultListener(mMenuJumpHelper);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Any exception from lookup or jump, including a null helper, is caught and shown as a
        // toast with its message, which may be null.
        try {
            ActMenuEntity menuEntity = ((ActMenuAdapter) adapter).getItem(position);
            mMenuJumpHelper.jump(menuEntity);
        } catch (Exception e) {
            showToast(e.getMessage());
        }
    }


    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The helper is released and then cleared, after which a click would throw inside the try
        // in onItemClick.
        mMenuJumpHelper.onDestroy();
        mMenuJumpHelper = null;
    }

    @Override
    protected void onFirstIn() {

    }

    @Override
    public void onResume() {
        super.onResume();

        // The marquee is started only on the first resume, not on later returns to this screen.
        if (isFirstIn) {
            isFirstIn = false;
            // 标题滚动
            getTopTitle().setMarquee();
        }
    }
}
