/*
 * Local description source: returns a long string resource after a one-second delay, with no
 * network call.
 */
package com.valrorio.app.infomation.model.impl;

import com.tellenia.zgph.R;
import com.valrorio.app.infomation.model.InformationDescriptionModel;
import com.valrorio.app.module.baseframework.BaseApplication;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

/**
 * 信息描述的实现类 本地 测试用的一些数据
 *
 */
public class InformationDescriptionModelImplTest implements InformationDescriptionModel {
    /**
     * 模拟从网络获取资源 [实现] 获取描述内容。
     * @return 异步描述内容
     */
    @Override
    public Observable<
            String
            > getInformationDescription() {
        // Read eagerly when the method is called, not on subscription, so the resource lookup runs
        // on the caller's thread.
        String description = BaseApplication.getInstance().getResources().getString(R.string.large_text_content_for_test);
        // delay uses RxJava's computation scheduler by default, so the string arrives on a
        // background thread one second after subscription.
        return Observable.just(description).delay(1, TimeUnit.SECONDS);
    }
}
