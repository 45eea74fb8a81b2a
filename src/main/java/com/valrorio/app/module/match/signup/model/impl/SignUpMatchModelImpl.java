/*
 * Serves the first sign-up choices (match category, area, industry union, match work type) by
 * delegating to the network model from SignUpModelFactory. Category and area lists are kept in
 * instance fields after their first emission, so later calls on the same instance replay them
 * without a request. Union and work-type lists depend on their arguments and always go to the
 * delegate. A failed request leaves its field null, so the next call tries again.
 */
package com.valrorio.app.module.match.signup.model.impl;

import com.brivirix.modules.usermobileskill.data.response.UserMobileResIndustrialUnionData;
import com.brivirix.modules.usermobileskill.data.response.UserMobileResMatchAreaData;
import com.brivirix.modules.usermobileskill.data.response.UserMobileResMatchTypeWorkData;
import com.brivirix.modules.usermobileskill.data.response.UserMobileResMatchcCategoryData;
import com.valrorio.app.module.match.signup.model.SignUpMatchModel;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * 报名 前几项数据的 网络请求（赛事、地区结果缓存在内存中）
 */

public class SignUpMatchModelImpl implements SignUpMatchModel{

    /**
     * Null until a category request emits; after that, getMatchCategory returns this list instead
     * of calling the delegate.
     */
    private List<UserMobileResMatchcCategoryData> mMatchCategory = null;
    private List<UserMobileResMatchAreaData> mMatchArea = null;

    /**
     * The factory returns a SignUpMatchModelImplNet here, so uncached calls reach the network.
     */
    private SignUpMatchModel  mModel = SignUpModelFactory.getSignUpMatchModel();

    @Override
    public Observable<List<UserMobileResMatchcCategoryData>> getMatchCategory(String token) {
        // The cache is filled in doOnNext, only once the returned Observable is subscribed and
        // emits; two calls made before the first response each get a network Observable. Once the
        // list is stored, the token of later calls is ignored.
        return mMatchCategory==null ?
                mModel.getMatchCategory(token).doOnNext(new Consumer<List<UserMobileResMatchcCategoryData>>() {
                    @Override
                    public void accept(List<UserMobileResMatchcCategoryData> categories) throws Exception {
                        // The received list is copied into a fresh list. Later callers all receive
                        // this one stored instance through Observable.just, so changes one caller
                        // makes show up in every later result.
                        mMatchCategory = new ArrayList<>(2);
                        mMatchCategory.addAll(categories);
                    }
                }) :
                Observable.just(mMatchCategory);
    }

    @Override
    public Observable<List<UserMobileResMatchAreaData>> getMatchArea(String token) {
        // Same null-check caching as getMatchCategory, applied to the area list.
        return mMatchArea==null ?
                mModel.getMatchArea(token).doOnNext(new Consumer<List<UserMobileResMatchAreaData>>() {
                    @Override
                    public void accept(List<UserMobileResMatchAreaData> areas) throws Exception {
                        mMatchArea = new ArrayList<>(2);
                        mMatchArea.addAll(areas);
                    }
                }) :
                Observable.just(mMatchArea);
    }

    @Override
    public Observable<List<UserMobileResIndustrialUnionData>> getUnionList(String token) {
        // Not cached: this passes straight through, as do the by-work and work-type lookups below.
        return mModel.getUnionList(token);
    }

    @Override
    public Observable<List<UserMobileResIndustrialUnionData>> getUnionListByWork(String token, int workId) {
        return mModel.getUnionListByWork(token, workId);
    }

    @Override
    public Observable<List<UserMobileResMatchTypeWorkData>> getMatchKindOfWork(String token, int categoryId, String unionId) {
        return mModel.getMatchKindOfWork(token, categoryId, unionId);
    }
}
