/*
 * Base response listener that sends success, failure and error alike into onComplete, an empty
 * hook for work that must follow any outcome.
 */
package com.valrorio.app.module.mall.contract.presenter;

import com.valrorio.app.module.netrequest.RespListener;

public abstract class RequestGoodsService<D> implements RespListener<D> {

    @Override
    public void onSuccess(D data) {
        onComplete();
    }

    @Override
    public void onFailure(int code, String msg) {
        onComplete();
    }

    @Override
    public void onError(Throwable throwable) {
        onComplete();
    }

    /**
     * A subclass that overrides a callback must call super, or this hook will not run.
     */
    public void onComplete(){

    }
}
