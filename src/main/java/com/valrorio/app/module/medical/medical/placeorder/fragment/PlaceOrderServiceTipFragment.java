/*
 * Shows one titled page of HTML text fetched by type. The type and title come from the arguments
 * set by newInstance. initData sends the request through the presenter and sets the title.
 * setSuccessResults then loads the returned HTML into a WebView. The back button finishes the
 * holding activity.
 */
package com.valrorio.app.module.medical.medical.placeorder.fragment;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import com.brivirix.modules.usermobilemedical.data.request.UserMobileReqMedicalServiceTextConfigData;
import com.valrorio.app.module.commonlib.Utils.Logs;
import com.valrorio.app.module.framework.BaseFragment;
import com.valrorio.app.module.medical.R;
import com.valrorio.app.module.medical.medical.placeorder.contract.PlaceOrderServiceContract;
import com.valrorio.app.module.medical.medical.placeorder.contract.imp.PlaceOrderServicePrsenter;
import com.valrorio.app.module.weight.TopTitle;

public class PlaceOrderServiceTipFragment extends BaseFragment implements PlaceOrderServiceContract.View {

    private TopTitle mTopTitle;
    private WebView mTipWeb;
    /**
     * Stays -1 only when there are no arguments at all.
     */
    private Long type = -1L;
    private String title="相关介绍";

    private PlaceOrderServiceContract.Presenter mPresenter = new PlaceOrderServicePrsenter(this);

    public static PlaceOrderServiceTipFragment newInstance(Long type,String title){
        Bundle bundle = new Bundle();
        bundle.putLong("servicetype",type);
        bundle.putString("serviceintrodeuctype",title);
        PlaceOrderServiceTipFragment fragment = new PlaceOrderServiceTipFragment();
        fragment.setArguments(bundle);
        return  fragment;
    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        if(getArguments() != null){
            // Bundle.getLong without a default returns 0 when the key is missing, so arguments
            // without a type give type 0, not -1.
            type = getArguments().getLong("servicetype");
            // The default title is used when the arguments carry no title.
            title = getArguments().getString("serviceintrodeuctype","相关介绍");
        }
        initView(rootView);
        initData();
        initEvent();

    }

    private void initView(View rootView) {
        mTopTitle = (TopTitle) rootView.findViewById(R.id.tt_title);
        mTipWeb = (WebView) rootView.findViewById(R.id.service_tip_tv);
    }

    private void initData() {
        requestTipMessage();
        mTopTitle.setCenterText(title);
    }

    private void initEvent() {
        mTopTitle.setBackLisener(new TopTitle.BackLisener() {
            @Override
            public void onClick() {
                getHoldingActivity().finish();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.framgent_service_tip;
    }


    @Override
    public void setSuccessResults(String result) {
        // The whole response is logged before loading; with a null base URL the page has no base
        // for resolving relative links.
        Logs.d("dwqdwqdq","setSuccessResults,s:"+result);
        // The charset is passed separately. The data is loaded as given, without URL or base64
        // decoding.
        mTipWeb.loadDataWithBaseURL(null, result, "text/html", "UTF-8", null);
    }

    @Override
    public void setFailResults() {

    }

    private void requestTipMessage(){
        UserMobileReqMedicalServiceTextConfigData requestDate =
                new UserMobileReqMedicalServiceTextConfigData();
        // The type is sent unchanged, for example 1 from the disclaimer tap or 2 from the dialog
        // link.
        requestDate.setType(type);
        mPresenter.toRequestServiceIntroduce(requestDate);
    }

    @Override
    public void setPresenter(PlaceOrderServiceContract.Presenter presenter) {

    }
}
