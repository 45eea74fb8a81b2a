/*
 * Contract for requesting an SMS verification code, reporting back through a String listener.
 */
package com.valrorio.app.module.login.model;

import com.valrorio.app.module.login.bean.req.ReqSmsSendBean;
import com.valrorio.app.module.netrequest.RespListener;

public interface ISmsSendModel {

    void sendSmsCode(ReqSmsSendBean param, RespListener<String> listener);
}
