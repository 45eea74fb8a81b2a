/*
 * Lists the choice data the personal-info step loads: technical levels, education levels and
 * company unions.
 */
package com.valrorio.app.module.match.signup.model;

import com.brivirix.modules.usermobileskill.data.response.UserMobileResSkillsEducationData;
import com.brivirix.modules.usermobileskill.data.response.UserMobileResSkillsTechnicalLevelData;
import com.valrorio.app.module.match.bean.CompanyUnion;

import io.reactivex.Observable;

import java.util.List;

/**
 * SignUpPersonInfoModelImpl caches these results, and the Net and Test classes supply the data.
 */
public interface SignUpPersonInfoModel{

    /** 技工等级 */
    Observable<List<UserMobileResSkillsTechnicalLevelData>> getTechnicalLevel(String token);

    /** 文化程度 */
    Observable<List<UserMobileResSkillsEducationData>> getEducation(String token);

    /** 企业工会 */
    Observable<List<CompanyUnion>> getCompanyUnion(String token);

}
