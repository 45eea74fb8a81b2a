/*
 * Loads the details of one tidbit by its id. The id goes into a request unchanged, RequestAct
 * returns the reply as a string, and ParseUtil.parseObject turns that string directly into the
 * response data class. Unlike the list models, no entity mapping follows, so callers work with the
 * response type itself.
 */
package com.valrorio.app.module.act.model.impl;

import com.brivirix.modules.usermobileact.data.request.UserMobileReqArtFestivalTidbitInfoData;
import com.brivirix.modules.usermobileact.data.response.UserMobileResArtFestivalTidbitInfoData;
import com.valrorio.app.module.act.model.ActNewsBackStageModel;
import com.valrorio.app.module.api.RequestAct;
import com.valrorio.app.module.utils.ParseUtil;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

/**
 * @Description: 艺术节-后台详情数据处理
 */
public class ActNewsBackStageModelNet implements ActNewsBackStageModel {
    @Override
    public Observable<UserMobileResArtFestivalTidbitInfoData> getUserMobileArtFestivalTidbitInfo(String tidbitId) {
        UserMobileReqArtFestivalTidbitInfoData request = new UserMobileReqArtFestivalTidbitInfoData();
        // The id is passed through as given, with no conversion or checking.
        request.setTidbitId(tidbitId);

        // If parsing throws, RxJava ends the stream with onError, so the subscriber gets no value
        // for a reply that cannot be parsed.
        return RequestAct.act().getUserMobileArtFestivalTidbitInfo(request).map(new Function<String, UserMobileResArtFestivalTidbitInfoData>() {
            @Override
            public UserMobileResArtFestivalTidbitInfoData apply(String s) throws Exception {
                //字符解析
                return ParseUtil.parseObject(s,UserMobileResArtFestivalTidbitInfoData.class);
            }
        });
    }

}
