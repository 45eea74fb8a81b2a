/*
 * Declares the feedback view and presenter. getFeedBackInfo sends a FeedbackInfo, and the view
 * gets back either a result string or an error message.
 */
package com.valrorio.app.module.user.contract;

import com.brivirix.modules.usermobileuser.data.request.FeedbackInfo;
import com.valrorio.app.common.mvp.BasePresenter;
import com.valrorio.app.common.mvp.BaseView;

public interface UserFeedBackContract {

    interface View extends BaseView<Presenter>{
        void setFeedBackInfoResult(String result);

        void error(String msg);
    }

    interface Presenter extends BasePresenter{
        void getFeedBackInfo(FeedbackInfo info);
    }
}
