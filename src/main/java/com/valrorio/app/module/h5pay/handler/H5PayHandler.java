/*
 * Entry point a host fragment uses to start payment-result polling and to release it.
 */
package com.valrorio.app.module.h5pay.handler;

import com.valrorio.app.framework.fragment.UsualFragment;

public interface H5PayHandler {
    void handlerPayResult(Object obj);
    void setUsualFragment(UsualFragment usualFragment);
    void onDestroy();

}
