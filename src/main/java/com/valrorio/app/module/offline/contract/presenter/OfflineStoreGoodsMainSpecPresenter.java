/*
 * Drives the offline goods detail screen for a merchant: each method sends one request through
 * Request.shop() and hands the parsed reply to the contract view. Replies arrive later through
 * RespListenerAbstract callbacks, so each callback rechecks mContractView, which detach sets to
 * null, and a reply that lands after detach is dropped. The recommend check, add and remove calls
 * are independent requests. Add and remove also pass failure messages to the view through
 * setRecommandError, while the goods info and check calls leave failures to the listener base.
 */
package com.valrorio.app.module.offline.contract.presenter;

import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqAddGoodsRecommendData;
import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqCheckGoodsRecommendData;
import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqGoodsInfoData;
import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqRemoveGoodsRecommendData;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResCheckRecommendData;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResOfflineGoodsInfoData;
import com.valrorio.app.module.offline.contract.OfflineStoreGoodsMainSpecContract;
import com.valrorio.app.request.api.Request;
import com.valrorio.app.request.listener.ListenerFactory;
import com.valrorio.app.request.listener.RespListenerAbstract;

public class OfflineStoreGoodsMainSpecPresenter implements OfflineStoreGoodsMainSpecContract.Presenter {

    /**
     * Set at construction and cleared by detach. Callbacks read this field when the reply arrives,
     * not the value it held when the request was sent.
     */
    private OfflineStoreGoodsMainSpecContract.View          mContractView;

    public OfflineStoreGoodsMainSpecPresenter(OfflineStoreGoodsMainSpecContract.View contractView) {
        this.mContractView = contractView;
    }


    @Override
    public void start() {

    }

    @Override
    public void detach() {
        // Clearing the view here is what makes the null checks in pending callbacks skip their
        // updates.
        this.mContractView = null;
    }


    /**
     * 请求商家管理线下商品数据
     * @param reqData
     */
    @Override
    public void toRequestOfflineStoreMall(UserMobileReqGoodsInfoData reqData) {
        // ListenerFactory.createObject parses the reply as one UserMobileResOfflineGoodsInfoData
        // object, which is passed to the view unchanged.
        Request.shop().getUserMobileOfflineGoodsInfo(reqData, ListenerFactory.createObject(UserMobileResOfflineGoodsInfoData.class, new RespListenerAbstract<UserMobileResOfflineGoodsInfoData>(mContractView){
            @Override
            public void onSuccess(UserMobileResOfflineGoodsInfoData data) {
                if (mContractView !=null){
                   mContractView.setOfflineMainGoodsData(data);
                }
            }

        }));
    }


    /**
     * 查询推荐情况
     * @param reqData
     */
    @Override
    public void toRequestRecommandCheck(UserMobileReqCheckGoodsRecommendData reqData) {
        // The check result is parsed as a single object and forwarded as is. Failures get no view
        // callback here.
        Request.shop().getUserMobileGoodsRecommendCheck(reqData, ListenerFactory.createObject(UserMobileResCheckRecommendData.class, new RespListenerAbstract<UserMobileResCheckRecommendData>(mContractView) {
            @Override
            public void onSuccess(UserMobileResCheckRecommendData data) {
                if (mContractView != null){
                   mContractView.setRecommandCheckResult(data);
                }

            }
        }));

    }


    /**
     * 执行推荐
     * @param reqData
     */
    @Override
    public void toRequestRecommandAdd(UserMobileReqAddGoodsRecommendData reqData) {
        // The server reply is taken as a plain String and forwarded to setRecommandAddResult
        // without further parsing.
        Request.shop().getUserMobileGoodsRecommendAdd(reqData, ListenerFactory.createObject(String.class, new RespListenerAbstract<String>(mContractView) {
            @Override
            public void onSuccess(String data) {
                if (mContractView != null){
                    mContractView.setRecommandAddResult(data);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // The base handling runs first and the view gets the message afterwards, so both
                // happen on each failure.
                super.onFailure(code, msg);
                if (mContractView != null){
                    mContractView.setRecommandError(msg);
                }
            }
        }));
    }

    /**
     * 取消推荐
     * @param reqData
     */
    @Override
    public void toRequestRecommandRemove(UserMobileReqRemoveGoodsRecommendData reqData) {
        Request.shop().getUserMobileGoodsRecommendRemove(reqData, ListenerFactory.createObject(String.class, new RespListenerAbstract<String>(mContractView) {
            @Override
            public void onSuccess(String data) {
                if (mContractView != null){
                    mContractView.setRecommandRemoveResult(data);
                }
            }
            @Override
            public void onFailure(int code, String msg) {
                // Uses the same order as the add call. Add and remove share setRecommandError, so
                // the view receives the same hook for a failure of either.
                super.onFailure(code, msg);
                if (mContractView != null){
                    mContractView.setRecommandError(msg);
                }
            }
        }));
    }



}
