/*
 * Supplies fixed in-memory lists for every SignUpMatchModel call and ignores the token. Each list
 * is emitted once after a two-second delay, which RxJava applies on its computation scheduler, so
 * results arrive off the calling thread. Items are built from loop counters and the call
 * arguments, so every id and label can be predicted from the inputs.
 */
package com.valrorio.app.module.match.signup.model.impl;

import android.text.TextUtils;

import com.brivirix.modules.usermobileskill.data.response.UserMobileResIndustrialUnionData;
import com.brivirix.modules.usermobileskill.data.response.UserMobileResMatchAreaData;
import com.brivirix.modules.usermobileskill.data.response.UserMobileResMatchTypeWorkData;
import com.brivirix.modules.usermobileskill.data.response.UserMobileResMatchcCategoryData;
import com.valrorio.app.module.match.Constants;
import com.valrorio.app.module.match.signup.model.SignUpMatchModel;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 类描述: 以下都是测试数据
 */

class SignUpMatchModelImplTest implements SignUpMatchModel {

    /** 赛事 */
    @Override
    public Observable<List<UserMobileResMatchcCategoryData>> getMatchCategory(String token) {
        // Two categories, with ids 1 and 2. The initial capacity of 2 only sizes the backing
        // array; the other lists here grow past it.
        final List<UserMobileResMatchcCategoryData> categories = new ArrayList<>(2);
        categories.add(new UserMobileResMatchcCategoryData(1, "一类赛"));
        categories.add(new UserMobileResMatchcCategoryData(2, "二类赛"));

        return Observable.just(categories).delay(2, TimeUnit.SECONDS);
    }

    /** 地区 */
    @Override
    public Observable<List<UserMobileResMatchAreaData>> getMatchArea(String token) {

        final List<UserMobileResMatchAreaData> areas = new ArrayList<>(2);
        // Five areas: ids 1 to 5, named 地区1 to 地区5.
        for (int i = 1; i <= 5; i++) {
            areas.add(new UserMobileResMatchAreaData(i, "地区"+i));
        }

        return Observable.just(areas).delay(2, TimeUnit.SECONDS);
    }

    /** 行业工会 */
    @Override
    public Observable<List<UserMobileResIndustrialUnionData>> getUnionList(String token) {
        final List<UserMobileResIndustrialUnionData> unions = new ArrayList<>(2);
        // The loop runs i = 0..5 inclusive, giving six unions with string ids 1 to 6.
        for (int i = 0; i <= 5; i++) {
            final int num = i + 1;
            unions.add(new UserMobileResIndustrialUnionData(""+num, "产业工会" + num));
        }
        return Observable.just(unions).delay(2, TimeUnit.SECONDS);
    }

    /** 行业工会（根据赛事工种） */
    @Override
    public Observable<List<UserMobileResIndustrialUnionData>> getUnionListByWork(String token, int workId) {
        final List<UserMobileResIndustrialUnionData> unions = new ArrayList<>(2);
        for (int i = 0; i <= 5; i++) {
            // Ids are derived from the work id: workId 3 gives union ids 30 to 35, six entries,
            // and each label names both the work id and the union id.
            final int unionId = workId*10 + i;
            unions.add(new UserMobileResIndustrialUnionData("" + unionId, "工种：" + workId + " \t产业工会：" + unionId));
        }
        return Observable.just(unions).delay(2, TimeUnit.SECONDS);
    }

    /** 赛事工种 */
    @Override
    public Observable<List<UserMobileResMatchTypeWorkData>> getMatchKindOfWork(String token, int categoryId, String unionId) {
        List<UserMobileResMatchTypeWorkData> works = new ArrayList<>(2);
        // The category id picks the branch; the union id only changes labels, never ids.
        if (categoryId == Constants.MATCH_CATEGORY_1) { // 一类赛

            // TextUtils.isEmpty treats null and the empty string alike; either one gives the
            // unfiltered list with ids 1 to 6.
            if (TextUtils.isEmpty(unionId)) { // 全部
                for (int i = 0; i <= 5; i++) {
                    int num = i + 1;
                    works.add(new UserMobileResMatchTypeWorkData(num, "一类赛——工种：" + num));
                }
            } else {
                for (int i = 0; i <= 5; i++) {
                    int num = i + 1;
                    // unionId is a String, so unionId+num concatenates: unionId 7 gives labels
                    // ending in 71 to 76, while the ids stay 1 to 6.
                    works.add(new UserMobileResMatchTypeWorkData(num, "一类赛——产业工会"+unionId+"——工种：" + unionId+num));
                }
            }

        }else if (categoryId == Constants.MATCH_CATEGORY_2) { // 二类赛

            for (int i = 0; i <= 5; i++) {
                int num = i + 1;
                // In this branch the unionId argument is printed as an area; if it is null, string
                // concatenation renders it as null.
                works.add(new UserMobileResMatchTypeWorkData(num, "二类赛——地区"+unionId+"——工种：" + num));
            }

        } else { // error
            // Any other category id fails at once with an IllegalStateException, with no
            // two-second delay.
            return Observable.error(new IllegalStateException("参数错误！"));
        }

        return Observable.just(works).delay(2, TimeUnit.SECONDS);
    }
}
