/*
 * Chooses the worker model source: a fixed sample record when IS_DEBUG is true, otherwise the
 * network-backed implementation.
 */
package com.valrorio.app.module.user.model.impl;

import com.valrorio.app.module.user.model.UserWorkerModelInfoModel;

public class ModelFactory {

    // true 使用测试数据
    private static final boolean IS_DEBUG = false;

    public static UserWorkerModelInfoModel getUserWorkerModel() {
        // IS_DEBUG is a constant false, so each call returns a new network implementation.
        if (IS_DEBUG) {
            return new UserWorkerModelInfoModelImplTest();
        } else {
            return new UserWorkerModelInfoModelImplNet();
        }
    }

}
