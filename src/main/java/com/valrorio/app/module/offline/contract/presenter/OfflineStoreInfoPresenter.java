/*
 * Serves the offline store detail screen with two requests on the shop API. One fetches the
 * store's information and hands it to the view. The other sends a navigation request whose String
 * reply is not passed on. detach clears mContractView, and the info callback checks it so that a
 * reply arriving after detach changes nothing.
 */
package com.valrorio.app.module.offline.contract.presenter;

import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqOfflineStoreInfoData;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResOfflineStoreInfoData;
import com.brivirix.modules.usermobileuser.data.request.UserMobileReqOfflineStoreNavigationData;
import com.valrorio.app.module.offline.contract.OfflineStoreInfoContract;
import com.valrorio.app.request.api.Request;
import com.valrorio.app.request.listener.ListenerFactory;
import com.valrorio.app.request.listener.RespListenerAbstract;

public class OfflineStoreInfoPresenter implements OfflineStoreInfoContract.Presenter {

    private OfflineStoreInfoContract.View           mContractView;

    public OfflineStoreInfoPresenter(OfflineStoreInfoContract.View contractView) {
        this.mContractView = contractView;
    }
    /**
     * 加载接口
     */
    @Override
    public void start() {


    }

    /**
     * 解除依赖
     */
    @Override
    public void detach() {
        this.mContractView = null;
    }

    /**
     * 请求商家信息
     * @param reqData
     */
    @Override
    public void toRequestStoreInfo(UserMobileReqOfflineStoreInfoData reqData) {
        // The reply is parsed as one UserMobileResOfflineStoreInfoData object and forwarded
        // unchanged via toSetStoreInfoResult.
        Request.shop().getUserMobileOfflineStoreInfo(reqData, ListenerFactory.createObject(UserMobileResOfflineStoreInfoData.class, new RespListenerAbstract<UserMobileResOfflineStoreInfoData>(mContractView) {
            @Override
            public void onSuccess(UserMobileResOfflineStoreInfoData data) {
                if (mContractView != null){
                    mContractView.toSetStoreInfoResult(data);
                }

            }
        }));
    }

    /**
     * 请求商家导航
     * @param reqData
     */
    @Override
    public void toRequestStoreNavigation(UserMobileReqOfflineStoreNavigationData reqData) {
        // Failures of this call are left to RespListenerAbstract, and the success callback does
        // not touch the view.
        Request.shop().getUserMobileOfflineStoreNavigation(reqData, ListenerFactory.createObject(String.class, new RespListenerAbstract<String>(mContractView) {
            @Override
            public void onSuccess(String data) {

            }
        }));

    }


}
