/*
 * Loads app configuration from the network and passes the results to helper singletons rather than
 * to a view. getConfig runs the display-data request, the platform load and two OSS policy calls,
 * in that order, on a background thread. Each other public method can also be called on its own.
 * Parsed display data is stored through ComConfigHelper, while the OSS result is only logged.
 */
package com.valrorio.app.framework.contract.impl;

import android.os.AsyncTask;

import com.brivirix.modules.usermobilegoods.data.response.CommonConfigResNumShowData;
import com.valrorio.app.framework.contract.ConfigContract;
import com.valrorio.app.module.common.listener.Callback;
import com.valrorio.app.module.commonlib.Utils.Logs;
import com.valrorio.app.module.netrequest.RespListener;
import com.valrorio.app.module.user.bean.OssPolicyBean;
import com.valrorio.app.module.user.model.OssPolicy;
import com.valrorio.app.module.user.model.impl.OssPolicyModelNetwork;
import com.valrorio.app.module.user.utils.ComConfigHelper;
import com.valrorio.app.module.user.utils.PlatformManager;
import com.valrorio.app.module.utils.ParseUtil;
import com.valrorio.app.request.api.Request;

/**
 * 配置请求 实现
 */
public class ConfigContractPresenterImpl implements ConfigContract.Presenter {

    private static final String TAG = "ConfigContractPresenterImpl";

    @Override
    public void getConfig() {
        // AsyncTask must be created and executed on the main thread. execute() queues
        // doInBackground on a worker thread, so getConfig returns before any of these calls run.
        AsyncTask<Void, Void, Void> task = new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... params) {
                getConfigShowData();      // 获取显示参数
                getConfigPlatform();      // 获取平台参数
                getOssPolicy();
                // Runs straight after getOssPolicy; nothing here waits for that call's callback
                // first.
                OssPolicy.getInstance().refreshOssPolicy();
                return null;
            }
        };
        task.execute();
    }

    private void getOssPolicy() {
        Logs.i(TAG, "获取Oss凭证");
        OssPolicyModelNetwork.getInstance().getOssPolicy(new Callback<OssPolicyBean>() {
            @Override
            public void callback(boolean isSuccess, OssPolicyBean ossPolicyBean) {
                // The success flag is ignored; only whether the bean is null gets logged.
                Logs.i(TAG, "OssPolicyBean == null ? " + (ossPolicyBean == null));
            }

            @Override
            public void showMsg(String msg) {

            }
        });
    }

    @Override
    public void getConfigShowData() {
        Request.shop().getConfigShowNumData(new RespListener<String>() {
            @Override
            public void onSuccess(String data) {
                CommonConfigResNumShowData commonConfigResNumShowData = new CommonConfigResNumShowData();
                try {
                    // If parsing throws, the catch returns but the finally block still runs, so
                    // the empty object built above is saved. On success, whatever parseObject
                    // returned is saved instead.
                    commonConfigResNumShowData = ParseUtil.parseObject(data, CommonConfigResNumShowData.class);
                } catch (Exception e) {
                    return;
                } finally {
                    // 解析失败时保存默认数据
                    ComConfigHelper.getInstance().saveConfigNumShowData(commonConfigResNumShowData);
                }
            }

            // Failure and error leave any previously stored display data untouched.
            @Override
            public void onFailure(int code, String message) {

            }

            @Override
            public void onError(Throwable throwable) {

            }
        });
    }

    @Override
    public void getConfigPlatform() {
        PlatformManager.getInstance().loadPlatformInfo();
    }

    /**
     * The presenter keeps no state, so start and detach have nothing to set up or release.
     */
    @Override
    public void start() {

    }

    @Override
    public void detach() {

    }
}
