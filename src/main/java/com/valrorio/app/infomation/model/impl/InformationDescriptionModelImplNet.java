/*
 * Fetches the questionnaire background description from the server and reduces it to plain text.
 * The Request.shop() call takes no arguments. Its response is flat-mapped through RxMapParse into
 * a UserMobileResActiveSurveyBgData, and the map step keeps only that object's content string.
 * Subscribers therefore receive text or an error from either step.
 */
package com.valrorio.app.infomation.model.impl;

import com.brivirix.modules.usermobilegoods.data.response.UserMobileResActiveSurveyBgData;
import com.valrorio.app.infomation.model.InformationDescriptionModel;
import com.valrorio.app.module.utils.rxjava.RxMapParse;
import com.valrorio.app.request.api.Request;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

/**
 * 信息描述的实现类 直连服务器版。
 *
 */
public class InformationDescriptionModelImplNet implements InformationDescriptionModel {
    /**
     * 网络模式 获取描述内容
     *
     * @return 异步描述内容
     */
    @Override
    public Observable<
            String
            > getInformationDescription() {
        // 接口不需要参数
        return Request.shop().getUserMobileQuestionnaireSurveyBg()
                .flatMap(RxMapParse.getObjectFlatMap(UserMobileResActiveSurveyBgData.class))
                .map(new Function<UserMobileResActiveSurveyBgData, String>() {
                    // Runs once per parsed response object. A null content here ends the stream
                    // with an error, since RxJava 2 map rejects null results.
                    @Override
                    public String apply(UserMobileResActiveSurveyBgData userMobileResActiveSurveyBgData) throws
                            Exception {
                        // 返回背景 内容
                        return userMobileResActiveSurveyBgData.getContent();
                    }
                });
    }
}
