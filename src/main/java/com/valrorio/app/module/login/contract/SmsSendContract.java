package com.valrorio.app.module.login.contract;

import com.valrorio.app.common.mvp.BasePresenter;
import com.valrorio.app.common.mvp.BaseView;
import com.valrorio.app.module.login.bean.req.ReqSmsSendBean;

/**
 * MVP contract for sending an SMS code: sendSmsResult signals success with no data, and error
 * carries a message.
 */
public interface SmsSendContract {
    interface Presenter extends BasePresenter {
        void sendSms(ReqSmsSendBean param);
    }

    interface View extends BaseView<Presenter> {
        void error(String msg);

        void sendSmsResult();
    }
}
