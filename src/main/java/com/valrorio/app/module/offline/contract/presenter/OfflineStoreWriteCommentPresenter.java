/*
 * Submits a store review through the shop API and tells the view when the server accepts it. Apart
 * from signalling success, the String reply is ignored, and failures are left to
 * RespListenerAbstract. The callback checks mContractView because detach sets it to null before a
 * late reply can arrive.
 */
package com.valrorio.app.module.offline.contract.presenter;

import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqEvaluateStoreData;
import com.valrorio.app.module.offline.contract.OfflineStoreWriteCommentContract;
import com.valrorio.app.request.api.Request;
import com.valrorio.app.request.listener.ListenerFactory;
import com.valrorio.app.request.listener.RespListenerAbstract;

public class OfflineStoreWriteCommentPresenter implements OfflineStoreWriteCommentContract.Presenter {

    private OfflineStoreWriteCommentContract.View       mContractView;

    public OfflineStoreWriteCommentPresenter(OfflineStoreWriteCommentContract.View contractView) {
        this.mContractView = contractView;
    }

    @Override
    public void start() {

    }

    @Override
    public void detach() {
        this.mContractView = null;
    }


    /**
     * 提交评论
     * @param reqData
     */
    @Override
    public void toUploadComment(UserMobileReqEvaluateStoreData reqData) {
        // The request data is sent as given. The view's onSuccess takes no arguments, so nothing
        // from the reply reaches it.
        Request.shop().getUserMobileStoreEvaluatePublish(reqData, ListenerFactory.createObject(String.class, new RespListenerAbstract<String>(mContractView) {
            @Override
            public void onSuccess(String data) {
                if (mContractView != null) {
                    mContractView.onSuccess();

                }
            }
        }));
    }


}
