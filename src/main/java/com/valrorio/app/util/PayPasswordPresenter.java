/*
 * Sends the two pay-password requests through Request.shop() and routes each outcome to the
 * contract view. Success data goes to setCheck or setIsHave, while both onFailure and onError go
 * to the matching error method. The view is held in one field that detach sets to null, and every
 * callback checks that field first, so responses that arrive after detach are dropped.
 */
package com.valrorio.app.util;

import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqPayPasswordData;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResPayPasswordHaveData;
import com.valrorio.app.request.api.Request;
import com.valrorio.app.request.listener.ListenerFactory;
import com.valrorio.app.request.listener.RespListenerAbstract;

public class PayPasswordPresenter implements PayPasswrodContract.Presenter {
    private PayPasswrodContract.View mContractView;

    public PayPasswordPresenter(PayPasswrodContract.View mContract) {
        this.mContractView = mContract;
    }

    @Override
    public void start() {

    }

    @Override
    public void detach() {
        this.mContractView = null;
    }

    @Override
    public void toRequestCheck(UserMobileReqPayPasswordData reqData) {
        // The listener base class receives the view as it is when the request starts, while the
        // overrides read the field again when the response comes, so they see a later detach.
        Request.shop().getUserMobilePayPasswordCheck(reqData, ListenerFactory.createObject(String.class, new RespListenerAbstract<String>(mContractView) {
            @Override
            public void onSuccess(String data) {
                if (PayPasswordPresenter.this.mContractView != null) {
                    PayPasswordPresenter.this.mContractView.setCheck(data);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // The base handling runs before the view is told, and the view learns of the
                // failure only through setCheckError, without the code or message.
                super.onFailure(code, msg);
                if (mContractView != null) {
                    mContractView.setCheckError();
                }
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                if (mContractView != null) {
                    mContractView.setCheckError();
                }
            }

        }));
    }

    @Override
    public void toRequestIsHave() {
        // Same pattern as toRequestCheck, with the response parsed as
        // UserMobileResPayPasswordHaveData.
        Request.shop().getUserMobilePayPasswordIsHave(ListenerFactory.createObject(UserMobileResPayPasswordHaveData.class, new RespListenerAbstract<UserMobileResPayPasswordHaveData>(mContractView) {
            @Override
            public void onSuccess(UserMobileResPayPasswordHaveData data) {
                if (PayPasswordPresenter.this.mContractView != null) {
                    PayPasswordPresenter.this.mContractView.setIsHave(data);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                if (mContractView != null) {
                    mContractView.setIsHaveError();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                if (mContractView != null) {
                    mContractView.setIsHaveError();
                }
            }
        }));
    }
}
