/*
 * Shows a user's score list, paged through pull-to-refresh and load-more. The first page is not
 * fetched: it arrives as a JSON string in the arguments and is parsed straight into the adapter.
 * Later pages come from the list presenter, using a query that holds the ID card number, page size
 * and start offset. isLoadMore tells setMatchScoreInfoList whether to append or replace. Tapping
 * an item opens the detail screen with that item's id and title.
 */
package com.valrorio.app.module.match.matchsouce.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import com.brivirix.modules.usermobileskill.data.request.UserMobileReqScoreQueryData;
import com.valrorio.app.module.commonlib.Utils.Logs;
import com.valrorio.app.module.framework.BaseFragment;
import com.valrorio.app.module.match.R;
import com.valrorio.app.module.match.matchsouce.MatchScoreDetailActivity;
import com.valrorio.app.module.match.matchsouce.adapter.MyScoreAdp;
import com.valrorio.app.module.match.matchsouce.bean.ScoreBean;
import com.valrorio.app.module.match.matchsouce.contract.MatchScoreListContract;
import com.valrorio.app.module.match.matchsouce.contract.impl.MatchScoreListPresenter;
import com.valrorio.app.module.utils.ParseUtil;
import com.valrorio.app.module.weight.TopTitle;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

/**
 * @ClassName MatchSelectScoreFragment
 * @Description: 成绩列表
 **/

public class MatchSelectScoreFragment extends BaseFragment implements MatchScoreListContract.View {

    private SmartRefreshLayout mRefresh;
    private RecyclerView mRecy;

    private RelativeLayout mErrorRel;

    private TopTitle mTopTitle;

    private MyScoreAdp myScoreAdp;

    /**
     * Created with this fragment as its view at construction, so setPresenter is left empty.
     */
    private MatchScoreListContract.Presenter mPresenter = new MatchScoreListPresenter(this);

    //分页请求
    private UserMobileReqScoreQueryData reqData;

    /**
     * Set only by load-more and cleared when its results arrive; a refresh leaves it false, so its
     * results replace the list.
     */
    private boolean isLoadMore = false;

    private static final String CARDID = "CARDID";
    private static final String ARRAYDATA = "ARRAYDATA";

    private String cardid;

    private String json;



    public static MatchSelectScoreFragment newInstance(String card, String arrData){
        Bundle bundle = new Bundle();
        bundle.putString(CARDID,card);
        bundle.putString(ARRAYDATA,arrData);
        MatchSelectScoreFragment fragment = new MatchSelectScoreFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {

        // Either argument may be missing; then cardid is null in the query, or no initial list is
        // shown.
        if(getArguments() != null){
            cardid = getArguments().getString(CARDID);
            json = getArguments().getString(ARRAYDATA);
        }

        myScoreAdp = new MyScoreAdp(getHoldingActivity());

        mTopTitle = (TopTitle)view.findViewById(R.id.common_title);

        mRefresh = (SmartRefreshLayout)view.findViewById(R.id.fragment_match_score_refresh);
        mRecy = (RecyclerView)view.findViewById(R.id.fragment_match_score_recy);
        mRecy.setLayoutManager(new LinearLayoutManager(getHoldingActivity()));
        mRecy.setAdapter(myScoreAdp);

        mErrorRel = (RelativeLayout)view.findViewById(R.id.fragment_match_score_error_rel);

        initData();

        initEvent();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_match_select_score;
    }

    private void initData(){

        reqData = new UserMobileReqScoreQueryData();
        // Pages hold 10 items; start is an item offset, not a page number.
        reqData.setSize(10);
        reqData.setStart(0);
        reqData.setIdCardNo(cardid);

        if(json != null){
            // The passed JSON is parsed as an array of ScoreBean; its items fill the first screen
            // without a request.
            List<ScoreBean> datas = ParseUtil.parseArray(json,ScoreBean.class);
            myScoreAdp.setDatas(datas);
        }


    }

    private void initEvent() {
        myScoreAdp.setOnScoreListener(new MyScoreAdp.OnScoreListener() {
            @Override
            public void onItemClick(ScoreBean bean) {
                Intent intent = new Intent(getHoldingActivity(),MatchScoreDetailActivity.class);
                // The id and title travel as Intent extras under the keys "scoreid" and "title".
                intent.putExtra("scoreid",bean.getId());
                intent.putExtra("title",bean.getTitle());
                Logs.d("dwqdqdwqdw","scoreid:" + bean.getId());
                getHoldingActivity().startActivity(intent);
            }
        });

        mTopTitle.setBackLisener(new TopTitle.BackLisener() {
            @Override
            public void onClick() {
                getHoldingActivity().finish();
            }
        });


        mRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                isLoadMore = true;
                // Advances start by one page: 0 becomes 10, then 20, and so on.
                reqData.setStart(reqData.getSize()+reqData.getStart());
                mPresenter.toRequestMatchScoreList(reqData);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh goes back to the first page; isLoadMore stays false, so
                // setMatchScoreInfoList replaces the list.
                reqData.setStart(0);
                mPresenter.toRequestMatchScoreList(reqData);
            }
        });
    }


    @Override
    public void setPresenter(MatchScoreListContract.Presenter presenter) {

    }

    @Override
    public void setMatchScoreInfoList(List<ScoreBean> results) {
        // A load-more result is appended even when it is empty, and start is not moved back, so
        // the next load-more asks for the page after it.
        if(isLoadMore){
            isLoadMore = false;
            myScoreAdp.addDatas(results);
        }else {
            // An empty refresh result shows the error layout but leaves the old items in the
            // adapter.
            if(results.size() == 0){
                mErrorRel.setVisibility(View.VISIBLE);
            }else {
                myScoreAdp.setDatas(results);
                mErrorRel.setVisibility(View.INVISIBLE);
            }
        }

        // Whichever gesture started the request, both loading indicators are stopped here.
        if(mRefresh != null){
            mRefresh.finishLoadmore();
            mRefresh.finishRefresh();
        }
    }
}
