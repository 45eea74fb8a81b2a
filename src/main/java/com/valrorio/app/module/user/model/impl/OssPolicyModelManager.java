/*
 * Decides whether a caller gets the cached OSS policy or a fresh one from the network. When the
 * local store holds a usable policy, the answer is given synchronously. Otherwise the request goes
 * to the shared network singleton, which saves the new policy locally and relays results through a
 * wrapper callback.
 */
package com.valrorio.app.module.user.model.impl;

import com.valrorio.app.module.common.listener.Callback;
import com.valrorio.app.module.user.bean.OssPolicyBean;
import com.valrorio.app.module.user.model.OssPolicyModel;

/**
 * 本地数据和网络数据的管理，决定使用哪个来源的数据。
 */
public class OssPolicyModelManager implements OssPolicyModel {

    private OssPolicyModelLocal modelLocal;

    public OssPolicyModelManager() {
        modelLocal = OssPolicyModelLocal.getInstance();
    }

    @Override
    public void getOssPolicy(Callback<OssPolicyBean> hcCallback) {
        // A cached policy is returned while more than a minute of it remains. A missing,
        // unparsable or expiring entry triggers a network fetch.
        if (!modelLocal.hasPolicyLocal() || !modelLocal.isPolicyValidate()) {
            getPolicyNetwork(hcCallback);
        } else {
            // The cache is read and parsed again here, and this path always reports success.
            hcCallback.callback(true, getPolicyBean());
        }
    }

    /**
     * 网络数据
     */
    private void getPolicyNetwork(final Callback<OssPolicyBean> listener) {
        OssPolicyModelNetwork mOssPolicyModelNetwork = OssPolicyModelNetwork.getInstance();
        // The wrapper skips calls when the caller passed null, so a null listener is tolerated on
        // this path. The network model still queues the wrapper itself.
        mOssPolicyModelNetwork.getOssPolicy(new Callback<OssPolicyBean>() {
            @Override
            public void callback(boolean isSuccess, OssPolicyBean data) {
                if (listener != null) {
                    listener.callback(isSuccess, data);
                }
            }

            @Override
            public void showMsg(String msg) {
                if (listener != null) {
                    listener.showMsg(msg);
                }
            }
        });
    }

    /**
     * 得到本地数据
     */

    private OssPolicyBean getPolicyBean() {
        return modelLocal.getCachePolicyBeanByType();
    }
}
