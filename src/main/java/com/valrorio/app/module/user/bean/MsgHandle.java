package com.valrorio.app.module.user.bean;

/**
 * 点击消息处理
 */
public interface MsgHandle {
    /**
     * 处理一下消息
     *
     * @param mMsgBean
     */
    void handleMessage(MsgBean mMsgBean);
}
