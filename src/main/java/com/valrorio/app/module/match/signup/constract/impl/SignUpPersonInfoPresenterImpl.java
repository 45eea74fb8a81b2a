/*
 * Presents the personal-information step of sign-up. Three fetch methods load technical levels,
 * education levels and company unions from SignUpPersonInfoModel with the current token and
 * deliver them to the view on the main thread. getSavePersonInfoBean pulls every field from the
 * view and runs checkPersonInfo. It then either shows the returned error text as a toast or builds
 * a SignUpPersonBean and passes it to setPersonInfo. Subscriptions share one CompositeDisposable,
 * which detach disposes after clearing the view.
 */
package com.valrorio.app.module.match.signup.constract.impl;

import android.text.TextUtils;

import com.brivirix.modules.usermobileskill.data.response.UserMobileResSkillsEducationData;
import com.brivirix.modules.usermobileskill.data.response.UserMobileResSkillsTechnicalLevelData;
import com.valrorio.app.module.UserModel;
import com.valrorio.app.module.framework.mvp.BasicPresenter;
import com.valrorio.app.module.match.Constants;
import com.valrorio.app.module.match.bean.CompanyUnion;
import com.valrorio.app.module.match.bean.SignUpPersonBean;
import com.valrorio.app.module.match.signup.constract.SignUpPersonInfoContract;
import com.valrorio.app.module.match.signup.model.SignUpPersonInfoModel;
import com.valrorio.app.module.match.signup.model.impl.SignUpPersonInfoModelImpl;
import com.valrorio.app.module.match.utils.HttpObserve;
import com.valrorio.app.module.netrequest.utils.RxSchedulerHelper;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

/**
 * <b>Description:</b> 个人信息页面，Presenter<br>
 */
public class SignUpPersonInfoPresenterImpl extends BasicPresenter implements SignUpPersonInfoContract.Presenter {

    /**
     * Cleared in detach. The fetch callbacks test it for null, but getSavePersonInfoBean reads it
     * without a check, so that method must run while the view is attached.
     */
    private SignUpPersonInfoContract.View mContractView;

    /**
     * Unlike the main presenter's model, this one is not cleared in detach.
     */
    private SignUpPersonInfoModel mPersonInfoModel = new SignUpPersonInfoModelImpl();

    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    /**
     * Links both ways: it keeps the view and registers itself through setPresenter.
     */
    public SignUpPersonInfoPresenterImpl(SignUpPersonInfoContract.View view) {
        super(view);
        mContractView = view;
        mContractView.setPresenter(this);
    }

    @Override
    public void detach() {
        super.detach();
        mContractView = null;
        mCompositeDisposable.dispose();
    }

    private String getToken() {
        return UserModel.getInstance().getToken();
    }

    @Override
    public void getSkillLevel() {
        mPersonInfoModel.getTechnicalLevel(getToken())
                .compose(RxSchedulerHelper.transMain())
                .subscribe(new HttpObserve<List<UserMobileResSkillsTechnicalLevelData>>(mContractView, mCompositeDisposable) {
                    @Override
                    public void onNext(List<UserMobileResSkillsTechnicalLevelData> data) {
                        if (mContractView != null) {
                            mContractView.setSkillLevelData(data);
                        }
                    }
                });
    }

    @Override
    public void getEducationData() {
        mPersonInfoModel.getEducation(getToken())
                .compose(RxSchedulerHelper.transMain())
                .subscribe(new HttpObserve<List<UserMobileResSkillsEducationData>>(mContractView, mCompositeDisposable) {
                    @Override
                    public void onNext(List<UserMobileResSkillsEducationData> data) {
                        if (mContractView != null) {
                            mContractView.setEducationData(data);
                        }
                    }
                });
    }

    @Override
    public void getCompanyUnionData() {
        mPersonInfoModel.getCompanyUnion(getToken())
                .compose(RxSchedulerHelper.transMain())
                .subscribe(new HttpObserve<List<CompanyUnion>>(mContractView, mCompositeDisposable) {
                    @Override
                    public void onNext(List<CompanyUnion> data) {
                        if (mContractView != null) {
                            mContractView.setCompanyUnion(data);
                        }
                    }
                });
    }

    @Override
    public void getSavePersonInfoBean() {
        // All fields are read first and validated in one call. Gender is passed to the check as
        // the string form of an int, so it never counts as empty.
        String name = mContractView.getName();
        String idCard = mContractView.getIdCardNumber();
        String birthday = mContractView.getBirthday();
        int gender = mContractView.getGender();
        String mobile = mContractView.getMobile();
        int hasSkill = mContractView.hasSkill();
        UserMobileResSkillsTechnicalLevelData skillLevel = mContractView.getSkillLevel();
        String certification = mContractView.getCertificationNumber();
        String company = mContractView.getCompanyName();
        CompanyUnion union = mContractView.getCompanyUnion();
        String industryAssociation = mContractView.getIndustryAssociation();
        String address = mContractView.getAddress();
        UserMobileResSkillsEducationData education = mContractView.getEducation();
        // An empty result means the form is valid; any other text is the message to show.
        String msg = checkPersonInfo(name, idCard, birthday, String.valueOf(gender), mobile,
                hasSkill, skillLevel, certification, company, mContractView.isCompanyRequire(),
                union, industryAssociation, address, education);
        if (!TextUtils.isEmpty(msg)) {
            // On failure nothing but the toast reaches the user, and setPersonInfo is not called.
            showToast(msg);
        } else {
            SignUpPersonBean bean = new SignUpPersonBean();
            bean.setName(name);
            // Upper-casing stores a lowercase letter such as x as X; validation has already
            // ensured idCard is non-empty.
            bean.setIdCard(idCard.toUpperCase());
            bean.setBirthday(birthday);
            bean.setGender(gender);
            bean.setMobile(mobile);
            bean.setSkill(hasSkill);
            // The skill level is kept only when the person has a skill, so getSignUpParams never
            // sends a level chosen before the answer changed to no.
            if (hasSkill == Constants.PERSON_HAS_SKILL_YES) {
                //有技能水平才需要保存此条信息
                bean.setSkillLevel(skillLevel);
            }
            bean.setCertification(certification);
            bean.setCompany(company);
            bean.setUnion(union);
            bean.setAddress(address);
            bean.setEducation(education);
            // Stored whatever union is chosen, but getSignUpParams only uses it when the union id
            // is "0".
            bean.setIndustryAssociation(industryAssociation);

            if (mContractView != null) {
                mContractView.setPersonInfo(bean);
            }
        }
    }

    /**
     * 个人信息校验，判断是否填写完整
     * 单独说明:
     * industryAssociation - 行业协会，选择其他时必填
     */
    private String checkPersonInfo(String name, String idCard, String birthday, String gender, String mobile,
                                   int hasSkill, UserMobileResSkillsTechnicalLevelData skillLevel,
                                   String certification, String company, boolean isRequireCompany, CompanyUnion union,
                                   String industryAssociation, String address, UserMobileResSkillsEducationData education) {

        // The first message is returned for any missing field and the second for a malformed
        // mobile number.
        String MSG_DATA_NOT_FILL_COMPLETE = "请填写完所有信息！";
        String MSG_MOBILE_NUMBER_INCORRECT = "请输入正确的手机号码！";
        String msg = "";

        // The form is incomplete if any of these holds: a basic field is empty; the company is
        // required but its name or union is missing; the union id is "0" and no industry
        // association is given; the person has a skill but no level or certificate number; or the
        // skill flag is zero or below. Example: hasSkill 0 with every text field filled still
        // fails as incomplete.
        if (hasEmpty(name, idCard, birthday, gender, mobile) ||
                (isRequireCompany && (hasEmpty(company) || union == null)) ||
                //用人单位不为空，且为其他，还需判断所在行业协会
                (union != null && "0".equals(union.getId()) && hasEmpty(industryAssociation)) ||
                //当有技能时，需要填写技能等级证书号和证书级别选项
                (hasSkill == Constants.PERSON_HAS_SKILL_YES ? skillLevel == null || hasEmpty(certification) : hasSkill <= 0)) {
            // 1：个人信息填写不全
            msg = checkData(false, MSG_DATA_NOT_FILL_COMPLETE);

        } else if (checkData(mobile.length() == 11 && mobile.startsWith("1"), MSG_MOBILE_NUMBER_INCORRECT).length() != 0) {
            // 2：手机号有误
            msg = checkData(false, MSG_MOBILE_NUMBER_INCORRECT);
        }
        // msg stays empty only when both checks pass. The mobile check runs only for a complete
        // form and needs exactly 11 characters starting with "1", so a 10-character number fails;
        // characters after the first are not checked to be digits.
        return msg;
    }

    /**
     * "" null 判断
     */
    private boolean hasEmpty(String... strings) {
        // Stops at the first null or empty string; an empty argument list gives false, and
        // whitespace-only text counts as filled.
        boolean result = false;
        for (String s : strings) {
            if (isEmpty(s)) {
                result = true;
                break;
            }
        }
        return result;
    }

    private boolean isEmpty(String str) {
        return str == null || str.isEmpty();
    }

    /**
     * 条件成立返回空串，否则返回msg
     */
    private String checkData(boolean bool, String msg) {
        // True means the condition holds and there is no message; for example, checkData(false, m)
        // returns m.
        if (bool) {
            return "";
        } else {
            return msg;
        }
    }

    /**
     * 测试
     *
     * @deprecated
     */
    @Deprecated
    public String testCheckPersonInfo(String name, String idCard, String birthday, String gender, String mobile,
                                      int hasSkill, UserMobileResSkillsTechnicalLevelData skillLevel,
                                      String certification, String company, CompanyUnion union,
                                      String address, UserMobileResSkillsEducationData education) {
        //默认不能为空
        return checkPersonInfo(name, idCard, birthday, gender, mobile, hasSkill, skillLevel,
                certification, company, true, union, "", address, education);
    }

    /**
     * Passes every argument straight to the full check. The shorter overload above fixes
     * isRequireCompany to true and the industry association to empty, so a union with id "0"
     * always fails there.
     */
    @Deprecated
    public String testCheckPersonInfo(String name, String idCard, String birthday, String gender, String mobile,
                                      int hasSkill, UserMobileResSkillsTechnicalLevelData skillLevel,
                                      String certification, String company, boolean isRequireCompany,
                                      CompanyUnion union, String industryAssociation, String address, UserMobileResSkillsEducationData education) {
        return checkPersonInfo(name, idCard, birthday, gender, mobile, hasSkill, skillLevel,
                certification, company, isRequireCompany, union, industryAssociation, address, education);
    }
}
