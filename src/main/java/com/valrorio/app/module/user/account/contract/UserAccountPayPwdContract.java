/*
 * MVP contract for asking whether a payment password exists. The presenter's loadHasPayPwd makes
 * the request and passes the boolean back through setHasPayPwdResult.
 */
package com.valrorio.app.module.user.account.contract;

import com.valrorio.app.common.mvp.BasePresenter;
import com.valrorio.app.common.mvp.BaseView;

/**
 * 用户账号设置支付密码
 */
public interface UserAccountPayPwdContract {
    interface View extends BaseView<Presenter> {
        /**
         *
         * @param hasPayPwd 是否有支付密码
         */
        void setHasPayPwdResult(boolean hasPayPwd);
    }
    interface Presenter extends BasePresenter {
        /**
         * 请求网络:是否有支付密码
         */
        void loadHasPayPwd();
    }
}
