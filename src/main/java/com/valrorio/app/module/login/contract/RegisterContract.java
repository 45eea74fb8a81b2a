package com.valrorio.app.module.login.contract;

import com.valrorio.app.common.mvp.BasePresenter;
import com.valrorio.app.common.mvp.BaseView;
import com.valrorio.app.module.login.bean.req.ReqRegisterBean;
import com.valrorio.app.module.login.bean.res.ResLoginResultBean;
import com.valrorio.app.module.user.bean.AdminConfigInfo;

/**
 * MVP contract for registration and for fetching the service agreement; results reach the view
 * through callbacks, not return values.
 */
public interface RegisterContract {
    interface Presenter extends BasePresenter {
        /**
         * The implementation expects a LabourReqRegisterBean here and throws otherwise.
         */
        void register(ReqRegisterBean registerParam);

        /**
         * 获取服务协议
         */
        void getServiceProtocol();
    }

    interface View extends BaseView<Presenter> {
        void registerError(String msg);

        void setRegisterResult(ResLoginResultBean resData);

        void setServiceProtocolInfoResult(AdminConfigInfo data);
    }
}
