/*
 * MVP contract for password reset: the view triggers findPassword and gets back either
 * resetPwdSuccess or error.
 */
package com.valrorio.app.module.login.contract;

import com.valrorio.app.common.mvp.BasePresenter;
import com.valrorio.app.common.mvp.BaseView;
import com.valrorio.app.module.login.bean.req.ReqFindPasswordBean;
import com.valrorio.app.module.login.bean.res.ResFindPasswordResultBean;

public interface FindPasswordContract {
    interface Presenter extends BasePresenter {
        void findPassword(ReqFindPasswordBean param);
    }

    interface View extends BaseView<Presenter> {
        public void resetPwdSuccess(ResFindPasswordResultBean result);

        /**
         * Receives the validation message when the input check fails.
         */
        public void error(String msg);
    }
}
