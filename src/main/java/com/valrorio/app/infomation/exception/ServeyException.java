/*
 * Unchecked marker with no message or state; only its type tells it apart from other failures.
 */
package com.valrorio.app.infomation.exception;

public class ServeyException extends IllegalStateException {
    public ServeyException() {
        super();
    }
}
