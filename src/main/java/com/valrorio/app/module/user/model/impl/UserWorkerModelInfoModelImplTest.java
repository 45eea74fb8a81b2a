/*
 * Returns a sample worker bean built in code, so the worker model screens can run without a server
 * call.
 */
package com.valrorio.app.module.user.model.impl;

import com.valrorio.app.module.user.bean.UserWorkerModelBean;
import com.valrorio.app.module.user.model.UserWorkerModelInfoModel;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

public class UserWorkerModelInfoModelImplTest implements UserWorkerModelInfoModel {
    @Override
    public Observable<UserWorkerModelBean> getWorkerModel() {

        UserWorkerModelBean mUserWorkerModelBean = new UserWorkerModelBean();
        mUserWorkerModelBean.setName("测试》》》张三");
        mUserWorkerModelBean.setModelLevel("PROOVINCIAL");
        mUserWorkerModelBean.setModelType("测试》》劳模类型");

        // delay runs on RxJava's computation scheduler by default, so the bean is emitted once
        // after one second on that thread.
        return Observable.just(mUserWorkerModelBean)
                .delay(1, TimeUnit.SECONDS);
    }
}
