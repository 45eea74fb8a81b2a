/*
 * Unchecked marker exception for a claim that lacks verification, with no message or state.
 */
package com.valrorio.app.infomation.exception;

/**
 * 缺少用户的实名认证信息时领取失败的异常
 */

public class ReceiveNeedAuditException extends IllegalStateException {

    public ReceiveNeedAuditException() {
        super();
    }
}
