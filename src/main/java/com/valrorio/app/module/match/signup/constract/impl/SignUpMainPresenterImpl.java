/*
 * Drives the main sign-up page. Each fetch method asks SignUpMatchModel for a list with the
 * current user token, moves delivery to the main thread through RxSchedulerHelper.transMain and
 * passes the result to the view. Every subscription goes through an HttpObserve that is given the
 * shared CompositeDisposable, which detach disposes after clearing the view and the model. signIn
 * turns the selected match details and the person bean into one request with getSignUpParams and
 * posts it through a SignUpModelImpl, reporting success through signUpResult.
 */
package com.valrorio.app.module.match.signup.constract.impl;

import android.support.annotation.NonNull;

import com.brivirix.modules.usermobileskill.data.request.UserMobileReqSkillsSignUpPersonalData;
import com.brivirix.modules.usermobileskill.data.response.UserMobileResIndustrialUnionData;
import com.brivirix.modules.usermobileskill.data.response.UserMobileResMatchAreaData;
import com.brivirix.modules.usermobileskill.data.response.UserMobileResMatchTypeWorkData;
import com.brivirix.modules.usermobileskill.data.response.UserMobileResMatchcCategoryData;
import com.valrorio.app.module.UserModel;
import com.valrorio.app.module.framework.mvp.BasicPresenter;
import com.valrorio.app.module.match.Constants;
import com.valrorio.app.module.match.bean.SignUpMatchInfoBean;
import com.valrorio.app.module.match.bean.SignUpPersonBean;
import com.valrorio.app.module.match.signup.constract.SignUpMainContract;
import com.valrorio.app.module.match.signup.model.SignUpMatchModel;
import com.valrorio.app.module.match.signup.model.SignUpModel;
import com.valrorio.app.module.match.signup.model.impl.SignUpMatchModelImpl;
import com.valrorio.app.module.match.signup.model.impl.SignUpModelImpl;
import com.valrorio.app.module.match.utils.HttpObserve;
import com.valrorio.app.module.netrequest.utils.RxSchedulerHelper;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

/**
 * <b>Description:</b> 报名主页面Presenter<br>
 */
public class SignUpMainPresenterImpl extends BasicPresenter implements SignUpMainContract.Presenter {

    /**
     * Set in the constructor and cleared in detach; onNext callbacks test it for null so that a
     * result delivered after detach is dropped rather than dereferenced.
     */
    private SignUpMainContract.View mSignUpMainView;

    /**
     * Shared by every fetch method and set to null in detach, so fetches belong before detach.
     */
    private SignUpMatchModel mSignUpMatchModel = new SignUpMatchModelImpl();

    /**
     * Passed to each HttpObserve; detach disposes it along with whatever was added to it.
     */
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    /**
     * Links both ways: it keeps the view and registers itself through setPresenter, so
     * constructing the presenter is all a caller needs to bind it.
     */
    public SignUpMainPresenterImpl(SignUpMainContract.View view) {
        super(view);
        mSignUpMainView = view;
        mSignUpMainView.setPresenter(this);
    }

    /**
     * Read from the UserModel singleton on every request, so each call sends whatever token is
     * current at that moment.
     */
    private String getToken() {
        return UserModel.getInstance().getToken();
    }

    @Override
    public void start() {
        super.start();
    }

    @Override
    public void detach() {
        super.detach();
        // super.detach runs first, then the presenter's own references are dropped.
        mSignUpMainView = null;
        mSignUpMatchModel = null;
        mCompositeDisposable.dispose();
    }

    @Override
    public void getMatchCategory() {
        // The category list goes to the view as received, with no filtering or empty-list handling
        // here.
        mSignUpMatchModel.getMatchCategory(getToken())
                .compose(RxSchedulerHelper.transMain())
                .subscribe(new HttpObserve<List<UserMobileResMatchcCategoryData>>(mSignUpMainView, mCompositeDisposable) {
                    @Override
                    public void onNext(List<UserMobileResMatchcCategoryData> data) {
                        if (mSignUpMainView != null) {
                            mSignUpMainView.setMatchCategoryData(data);
                        }
                    }
                });
    }

    @Override
    public void getMatchArea() {
        mSignUpMatchModel.getMatchArea(getToken())
                .compose(RxSchedulerHelper.transMain())
                .subscribe(new HttpObserve<List<UserMobileResMatchAreaData>>(mSignUpMainView, mCompositeDisposable) {
                    @Override
                    public void onNext(List<UserMobileResMatchAreaData> data) {
                        if (mSignUpMainView != null) {
                            mSignUpMainView.setMatchAreaData(data);
                        }
                    }
                });
    }

    @Override
    public void getAllUnionList() {
        // Delegates to the private no-argument overload, which passes the full list to
        // setUnionListData with isPerson false.
        getUnionList();
    }

    @Override
    public void getUnionList(int workId) {
        // Only the first union of the work-based list reaches the view.
        getUnionListByWorkId(workId);
    }

    /**
     * 获取全部行业协会
     */
    private void getUnionList() {
        mSignUpMatchModel.getUnionList(getToken())
                .compose(RxSchedulerHelper.transMain())
                .subscribe(new HttpObserve<List<UserMobileResIndustrialUnionData>>(mSignUpMainView, mCompositeDisposable) {
                    @Override
                    public void onNext(List<UserMobileResIndustrialUnionData> data) {
                        if (mSignUpMainView != null) {
                            // isPerson is always false here, whatever the current sign-up type.
                            mSignUpMainView.setUnionListData(data, false);
                        }
                    }
                });
    }

    /**
     * 根据工作获得行业协会，取第一个
     */
    private void getUnionListByWorkId(int workId) {
        mSignUpMatchModel.getUnionListByWork(getToken(), workId)
                .compose(RxSchedulerHelper.transMain())
                .subscribe(new HttpObserve<List<UserMobileResIndustrialUnionData>>(mSignUpMainView, mCompositeDisposable) {
                    @Override
                    public void onNext(List<UserMobileResIndustrialUnionData> data) {
                        if (mSignUpMainView != null) {
                            // A null or empty list skips setUnionData entirely, so the view is not
                            // told about the empty result.
                            if (data != null && data.size() > 0) {
                                mSignUpMainView.setUnionData(data.get(0));
                            }
                        }
                    }
                });
    }

    @Override
    public void getMatchKindOfWork(int categoryId, String unionId) {
        // categoryId travels as an int and unionId as a string; both go to the model together with
        // the token.
        mSignUpMatchModel.getMatchKindOfWork(getToken(), categoryId, unionId)
                .compose(RxSchedulerHelper.transMain())
                .subscribe(new HttpObserve<List<UserMobileResMatchTypeWorkData>>(mSignUpMainView, mCompositeDisposable) {
                    @Override
                    public void onNext(List<UserMobileResMatchTypeWorkData> data) {
                        if (mSignUpMainView != null) {
                            mSignUpMainView.setMatchKindOfWorkData(data);
                        }
                    }
                });
    }

    /**
     * 检查是否填写完整
     * <p>
     * 类型1需选行业协会，类型2需选专区，工作类别 ^必填^
     */
    @Override
    public boolean checkMatchInfoBeanCanSignUp(SignUpMatchInfoBean matchInfoBean) {
        // A missing bean cannot be signed up.
        if (matchInfoBean == null) {
            return false;
        }
        boolean result = false;
        // Example: category type MATCH_CATEGORY_1 with a union and a work selected gives true, and
        // the same bean without a work gives false. Any category type other than the two constants
        // gives false whatever is selected.
        if (matchInfoBean.getCategoryType() == Constants.MATCH_CATEGORY_1) {
            //个人 && 集体
            result = matchInfoBean.getSelectUnion() != null;
        } else if (matchInfoBean.getCategoryType() == Constants.MATCH_CATEGORY_2) {
            //混合
            result = matchInfoBean.getSelectArea() != null;
        }
        // A work selection is required for both category types.
        return result && matchInfoBean.getSelectWork() != null;
    }

    @Override
    public void signIn(SignUpMatchInfoBean matchInfoBean, SignUpPersonBean personInfoBean) {
        // Only null is rejected here; field completeness is left to checkMatchInfoBeanCanSignUp.
        if (matchInfoBean == null || personInfoBean == null) {
            throw new IllegalStateException("请填写完整相关信息！");
        }
        // A new SignUpModelImpl is created for each sign-up call, unlike the match model kept in a
        // field.
        SignUpModel signUpModel = new SignUpModelImpl();
        // Built before subscribing, so an exception thrown while building the parameters reaches
        // the caller and no request is sent.
        UserMobileReqSkillsSignUpPersonalData data = getSignUpParams(matchInfoBean, personInfoBean);
        signUpModel.signUp(getToken(), data)
                .compose(RxSchedulerHelper.transMain())
                .subscribe(new HttpObserve<String>(mSignUpMainView, mCompositeDisposable) {
                    @Override
                    public void onNext(String data) {
                        if (mSignUpMainView != null) {
                            // The string response is not read; success is reported with a fixed
                            // message.
                            String msg = "报名成功！";
                            mSignUpMainView.signUpResult(true, msg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Error handling is left entirely to HttpObserve; signUpResult is never
                        // called with false here.
                        super.onError(e);
                    }
                });
    }

    /**
     * Maps the two beans into one request. Person fields are copied directly; the union, and the
     * area for mixed matches, come from the match bean according to its category type; the
     * technical level is added only when the person has a skill.
     */
    private UserMobileReqSkillsSignUpPersonalData getSignUpParams(@NonNull SignUpMatchInfoBean matchInfoBean
            , @NonNull SignUpPersonBean personInfoBean) {
        UserMobileReqSkillsSignUpPersonalData data = new UserMobileReqSkillsSignUpPersonalData();
        data.setBirth(personInfoBean.getBirthday());
        data.setCertificateNumber(personInfoBean.getCertification());
        data.setCompanyName(personInfoBean.getCompany());
        // The try/catch means that a person bean without a union only prints a stack trace and
        // leaves the company union fields unset, instead of aborting the request.
        try {
            data.setCompanyUnionId(personInfoBean.getUnion().getId());
            // Union id "0" marks the "other" choice, so the industry association typed by the user
            // is sent as the name instead of the union's own name.
            if ("0".equals(personInfoBean.getUnion().getId())) {
                //如果是其他
                data.setCompanyUnionName(personInfoBean.getIndustryAssociation());
            } else {
                data.setCompanyUnionName(personInfoBean.getUnion().getName());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        data.setContactNumber(personInfoBean.getMobile());
        // With no education selected, both education fields stay unset.
        if (personInfoBean.getEducation() != null) {
            data.setEducationId(String.valueOf(personInfoBean.getEducation().getEducationId()));
            data.setEducationName(personInfoBean.getEducation().getName());
        }
        data.setGender(String.valueOf(personInfoBean.getGender()));
        data.setIdCardNo(personInfoBean.getIdCard());
        // Numeric ids are sent as strings through String.valueOf; for example, category 3 becomes
        // "3".
        data.setMatchCategory(String.valueOf(matchInfoBean.getSelectCategory().getMatchCategory()));
        if (matchInfoBean.getCategoryType() == Constants.MATCH_CATEGORY_1) {
            //个人和集体
            data.setUnionId(String.valueOf(matchInfoBean.getSelectUnion().getUnionId()));
            data.setUnionName(matchInfoBean.getSelectUnion().getUnionName());
            // Union type is "1" for category 1 and "2" for category 2, matching which bean
            // supplied the union id and name.
            data.setUnionType(String.valueOf(1));
        } else if (matchInfoBean.getCategoryType() == Constants.MATCH_CATEGORY_2) {
            //混合赛
            data.setMatchAreaId(String.valueOf(matchInfoBean.getSelectArea().getAreaId()));
            data.setMatchAreaName(matchInfoBean.getSelectArea().getAreaName());

            // For mixed matches the union id and name are read from the selected area rather than
            // from a separate union selection.
            data.setUnionId(String.valueOf(matchInfoBean.getSelectArea().getUnionId()));
            data.setUnionName(matchInfoBean.getSelectArea().getUnionName());
            data.setUnionType(String.valueOf(2));
        }
        data.setMatchTypeWorkId(String.valueOf(matchInfoBean.getSelectWork().getTypeWork()));
        data.setMatchTypeWorkName(matchInfoBean.getSelectWork().getTypeWorkName());
        data.setName(personInfoBean.getName());
        data.setPostalAddress(personInfoBean.getAddress());
        // Without a skill the technical level fields stay unset, in line with the person
        // presenter, which stores a skill level only for PERSON_HAS_SKILL_YES.
        if (personInfoBean.getSkill() == Constants.PERSON_HAS_SKILL_YES) {
            //如果有技能水平
            data.setTechnicalLevelId(String.valueOf(personInfoBean.getSkillLevel().getLevelId()));
            data.setTechnicalLevelName(personInfoBean.getSkillLevel().getName());
        }

        // The sign-up type is read from the view, so the view must still be attached when signIn
        // runs.
        data.setSignupType(mSignUpMainView.getSignUpType());
        return data;
    }
}
