/*
 * Validates an SMS send request, picks a send model by the request's type through
 * SmsSendModelFactory, and asks that model to send the code. Success reaches the view as
 * sendSmsResult. Validation messages, and exceptions thrown while choosing the model or starting
 * the send, reach it through error.
 */
package com.valrorio.app.module.login.contract.presenter;

import com.valrorio.app.module.login.bean.req.ReqSmsSendBean;
import com.valrorio.app.module.login.contract.SmsSendContract;
import com.valrorio.app.module.login.model.ISmsSendModel;
import com.valrorio.app.module.login.model.SmsSendModelFactory;
import com.valrorio.app.module.login.utils.ParamCheck;
import com.valrorio.app.request.listener.ListenerFactory;
import com.valrorio.app.request.listener.RespListenerAbstract;

public class SmsSendPresenter implements SmsSendContract.Presenter {
    private SmsSendContract.View mContractView;

    public SmsSendPresenter(SmsSendContract.View mContractView) {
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
    public void sendSms(ReqSmsSendBean param) {
        String msg = ParamCheck.checkSmsSendParam(param);
        if (msg != null && !msg.isEmpty()) {
            error(msg);
        } else {
            // Any exception from the factory or from starting the send becomes an error message;
            // e.getMessage() may be null.
            try {
                ISmsSendModel model = SmsSendModelFactory.getSmsSendModel(param.mType);
                model.sendSmsCode(param,
                        ListenerFactory.createObject(String.class, new RespListenerAbstract<String>(mContractView) {
                            @Override
                            public void onSuccess(String data) {
                                if (mContractView != null)
                                    mContractView.sendSmsResult();
                            }

                            @Override
                            public void onFailure(int code, String msg) {
                                // Only defers to the base handling and adds nothing beyond it.
                                super.onFailure(code, msg);
                            }
                        }));
            } catch (Exception e) {
                error(e.getMessage());
            }
        }
    }

    private void error(String msg) {
        if (mContractView != null)
            mContractView.error(msg);
    }
}
