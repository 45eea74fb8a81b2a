/*
 * Network-backed MemberModel: company search, survey submission and the city list go through
 * Request.user() calls, with RxMapParse turning raw responses into typed objects before the entity
 * mappers run.
 */
package com.valrorio.app.infomation.request;

import com.brivirix.modules.usermobileuser.data.request.CompanyListDto;
import com.brivirix.modules.usermobileuser.data.request.SaveUserSurveyInfoDto;
import com.brivirix.modules.usermobileuser.data.response.CompanyNameList;
import com.brivirix.modules.usermobileuser.data.response.PageResponseCompany;
import com.valrorio.app.infomation.entity.CompanyAreaListDto;
import com.valrorio.app.infomation.entity.CompanyEntity;
import com.valrorio.app.infomation.model.map.ResCompanListMap;
import com.valrorio.app.module.utils.rxjava.RxMapParse;
import com.valrorio.app.request.api.Request;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;

public class MemberModelNet implements MemberModel {

    @Override
    public Observable<List<String>> getAreaList() {
        return null;
    }

    @Override
    public Observable<List<String>> getGenderList() {
        return null;
    }

    @Override
    public Observable<List<String>> getNationList() {
        return null;
    }

    @Override
    public Observable<List<String>> getPolityList() {
        return null;
    }

    @Override
    public Observable<List<String>> getEducationalList() {
        return null;
    }

    @Override
    public Observable<List<String>> getCertificateTypeList() {
        return null;
    }

    @Override
    public Observable<List<String>> getRegistryList() {
        return null;
    }

    @Override
    public Observable<List<CompanyEntity>> getUnitList(String companyName) {

        // Only the first page is requested, with a page size of 1000, so one search asks for at
        // most 1000 companies and never requests later pages.
        CompanyListDto param = new CompanyListDto();
        param.setCompanyName(companyName);
        param.setPageNo(1);
        param.setPageSize(1000);

        // The chain parses the response into a PageResponseCompany, takes its list of records, and
        // then ResCompanListMap turns that list into CompanyEntity objects. Nothing here
        // subscribes or picks a scheduler, so the caller must.
        return Request.user().getUserCompanyBaseCompanys(param).flatMap(RxMapParse.getObjectFlatMap(PageResponseCompany.class))
                .map(new Function<PageResponseCompany, List<CompanyNameList>>() {
                    @Override
                    public List<CompanyNameList> apply(PageResponseCompany response) throws Exception {
                        return response.getList();
                    }
                })
                .map(new ResCompanListMap());
    }

    @Override
    public Observable<String> getApplySubmit(SaveUserSurveyInfoDto surveyInfo) {
        // The request's observable is returned unchanged, so the String it emits is whatever that
        // call yields.
        return Request.user().getUserSureySave(surveyInfo);
    }

    @Override
    public Observable<List<CompanyAreaListDto>> getCityList() {
        // getArrayFlatMap is used rather than getObjectFlatMap because the area response is parsed
        // into a list of CompanyAreaListDto.
        return Request.user().getUserCompanyArea().flatMap(RxMapParse.getArrayFlatMap(CompanyAreaListDto.class));
    }


}
