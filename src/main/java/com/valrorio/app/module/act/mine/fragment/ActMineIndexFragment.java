/*
 * Shows the user's my-matches list for the match id held by MatchManager and adds a tip header
 * whenever the list is non-empty. Row taps are routed by check state: "1" pushes the match-record
 * list, "0" opens the sign-up detail for viewing, and "2" starts re-sign-up. Re-sign-up checks the
 * cached match status, refetches it through MatchStatsManager, and checks again before opening the
 * re-sign-up screen. Helpers are created in onStart and released in onStop. An EventBus
 * subscription held from onActivityCreated to onDestroy sets the first-in flag when a sign-in
 * category finishes.
 */
package com.valrorio.app.module.act.mine.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrorio.app.module.act.R;
import com.valrorio.app.module.act.common.Constants;
import com.valrorio.app.module.act.common.list.TopTitleListFragment;
import com.valrorio.app.module.act.common.list.contract.BaseListContract;
import com.valrorio.app.module.act.entity.ActIndexEntity;
import com.valrorio.app.module.act.entity.ActMineIndexEntity;
import com.valrorio.app.module.act.manager.MatchManager;
import com.valrorio.app.module.act.manager.MatchStatsManager;
import com.valrorio.app.module.act.mine.adapter.ActMineIndexAdapter;
import com.valrorio.app.module.act.mine.contract.impl.ActMineIndexPresenter;
import com.valrorio.app.module.act.signin.activity.ActSignInDetailActivity;
import com.valrorio.app.module.act.signin.entity.FinishOther;
import com.valrorio.app.module.act.utils.HttpObserve;
import com.valrorio.app.module.netrequest.utils.RxSchedulerHelper;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 我的比赛 首页
 */

public class ActMineIndexFragment extends TopTitleListFragment implements
        BaseQuickAdapter.OnItemClickListener {

    /**
     * The entry chosen for re-sign-up, kept so toReSignUp can read its activity id after the
     * asynchronous status reload returns.
     */
    private ActMineIndexEntity mMineIndexEntity;

    private MatchStatsManager mMatchStatsManager;

    private MatchManager mMatchManager;

    /**
     * Passed to HttpObserve in reloadMatchStats; onStop disposes it and sets it to null.
     */
    private CompositeDisposable mCompositeDisposable;

    public static ActMineIndexFragment newInstance() {
        Bundle args = new Bundle();
        ActMineIndexFragment fragment = new ActMineIndexFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected String getTitleText() {
        return "我的比赛";
    }

    @Override
    protected BaseQuickAdapter createRecyclerAdapter() {
        ActMineIndexAdapter adapter = new ActMineIndexAdapter();
        adapter.setOnItemClickListener(this);
        return adapter;
    }

    @Override
    protected BaseListContract.Presenter getBaseListPresenter() {
        // MatchManager holds the match id as a long, and it is narrowed to int here; it is read
        // once, when the presenter is created.
        return new ActMineIndexPresenter(this,(int)MatchManager.getInstance().getMatchId());
    }

    @Override
    public void onStart() {
        super.onStart();
        // These are rebuilt on every onStart because onStop disposes the CompositeDisposable and
        // nulls all three, and a disposed CompositeDisposable cannot be reused.
        mMatchStatsManager = new MatchStatsManager();
        mMatchManager = MatchManager.getInstance();
        mCompositeDisposable = new CompositeDisposable();
    }

    private void removeHeaderView(){
        getAdapter().removeAllHeaderView();
    }

    /**
     * Builds the tip header in code: full width, view_padding on every side, and text_28 applied
     * in pixels, since setTextSize unit 0 is pixels.
     */
    private void addHeaderView(){
        TextView mTvHeader = new TextView(getHoldingActivity());

        ViewGroup.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams
                .MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mTvHeader.setLayoutParams(params);

        int padding =getResources().getDimensionPixelSize(R.dimen.view_padding);
        mTvHeader.setPadding(padding,padding,padding,padding);

        mTvHeader.setTextSize(0,getResources().getDimensionPixelSize(R.dimen.text_28));
        mTvHeader.setTextColor(getResources().getColor(R.color.text_black));
        mTvHeader.setText(getString(R.string.act_mine_index_header_tip));

        getAdapter().addHeaderView(mTvHeader);
    }


    @Override
    public void setNewDataList(List<?> newDataList) {
        super.setNewDataList(newDataList);
        // Removing all headers before the optional add keeps at most one tip header across
        // repeated refreshes; an empty list gets none.
        removeHeaderView();
        if(newDataList.size()>0){
            addHeaderView();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ActMineIndexAdapter indexAdapter = (ActMineIndexAdapter) adapter;
        ActMineIndexEntity item = indexAdapter.getItem(position);
        // State "1" pushes this entry's match-record list into the same activity, passing the
        // entry id as the sign-up program id. States other than 0, 1 and 2 ignore the tap.
        if ("1".equals(item.getCheckState())) {
            addFragment(ActMineMatchListFragment.newInstance(item.getId()));
        } else
            //审核失败 点击后重新报名
            if ("2".equals(item.getCheckState())) {
                // Re-sign-up needs an activity id; without one the tap does nothing.
                if (TextUtils.isEmpty(item.getActId())) return;
                mMineIndexEntity = item;
                handReSignUpOperation();
            } else if ("0".equals(item.getCheckState())) {
                //审核状态 查看报名详情
                ActSignInDetailActivity.startLook(getHoldingActivity(), String.valueOf(item.getActId
                        ()));
            }
    }

    /**
     * 重新报名
     */
    private void toReSignUp() {

        // Reads the entry saved in onItemClick, so this must only run after mMineIndexEntity is
        // set.
        ActSignInDetailActivity.startReSignUp(getHoldingActivity(), mMineIndexEntity.getActId());
    }

    /**
     * 是否可以报名
     *
     * @return
     */
    private boolean canSignIn() {
        // Compares the status cached in MatchManager with the sign-in status constant; it makes no
        // network call.
        return getMatchStats() == Constants.MATCH_STATS_SIGNIN;
    }

    /**
     * 获取赛事状态
     *
     * @return
     */
    private int getMatchStats() {
        return MatchManager.getInstance().getMatchStats();
    }

    /**
     * 重新拉取
     */
    private void reloadMatchStats() {
        // onNext ignores the returned entity and re-reads the status from MatchManager through
        // canSignIn. Only onNext is overridden, so failures take HttpObserve's own path.
        mMatchStatsManager.getMatchInfoAndSave(getMatchId())
                .compose(RxSchedulerHelper.<ActIndexEntity>transMain())
                .subscribe(new HttpObserve<ActIndexEntity>(this, mCompositeDisposable) {
                    @Override
                    public void onNext(ActIndexEntity mActIndexEntity) {
                        handReloadMatchStatsBack();
                    }
                });
    }


    /**
     * 处理重新报名的操作
     */
    private void handReSignUpOperation() {
        // If the cached status already rules out sign-in, this stops without a request. Otherwise
        // the status is fetched again, so an outdated cache alone cannot open re-sign-up.
        if (canSignIn()) {
            reloadMatchStats();
        } else {
            showSignUpEndTip();
        }
    }

    /**
     * 处理重新拉取赛事状态后的结果
     */
    private void handReloadMatchStatsBack() {
        // Runs after the reload; the re-sign-up screen opens only if the status is still the
        // sign-in one, otherwise the end tip shows.
        if (canSignIn()) {
            toReSignUp();
        } else {
            showSignUpEndTip();
        }
    }

    /**
     * 获取赛事ID
     *
     * @return
     */
    private long getMatchId() {
        return MatchManager.getInstance().getMatchId();
    }

    /**
     * 提示 报名结束
     */
    private void showSignUpEndTip() {
        showToast("该赛事报名已经结束");
    }


    @Override
    public void onStop() {
        super.onStop();
        // Disposes everything added to the composite, then drops all three references; onStart
        // creates new ones.
        mCompositeDisposable.dispose();
        mMatchStatsManager = null;
        mMatchManager = null;
        mCompositeDisposable = null;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Registered here and unregistered in onDestroy, so events still arrive while the fragment
        // is stopped behind the detail screen.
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
