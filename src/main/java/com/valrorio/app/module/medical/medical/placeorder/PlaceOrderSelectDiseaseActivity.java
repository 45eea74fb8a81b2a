/*
 * Lists diseases so the user can pick one, and returns the choice to the caller as an activity
 * result. The presenter fetches the list on start and on each pull-to-refresh. It then calls back
 * setSuccessResults or setFailResults, and both stop the refresh spinner. Tapping a row puts the
 * disease id and name into the result Intent with result code 17 and closes the screen. The title
 * bar's right button opens the order list instead.
 */
package com.valrorio.app.module.medical.medical.placeorder;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.valrorio.app.module.framework.AppActivity;
import com.valrorio.app.module.framework.BaseFragment;
import com.valrorio.app.module.medical.R;
import com.valrorio.app.module.medical.medical.order.OrderIndexActivity;
import com.valrorio.app.module.medical.medical.placeorder.adpter.PlaceOrderDiseaseAdp;
import com.valrorio.app.module.medical.medical.placeorder.bean.DiseaseBean;
import com.valrorio.app.module.medical.medical.placeorder.contract.PlaceOrderSelectDiseaseContract;
import com.valrorio.app.module.medical.medical.placeorder.contract.imp.PlaceOrderSelectDiseasePresenter;
import com.valrorio.app.module.weight.TopTitle;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class PlaceOrderSelectDiseaseActivity extends AppActivity implements PlaceOrderSelectDiseaseContract.View {
    private TopTitle mTopTitle;
    private RecyclerView mRecy;
    private PlaceOrderDiseaseAdp mAdp;
    private String diseastr;
    private SmartRefreshLayout mRefreshLayout;
    private Long diseasid;
    /**
     * Created at field initialisation with this view, so it exists before onCreate uses it;
     * setPresenter is therefore left empty.
     */
    private PlaceOrderSelectDiseaseContract.Presenter mPresenter = new PlaceOrderSelectDiseasePresenter(this);

    @Override
    protected BaseFragment getFirstFragment() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_disease);
        // The adapter is built before the RecyclerView is looked up, so it can be attached right
        // away and filled later by setDatas.
        mAdp = new PlaceOrderDiseaseAdp(this);
        diseastr = getIntent().getStringExtra("diseasekey");
        mRefreshLayout = (SmartRefreshLayout) findViewById(R.id.select_disease_smart);
        // Only pull-to-refresh is used, so the onLoadMore callback below has no work to do.
        mRefreshLayout.setEnableLoadMore(false);
        mRecy = (RecyclerView) findViewById(R.id.select_disease_recy);
        mRecy.setLayoutManager(new LinearLayoutManager(this));
        mRecy.setAdapter(mAdp);
        mTopTitle = (TopTitle) findViewById(R.id.tt_title);
        initData();
        initEvent();
    }

    private void initData() {
        // An empty list is set first, so the adapter shows nothing until the first request
        // answers.
        List<DiseaseBean> mDatas = new ArrayList<>();
        mAdp.setDatas(mDatas);
        mPresenter.toRequestDisease();

        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mPresenter.toRequestDisease();
            }
        });
    }

    private void initEvent() {
        mTopTitle.setBackLisener(new TopTitle.BackLisener() {
            @Override
            public void onClick() {
                finish();
            }
        });
        mTopTitle.setRightLisener(new TopTitle.RigthListener() {
            @Override
            public void onClick() {
                Intent intent = new Intent(PlaceOrderSelectDiseaseActivity.this, OrderIndexActivity.class);
                startActivity(intent);
            }
        });
        mAdp.setDiseaseListener(new PlaceOrderDiseaseAdp.DiseaseListener() {
            @Override
            public void onCheckItem(DiseaseBean bean) {
                finishOurSelf(bean);
            }
        });
    }

    /**
     * The caller reads the pick under diseasekey (id) and diseasestrkey (name) and must check for
     * result code 17, not RESULT_OK.
     */
    private void finishOurSelf(DiseaseBean bean) {
        Intent intent = new Intent();
        intent.putExtra("diseasekey",bean.getDiseaseid());
        intent.putExtra("diseasestrkey",bean.getName());
        setResult(17, intent);
        finish();
    }

    @Override
    public void setPresenter(PlaceOrderSelectDiseaseContract.Presenter presenter) {

    }

    @Override
    public void setSuccessResults(List<DiseaseBean> results) {
        // The spinner is stopped first, then the whole list is replaced with the fresh results.
        mRefreshLayout.finishRefresh();
        mAdp.setDatas(results);
    }

    @Override
    public void setFailResults() {
        // On failure the list already shown is kept and only the spinner stops.
        mRefreshLayout.finishRefresh();
    }
}
