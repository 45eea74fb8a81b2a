/*
 * Fetches each sign-up choice list over the network through Request.skill(). Each response is
 * turned into a typed list by RxMapParse.getArrayFlatMap, which is given the element class.
 * Nothing is cached here; SignUpMatchModelImpl wraps this class. Being package-private, it is
 * created by SignUpModelFactory for code outside this package.
 */
package com.valrorio.app.module.match.signup.model.impl;

import com.brivirix.modules.usermobileskill.data.request.UserMobileReqIndustrialUnionData;
import com.brivirix.modules.usermobileskill.data.request.UserMobileReqMatchTypeWorkData;
import com.brivirix.modules.usermobileskill.data.response.UserMobileResIndustrialUnionData;
import com.brivirix.modules.usermobileskill.data.response.UserMobileResMatchAreaData;
import com.brivirix.modules.usermobileskill.data.response.UserMobileResMatchTypeWorkData;
import com.brivirix.modules.usermobileskill.data.response.UserMobileResMatchcCategoryData;
import com.valrorio.app.module.match.signup.model.SignUpMatchModel;
import com.valrorio.app.module.request.Request;
import com.valrorio.app.module.utils.rxjava.RxMapParse;

import io.reactivex.Observable;

import java.util.List;

/**
 * 报名 前几项数据的 网络请求
 */

class SignUpMatchModelImplNet implements SignUpMatchModel {

    /**
     * 赛事
     */
    @Override
    public Observable<List<UserMobileResMatchcCategoryData>> getMatchCategory(String token) {
        // Only the token is sent; the response is flat-mapped into a List of category items, which
        // SignUpMatchModelImpl may then cache.
        return Request.skill().getUserMobileSignUpCategorylist(token)
                .flatMap(RxMapParse.<UserMobileResMatchcCategoryData>getArrayFlatMap(UserMobileResMatchcCategoryData.class));
    }

    /**
     * 地区
     */
    @Override
    public Observable<List<UserMobileResMatchAreaData>> getMatchArea(String token) {
        // Same request-and-parse shape as the category call, applied to the area list.
        return Request.skill().getUserMobileSignUpArealist(token)
                .flatMap(RxMapParse.<UserMobileResMatchAreaData>getArrayFlatMap(UserMobileResMatchAreaData.class));
    }

    /**
     * 行业工会 - 全部
     */
    @Override
    public Observable<List<UserMobileResIndustrialUnionData>> getUnionList(String token) {
        // Unfiltered union list; getUnionListByWork below narrows it by work type.
        return Request.skill().getUserMobileSignUpIndustrialUnionList(token)
                .flatMap(RxMapParse.<UserMobileResIndustrialUnionData>getArrayFlatMap(UserMobileResIndustrialUnionData.class));
    }

    /**
     * 行业工会 - 根据赛事工种
     *
     * @param workId  工种ID
     */
    @Override
    public Observable<List<UserMobileResIndustrialUnionData>> getUnionListByWork(String token, int workId) {
        // The work type id is sent inside a request object, not as a bare argument to the request
        // method.
        final UserMobileReqIndustrialUnionData param = new UserMobileReqIndustrialUnionData(workId);
        return Request.skill().getUserMobileSignUpIndustrialUnion(token, param)
                .flatMap(RxMapParse.<UserMobileResIndustrialUnionData>getArrayFlatMap(UserMobileResIndustrialUnionData.class));

    }

    /**
     * 赛事工种
     */
    @Override
    public Observable<List<UserMobileResMatchTypeWorkData>> getMatchKindOfWork(String token, int categoryId, String unionId) {
        // The category id and the union id go into one request object; here the union id is a
        // String, while the work id above is an int.
        final UserMobileReqMatchTypeWorkData param = new UserMobileReqMatchTypeWorkData(categoryId, unionId);
        // Parsed into the work-type list in the same way as the other calls; an error from the
        // request passes through flatMap unchanged.
        return Request.skill().getUserMobileSignUpTypeWorkList(token, param)
                .flatMap(RxMapParse.<UserMobileResMatchTypeWorkData>getArrayFlatMap(UserMobileResMatchTypeWorkData.class));
    }

}
