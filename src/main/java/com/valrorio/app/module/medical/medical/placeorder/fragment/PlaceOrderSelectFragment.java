/*
 * Lists the services that can be ordered and routes the user to the next step for the chosen one.
 * initView reads the name and ID card from the arguments and builds the list, initData asks the
 * presenter for services, and initEvent wires the clicks. The presenter's success or failure
 * callback ends the pull-to-refresh and fills the adapter on success. Choosing a service records
 * its id, name and type in the static Constants fields and through SaveBaseParams. Type 3 services
 * then open the service screen, and all others open the apply screen with the name and ID card. An
 * apply-success event on EventBus closes the holding activity.
 */
package com.valrorio.app.module.medical.medical.placeorder.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.valrorio.app.module.commonlib.Utils.Logs;
import com.valrorio.app.module.framework.BaseFragment;
import com.valrorio.app.module.medical.R;
import com.valrorio.app.module.medical.medical.contract.Constants;
import com.valrorio.app.module.medical.medical.contract.SaveBaseParams;
import com.valrorio.app.module.medical.medical.event.Event;
import com.valrorio.app.module.medical.medical.order.OrderIndexActivity;
import com.valrorio.app.module.medical.medical.placeorder.PlaceOrderApplyActivity;
import com.valrorio.app.module.medical.medical.placeorder.PlaceOrderServiceActivity;
import com.valrorio.app.module.medical.medical.placeorder.adpter.PlaceOrderSelcetAdp;
import com.valrorio.app.module.medical.medical.placeorder.bean.ServiceBean;
import com.valrorio.app.module.medical.medical.placeorder.contract.PlaceOrderSelectContract;
import com.valrorio.app.module.medical.medical.placeorder.contract.imp.PlaceOrderSelectPresenter;
import com.valrorio.app.module.weight.TopTitle;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/***
 * 选择下单的服务
 */
public class PlaceOrderSelectFragment extends BaseFragment implements PlaceOrderSelectContract.View {
    private RecyclerView mRecy;
    private PlaceOrderSelcetAdp mAdp;
    private PlaceOrderSelectContract.Presenter mPresneter=new PlaceOrderSelectPresenter(this);
    private TopTitle mTopTitle;
    private SmartRefreshLayout mSmartRefresh;
    /**
     * Filled from the arguments in initView and passed on to the apply screen; they stay null when
     * no arguments are set.
     */
    private String idcard,name;

    public static PlaceOrderSelectFragment newInstance(String idcard,String name) {
        Bundle args = new Bundle();
        args.putString("idcardkey",idcard);
        args.putString("namekey",name);
        PlaceOrderSelectFragment fragment = new PlaceOrderSelectFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        Bundle bundle=getArguments();
        if(bundle!=null){
           // The two-argument getString returns "" when a key is missing or holds null.
           name=bundle.getString("namekey","");
           idcard=bundle.getString("idcardkey","");
        }
        // The order matters: initEvent uses mAdp, mTopTitle and mSmartRefresh, which this initView
        // call creates.
        initView(view);
        initData();
        initEvent();
    }

    private void initView(View view){
        mAdp=new PlaceOrderSelcetAdp(getHoldingActivity());
        mTopTitle=(TopTitle)view.findViewById(R.id.tt_title);
        mSmartRefresh=(SmartRefreshLayout)view.findViewById(R.id.mrefresh);
        // Only pull-to-refresh is used, which is why onLoadMore below does nothing.
        mSmartRefresh.setEnableLoadMore(false);
        mRecy=(RecyclerView)view.findViewById(R.id.placeorder_select_recy);
        mRecy.setLayoutManager(new LinearLayoutManager(getHoldingActivity()));
        mRecy.setAdapter(mAdp);
    }

    private void initData(){
        // The first load happens at once; onRefresh repeats the same request.
        mPresneter.toRequestServiceList();
        EventBus.getDefault().register(this);
    }

    private void initEvent(){
        mTopTitle.setBackLisener(new TopTitle.BackLisener() {
            @Override
            public void onClick() {
                getHoldingActivity().finish();
            }
        });

        mTopTitle.setRightLisener(new TopTitle.RigthListener() {
            @Override
            public void onClick() {
                Intent mIntent=new Intent(getHoldingActivity(), OrderIndexActivity.class);
                getHoldingActivity().startActivity(mIntent);
            }
        });

        mAdp.setSelectAdpListener(new PlaceOrderSelcetAdp.SelectAdpListener() {
            @Override
            public void onItemClick(ServiceBean bean) {
                // These static fields are shared with later screens and are set before the next
                // activity starts, so a later pick overwrites an earlier one.
                Constants.PRODUCT_ID=bean.getProductId();
                Constants.PRODUCT_NAME=bean.getName();
                Constants.PRODUCT_TYPE=bean.getProductType();
                Logs.d("dwdqwdqwd","type:"+bean.getProductType());
                SaveBaseParams.saveProductInfo(bean.getName(),bean.getProductType(),Long.valueOf(bean.getProductId()));
                // Type 3 goes to the service screen with the "ishospitcal" flag set and without
                // name or ID card; every other type goes to the apply screen with both.
                if(bean.getProductType()==3){
                    Intent mIntent=new Intent(getHoldingActivity(),PlaceOrderServiceActivity.class);
                    mIntent.putExtra("ishospitcal",true);
                    getHoldingActivity().startActivity(mIntent);
                }else{
                    Intent mIntent=new Intent(getHoldingActivity(),PlaceOrderApplyActivity.class);
                    mIntent.putExtra("namekey",name);
                    mIntent.putExtra("idcardkey",idcard);
                    getHoldingActivity().startActivity(mIntent);
                }
            }
        });

        mSmartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {

            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Each pull repeats the full list request; the spinner stops in setSuccseeResults
                // or setFailResults.
                mPresneter.toRequestServiceList();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_select;
    }

    @Override
    public void setPresenter(PlaceOrderSelectContract.Presenter presenter) {

    }

    @Override
    public void setSuccseeResults(List<ServiceBean> results) {
        // Refresh is finished on both paths, so the spinner never stays on.
        mSmartRefresh.finishRefresh();
        // Replaces the adapter's data with the new list.
        mAdp.setDatas(results);
    }

    @Override
    public void setFailResults() {
        // The previous list stays on screen when a refresh fails.
        mSmartRefresh.finishRefresh();
    }

    @Subscribe
    public void onEvent(Event.MedicalPlaceOrderApplySuccess event){
        try {
            // Same deferred finish as the index screen; the catch covers getView() returning null
            // once the view is gone.
            getView().postDelayed(new Runnable() {
                @Override
                public void run() {
                    getHoldingActivity().finish();
                }
            },16L);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering and detaching before super.onDestroy stops further events and presenter
        // callbacks from reaching this fragment.
        EventBus.getDefault().unregister(this);
        mPresneter.detach();
        super.onDestroy();
    }
}
