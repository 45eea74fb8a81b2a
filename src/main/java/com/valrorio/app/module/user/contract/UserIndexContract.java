/*
 * Declares the user home view and presenter. User info, coupon count and order statistics come
 * back through view callbacks, but the unread count returns directly as an RxJava Maybe.
 */
package com.valrorio.app.module.user.contract;

import com.brivirix.modules.usermobilegoods.data.response.UserMobileResMemberTUCouponsData;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResOrderStatisticsData;
import com.valrorio.app.common.mvp.BasePresenter;
import com.valrorio.app.common.mvp.BaseView;
import com.valrorio.app.module.user.bean.UserInfoBean;

import io.reactivex.Maybe;

public interface UserIndexContract {

    interface View extends BaseView<Presenter>{
        void setUserInfoResult(UserInfoBean userInfoBean);

        void setCouponsCount(UserMobileResMemberTUCouponsData data);

        void orderStatisticsResult(UserMobileResOrderStatisticsData result);

        void error(String msg);
    }

    interface Presenter extends BasePresenter{
        void getUserInfo();

        /**
         * A Maybe emits at most one value, so a subscriber either gets one count, completes empty,
         * or sees an error.
         */
        Maybe<Integer> getUnReadMessageCount();

        void toRequestCouponsCount();

        void getOrderStatistics();
    }
}
