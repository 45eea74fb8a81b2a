/*
 * Declares the coupons view and presenter as three independent request and callback pairs: the
 * rules text, the coupon count and the usage log, and only the log takes a request object.
 */
package com.valrorio.app.module.user.contract;

import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqMemberTUCouponsLogData;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResMemberTUCouponsData;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResMemberTUCouponsLogData;
import com.valrorio.app.common.mvp.BasePresenter;
import com.valrorio.app.common.mvp.BaseView;

import java.util.List;

public interface UserCouponsContract {

    interface View extends BaseView<Prestener>{
        /**设置优惠券使用规则*/
        void setCouponsRules(String couponsDetails);

        /**设置优惠券数量*/
        void setCouponsCount(UserMobileResMemberTUCouponsData data);

        /**设置用户使用优惠券的使用记录*/
        void setCouponsListLog(List<UserMobileResMemberTUCouponsLogData> list);

    }

    /**
     * The view binds to Prestener, so any presenter handed to it must implement this interface
     * rather than a type named Presenter.
     */
    interface Prestener extends BasePresenter{

        /**请求优惠券使用规则*/
        void toRequestCouponsRules();

        /**请求优惠券数量*/
        void toRequestCouponsCount();

        /**请求用户使用优惠券的使用记录*/
        void toRequestCouponsListLog(UserMobileReqMemberTUCouponsLogData data);
    }
}
