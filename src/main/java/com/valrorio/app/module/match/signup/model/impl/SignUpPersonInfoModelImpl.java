/*
 * Serves the technical level, education and company union choices for the personal-info step,
 * delegating to the network model from SignUpModelFactory. Each list is kept in a field after its
 * first emission, and later calls on the same instance replay it with Observable.just and ignore
 * the token. A failed request leaves its field null, so the next call tries again.
 */
package com.valrorio.app.module.match.signup.model.impl;

import com.brivirix.modules.usermobileskill.data.response.UserMobileResSkillsEducationData;
import com.brivirix.modules.usermobileskill.data.response.UserMobileResSkillsTechnicalLevelData;
import com.valrorio.app.module.match.bean.CompanyUnion;
import com.valrorio.app.module.match.signup.model.SignUpPersonInfoModel;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * 报名 个人信息数据的 网络请求，结果缓存在内存中
 */

public class SignUpPersonInfoModelImpl implements SignUpPersonInfoModel {

    /**
     * The factory returns a SignUpPersonInfoModelImplNet, so only the first successful load of
     * each list reaches the network.
     */
    private SignUpPersonInfoModel mModel = SignUpModelFactory.getSignUpPersonModel();

    /**
     * Null means not yet loaded; each field is set only inside its matching doOnNext below.
     */
    private List<UserMobileResSkillsTechnicalLevelData> mTechnicalData;
    private List<UserMobileResSkillsEducationData> mEducationData;
    private List<CompanyUnion> mCompanyUnions;

    /** 技工等级 */
    @Override
    public Observable<List<UserMobileResSkillsTechnicalLevelData>> getTechnicalLevel(String token) {
        // Caching happens on emission, not on the call: two calls made before the first response
        // both produce network Observables.
        return mTechnicalData==null ?
                mModel.getTechnicalLevel(token).doOnNext(new Consumer<List<UserMobileResSkillsTechnicalLevelData>>() {
                    @Override
                    public void accept(List<UserMobileResSkillsTechnicalLevelData> data) throws Exception {
                        // Stores a copy of the received list; all later callers share this one
                        // stored instance.
                        mTechnicalData = new ArrayList<>(2);
                        mTechnicalData.addAll(data);
                        }
                }) :
                Observable.just(mTechnicalData);
    }

    /** 文化程度 */
    @Override
    public Observable<List<UserMobileResSkillsEducationData>> getEducation(String token) {
        // Same null-check cache as the technical levels.
        return mEducationData==null ?
                mModel.getEducation(token).doOnNext(new Consumer<List<UserMobileResSkillsEducationData>>() {
                    @Override
                    public void accept(List<UserMobileResSkillsEducationData> data) throws Exception {
                        mEducationData = new ArrayList<>(2);
                        mEducationData.addAll(data);
                        }
                }) :
                Observable.just(mEducationData);
    }

    @Override
    public Observable<List<CompanyUnion>> getCompanyUnion(String token) {
        // The delegate's list already ends with the appended 行业协会 entry, so the cache holds it
        // once and replays do not add it again.
        return mCompanyUnions==null ?
                mModel.getCompanyUnion(token).doOnNext(new Consumer<List<CompanyUnion>>() {
                    @Override
                    public void accept(List<CompanyUnion> companyUnions) throws Exception {
                        mCompanyUnions = new ArrayList<>(2);
                        mCompanyUnions.addAll(companyUnions);
                        }
                }) :
                Observable.just(mCompanyUnions);
    }


}
