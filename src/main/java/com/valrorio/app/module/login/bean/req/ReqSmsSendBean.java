/*
 * SMS send request; SmsSendPresenter passes mType to SmsSendModelFactory to choose the send model.
 */
package com.valrorio.app.module.login.bean.req;

public class ReqSmsSendBean {
    /**
     * 发送短信的手机
     */
    public String phoneNum;

    /**
     * 短信类型
     */
    public int mType;
}
