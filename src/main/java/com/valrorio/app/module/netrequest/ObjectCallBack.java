/*
 * Builds a JSONCallBack from a converter and a listener once, in the constructor. getCallBack
 * returns that same instance on every call, so it should serve only one call.
 */
package com.valrorio.app.module.netrequest;

//    OKHTTP 网络返回封装
public class ObjectCallBack {

    private JSONCallBack mCallBack;
    private RespListener<String> mListener;
    private BaseCallConverter mConverter;

    public ObjectCallBack(BaseCallConverter converter, RespListener<String> listener) {
        mConverter = converter;
        mListener = listener;
        init();
    }

    public JSONCallBack getCallBack() {
        return mCallBack;
    }

    //转发
    private void init() {
        mCallBack = new JSONCallBack(mConverter);
        mCallBack.setRespListener(mListener);
    }

}
