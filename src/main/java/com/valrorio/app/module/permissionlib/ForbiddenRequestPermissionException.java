/*
 * Unchecked IllegalStateException, carrying only a message, for refused repeated permission
 * requests.
 */
package com.valrorio.app.module.permissionlib;

/**
 * 禁止重复请求权限异常类
 */
public class ForbiddenRequestPermissionException extends IllegalStateException {

    public ForbiddenRequestPermissionException(String s) {
        super(s);
    }

}
