/*
 * Presenter that sends user feedback. getFeedBackInfo posts the given FeedbackInfo through
 * Request.user(), logs success, and passes the String reply to the view's setFeedBackInfoResult.
 * detach nulls the view so a reply that arrives afterwards is dropped.
 */
package com.valrorio.app.module.user.contract.impl;

import com.brivirix.modules.usermobileuser.data.request.FeedbackInfo;
import com.valrorio.app.module.commonlib.Utils.Logs;
import com.valrorio.app.module.user.contract.UserFeedBackContract;
import com.valrorio.app.request.api.Request;
import com.valrorio.app.request.listener.ListenerFactory;
import com.valrorio.app.request.listener.RespListenerAbstract;

public class UserFeedBackPresenter implements UserFeedBackContract.Presenter  {
    private UserFeedBackContract.View mContractView;

    public UserFeedBackPresenter(UserFeedBackContract.View mContractView) {
        this.mContractView = mContractView;
    }

    @Override
    public void start() {

    }

    @Override
    public void detach() {
        this.mContractView = null;
    }

    @Override
    public void getFeedBackInfo(FeedbackInfo feedbackInfo) {
        if(this.mContractView != null){
            this.mContractView.getUsualViewOperator().getUsualFragment();
        }

        // feedbackInfo is forwarded as given, with no local validation, so a null or incomplete
        // form reaches the request layer as it is.
        Request.user().getUserFeedBackSend(feedbackInfo, ListenerFactory.createObject(String.class, new RespListenerAbstract<String>(mContractView) {
            @Override
            public void onSuccess(String data) {

                Logs.i("反馈信息成功！");

                // The qualified access reads the presenter's field, so this check sees a detach
                // that happened while the request was pending.
                if(UserFeedBackPresenter.this.mContractView != null){
                    UserFeedBackPresenter.this.mContractView.setFeedBackInfoResult(data);
                }
            }
        }));
    }




}
