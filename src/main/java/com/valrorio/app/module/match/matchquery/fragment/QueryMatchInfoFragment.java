/*
 * Shows the details of one match and enables the rank, roster and sign-up buttons according to the
 * match state the server returns. newInstance packs the id, sign-up count and title into
 * arguments. initView reads them back, binds the views, shows the title and asks the presenter for
 * the match info. The presenter is built in the field initializer with this fragment. It answers
 * through setSuccessResults or setFailResults, which fill the list and call changedbtn. Rank and
 * roster open QueryRankFragment with the same match id and a flag choosing which list it shows.
 */
package com.valrorio.app.module.match.matchquery.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.brivirix.modules.usermobileskill.data.request.UserMobileReqMatchInfoData;
import com.valrorio.app.module.commonlib.Utils.Logs;
import com.valrorio.app.module.framework.BaseFragment;
import com.valrorio.app.module.match.R;
import com.valrorio.app.module.match.matchquery.adapter.QueryInfoAdpater;
import com.valrorio.app.module.match.matchquery.bean.QueryInfoBean;
import com.valrorio.app.module.match.matchquery.contract.QueryMatchInfoContract;
import com.valrorio.app.module.match.matchquery.contract.impl.QueryMatchInfoPresenter;
import com.valrorio.app.module.match.signup.SignUpIndexActivity;
import com.valrorio.app.module.weight.TopTitle;

import java.util.ArrayList;
import java.util.List;

/**
 * 具体比赛详情界面
 */

public class QueryMatchInfoFragment extends BaseFragment implements QueryMatchInfoContract.View {
    private TextView mTitleTv;
    private TopTitle mToptitle;
    private RecyclerView mRecy;
    private Button mRosterBtn;
    private Button mRankBtn;
    private Button mSignUpBtn;
    private QueryInfoAdpater mAdp;
    /**
     * Stays -1 when no arguments are present, and that value is then still sent in the request.
     */
    private Long matchid = -1L;
    /**
     * Sign-up count as text passed from the list screen; it is shown as an extra row in the
     * results, not requested here.
     */
    private String reportPerson = "";//报名人数
    private String title = "";
    /**
     * Created with this fragment as its view, so setPresenter below has nothing to store; detached
     * in onDestroy.
     */
    private QueryMatchInfoContract.Presenter mPresenter = new QueryMatchInfoPresenter(this);
    /**
     * These three keys must match those read in initView, including the spelling "macthtitle".
     */
    public static QueryMatchInfoFragment newInstance(Long matchid, String reportNum, String title) {
        Bundle args = new Bundle();
        args.putLong("matchid",matchid);
        args.putString("matchreportperson",reportNum);
        args.putString("macthtitle",title);
        QueryMatchInfoFragment fragment = new QueryMatchInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    protected void initView(final View v, Bundle savedInstanceState) {
        // Defaults are id -1, count "0" and an empty title. They are read before the helpers run,
        // because initData uses matchid and title.
        if (getArguments() != null) {
            Bundle bundle = getArguments();
            matchid = bundle.getLong("matchid", -1);
            reportPerson = bundle.getString("matchreportperson","0");
            title = bundle.getString("macthtitle","");
        }
        // Order matters: initData writes to mTitleTv and initEvent sets listeners on the buttons,
        // and both are found by initView(v).
        initView(v);
        initData();
        initEvent();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detach happens after super.onDestroy, when the whole fragment goes, not when only its
        // view is destroyed.
        mPresenter.detach();
    }

    private void initView(View v) {
        Logs.d("dwqdqdqw","matchinfo:initView");
        mAdp = new QueryInfoAdpater(getHoldingActivity());
        mTitleTv = (TextView) v.findViewById(R.id.query_info_title_tv);
        mToptitle = (TopTitle) v.findViewById(R.id.tt_title);
        mRosterBtn = (Button) v.findViewById(R.id.query_info_roster_btn);
        mRankBtn = (Button) v.findViewById(R.id.query_info_rank_btn);
        mSignUpBtn = (Button) v.findViewById(R.id.query_info_signup_btn);
        mRecy = (RecyclerView) v.findViewById(R.id.query_info_recy);
        mRecy.setLayoutManager(new LinearLayoutManager(getHoldingActivity()));
        mRecy.setAdapter(mAdp);

    }

    private void initData() {
        mTitleTv.setText(title);
        UserMobileReqMatchInfoData req = new UserMobileReqMatchInfoData();
        // The request takes an int id, so the long is converted with intValue().
        req.setMatchId(matchid.intValue());
        mPresenter.toRequestMatchInfo(req);

    }

    private void initEvent() {
        mSignUpBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getHoldingActivity(), SignUpIndexActivity.class);
                startActivity(intent);
            }
        });
        mRankBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // true asks QueryRankFragment for the ranking list and shows its rank column; the
                // roster button below passes false for the sign-up list.
                addFragment(QueryRankFragment.newInstance(true, matchid));
            }
        });
        mRosterBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addFragment(QueryRankFragment.newInstance(false,matchid));
            }
        });
        mToptitle.setBackLisener(new TopTitle.BackLisener() {
            @Override
            public void onClick() {
                removeFragment();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_query_match_index;
    }


    private List<QueryInfoBean> getTestModel() {
        List<QueryInfoBean> data = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            QueryInfoBean bean1 = new QueryInfoBean();
            bean1.setKeyStr("测试Key----" + i + ":");
            bean1.setValueStr("测试Value----" + i);
            data.add(bean1);
        }
        return data;
    }

    /**
     * The presenter is fixed in the field initializer; a presenter passed here is not kept.
     */
    @Override
    public void setPresenter(QueryMatchInfoContract.Presenter presenter) {

    }

    @Override
    public void setSuccessResults(List<QueryInfoBean> results, int macthstate) {
        // Builds a row for the sign-up count, e.g. reportPerson "12" shows as "12人", placed after
        // the first two server rows.
        QueryInfoBean bean = new QueryInfoBean();
        bean.setKeyStr("报名人数:");
        bean.setValueStr(reportPerson+"人");
        // add(2, …) needs results to hold at least two rows, or it throws
        // IndexOutOfBoundsException; it also changes the list the presenter passed in.
        results.add(2,bean);
        mAdp.setData(results);
        // Button states follow the match state only after the rows are set.
        changedbtn(macthstate);
    }

    @Override
    public void setFailResults() {
        showToast("获取数据失败");
        // -1 takes the all-disabled branch of changedbtn, so no action can be started after a
        // failed load.
        changedbtn(-1);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only makes the sign-up and roster buttons visible again. The null checks cover calls
        // that the framework can make before initView has found the buttons.
        if(isVisibleToUser){
            if(mSignUpBtn!=null){
                mSignUpBtn.setVisibility(View.VISIBLE);
            }
            if(mRosterBtn!=null){
                mRosterBtn.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Maps the state to the three buttons: -1 and 1 disable all, 2 enables roster and sign-up, 3
     * to 6 enable roster only, and 7 enables rank and roster. Any other value leaves the buttons
     * as they were; e.g. 0 or 8 changes nothing. Each handled branch sets all three buttons, so
     * the result does not depend on the earlier state.
     */
    private void changedbtn(int state) {
        if (state == -1 || state == 1) {
            setRankBtnEnable(false);
            setRosterBtnEnable(false);
            setSignUpBtnEnable(false);
        }
        if (state == 2) {
            setRankBtnEnable(false);
            setRosterBtnEnable(true);
            setSignUpBtnEnable(true);
        }
        if (state == 3) {
            setRankBtnEnable(false);
            setRosterBtnEnable(true);
            setSignUpBtnEnable(false);
        }
        if (state == 4) {
            setRankBtnEnable(false);
            setRosterBtnEnable(true);
            setSignUpBtnEnable(false);
        }
        if (state == 5) {
            setRankBtnEnable(false);
            setRosterBtnEnable(true);
            setSignUpBtnEnable(false);
        }
        if (state == 6) {
            setRankBtnEnable(false);
            setRosterBtnEnable(true);
            setSignUpBtnEnable(false);
        }
        if (state == 7) {
            setRankBtnEnable(true);
            setRosterBtnEnable(true);
            setSignUpBtnEnable(false);
        }
    }

    private void setButtonEable(Button btn , boolean enble){
        if(enble){
            btn.setClickable(true);
            btn.setEnabled(true);
            btn.setBackgroundResource(R.drawable.selector_category_btn);
        }else{
            btn.setClickable(false);
            btn.setEnabled(false);
            btn.setBackgroundResource(R.drawable.home_category_button2);
        }
    }

    /**
     * Clickable, enabled and background are set together so the look matches whether the button
     * reacts; enabled buttons get the selector drawable, disabled ones the other drawable.
     */
    private void setRankBtnEnable(boolean enable){
        mRankBtn.setClickable(enable);
        mRankBtn.setEnabled(enable);
        if(enable){
            mRankBtn.setBackgroundResource(R.drawable.selector_category_btn);
        }else{
            mRankBtn.setBackgroundResource(R.drawable.home_category_button2);
        }
    }
    private void setRosterBtnEnable(boolean enable){
        mRosterBtn.setClickable(enable);
        mRosterBtn.setEnabled(enable);
        if(enable){
            mRosterBtn.setBackgroundResource(R.drawable.selector_category_btn);
        }else{
            mRosterBtn.setBackgroundResource(R.drawable.home_category_button2);
        }
    }
    private void setSignUpBtnEnable(boolean enable){
        mSignUpBtn.setClickable(enable);
        mSignUpBtn.setEnabled(enable);
        if(enable){
            mSignUpBtn.setBackgroundResource(R.drawable.selector_category_btn);
        }else{
            mSignUpBtn.setBackgroundResource(R.drawable.home_category_button2);
        }
    }
}
