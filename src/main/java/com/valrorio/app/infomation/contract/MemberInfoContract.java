/*
 * Contract for the profile form: the presenter requests each option list the form needs, the
 * user's card info, a union list and the final submission. The view receives one result call per
 * request. Lookup lists arrive as plain strings, while card info, companies and submission use
 * their own types. The view type comes from the common MVP package and the presenter from the
 * framework one.
 */
package com.valrorio.app.infomation.contract;

import com.brivirix.modules.usermobileuser.data.request.SaveUserSurveyInfoDto;
import com.brivirix.modules.usermobileuser.data.response.GetUserIdCardInfoResponse;
import com.valrorio.app.common.mvp.BaseView;
import com.valrorio.app.infomation.entity.CompanyEntity;
import com.valrorio.app.module.framework.mvp.BasePresenter;

import java.util.List;

/**
 * 资料填写
 */

public interface MemberInfoContract {


    /**
     * Street lookup takes a code rather than a name and is the only request that declares
     * IllegalStateException, so callers may meet it. The union list request takes a member code.
     */
    interface Presenter extends BasePresenter {

        /**
         * 获取所有地区名称
         */
        void toRequestArea();

        /**
         * 请求街道信息
         */
        void toRequestStreet(String code) throws IllegalStateException;

        /**
         * 获取所有民族
         */
        void toRequestNation();

        /**
         * 获取所有政治面貌
         */
        void toRequestPolity();

        /**
         * 获取所用户口性质
         */
        void toRequestRegistry();

        /**
         * 获取所用文化程度
         */
        void toRequestEducational();

        /**
         * 获取证件类型
         */
        void toRequestCertificateType();

        /**
         * 获取证件信息
         */
        void toRequestCard();

        /**
         * 获取性别
         */
        void toRequestGender();

        /**
         * 提交
         */
        void toRequestSubmit(SaveUserSurveyInfoDto requestDto);


        /**
         * 获取工会列表
         */
        void toRequestUnitList(String memCode);

    }

    /**
     * Each setter answers the presenter request with the same subject. setSubmitResults carries no
     * data, so it only signals that submission finished.
     */
    interface View extends BaseView<Presenter> {

        /**
         * 获取所有地区名称
         */
        void setAreaResults(List<String> result);

        /**
         * 获取所有街道信息
         */
        void setStreetResult(List<String> result);

        /**
         * 获取所有民族
         */
        void setNationResults(List<String> result);

        /**
         * 获取所有政治面貌
         */
        void setPolityResults(List<String> result);

        /**
         * 获取所用户口性质
         */
        void setRegistryResults(List<String> result);

        /**
         * 获取所用文化程度
         */
        void setEducationalResults(List<String> result);

        /**
         * 获取证件类型
         */
        void setCertificateTypeResults(List<String> result);

        /**
         * 获取证件信息
         */
        void setCardInfo(GetUserIdCardInfoResponse result);

        /**
         * 获取性别
         */
        void setGenderResults(List<String> result);

        /**
         * 提交后返回
         */
        void setSubmitResults();

        /**
         * 获取工会列表
         */
        void setUnitListResults(List<CompanyEntity> result);


    }

}
