/*
 * Runs the goods comment screen's requests: it shows the loading dialog, sends a request through
 * the shop API and forwards the result to the view. The view reference is shared by every callback
 * and cleared in detach. Each callback therefore checks it for null, so responses that arrive
 * after the screen closes are dropped. Only the detail load reports failures to the view itself;
 * the publish and append calls leave failures to the base listener.
 */
package com.valrorio.app.module.service.contract.impl;

import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqEvaluateGoodsAgainData;
import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqEvaluateGoodsData;
import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqGoodsEvaluateInfoData;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResEvaluateGoodsInfoData;
import com.valrorio.app.module.service.contract.GoodsCommentContract;
import com.valrorio.app.request.api.Request;
import com.valrorio.app.request.listener.ListenerFactory;
import com.valrorio.app.request.listener.RespListenerAbstract;

public class GoodsCommentPresenter implements GoodsCommentContract.Presenter {
    private GoodsCommentContract.View mContractView;

    public GoodsCommentPresenter(GoodsCommentContract.View contractView) {
        mContractView = contractView;
    }

    @Override
    public void start() {
    }

    @Override
    public void detach() {
        // After this, pending callbacks still run but skip the view.
        mContractView = null;
    }

    @Override
    public void getGoodsCommentDetail(Long orderId, Long goodsId) {
        // 获取评论详情
        UserMobileReqGoodsEvaluateInfoData param = new UserMobileReqGoodsEvaluateInfoData();
        param.setOrderId(orderId);
        param.setGoodsId(goodsId);
        showLoading();
        Request.shop().getUserMobileGoodsEvaluateInfo(param,
                ListenerFactory.createObject(UserMobileResEvaluateGoodsInfoData.class, new RespListenerAbstract<UserMobileResEvaluateGoodsInfoData>(mContractView) {
                    @Override
                    public void onSuccess(UserMobileResEvaluateGoodsInfoData data) {
                        if (mContractView != null) {
                            mContractView.setGoodsComment(data);
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // The base handling runs first, and then the view gets the failure
                        // callback.
                        super.onFailure(code, msg);
                        if (mContractView != null) {
                            mContractView.getGoodsCommentDetailFail();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // A thrown error is routed to the same view callback as a server error
                        // code.
                        super.onError(throwable);
                        if (mContractView != null) {
                            mContractView.getGoodsCommentDetailFail();
                        }
                    }
                }));
    }

    @Override
    public void firstComment(UserMobileReqEvaluateGoodsData evaluateData) {
        // 发表评论
        showLoading();
        // The response body is typed as String and not used; only success matters.
        Request.shop().getUserMobileGoodsEvaluatePublic(evaluateData, ListenerFactory.createObject(String.class,
                new RespListenerAbstract<String>(mContractView) {
                    @Override
                    public void onSuccess(String data) {
                        if (mContractView != null) {
                            mContractView.commentSuccess();
                        }
                    }
                }));
    }

    @Override
    public void appendComment(UserMobileReqEvaluateGoodsAgainData againData) {
        // 追加评论
        showLoading();
        // Follows the same pattern as firstComment but ends in appendSuccess.
        Request.shop().getUserMobileGoodsEvaluateAgainEvaluate(againData,
                ListenerFactory.createObject(String.class, new RespListenerAbstract<String>(mContractView) {
                    @Override
                    public void onSuccess(String data) {
                        if (mContractView != null) {
                            mContractView.appendSuccess();
                        }
                    }
                }));
    }

    /**
     * Null-safe wrapper called before each of the three requests.
     */
    private void showLoading() {
        if (mContractView != null) {
            mContractView.showLoadingDialog();
        }
    }
}
