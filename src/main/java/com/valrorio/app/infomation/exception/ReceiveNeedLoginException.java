/*
 * Unchecked marker exception for a claim made before login, with no message or state.
 */
package com.valrorio.app.infomation.exception;

/**
 * 领取时需要先登录的异常
 */

public class ReceiveNeedLoginException extends IllegalStateException {

    public ReceiveNeedLoginException() {
        super();
    }
}
