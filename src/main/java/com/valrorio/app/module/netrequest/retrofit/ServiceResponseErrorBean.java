/*
 * Immutable pair of the server's numeric error code and its message, both fixed by the constructor
 * and exposed read-only.
 */
package com.valrorio.app.module.netrequest.retrofit;

/**
 * 服务器返回的错误码与错误信息
 */
public class ServiceResponseErrorBean {

    private int code;
    private String msg;

    public ServiceResponseErrorBean(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
