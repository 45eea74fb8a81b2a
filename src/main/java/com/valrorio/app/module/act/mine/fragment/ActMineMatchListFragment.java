/*
 * Shows the match records for one sign-up program id passed in the arguments. A tap on a row's
 * frame_content opens the sign-up detail screen in a mode chosen by the record's check state.
 * States 2 and 5 open the update and update-error modes; 1, 3, 4 and 6 open read-only view; any
 * other state is ignored. It listens on EventBus from onActivityCreated to onDestroy and sets the
 * first-in flag when a sign-in category finishes.
 */
package com.valrorio.app.module.act.mine.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrorio.app.module.act.common.list.TopTitleListFragment;
import com.valrorio.app.module.act.common.list.contract.BaseListContract;
import com.valrorio.app.module.act.entity.ActMineMatchEntity;
import com.valrorio.app.module.act.mine.adapter.ActMineMatchAdapter;
import com.valrorio.app.module.act.mine.contract.impl.ActMineMatchPresenter;
import com.valrorio.app.module.act.signin.activity.ActSignInDetailActivity;
import com.valrorio.app.module.act.signin.entity.FinishOther;
import com.valrorio.app.module.commonlib.Utils.Logs;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 我的比赛 比赛列表
 */

public class ActMineMatchListFragment extends TopTitleListFragment implements BaseQuickAdapter
        .OnItemChildClickListener {

    /**
     * signUpProgramId must be non-null, because it is unboxed for putLong.
     */
    public static ActMineMatchListFragment newInstance(Long signUpProgramId) {
        Bundle args = new Bundle();
        args.putLong("actsignupprogramid", signUpProgramId);
        ActMineMatchListFragment fragment = new ActMineMatchListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected String getTitleText() {
        return "比赛记录";
    }

    @Override
    protected BaseQuickAdapter createRecyclerAdapter() {
        ActMineMatchAdapter adapter = new ActMineMatchAdapter();
        adapter.setOnItemChildClickListener(this);
        return adapter;
    }

    @Override
    protected BaseListContract.Presenter getBaseListPresenter() {
        Long id = -1L;
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Falls back to -1 when the arguments or the key are missing.
            id = bundle.getLong("actsignupprogramid", -1);
        }
        // The long is narrowed to int, so an id above Integer.MAX_VALUE wraps: 2147483648 becomes
        // -2147483648.
        return new ActMineMatchPresenter(this, id.intValue());
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        ActMineMatchAdapter matchAdapter = (ActMineMatchAdapter) adapter;
        ActMineMatchEntity item = matchAdapter.getItem(position);
        Logs.d("dwqdwqdwqdwdwq","item:"+item.getCheckState());

        // These branches match the ActMineMatchAdapter labels: state 2's change label opens update
        // mode, and state 5's retry label opens update-error mode.
        if ("1".equals(item.getCheckState())) {
            ActSignInDetailActivity.startLook(getHoldingActivity(), String.valueOf(item.getId()));
        }else if ("2".equals(item.getCheckState())) {
            ActSignInDetailActivity.startUpdate(getHoldingActivity(), String.valueOf(item.getId()));
        }else  if ("3".equals(item.getCheckState())) {
            ActSignInDetailActivity.startLook(getHoldingActivity(), String.valueOf(item.getId()));
        }else  if ("4".equals(item.getCheckState())) {
            ActSignInDetailActivity.startLook(getHoldingActivity(), String.valueOf(item.getId()));
        }else if ("5".equals(item.getCheckState())) {
            ActSignInDetailActivity.startUpdateError(getHoldingActivity(), String.valueOf(item.getId()));
        }else  if ("6".equals(item.getCheckState())) {
            ActSignInDetailActivity.startLook(getHoldingActivity(), String.valueOf(item.getId()));
        }


    }

    @Override
    public void setNewDataList(List<?> newDataList) {
        super.setNewDataList(newDataList);
        // Set after every new data list, so an empty result shows the not-started message.
        setEmptyViewText("比赛还未开始");
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Registered here and unregistered in onDestroy, so a finish event is received even while
        // a detail screen covers this fragment.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    @Subscribe
    public void onEvent(FinishOther.OnFinishSignInCategoryEvent event) {
        //完成某一个类别之后，直接setFirstIn(true);
        setFirstIn(true);
    }
}
