/*
 * Checked exception carrying a server's error code and message. getMessage and getErrorCode read
 * them from the wrapped bean and fall back to the default message and -1 when the bean is null.
 */
package com.valrorio.app.module.netrequest.retrofit;

/**
 * 服务器返回错误
 */
public class ServerErrorException extends Exception {

    private ServiceResponseErrorBean responseError;

    public ServerErrorException(ServiceResponseErrorBean mResponseError) {
        this.responseError = mResponseError;
    }

    @Override
    public String getMessage() {
        return responseError != null ? responseError.getMsg() : super.getMessage();
    }

    public int getErrorCode() {
        return responseError == null ? -1: responseError.getCode();
    }


}
