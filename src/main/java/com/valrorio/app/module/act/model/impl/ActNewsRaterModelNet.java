/*
 * Loads the profile of one judge by id. The id becomes the request's judge id, and RequestAct
 * returns the reply as a string. ParseUtil.parseObject turns that string into the judge response
 * data, which is emitted to the caller without further mapping.
 */
package com.valrorio.app.module.act.model.impl;

import com.brivirix.modules.usermobileact.data.request.UserMobileReqArtFestivalJudgesInfoData;
import com.brivirix.modules.usermobileact.data.response.UserMobileResArtFestivalJudgesInfoData;
import com.valrorio.app.module.act.model.ActNewsRaterModel;
import com.valrorio.app.module.api.RequestAct;
import com.valrorio.app.module.utils.ParseUtil;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

/**
 * @Description: 艺术节-当前评委数据处理
 */
public class ActNewsRaterModelNet implements ActNewsRaterModel {
    @Override
    public Observable<UserMobileResArtFestivalJudgesInfoData> getUserMobileArtFestivalJudgesInfo(final String id) {
        UserMobileReqArtFestivalJudgesInfoData request = new UserMobileReqArtFestivalJudgesInfoData();
        // The id string is set as the judge id as is.
        request.setJudgeId(id);

        // A parse exception thrown in apply reaches the subscriber as onError.
        return RequestAct.act().getUserMobileArtFestivalJudgesInfo(request).map(new Function<String, UserMobileResArtFestivalJudgesInfoData>() {
            @Override
            public UserMobileResArtFestivalJudgesInfoData apply(String s) throws Exception {
                //字符解析
                return ParseUtil.parseObject(s,UserMobileResArtFestivalJudgesInfoData.class);
            }
        });
    }

}
