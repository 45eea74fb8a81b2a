/*
 * Presenter for the phone-number change screen. resetPhoneNumber shows the view's loading dialog
 * and sends the reset request. On success it stores the returned number in UserModel and then
 * hands the response to the view. detach() nulls the view field, and every view call checks that
 * field first, so a reply that arrives after the screen is gone still updates the stored number
 * but touches no UI.
 */
package com.valrorio.app.module.user.account.contract.impl;

import com.brivirix.modules.usermobileuser.data.request.UserMobileUserReqPhoneResetReset;
import com.valrorio.app.module.UserModel;
import com.valrorio.app.module.commonlib.Utils.Logs;
import com.valrorio.app.module.user.account.bean.PhoneNumberResetResponse;
import com.valrorio.app.module.user.account.contract.UserAccountChangePhoneContract;
import com.valrorio.app.request.api.Request;
import com.valrorio.app.request.listener.ListenerFactory;
import com.valrorio.app.request.listener.RespListenerAbstract;

/**
 * @desc 修改手机号
 */
public class UserAccountChangePhonePresenter implements UserAccountChangePhoneContract.Presenter {

    private UserAccountChangePhoneContract.View mContractView;

    public UserAccountChangePhonePresenter(UserAccountChangePhoneContract.View contractView) {
        mContractView = contractView;
    }

    @Override
    public void start() {

    }

    @Override
    public void detach() {
        mContractView = null;
    }

    @Override
    public void resetPhoneNumber(UserMobileUserReqPhoneResetReset resetBean) {
        if (mContractView != null) {
            mContractView.showLoadingDialog();
        }
        Request.user().getUsersPhonePhoneResetReset(resetBean, ListenerFactory.createObject(PhoneNumberResetResponse.class, new RespListenerAbstract<PhoneNumberResetResponse>(mContractView) {
            @Override
            public void onSuccess(PhoneNumberResetResponse data) {
                Logs.i("重置手机号成功！");
                // This runs before the null check, so the new number is saved even if the view was
                // detached while the request was in flight.
                UserModel.getInstance().saveMobile(data.getPhoneNumber());
                if (mContractView != null) {
                    mContractView.resetPhoneNumberResult(data);
                }
            }
        }));
    }
}
