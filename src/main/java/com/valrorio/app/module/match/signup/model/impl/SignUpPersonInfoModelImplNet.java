/*
 * Fetches technical and education levels from the skill requests, parsing each response into a
 * typed list with RxMapParse.getArrayFlatMap. Company unions come from the labour request instead.
 * Its JSON String is parsed into a SubUnionInfoResponse and split into single SubUnionDto items,
 * each mapped to a CompanyUnion. These are gathered back into one list when the source completes,
 * and a trailing 行业协会 entry is added. SignUpPersonInfoModelImpl wraps this class and caches the
 * results.
 */
package com.valrorio.app.module.match.signup.model.impl;

import com.brivirix.modules.usermobileskill.data.response.UserMobileResSkillsEducationData;
import com.brivirix.modules.usermobileskill.data.response.UserMobileResSkillsTechnicalLevelData;
import com.brivirix.modules.usermobileuser.data.response.SubUnionDto;
import com.brivirix.modules.usermobileuser.data.response.SubUnionInfoResponse;
import com.valrorio.app.module.match.bean.CompanyUnion;
import com.valrorio.app.module.match.signup.model.SignUpPersonInfoModel;
import com.valrorio.app.module.request.Request;
import com.valrorio.app.module.utils.ParseUtil;
import com.valrorio.app.module.utils.rxjava.RxMapParse;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述: 技工等级、文化程度、企业工会
 */

class SignUpPersonInfoModelImplNet implements SignUpPersonInfoModel {

    /** 技工等级 */
    @Override
    public Observable<List<UserMobileResSkillsTechnicalLevelData>> getTechnicalLevel(String token) {
        // Token-only request; the response becomes a list of technical levels.
        return Request.skill().getUserMobileSignUpLevelList(token)
                .flatMap(RxMapParse.<UserMobileResSkillsTechnicalLevelData>getArrayFlatMap(UserMobileResSkillsTechnicalLevelData.class));
    }

    /** 文化程度 */
    @Override
    public Observable<List<UserMobileResSkillsEducationData>> getEducation(String token) {
        return Request.skill().getUserMobileSignUpEducationlist(token)
                .flatMap(RxMapParse.<UserMobileResSkillsEducationData>getArrayFlatMap(UserMobileResSkillsEducationData.class));
    }

    /**
     * 企业工会
     */
    @Override
    public Observable<List<CompanyUnion>> getCompanyUnion(String token) {

        // getLaborUnionList takes no arguments, so the token passed in does not reach this
        // request.
        return Request.labour().getLaborUnionList()
                .map(new Function<String, SubUnionInfoResponse>() {
                    @Override
                    public SubUnionInfoResponse apply(String json) throws Exception {
                        // When parsing yields null, an empty response holding an empty list is
                        // used instead, so the chain still reaches the final step.
                        SubUnionInfoResponse result = ParseUtil.parseObject(json, SubUnionInfoResponse.class);
                        if (result == null) {
                            result = new SubUnionInfoResponse();
                            result.setSubUnionInfoList(new ArrayList<SubUnionDto>());
                        }
                        return result;
                    }
                })
                .flatMap(new Function<SubUnionInfoResponse, ObservableSource<SubUnionDto>>() {
                    @Override
                    public ObservableSource<SubUnionDto> apply(SubUnionInfoResponse subUnionInfoResponse) throws Exception {
                        // Splits the list so each union is converted on its own; an empty list
                        // emits nothing here.
                        return Observable.fromIterable(subUnionInfoResponse.getSubUnionInfoList());
                    }
                })
                .map(new Function<SubUnionDto, CompanyUnion>() {
                    @Override
                    public CompanyUnion apply(SubUnionDto subUnionDto) throws Exception {
                        // Only the sub-union uid and name are kept.
                        return new CompanyUnion(subUnionDto.getSubunionUid(), subUnionDto.getName());
                    }
                })
                // 边界从不发射，全部数据在完成时合并为一个列表
                .buffer(new Observable<Object>() {
                    // This boundary does nothing when subscribed and never emits, so buffer hands
                    // over its single list only when the upstream completes. An upstream error
                    // produces no list.
                    @Override
                    protected void subscribeActual(Observer<? super Object> observer) {

                    }
                })
                .flatMap(new Function<List<CompanyUnion>, ObservableSource<List<CompanyUnion>>>() {
                    // Worked case: a response with three sub-unions yields four entries, the three
                    // in upstream order followed by 行业协会 with id 0. A response parsed to null
                    // yields just that one entry.
                    @Override
                    public ObservableSource<List<CompanyUnion>> apply(List<CompanyUnion> companyUnions) throws Exception {

                        // 手动添加一个‘行业协会’数据项
                        companyUnions.add(new CompanyUnion("0", "行业协会"));

                        // The list object from buffer is changed in place and then emitted.
                        return Observable.just(companyUnions);
                    }
                });

    }

}
