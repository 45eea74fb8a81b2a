/*
 * Source of the data for the member survey form. Each option list arrives as an Observable of
 * display strings, companies are searched by a key, and submitting the survey emits a String.
 * MemberModelNet and MemberModelTest implement it.
 */
package com.valrorio.app.infomation.request;

import com.brivirix.modules.usermobileuser.data.request.SaveUserSurveyInfoDto;
import com.valrorio.app.infomation.entity.CompanyAreaListDto;
import com.valrorio.app.infomation.entity.CompanyEntity;

import io.reactivex.Observable;

import java.util.List;

public interface MemberModel {

    Observable<List<String>> getAreaList();

    Observable<List<String>> getGenderList();

    Observable<List<String>> getNationList();

    Observable<List<String>> getPolityList();

    Observable<List<String>> getEducationalList();

    Observable<List<String>> getCertificateTypeList();

    Observable<List<String>> getRegistryList();

    Observable<List<CompanyEntity>> getUnitList(String seachkey);

    Observable<String> getApplySubmit(SaveUserSurveyInfoDto surveyInfo);

    Observable<List<CompanyAreaListDto>> getCityList();

}
