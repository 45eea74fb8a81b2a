package com.valrorio.app.module.match.signup.model;

import com.brivirix.modules.usermobileskill.data.response.UserMobileResIndustrialUnionData;
import com.brivirix.modules.usermobileskill.data.response.UserMobileResMatchAreaData;
import com.brivirix.modules.usermobileskill.data.response.UserMobileResMatchTypeWorkData;
import com.brivirix.modules.usermobileskill.data.response.UserMobileResMatchcCategoryData;

import io.reactivex.Observable;

import java.util.List;

/**
 * 类描述: 报名 前几项数据（赛事、地区、赛事工种、行业工会）等
 */

public interface SignUpMatchModel {

    /** 赛事 */
    Observable<List<UserMobileResMatchcCategoryData>> getMatchCategory(String token);

    /** 地区 */
    Observable<List<UserMobileResMatchAreaData>> getMatchArea(String token);

    /** 行业工会 */
    Observable<List<UserMobileResIndustrialUnionData>> getUnionList(String token);

    /** 行业工会（根据赛事工种） */
    Observable<List<UserMobileResIndustrialUnionData>> getUnionListByWork(String token, int workId);

    /** 赛事工种 */
    Observable<List<UserMobileResMatchTypeWorkData>> getMatchKindOfWork(String token, int categoryId, String unionId);

}
