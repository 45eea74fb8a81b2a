/*
 * Loads a person's questionnaire data from the user service in two ways. getUserSurveyInfo
 * searches by phone number for one page of up to ten records, fails with ServeyException when none
 * come back, and copies the first record into a UserSurveyEntity. getUserNewSurveryInfo asks by
 * uid and parses the returned string straight into an AddUserSurveyDto with ParseUtil instead of
 * RxMapParse.
 */
package com.valrorio.app.infomation.model.impl;

import com.brivirix.modules.usermobileuser.data.request.SearchUserPhoneDto;
import com.brivirix.modules.usermobileuser.data.response.PageUserSurveyInfo;
import com.brivirix.modules.usermobileuser.data.response.UserSurveyInfoDto;
import com.valrorio.app.infomation.entity.AddUserSurveyDto;
import com.valrorio.app.infomation.entity.UserSurveyEntity;
import com.valrorio.app.infomation.exception.ServeyException;
import com.valrorio.app.infomation.model.UserSurveyModel;
import com.valrorio.app.module.utils.ParseUtil;
import com.valrorio.app.module.utils.rxjava.RxMapParse;
import com.valrorio.app.request.api.Request;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

/*
* 网络  获取个人的 问卷信息
* */
public class UserSurveyModelImplNet  implements UserSurveyModel{

    /*   按手机号码获取用户的 问卷调查信息，
    *     查不到问卷时抛出 ServeyException
    * */
    @Override
    public Observable<UserSurveyEntity> getUserSurveyInfo(String phone) {
        SearchUserPhoneDto req = new SearchUserPhoneDto();
        // 查询第1页，每页10条数据
        req.setPageNo(1);
        // Only the first page of ten is requested, so records beyond it are never fetched, and
        // order within the page is whatever the server returns.
        req.setPageSize(10);
        // 按这个手机号查问卷
        req.setPhone(phone);

        // The chain has three stages: parse the page, pick one record, copy it into an entity. An
        // error at any stage ends the stream with onError.
        return Request.user().getUserSurveyCount(req)
                .flatMap(RxMapParse.getObjectFlatMap(PageUserSurveyInfo.class))
                .map(new Function<PageUserSurveyInfo, UserSurveyInfoDto>() {
                    // If several records match the phone, only index 0 is kept; for example, a
                    // page holding three surveys gives the first one's data.
                    @Override
                    public UserSurveyInfoDto apply(PageUserSurveyInfo pageUserSurveyInfo) throws Exception {
                        // Both a null and an empty list count as no survey; the null check comes
                        // first so isEmpty is never called on null.
                        if (pageUserSurveyInfo.getList() == null || pageUserSurveyInfo.getList().isEmpty()) {
                            // Throwing inside map becomes onError, so for a phone with no survey
                            // subscribers get ServeyException and no UserSurveyEntity.
                            throw new ServeyException();
                        }

                        // 取第一条
                        return pageUserSurveyInfo.getList().get(0);
                    }
                }).map(new Function<UserSurveyInfoDto, UserSurveyEntity>() {
                    // Each getter feeds the setter of the same name, with no conversion or
                    // defaulting in this method.
                    @Override
                    public UserSurveyEntity apply(UserSurveyInfoDto mUserSurveyInfoDto) throws Exception {
                        // A fresh entity is created for each emission, so callers never receive
                        // the DTO itself.
                        UserSurveyEntity entity = new UserSurveyEntity();

                        entity.setUnionName(mUserSurveyInfoDto.getUnionName());
                        entity.setCompanyName(mUserSurveyInfoDto.getCompanyName());
                        entity.setAreaName(mUserSurveyInfoDto.getAreaName());
                        entity.setCensusType(mUserSurveyInfoDto.getCensusType());
                        entity.setCertificateNo(mUserSurveyInfoDto.getCertificateNo());
                        entity.setCertificateType(mUserSurveyInfoDto.getCertificateType());
                        entity.setCreateDate(mUserSurveyInfoDto.getCreateDate());
                        entity.setDegree(mUserSurveyInfoDto.getDegree());
                        entity.setName(mUserSurveyInfoDto.getName());
                        entity.setNation(mUserSurveyInfoDto.getNation());
                        entity.setPhoneNumber(mUserSurveyInfoDto.getPhoneNumber());
                        entity.setPolitical(mUserSurveyInfoDto.getPolitical());
                        entity.setSex(mUserSurveyInfoDto.getSex());
                        entity.setUserUid(mUserSurveyInfoDto.getUserUid());
                        entity.setTownStreet(mUserSurveyInfoDto.getTownStreet());
                        return entity;
                    }
                });
    }

    /* 按用户 id 获取新人的问卷信息
    */

    @Override
    public Observable<AddUserSurveyDto> getUserNewSurveryInfo(String uid) {
        // No RxMapParse step here: the service result arrives as a String and is handled directly
        // by ParseUtil.
        return Request.user().getUserNewSurveyInfo(uid)
                .map(new Function<String, AddUserSurveyDto>() {
                    @Override
                    public AddUserSurveyDto apply(String s) throws Exception {
                        // Runs once per emitted string. If ParseUtil throws or returns null, the
                        // stream ends with onError, since map declares throws Exception and RxJava
                        // 2 rejects null results.
                        return ParseUtil.parseObject(s,AddUserSurveyDto.class);
                    }
                });
    }


}
