/*
 * Presenter for the coupons screen that runs three independent requests through Request.shop().
 * These are a coupon log list built from caller-supplied parameters, a
 * UserMobileResMemberTUCouponsData object for setCouponsCount, and a String for setCouponsRules.
 * None of them shows a loading dialog, and no order between them is required. detach nulls the
 * view so results that arrive afterwards are dropped.
 */
package com.valrorio.app.module.user.contract.impl;

import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqMemberTUCouponsLogData;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResMemberTUCouponsData;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResMemberTUCouponsLogData;
import com.valrorio.app.module.user.contract.UserCouponsContract;
import com.valrorio.app.request.api.Request;
import com.valrorio.app.request.listener.ListenerFactory;
import com.valrorio.app.request.listener.RespListenerAbstract;

import java.util.List;

public class UserCouponsPresenter implements UserCouponsContract.Prestener {

    private UserCouponsContract.View mContractView;

    public UserCouponsPresenter(UserCouponsContract.View mContractView){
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
    public void toRequestCouponsListLog(UserMobileReqMemberTUCouponsLogData reqData) {
        // reqData is sent unchanged, and the response is parsed as a list of log entries.
        Request.shop().getUserMobileMemberCouponsListLog(reqData,ListenerFactory.createArray
                (UserMobileResMemberTUCouponsLogData.class, new RespListenerAbstract<List<UserMobileResMemberTUCouponsLogData>>(mContractView) {
            @Override
            public void onSuccess(List<UserMobileResMemberTUCouponsLogData> data) {
                if(mContractView!=null){
                    mContractView.setCouponsListLog(data);
                }
            }
        }));
    }

    @Override
    public void toRequestCouponsCount() {
        // This takes no parameters, and the reply is one object handed to setCouponsCount.
        Request.shop().getUserMobileMemberCouponsLoadCoupons(ListenerFactory.createObject(UserMobileResMemberTUCouponsData.class,
                new RespListenerAbstract<UserMobileResMemberTUCouponsData>(mContractView) {
                    @Override
                    public void onSuccess(UserMobileResMemberTUCouponsData data) {
                        if(mContractView!=null){
                            mContractView.setCouponsCount(data);
                        }
                    }
                }));
    }

    @Override
    public void toRequestCouponsRules() {
        // The reply is parsed as a plain String and passed to the view as it is.
        Request.shop().getUserMobileMemberCouponsListRule(ListenerFactory.createObject(String.class
                , new RespListenerAbstract<String>(mContractView) {
            @Override
            public void onSuccess(String data) {
                if(mContractView!=null){
                    mContractView.setCouponsRules(data);
                }
            }
        }));
    }
}
