/*
 * Base listener that turns request failures into UI feedback on a BaseView. A login-related error
 * code logs the user out, posts a login-invalidated event and sends the view to login, while other
 * failures and network errors show a toast. onComplete dismisses the loading dialog.
 */
package com.valrorio.app.request.listener;

import android.util.Log;

import com.valrorio.app.common.mvp.BaseView;
import com.valrorio.app.framework.data.GlobeConstants;
import com.valrorio.app.module.user.utils.UserHelper;
import com.valrorio.app.util.event.DataEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 请求结果监听回调
 */
public abstract class RespListenerAbstract<D> implements RespListener2<D> {

    /**
     * May be null; every use is null-checked, so the listener still logs and, for login codes,
     * still logs out without a view.
     */
    private BaseView mBaseView;

    public RespListenerAbstract(BaseView baseView) {
        this.mBaseView = baseView;
    }

    @Override
    public void onFailure(int code, String msg) {
        Log.d("RespListenerAbstract", "onFailure,code:" + code + ",msg:" + msg);
        if (needLogin(code)) {
            UserHelper.getInstance().logout();

            EventBus.getDefault().post(new DataEvent.OnLoginInvalidateEvent(false));

            if (mBaseView != null) {
                mBaseView.onToLogin();
                mBaseView.showToast(msg);
            }
        } else {
            if (mBaseView != null) {
                mBaseView.showToast(msg);
            }
        }
    }

    /**
     * True for any of the three login-related codes.
     */
    private boolean needLogin(int code) {
        return code == GlobeConstants.UNION_NEED_LOGIN || code == GlobeConstants.POST_RESULT_CODE_NEED_LOGIN
                || code == GlobeConstants.POST_RESULT_CODE_OTHER_LOGIN;
    }

    @Override
    public void onError(Throwable throwable) {
        Log.d("RespListenerAbstract", "onError:" + throwable.getMessage());
        if (mBaseView != null) {
            mBaseView.showToast("网络不稳定，请稍后重试！");
        }
    }

    @Override
    public void onComplete() {
        if (mBaseView != null) {
            mBaseView.dismissLoadingDialog();
        }
    }
}
