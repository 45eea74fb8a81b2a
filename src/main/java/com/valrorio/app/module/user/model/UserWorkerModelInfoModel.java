/*
 * Data-layer contract that returns the worker-model information as an RxJava Observable.
 */
package com.valrorio.app.module.user.model;

import com.valrorio.app.module.user.bean.UserWorkerModelBean;

import io.reactivex.Observable;

public interface UserWorkerModelInfoModel {
    Observable<UserWorkerModelBean> getWorkerModel();
}
