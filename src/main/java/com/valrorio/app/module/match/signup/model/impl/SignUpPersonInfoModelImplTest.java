/*
 * Supplies fixed lists for the personal-info choices, each emitted after a two-second delay; the
 * token is ignored.
 */
package com.valrorio.app.module.match.signup.model.impl;

import com.brivirix.modules.usermobileskill.data.response.UserMobileResSkillsEducationData;
import com.brivirix.modules.usermobileskill.data.response.UserMobileResSkillsTechnicalLevelData;
import com.valrorio.app.module.match.bean.CompanyUnion;
import com.valrorio.app.module.match.signup.model.SignUpPersonInfoModel;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 测试数据
 */

class SignUpPersonInfoModelImplTest implements SignUpPersonInfoModel {

    /** 技工等级 */
    @Override
    public Observable<List<UserMobileResSkillsTechnicalLevelData>> getTechnicalLevel(String token) {
        List<UserMobileResSkillsTechnicalLevelData> tech = new ArrayList<>();
        // Five levels with ids 1 to 5; the education list below has the same shape.
        for (int i = 1; i <= 5; i++) {
            tech.add(new UserMobileResSkillsTechnicalLevelData(i, "技术等级：" + i));
        }

        return Observable.<List<UserMobileResSkillsTechnicalLevelData>>just(tech).delay(2, TimeUnit.SECONDS);
    }

    /** 文化程度 */
    @Override
    public Observable<List<UserMobileResSkillsEducationData>> getEducation(String token) {
        List<UserMobileResSkillsEducationData> edu = new ArrayList<>();
        for (int i = 1; i <= 5; i++) {
            edu.add(new UserMobileResSkillsEducationData(i, "教育程度：" + i));
        }

        return Observable.<List<UserMobileResSkillsEducationData>>just(edu).delay(2, TimeUnit.SECONDS);
    }

    @Override
    public Observable<List<CompanyUnion>> getCompanyUnion(String token) {
        List<CompanyUnion> temp = new ArrayList<>(2);
        // All five test unions share the id 1 and differ only in their names, numbered 0 to 4.
        for (int i = 0; i < 5; i++) {
            temp.add(new CompanyUnion("1", "测试数据...工会：" + i));
        }

        // The trailing 行业协会 entry with id 0 matches what the network version appends, giving six
        // items.
        temp.add(new CompanyUnion("0", "行业协会"));

        return Observable.just(temp).delay(2, TimeUnit.SECONDS);
    }

}
