/*
 * Header variant that accepts a callback, run when its countdown completes.
 */
package com.valrorio.app.module.service.model;

public interface IntervalHeader extends HeaderObservable {

    void setCallback(Callback mCallback);

    interface Callback {
        void callback();
    }
}
