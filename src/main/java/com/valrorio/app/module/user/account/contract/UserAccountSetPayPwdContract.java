/*
 * MVP contract for the payment-password screen, where each toRequest… call on the presenter pairs
 * with a set…Result callback on the view. setCheckError is the only failure callback declared.
 * Setting a new password and changing an existing one take different request types.
 */
package com.valrorio.app.module.user.account.contract;

import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqPayPasswordData;
import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqPayPasswordEditData;
import com.valrorio.app.common.mvp.BasePresenter;
import com.valrorio.app.common.mvp.BaseView;

/**
 * 用户账号：设置支付密码
 */
public interface UserAccountSetPayPwdContract {
    interface View extends BaseView<Presenter> {
       /**
        * Existence arrives here as a String, unlike the boolean used by the other pay-password
        * contract.
        */
       void  setIsHaveResult(String isHave);
       void setCheckError();
       void setRequestCheckResult(String checkResult);
       void setPwdResult();
       void setPwdChangedResult();
    }
    interface Presenter extends BasePresenter {
        void toRequestIsHave();
        void toRequestCheck(UserMobileReqPayPasswordData reqPayPasswordCheckData);
        void toRequestSetPwd(UserMobileReqPayPasswordData reqPayPasswordSetData);
        void toRequestChangedPwd(UserMobileReqPayPasswordEditData reqPayPasswordEditData);

    }
}
