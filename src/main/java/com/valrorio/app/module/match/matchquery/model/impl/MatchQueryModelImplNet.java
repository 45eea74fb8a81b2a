/*
 * Fetches matches from the server with the current user's token, parses the JSON reply and turns
 * it into the three-level rows the match list shows. The request observable emits the raw response
 * string. A flatMap parses it and rejects empty keyword searches. The shared MultiItemEntityMap
 * then maps the parsed object into rows.
 */
package com.valrorio.app.module.match.matchquery.model.impl;

import android.text.TextUtils;

import com.brivirix.modules.usermobileskill.data.request.UserMobileReqMatchQueryData;
import com.brivirix.modules.usermobileskill.data.response.UserMobileResMatchQueryData;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.valrorio.app.module.UserModel;
import com.valrorio.app.module.match.matchquery.model.MatchQueryModel;
import com.valrorio.app.module.match.matchquery.model.map.MultiItemEntityMap;
import com.valrorio.app.module.netrequest.retrofit.ServerErrorException;
import com.valrorio.app.module.netrequest.retrofit.ServiceResponseErrorBean;
import com.valrorio.app.module.request.Request;
import com.valrorio.app.module.utils.ParseUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.List;

public class MatchQueryModelImplNet implements MatchQueryModel {

    /**
     * 查询赛事列表
     *
     * @param searchKey 查询关键字
     */
    @Override
    public Observable<List<MultiItemEntity>> getMatch(final String searchKey) {

        // The token is read when getMatch is called, not when the observable is subscribed, so a
        // later token change does not affect an already built request.
        final String token = UserModel.getInstance().getToken();

        UserMobileReqMatchQueryData param = new UserMobileReqMatchQueryData();
        param.setSearchKey(searchKey);

        return Request.skill().getUserMobileSkillMatchQuery(token, param)
                .flatMap(new Function<String, ObservableSource<UserMobileResMatchQueryData>>() {
                    @Override
                    public ObservableSource<UserMobileResMatchQueryData> apply(String s) throws Exception {
                        try {
                            // Any parse exception is caught below and sent downstream as an error
                            // signal instead of being thrown out of the operator.
                            UserMobileResMatchQueryData queryData = ParseUtil.parseObject(s, UserMobileResMatchQueryData.class);
                            if (null == queryData) {
                                // A null parse result is replaced with an empty object so the
                                // mapper still runs; with a blank key this yields the two category
                                // headers with no children.
                                queryData = new UserMobileResMatchQueryData();
                            }

                            // The "no result" check applies only to keyword searches; a blank key
                            // such as "" or null skips it and passes the data through even when it
                            // is empty.
                            if (!TextUtils.isEmpty(searchKey)) {
                                // 搜索内容
                                boolean isEmpty = true;

                                // Either category holding at least one entry counts as a result; a
                                // reply whose two lists are both null or empty counts as no
                                // result.
                                if ((null != queryData.getOneCategorys() && !queryData.getOneCategorys().isEmpty())
                                        ||
                                        (null != queryData.getTwoCategorys() && !queryData.getTwoCategorys().isEmpty())) {

                                    // 不为空
                                    isEmpty = false;
                                }

                                if (isEmpty) {
                                    // 无结果 手动抛出异常
                                    return Observable.error(new ServerErrorException(new ServiceResponseErrorBean(-1, "暂无此赛事！")));
                                } else {
                                    return Observable.just(queryData);
                                }
                            }

                            return Observable.just(queryData);
                        }catch (Exception e){
                            return Observable.error(e);
                        }

                    }
                })
                .map(new MultiItemEntityMap());
    }
}
