/*
 * Unchecked marker exception for a repeat claim, carrying no message or extra state.
 */
package com.valrorio.app.infomation.exception;

/**
 * 超额领取异常
 */

public class ReceiveDuplicateException extends IllegalStateException {

    public ReceiveDuplicateException() {
        super();
    }
}
