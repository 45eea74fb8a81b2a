/*
 * Shows the match home screen as a three-column grid of four fixed entries, each pairing an icon
 * with a title, and opens a different screen for each tapped entry. onCreate builds the entries
 * and adapter first, then binds the views, then attaches listeners, because each step uses objects
 * made by the one before it.
 */
package com.valrorio.app.module.match;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.valrorio.app.module.framework.AppActivity;
import com.valrorio.app.module.framework.BaseFragment;
import com.valrorio.app.module.match.adapter.MacthIndexAdp;
import com.valrorio.app.module.match.bean.MatchIndexBean;
import com.valrorio.app.module.match.matchquery.QueryIndexActivity;
import com.valrorio.app.module.match.signup.SignUpIndexActivity;
import com.valrorio.app.module.weight.TopTitle;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/match/main")
public class MatchActivity extends AppActivity {

    /**
     * Parallel to titles: index i of reses and titles forms entry i, and initData reads indices 0
     * to 3, so both arrays need at least four items.
     */
    private int[] reses = {
           R.drawable.home_category21,
           R.drawable.home_category19,
           R.drawable.home_category20,
           R.drawable.home_category18};
    private String[] titles = {"赛事查询", "我要报名", "成绩查询", "赛事资讯"};
    private List<MatchIndexBean> mDatas = new ArrayList<MatchIndexBean>();

    private RecyclerView mRecy;
    private MacthIndexAdp mIndexAdp;
    private SmartRefreshLayout mRefresh;
    private TopTitle topTitle;

    @Override
    protected BaseFragment getFirstFragment() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_match);
        // initData must come before initView, which hands mIndexAdp to the list; reversing them
        // would pass a null adapter and call setDatas on null.
        initData();
        initView();
        initEvent();
    }

    private void initView() {
        mRefresh = findViewById(R.id.match_index_refresh);
        topTitle=findViewById(R.id.toptitle);
        mRecy = findViewById(R.id.match_index_recy);
        mRecy.setLayoutManager(new GridLayoutManager(this, 3));
        mRecy.setAdapter(mIndexAdp);
        mIndexAdp.setDatas(mDatas);
    }

    private void initData() {
        // The bound 4 is fixed rather than taken from the arrays' length.
        for (int i = 0; i < 4; i++) {
            MatchIndexBean bean = new MatchIndexBean();
            bean.setRes(reses[i]);
            bean.setTitle(titles[i]);
            mDatas.add(bean);
        }
        mIndexAdp = new MacthIndexAdp(this);
    }

    private void initEvent(){
        mIndexAdp.setOnItemClickListener(new MacthIndexAdp.OnItemClickListener() {
            @Override
            public void onClick(MatchIndexBean bean, int position) {
                // The position is the grid index in titles order: 0 match query, 1 sign-up, 2
                // score query, 3 match news; any other position does nothing.
                if(position == 3){
                    Intent intent=new Intent(MatchActivity.this, MatchInfoActivity.class);
                    startActivity(intent);
                }else if(position==0){
                    Intent intent=new Intent(MatchActivity.this, QueryIndexActivity.class);
                    startActivity(intent);
                }else if(position==1){
                    Intent intent=new Intent(MatchActivity.this, SignUpIndexActivity.class);
                    startActivity(intent);
                }else if(position==2){
                    Intent intent=new Intent(MatchActivity.this, MatchScoreActivity.class);
                    startActivity(intent);
                }
            }
        });
        // Back in the title bar just closes this screen.
        topTitle.setBackLisener(new TopTitle.BackLisener() {
            @Override
            public void onClick() {
                finish();
            }
        });
    }
}
