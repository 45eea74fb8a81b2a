/*
 * Presenter for the heating coupon screen that makes two independent shop requests whose results
 * go straight to the view: the usage rules as a string and the coupon data as a parsed object.
 * Neither call depends on the other, so they may be made in any order. It holds only the view
 * reference, which detach clears.
 */
package com.valrorio.app.module.welfare.contract.impl;

import com.brivirix.modules.usermobilegoods.data.response.UserMobileResMemberTUCouponsData;
import com.valrorio.app.module.welfare.contract.WelfareWarmContract;
import com.valrorio.app.request.api.Request;
import com.valrorio.app.request.listener.ListenerFactory;
import com.valrorio.app.request.listener.RespListenerAbstract;

public class WelfareWarmPresenter implements WelfareWarmContract.Prestener {
    private WelfareWarmContract.View mContractView;

    public WelfareWarmPresenter(WelfareWarmContract.View mContractView) {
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
    public void toRequestWarmRules() {
        // The response is requested as String.class and passed to the view with no further
        // handling; the null check covers replies that arrive after detach.
        Request.shop().getUserMobileMemberCouponsListRule(ListenerFactory.createObject(String.class,
                new RespListenerAbstract<String>(mContractView) {
                    @Override
                    public void onSuccess(String data) {
                        if (null != mContractView) {
                            mContractView.setWarmRulesResult(data);
                        }
                    }
                }));
    }

    @Override
    public void toRequestCoupons() {
        // Same pattern as the rules request, with the response parsed into
        // UserMobileResMemberTUCouponsData before it reaches setWarmCouponsResult.
        Request.shop().getUserMobileMemberCouponsLoadCoupons(ListenerFactory
                .createObject(UserMobileResMemberTUCouponsData.class,
                        new RespListenerAbstract<UserMobileResMemberTUCouponsData>(mContractView) {
                            @Override
                            public void onSuccess(UserMobileResMemberTUCouponsData data) {
                                if (null != mContractView) {
                                    mContractView.setWarmCouponsResult(data);
                                }
                            }
                        }));
    }
}
