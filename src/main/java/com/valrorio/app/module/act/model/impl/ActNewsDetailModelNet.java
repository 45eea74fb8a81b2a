/*
 * Loads the details of one news item. The given id is set as the request's news id, the reply
 * string comes from RequestAct, and ParseUtil.parseObject converts it into the response data
 * class. That class is the value callers receive, with no further mapping.
 */
package com.valrorio.app.module.act.model.impl;

import com.brivirix.modules.usermobileact.data.request.UserMobileReqArtFestivalNewsInfoData;
import com.brivirix.modules.usermobileact.data.response.UserMobileResArtFestivalNewsInfoData;
import com.valrorio.app.module.act.model.ActNewsDetailModel;
import com.valrorio.app.module.api.RequestAct;
import com.valrorio.app.module.utils.ParseUtil;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

/**
 * @Description: 艺术节资讯详情数据处理
 */
public class ActNewsDetailModelNet implements ActNewsDetailModel {
    @Override
    public Observable<UserMobileResArtFestivalNewsInfoData> getUserMobileArtFestivalNewsInfo(final String id) {
        UserMobileReqArtFestivalNewsInfoData request = new UserMobileReqArtFestivalNewsInfoData();
        // The id string is copied straight into the news id field.
        request.setNewsId(id);

        // Exceptions from parseObject inside apply become an onError signal on the returned
        // Observable.
        return RequestAct.act().getUserMobileArtFestivalNewsInfo(request).map(new Function<String, UserMobileResArtFestivalNewsInfoData>() {
            @Override
            public UserMobileResArtFestivalNewsInfoData apply(String s) throws Exception {
                //字符解析
                return ParseUtil.parseObject(s,UserMobileResArtFestivalNewsInfoData.class);
            }

        });
    }

}
