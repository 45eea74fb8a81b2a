/*
 * Callback with one no-argument hook; the modify screen's version toasts and closes.
 */
package com.valrorio.app.infomation.fragment;

public interface MemberInfoCollectProcess {
    public void process();
}
