/*
 * Presenter for the welfare index screen that sends a banner request and hands the parsed response
 * to the view. It keeps no state besides the view reference, which detach clears.
 */
package com.valrorio.app.module.welfare.contract.impl;

import com.brivirix.modules.usermobileuser.data.request.GetBannerListRequest;
import com.brivirix.modules.usermobileuser.data.response.GetWelfareIndexBannerListResponse;
import com.valrorio.app.module.welfare.contract.WelfareIndexContract;
import com.valrorio.app.request.api.Request;
import com.valrorio.app.request.listener.ListenerFactory;
import com.valrorio.app.request.listener.RespListenerAbstract;

public class WelfareIndexPresenter implements WelfareIndexContract.Presenter {
    private WelfareIndexContract.View mContractView;

    public WelfareIndexPresenter(WelfareIndexContract.View mContractView) {
        this.mContractView = mContractView;
    }

    @Override
    public void start() {

    }

    @Override
    public void detach() {
        mContractView = null;
    }

    @Override
    public void toRequsetBanner(GetBannerListRequest reqData) {
        // The listener gets the view as it is at call time, and the response is parsed into
        // GetWelfareIndexBannerListResponse. onSuccess checks the field again because the reply
        // may arrive after detach.
        Request.user().getUserBannerAdsWelfareIndex(reqData
                , ListenerFactory.createObject(GetWelfareIndexBannerListResponse.class
                        , new RespListenerAbstract<GetWelfareIndexBannerListResponse>(mContractView) {
                    @Override
                    public void onSuccess(GetWelfareIndexBannerListResponse data) {
                        if (null != mContractView) {
                            mContractView.setBannerResult(data);
                        }
                    }
                }));
    }
}
