/*
 * Contract for the heating coupon screen, with two independent requests. The usage rules come back
 * to the view as a plain string, and the coupon details come back as a parsed coupon data object.
 */
package com.valrorio.app.module.welfare.contract;

import com.brivirix.modules.usermobilegoods.data.response.UserMobileResMemberTUCouponsData;
import com.valrorio.app.common.mvp.BasePresenter;
import com.valrorio.app.common.mvp.BaseView;

public interface WelfareWarmContract {

    interface Prestener extends BasePresenter {

        /**
         * 请求暖气券的使用说明
         */
        void toRequestWarmRules();

        /**
         * 请求暖气券
         */
        void toRequestCoupons();
    }

    interface View extends BaseView<Prestener> {
        /**
         * 返回暖气券的使用说明
         */
        void setWarmRulesResult(String rules);

        /**
         * 返回暖气券的详情请求
         */
        void setWarmCouponsResult(UserMobileResMemberTUCouponsData data);
    }
}
