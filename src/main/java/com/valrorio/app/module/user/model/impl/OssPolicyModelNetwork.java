/*
 * Fetches the OSS upload policy from the user request API and sends the one response to every
 * waiting caller. Callers are queued in mCallbackList, and the loadFromNetWork flag allows only
 * one request at a time, so calls made while a request runs just join the queue. Acting as the
 * response listener, it saves a non-null policy to the local store and drains the queue on
 * success, failure or error. onComplete clears the flag so that the next call starts a new
 * request.
 */
package com.valrorio.app.module.user.model.impl;

import com.valrorio.app.module.common.listener.Callback;
import com.valrorio.app.module.commonlib.Utils.Logs;
import com.valrorio.app.module.user.bean.OssPolicyBean;
import com.valrorio.app.module.user.model.OssPolicyModel;
import com.valrorio.app.request.api.Request;
import com.valrorio.app.request.listener.ListenerFactory;
import com.valrorio.app.request.listener.RespListener2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Oss配到的策略 单例
 */
public class OssPolicyModelNetwork implements OssPolicyModel
        , RespListener2<OssPolicyBean>
{

    private static OssPolicyModelNetwork mInstance;
    /**
     * Pending callbacks; each one is removed after it is notified, so it hears from one request
     * only.
     */
    private List<Callback<OssPolicyBean>> mCallbackList = new ArrayList<>(2);
    /**
     * Set before the request is sent and reset only in onComplete. Until then, new calls only join
     * the queue.
     */
    private boolean loadFromNetWork = false;//默认 ： false


    private OssPolicyModelNetwork() {

    }

    public static OssPolicyModelNetwork getInstance() {
        if (mInstance == null) {
            synchronized (OssPolicyModelNetwork.class) {
                if (mInstance == null) {
                    mInstance = new OssPolicyModelNetwork();
                }
            }
        }
        return mInstance;
    }

    @Override
    public void getOssPolicy(Callback<OssPolicyBean> listener) {
        // The callback is added before the flag check, so a caller arriving during a fetch is
        // answered by that fetch's result.
        mCallbackList.add(listener);
        getOssPolicy();
    }

    private void getOssPolicy() {

        if (!loadFromNetWork) {
            // The second check inside the class lock keeps two threads from both sending a
            // request.
            synchronized (OssPolicyModelNetwork.class) {
                if (!loadFromNetWork) {
                    loadFromNetWork = true;
                    Logs.i("OssPolicyModelNetwork", "获取Oss凭证", new Object[0]);
                    Request.user().getCdnWebUploadPolicy(ListenerFactory.createObject(OssPolicyBean.class,this));
                }
            }
        }
    }

    @Override
    public void onSuccess(OssPolicyBean data) {

        if (data != null) {
            //  策略保留 23小时59分钟
            Logs.i("OssPolicyModelNetwork", "保存", new Object[0]);
            // 60 * 60 * 24 - 60 = 86340 seconds, one minute short of a day, used as the cache
            // lifetime.
            OssPolicyModelLocal.getInstance().savePolicy(data, 60 * 60 * 24 - 60);
        }

        Iterator<Callback<OssPolicyBean>> iterator = mCallbackList.iterator();
        while (iterator.hasNext()) {
            Callback<OssPolicyBean> listener = iterator.next();
            try {
                // Success is reported even when data is null. An exception from one callback is
                // printed and the loop moves on, and finally removes that callback either way.
                listener.callback(true, data);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                iterator.remove();
            }
        }

    }

    @Override
    public void onFailure(int errorNo, String strMsg) {

        Iterator<Callback<OssPolicyBean>> iterator = mCallbackList.iterator();
        while (iterator.hasNext()) {
            Callback<OssPolicyBean> listener = iterator.next();
            // Failures reach callers only as a message; callback is not called on this path.
            listener.showMsg(strMsg);
            iterator.remove();
        }
    }

    @Override
    public void onError(Throwable ex) {
        Iterator<Callback<OssPolicyBean>> iterator = mCallbackList.iterator();
        while (iterator.hasNext()) {
            Callback<OssPolicyBean> listener = iterator.next();
            // The throwable's message is passed as is, and getMessage may return null.
            listener.showMsg(ex.getMessage());
            iterator.remove();
        }
    }


    @Override
    public void onComplete() {
        // The flag is cleared only here, so no new request can start before this call arrives.
        loadFromNetWork = false;
    }

}
