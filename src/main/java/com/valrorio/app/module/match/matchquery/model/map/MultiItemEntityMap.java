/*
 * Converts a parsed match-query response into the three-level rows of the expandable list.
 * First-category items become leaves under the "一类赛" header. Second-category areas become middle
 * rows under "二类赛", and their skills become third-level leaves. One helper fills match details for
 * both paths, so both categories show the same fields.
 */
package com.valrorio.app.module.match.matchquery.model.map;

import com.brivirix.modules.usermobileskill.data.response.UserMobileResMatchQueryData;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.valrorio.app.module.match.matchquery.bean.MatchItemData;
import com.valrorio.app.module.match.matchquery.bean.QueryMatchLevelFirst;
import com.valrorio.app.module.match.matchquery.bean.QueryMatchLevelSecond;
import com.valrorio.app.module.match.matchquery.bean.QueryMatchLevelThird;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class MultiItemEntityMap implements Function<UserMobileResMatchQueryData, List<MultiItemEntity>> {

    @Override
    public List<MultiItemEntity> apply(UserMobileResMatchQueryData data) throws Exception {
        List<MultiItemEntity> items = new ArrayList<>();

        // 一类赛
        items.add(getFirstCategory(data.getOneCategorys()));

        // 二类赛
        items.add(getSecondCategory(data.getTwoCategorys()));

        return items;
    }

    /**
     * A null or empty list yields a header with no children rather than omitting the header.
     */
    private QueryMatchLevelFirst getFirstCategory(List<UserMobileResMatchQueryData.UserMobileResSkillsMatchItmeData> dataList){
        QueryMatchLevelFirst first = new QueryMatchLevelFirst("一类赛");

        if (null != dataList && !dataList.isEmpty()){
            for (UserMobileResMatchQueryData.UserMobileResSkillsMatchItmeData resData : dataList){
                first.addSubItem(getFirstCategorySubItem(resData));
            }
        }

        return first;
    }

    /**
     * The row title and the details' work name both come from the same response field, so they
     * always match.
     */
    private QueryMatchLevelSecond getFirstCategorySubItem(UserMobileResMatchQueryData.UserMobileResSkillsMatchItmeData resData){
        QueryMatchLevelSecond second = new QueryMatchLevelSecond();

        // 名称
        second.setTitle(resData.getTypeWorkName());

        // 详情数据
        second.setMatchItemData(getMatchItemData(resData));

        return second;
    }

    /**
     * Calls intValue() on the state and sign-up count, so both must be present in every item
     * handed to this method.
     */
    private MatchItemData getMatchItemData(UserMobileResMatchQueryData.UserMobileResSkillsMatchItmeData resData){
        MatchItemData matchItemData = new MatchItemData();

        // 工种名称
        matchItemData.setWorkName(resData.getTypeWorkName());

        // 当前状态
        matchItemData.setState(resData.getState().intValue());

        // 报名人数
        matchItemData.setSignUpCount(resData.getSignupCount().intValue());

        // 赛事ID
        matchItemData.setMatchId(resData.getMatchId());

        return matchItemData;
    }

    /**
     * Each area becomes one second-level row; a null or empty area list leaves the "二类赛" header
     * childless.
     */
    private QueryMatchLevelFirst getSecondCategory(List<UserMobileResMatchQueryData.UserMobileResSkillsMatchAreaClassifyData> resDataList){

        QueryMatchLevelFirst first = new QueryMatchLevelFirst("二类赛");

        // 1. 添加地区
        if (null != resDataList && !resDataList.isEmpty()){
            for (UserMobileResMatchQueryData.UserMobileResSkillsMatchAreaClassifyData data : resDataList){
                first.addSubItem(getSecondCategorySubItem(data));
            }
        }

        return first;
    }

    /**
     * An area with no skill list still appears, titled with its area name but not expandable into
     * third-level rows.
     */
    private QueryMatchLevelSecond getSecondCategorySubItem(UserMobileResMatchQueryData.UserMobileResSkillsMatchAreaClassifyData areaClassifyData){
        QueryMatchLevelSecond second = new QueryMatchLevelSecond();

        // 地区名称
        second.setTitle(areaClassifyData.getUnionAreaName());

        // 子项
        if (null != areaClassifyData.getSkillLists() && !areaClassifyData.getSkillLists().isEmpty()){
            for (UserMobileResMatchQueryData.UserMobileResSkillsMatchItmeData matchItmeData : areaClassifyData.getSkillLists()){
                second.addSubItem(getSecondCategoryThirdSubItem(matchItmeData));
            }
        }

        return second;
    }

    /**
     * Third-level rows carry only match details and no title, unlike first-category second-level
     * rows.
     */
    private QueryMatchLevelThird getSecondCategoryThirdSubItem(UserMobileResMatchQueryData.UserMobileResSkillsMatchItmeData matchItmeData){

        QueryMatchLevelThird third = new QueryMatchLevelThird();

        // 详细数据
        third.setMatchItemData(getMatchItemData(matchItmeData));

        return third;
    }
}
