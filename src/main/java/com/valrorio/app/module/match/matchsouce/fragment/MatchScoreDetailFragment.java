/*
 * Shows the detail of one score record: the title passed in becomes a heading, and the rows come
 * from the detail presenter. newInstance stores the score id and title in the arguments. initView
 * reads them back, binds the views and adapter, then starts the request. The presenter calls
 * setScoreDetailResult back, which replaces the adapter's rows.
 */
package com.valrorio.app.module.match.matchsouce.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivirix.modules.usermobileskill.data.request.UserMobileReqMatchScoreInfoData;
import com.valrorio.app.module.framework.BaseFragment;
import com.valrorio.app.module.match.R;
import com.valrorio.app.module.match.matchsouce.adapter.MatchDetailScoreAdp;
import com.valrorio.app.module.match.matchsouce.bean.ScoreDetailBean;
import com.valrorio.app.module.match.matchsouce.contract.MatchScoreDetailContract;
import com.valrorio.app.module.match.matchsouce.contract.impl.MatchScoreDetailPresenter;

import java.util.List;

/**
 * @ClassName MatchScoreDetailFragment
 * @Description: 成绩详情
 **/

public class MatchScoreDetailFragment extends BaseFragment implements MatchScoreDetailContract.View {

    private TextView mTitleTv;
    private ImageView mBackIm;

    private TextView mDetailTv;

    private RecyclerView mRecy;

    private MatchDetailScoreAdp mScoreAdp;

    /**
     * This stays -1 only when no arguments were set. With arguments but no key, getLong gives 0.
     */
    private long scoreid = -1;

    private String title = "";

    /**
     * Created with this fragment as its view when the fragment is constructed, so setPresenter has
     * nothing to do.
     */
    private MatchScoreDetailContract.Presenter mPresenter = new MatchScoreDetailPresenter(this);

    private UserMobileReqMatchScoreInfoData reqData;

    private static final String SCOREID = "SCOREID";
    private static final String SCTITLE = "SCTITLE";


    public static MatchScoreDetailFragment newInstance(Long id,String title){

        Bundle bundle = new Bundle();
        // id must not be null. Its full long value is stored, and initDatas reads it back for the
        // request.
        bundle.putLong(SCOREID,id);
        bundle.putString(SCTITLE,title);
        MatchScoreDetailFragment fragment = new MatchScoreDetailFragment();
        fragment.setArguments(bundle);
        return fragment;

    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {


            // Without arguments, scoreid stays -1 and title stays empty, and the request is still
            // sent with that id.
            if(getArguments() != null){
                scoreid = getArguments().getLong(SCOREID);
                title = getArguments().getString(SCTITLE);
            }

        // The adapter must exist before initDatas starts the request, because setScoreDetailResult
        // writes into it; mDetailTv must also be found first, since initDatas sets its text.
        mScoreAdp = new MatchDetailScoreAdp(getHoldingActivity());

        mTitleTv = (TextView)view.findViewById(R.id.title_tv);
        // The toolbar title is fixed; the record's own title goes to mDetailTv instead.
        mTitleTv.setText("成绩单详情");

        mBackIm = (ImageView)view.findViewById(R.id.back);

        mDetailTv = (TextView)view.findViewById(R.id.match_score_detail_tv);

        mRecy = (RecyclerView)view.findViewById(R.id.match_score_detail_recy);
        mRecy.setLayoutManager(new LinearLayoutManager(getHoldingActivity()));
        mRecy.setAdapter(mScoreAdp);


        initDatas();

        initEvent();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_match_score_detail;
    }

    private void initDatas(){

        mDetailTv.setText(title);

        // A new request object is built on each call, with the score id read from the arguments.
        reqData = new UserMobileReqMatchScoreInfoData();

        reqData.setScoreId(scoreid);

        mPresenter.toRequestScoreDetail(reqData);

    }

    private void initEvent(){

        mBackIm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back closes the whole hosting activity, not just this fragment.
                getHoldingActivity().finish();
            }
        });

    }


    @Override
    public void setPresenter(MatchScoreDetailContract.Presenter presenter) {

    }

    @Override
    public void setScoreDetailResult(List<ScoreDetailBean> datas) {
        // Each result replaces the rows shown; after a failed request this is an empty list, which
        // clears them.
        mScoreAdp.setDatas(datas);
    }


}
