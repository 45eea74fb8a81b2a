/*
 * Lists match news in pages of 20 fetched through MatchInfoPresenter, which calls back into
 * setMatchInfoResults with each page and into setMatchDetailInfoResults when an item's details
 * arrive. Pull-to-refresh restarts at offset 0 and replaces the list; load-more advances the
 * offset and appends. The isLoadMore flag, set before a load-more request and cleared when its
 * answer arrives, tells the callback which of the two to do. The first request is sent at the end
 * of initEvent, once listeners are attached.
 */
package com.valrorio.app.module.match;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import com.brivirix.modules.usermobileskill.data.request.UserMobileReqMatchInfoData;
import com.brivirix.modules.usermobileskill.data.request.UserMobileReqMatchListData;
import com.brivirix.modules.usermobileskill.data.response.UserMobileResMatchInfoData;
import com.valrorio.app.module.framework.AppActivity;
import com.valrorio.app.module.framework.BaseFragment;
import com.valrorio.app.module.match.adapter.MatchInfoAdp;
import com.valrorio.app.module.match.bean.MatchInfoBean;
import com.valrorio.app.module.match.contract.MatchInfoContract;
import com.valrorio.app.module.match.contract.impl.MatchInfoPresenter;
import com.valrorio.app.module.weight.TopTitle;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

/**
 * 赛事资讯
 */
public class MatchInfoActivity extends AppActivity implements MatchInfoContract.View {

    private TopTitle mTopTitle;
    private RelativeLayout mErrorRel;
    private RecyclerView mRecy;
    private SmartRefreshLayout mRefresh;

    private MatchInfoPresenter mPresenter;
    private MatchInfoAdp matchInfoAdp;
    private List<MatchInfoBean> mData;
    //请求 Bean
    private UserMobileReqMatchListData reqData;

    //分页加载还是刷新加载
    private boolean isLoadMore = false;

    @Override
    protected BaseFragment getFirstFragment() {
        return null;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_match_info);
        initData();
        initView();
        initEvent();
    }

    @Override
    protected void onDestroy() {
        mPresenter.detach();
        super.onDestroy();
    }

    /**
     * 初始化控件
     */
    private void initView() {
        mTopTitle = findViewById(R.id.common_title);
        mErrorRel = findViewById(R.id.match_info_error_rel);
        mRecy = findViewById(R.id.match_info_recy);
        mRefresh = findViewById(R.id.match_info_refresh);
        mRecy.setLayoutManager(new LinearLayoutManager(this));
        mRecy.setAdapter(matchInfoAdp);
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // Presenter and adapter are made here because initView binds the adapter and initEvent
        // uses both.
        mPresenter = new MatchInfoPresenter(this);
        reqData = new UserMobileReqMatchListData();
        reqData.setSize(20);
        reqData.setStart(0);

        matchInfoAdp = new MatchInfoAdp(this);
    }

    /**
     * 初始化交互事件
     */
    private void initEvent() {
        matchInfoAdp.setMatchInfoItemClickListener(new MatchInfoAdp.MatchInfoItemClickListener() {
            @Override
            public void onItemClikc(MatchInfoBean bean) {
                //请求详情数据，返回后跳转到详情页
                UserMobileReqMatchInfoData req = new UserMobileReqMatchInfoData();
                // Details are fetched by match id; the detail screen opens only after
                // setMatchDetailInfoResults receives them.
                req.setMatchId(bean.getMatchId());
                mPresenter.toRequestMatchDetailInfo(req);
            }
        });

        mTopTitle.setBackLisener(new TopTitle.BackLisener() {
            @Override
            public void onClick() {
                MatchInfoActivity.this.finish();
            }
        });
        mRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                isLoadMore = true;
                // The offset grows by one page: with size 20, start goes 0, then 20, then 40 on
                // successive load-mores.
                reqData.setStart(reqData.getSize() + reqData.getStart());
                mPresenter.toRequestMatchInfo(reqData);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The offset returns to 0 so the first page is fetched again.
                reqData.setStart(0);
                mPresenter.toRequestMatchInfo(reqData);
            }
        });
        /**
         * 发起网络请求
         */
        mPresenter.toRequestMatchInfo(reqData);
    }

    @Override
    public void setPresenter(MatchInfoContract.Presenter presenter) {

    }

    @Override
    public void setMatchInfoResults(List<MatchInfoBean> results) {
        // Appended pages never touch the error panel, so an empty load-more page leaves the
        // current list and panel as they are.
        if (isLoadMore) {
            isLoadMore=false;
            matchInfoAdp.addDatas(results);
        } else {
            // On a refresh or first load, an empty result shows the error panel and keeps the
            // adapter's previous items; a non-empty one hides the panel and replaces them.
            if(results.size()!=0){
                mErrorRel.setVisibility(View.INVISIBLE);
                matchInfoAdp.setDatas(results);
            }else{
                mErrorRel.setVisibility(View.VISIBLE);
            }
        }
        // Both refresh and load-more indicators are stopped whichever request this answers.
        if (mRefresh != null) {
            mRefresh.finishRefresh();
            mRefresh.finishLoadmore();
        }
    }

    @Override
    public void setMatchDetailInfoResults(UserMobileResMatchInfoData results) {
        // A null detail result shows a data-error toast instead of opening the detail screen.
        if(results == null){
            showToast("数据错误");
        }else{
            MatchInfoDetailActivity.start(this,results);
        }
    }
}
