/*
 * Loads the current user's worker model data from the user request API, parses the response into
 * CheckUserIsModel and maps it to UserWorkerModelBean with RespModelWorkerMap. No scheduler is set
 * here, so the caller decides the threading.
 */
package com.valrorio.app.module.user.model.impl;

import com.brivirix.modules.usermobileuser.data.response.CheckUserIsModel;
import com.valrorio.app.module.user.bean.UserWorkerModelBean;
import com.valrorio.app.module.user.model.UserWorkerModelInfoModel;
import com.valrorio.app.module.user.model.util.RespModelWorkerMap;
import com.valrorio.app.module.utils.rxjava.RxMapParse;
import com.valrorio.app.request.api.Request;

import io.reactivex.Observable;

public class UserWorkerModelInfoModelImplNet implements UserWorkerModelInfoModel {
    @Override
    public Observable<UserWorkerModelBean> getWorkerModel() {
        return Request.user().getUserUserModelWorkerInfo()
                .flatMap(RxMapParse.getObjectFlatMap(CheckUserIsModel.class))
                .map(new RespModelWorkerMap());
    }
}
