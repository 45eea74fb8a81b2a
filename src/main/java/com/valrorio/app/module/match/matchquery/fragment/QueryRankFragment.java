/*
 * Shows either the ranking or the sign-up list of one match, chosen by a flag passed to
 * newInstance. initView reads the flag and match id, binds the views, sets the header and title
 * for the chosen mode and sends the first request. Pull-to-refresh sends the same request again.
 * The presenter is built in the field initializer with this fragment. It answers through
 * setSucceessResults or setFailResults, and both stop the refresh indicator.
 */
package com.valrorio.app.module.match.matchquery.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brivirix.modules.usermobileskill.data.request.UserMobileReqMatchInfoData;
import com.valrorio.app.module.commonlib.Utils.Logs;
import com.valrorio.app.module.framework.BaseFragment;
import com.valrorio.app.module.match.R;
import com.valrorio.app.module.match.matchquery.adapter.QueryListAdpter;
import com.valrorio.app.module.match.matchquery.bean.QueryListBean;
import com.valrorio.app.module.match.matchquery.contract.QueryMatchListContract;
import com.valrorio.app.module.match.matchquery.contract.impl.QueryMatchListPresenter;
import com.valrorio.app.module.weight.TopTitle;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 比赛排名 总报名 界面
 */

public class QueryRankFragment extends BaseFragment implements QueryMatchListContract.View {
    private TextView mNumTv;
    private LinearLayout mRankLin;
    private TextView mRankTv;
    private TextView mNameTv;
    private TextView mSexTv;
    private TextView mCommpanyTv;
    private TextView mSkillTv;
    private RecyclerView mRecy;
    private QueryListAdpter mAdp;
    /**
     * True for the ranking list, false for the sign-up list. It is overwritten from the arguments,
     * where a missing flag reads as false.
     */
    private boolean isRank = true;
    /**
     * Stays -1 without arguments and is still sent in the request.
     */
    private Long matchid = -1L;
    private TopTitle mTopTitle;
    private SmartRefreshLayout mSmartLayout;
    /**
     * Built with this fragment as its view; setPresenter below does not replace it.
     */
    private QueryMatchListContract.Presenter mPresenter = new QueryMatchListPresenter(this);
    /**
     * The keys must match those read in initView.
     */
    public static QueryRankFragment newInstance(boolean isRank ,Long matchid) {
        Bundle args = new Bundle();
        args.putBoolean("isranklist",isRank);
        args.putLong("matchid",matchid);
        QueryRankFragment fragment = new QueryRankFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    protected void initView(final View v, Bundle savedInstanceState) {
        if (getArguments() != null) {
            Bundle bundle = getArguments();
            isRank = bundle.getBoolean("isranklist",false);
            matchid = bundle.getLong("matchid",-1);
        }
        initView(v);
        initData();
        initEvent();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detached only when the fragment is destroyed, after super.onDestroy.
        mPresenter.detach();
    }

    private void initView(View v) {
        Logs.d("dwqdqdqw","rank:initView");
        mAdp = new QueryListAdpter(getHoldingActivity());
        mTopTitle = (TopTitle) v.findViewById(R.id.tt_title);
        mNumTv = (TextView) v.findViewById(R.id.rank_num_tv);
        mRankLin = (LinearLayout) v.findViewById(R.id.rank_rank_lin);
        mRankTv = (TextView) v.findViewById(R.id.rank_rank_tv);
        mNameTv = (TextView)v.findViewById(R.id.rank_name_tv);
        mSexTv = (TextView) v.findViewById(R.id.rank_sex_tv);
        mCommpanyTv = (TextView) v.findViewById(R.id.rank_commpany_tv);
        mSkillTv = (TextView) v.findViewById(R.id.rank_skill_tv);
        mSmartLayout = (SmartRefreshLayout) v.findViewById(R.id.rank_smart);
        // Only pull-to-refresh is used; the onLoadMore handler below does nothing.
        mSmartLayout.setEnableLoadMore(false);
        mRecy = (RecyclerView) v.findViewById(R.id.query_rank_recy);
        mRecy.setLayoutManager(new LinearLayoutManager(getHoldingActivity()));
        mRecy.setAdapter(mAdp);
    }

    private void initData(){
        // The rank header shows only for the ranking list; GONE removes the header and its space
        // for the sign-up list.
        if(isRank){
            mRankLin.setVisibility(View.VISIBLE);
            mTopTitle.setCenterText("名次排行榜");
        }else{
            mRankLin.setVisibility(View.GONE);
            mTopTitle.setCenterText("报名名单");
        }
        // The first load goes through the same toRequest as refresh, so both use the mode and id
        // read above.
        toRequest();
    }

    private void initEvent(){
        mTopTitle.setBackLisener(new TopTitle.BackLisener() {
            @Override
            public void onClick() {
                removeFragment();
            }
        });
        mSmartLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {

            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh reloads the whole list for the current mode; the indicator is stopped in
                // either result callback.
                toRequest();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_query_rank;
    }

    private List<QueryListBean> getTestModel(){
        List<QueryListBean> data = new ArrayList<>();
        for (int i = 0 ; i< 10 ; i++){
            QueryListBean bean = new QueryListBean();
            if(isRank){
                bean.setRank(String.valueOf(i+1));
            }
            bean.setCommpany("工会----"+i);
            bean.setName("姓名----"+i);
            bean.setNum(String.valueOf(i+1));
            bean.setSex("女");
            bean.setSkill("技能等级");
            bean.setCommpany(i+"X总工会定位启动无群多无群多无群多期望的无群");
            data.add(bean);
        }
        return  data;
    }

    @Override
    public void setPresenter(QueryMatchListContract.Presenter presenter) {

    }

    @Override
    public void setSucceessResults(List<QueryListBean> results) {
        // finishRefresh runs on success and failure, and also after the first load from initData,
        // when no pull started it.
        mSmartLayout.finishRefresh();
        mAdp.setData(results);
    }

    @Override
    public void setFailResults() {
        // On failure only the indicator stops; the adapter is left as it was.
        mSmartLayout.finishRefresh();
    }

    /**
     * Builds a request with the match id converted to int and sends it to the rank or sign-up call
     * according to isRank; e.g. when opened from the rank button (true) it calls
     * toRequestMatchRankList.
     */
    private void toRequest(){
        UserMobileReqMatchInfoData req = new UserMobileReqMatchInfoData();
        req.setMatchId(matchid.intValue());
        if(isRank){
            mPresenter.toRequestMatchRankList(req);
        }else{
            mPresenter.toRequestMatchSignUpList(req);
        }
    }
}
