package com.valrorio.app.infomation.model;

import io.reactivex.Observable;

/**
 * 调查问卷相关描述信息接口.
 *
 */
public interface InformationDescriptionModel {
    /**
     * 获取描述内容
     *
     * @return 异步回调的描述内容
     */
    Observable<
            String
            > getInformationDescription();
}
