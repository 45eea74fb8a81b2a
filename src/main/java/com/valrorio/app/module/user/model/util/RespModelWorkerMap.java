/*
 * Copies name, model level and model type from the parsed server response into a new
 * UserWorkerModelBean, as the map step of the network worker model chain. Other bean fields keep
 * their defaults.
 */
package com.valrorio.app.module.user.model.util;

import com.brivirix.modules.usermobileuser.data.response.CheckUserIsModel;
import com.valrorio.app.module.user.bean.UserWorkerModelBean;

import io.reactivex.functions.Function;

public class RespModelWorkerMap implements Function<CheckUserIsModel, UserWorkerModelBean> {
    @Override
    public UserWorkerModelBean apply(CheckUserIsModel mCheckUserIsModel) throws Exception {
        UserWorkerModelBean mModelBean = new UserWorkerModelBean();
        mModelBean.setName(mCheckUserIsModel.getName());
        mModelBean.setModelLevel(mCheckUserIsModel.getModelLevel());
        mModelBean.setModelType(mCheckUserIsModel.getModelType());
        return mModelBean;
    }
}
