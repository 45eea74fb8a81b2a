package com.valrorio.app.request.listener;

import com.valrorio.app.module.netrequest.RespListener;

/**
 * 请求结果监听
 */
public interface RespListener2<D> extends RespListener<D> {
    /**
     * 请求完毕（不论中途成功或者失败）
     */
    void onComplete();
}
