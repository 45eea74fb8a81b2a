package com.valrorio.app.module.netrequest.api;

/**
 * @description:  token 信息获取接口
 */
public interface TokenGetter {

    /**
     * Called each time a request needs a token; BaseRequest throws if no getter is registered.
     */
    String getToken();

}
