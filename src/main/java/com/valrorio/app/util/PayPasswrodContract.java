/*
 * Pairs the view and presenter interfaces for checking a pay password and asking whether one
 * exists.
 */
package com.valrorio.app.util;

import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqPayPasswordData;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResPayPasswordHaveData;
import com.valrorio.app.common.mvp.BasePresenter;
import com.valrorio.app.common.mvp.BaseView;

public interface PayPasswrodContract {

    /**
     * Each request has a success method and an error method; the error methods carry no details.
     */
    interface View extends BaseView<Presenter> {

        void setCheck(String result);

        void setIsHave(UserMobileResPayPasswordHaveData result);

        void setCheckError();

        void setIsHaveError();
    }

    interface Presenter extends BasePresenter {
        //校验密码
        void toRequestCheck(UserMobileReqPayPasswordData reqData);

        //检查是否有支付密码
        void toRequestIsHave();
    }
}
