/*
 * Defines the contract of the personal-information page. The view exposes one getter per form
 * field. The presenter loads the technical level, education and company union choice lists into
 * the view, and getSavePersonInfoBean reads every field back, validates it and, if the form is
 * complete, passes a SignUpPersonBean to setPersonInfo.
 */
package com.valrorio.app.module.match.signup.constract;

import com.brivirix.modules.usermobileskill.data.response.UserMobileResSkillsEducationData;
import com.brivirix.modules.usermobileskill.data.response.UserMobileResSkillsTechnicalLevelData;
import com.valrorio.app.module.framework.mvp.BasePresenter;
import com.valrorio.app.module.framework.mvp.BaseView;
import com.valrorio.app.module.match.bean.CompanyUnion;
import com.valrorio.app.module.match.bean.SignUpPersonBean;

import java.util.List;

/**
 * <b>Description:</b> 个人信息页面<br>
 *
 */
public interface SignUpPersonInfoContract {

    interface View extends BaseView<Presenter> {

        //报名者基础信息
        String getName();
        String getIdCardNumber();
        String getBirthday();
        int getGender();
        String getMobile();
        /**
         * Compared with Constants.PERSON_HAS_SKILL_YES; during validation a value of zero or below
         * counts as unanswered.
         */
        int hasSkill();
        UserMobileResSkillsTechnicalLevelData getSkillLevel();
        String getCertificationNumber();
        String getCompanyName();
        CompanyUnion getCompanyUnion();
        /**
         * When true, the company name and a company union become required.
         */
        boolean isCompanyRequire();
        String getAddress();
        UserMobileResSkillsEducationData getEducation();
        /**
         * Free-text association name; it is required, and later sent, only when the chosen company
         * union has id "0".
         */
        String getIndustryAssociation();
        int getType();

        /**
         * Called only after validation passes; on failure the presenter shows a toast instead.
         */
        void setPersonInfo(SignUpPersonBean bean);

        //设置职称数据
        void setSkillLevelData(List<UserMobileResSkillsTechnicalLevelData> data);

        //设置学历信息
        void setEducationData(List<UserMobileResSkillsEducationData> data);

        //设置行业协会
        void setCompanyUnion(List<CompanyUnion> data);
    }

    interface Presenter extends BasePresenter {
        //获取全部职称
        void getSkillLevel();

        //获取全部学历
        void getEducationData();

        //获取行业协会
        void getCompanyUnionData();

        //获取个人信息对象
        void getSavePersonInfoBean();
    }
}
