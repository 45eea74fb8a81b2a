/*
 * Fragment screen for entering or editing one sign-up participant's personal, skill and extra
 * details, serving as the View side of SignUpPersonInfoContract. newInstance stores an optional
 * person bean as JSON together with a title and type in the arguments; onActivityCreated parses
 * them, fills the widgets and only then wires the listeners. Free-text values are read straight
 * from the line views, while gender, skill flag, skill level, union and education are kept in the
 * shared mSignUpPersonBean, which ID-card parsing and the wheel dialogs update. The skill-level,
 * education and union lists are requested from the presenter on first tap, and the presenter's
 * replies through setSkillLevelData, setEducationData and setCompanyUnion build, cache and show
 * those dialogs. The complete button hands control to the presenter, and setPersonInfo passes a
 * finished bean to the registered callback before removing the fragment.
 */
package com.valrorio.app.module.match.signup.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;

import com.brivirix.modules.usermobileskill.data.response.UserMobileResSkillsEducationData;
import com.brivirix.modules.usermobileskill.data.response.UserMobileResSkillsTechnicalLevelData;
import com.valrorio.app.lib.util.TextGetter2;
import com.valrorio.app.module.commonlib.Utils.IDCardUtils;
import com.valrorio.app.module.dialog.AlertDialog;
import com.valrorio.app.module.dialog.SingleWheelDialogHelper;
import com.valrorio.app.module.dialog.wheel.WheelDialogHelper;
import com.valrorio.app.module.framework.BaseFragment;
import com.valrorio.app.module.match.Constants;
import com.valrorio.app.module.match.R;
import com.valrorio.app.module.match.bean.CompanyUnion;
import com.valrorio.app.module.match.bean.SignUpPersonBean;
import com.valrorio.app.module.match.signup.constract.SignUpPersonInfoContract;
import com.valrorio.app.module.utils.EditViewInputUtils;
import com.valrorio.app.module.utils.ParseUtil;
import com.valrorio.app.module.weight.LineEditView;
import com.valrorio.app.module.weight.LineSelectView;
import com.valrorio.app.module.weight.TopTitle;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * setPresenter must be called before the user taps a list field or the complete button, since
 * mContractPresenter is used on those paths without a null check.
 */
public class SignUpPersonInfoFragment extends BaseFragment implements SignUpPersonInfoContract.View {
    /**
     * Argument keys shared by newInstance and initData; both sides read the same constants, so the
     * bundle format stays consistent.
     */
    private static final String INTENT_KEY_PERSON_BEAN = "personBean";
    private static final String INTENT_KEY_TITLE = "title";
    private static final String INTENT_KEY_TYPE = "type";

    private TopTitle mTopTitle;
    private String mTitle = "";

    //个人信息
    private LineEditView mNameLev;
    private LineEditView mIdCardNumberLev;
    private LineSelectView mGenderLsv;
    private LineSelectView mBirthdayLsv;
    private LineEditView mMobileLev;
    //技能信息
    private LineSelectView mSelectHasSkillLsv;//是否有技能培训证书
    private LineSelectView mSelectSkillLevelLsv;//选择技能等级
    private LineEditView mSkillCertificationNumberLev;//技能证书证书编号
    //附加信息
    private LineEditView mCompanyLev;//所在单位
    private LineSelectView mSelectUnionLsv;//所在单位联合体
    private LineEditView mAddressLev;//地址
    private LineSelectView mSelectEducationLsv;//选择最高学历
    private LineEditView mIndustryAssociationLev;//所在行业协会

    private Button mCompleteBtn;//完成

    /**
     * Working copy of the person: empty when adding, replaced by the parsed argument when editing.
     * It holds the values picked in dialogs or derived from the ID number, and several getters
     * return those values from here rather than from the labels.
     */
    private SignUpPersonBean mSignUpPersonBean = new SignUpPersonBean();

    private SignUpPersonInfoContract.Presenter mContractPresenter;

    /**
     * Helpers are created lazily and then cached: the has-skill one on its first tap, the other
     * three when the presenter delivers their lists. A null helper means that list has not been
     * loaded yet.
     */
    private SingleWheelDialogHelper<Integer> mSelectHasSkillDialogHelper;
    private SingleWheelDialogHelper<UserMobileResSkillsTechnicalLevelData> mSelectSkillLevelDialogHelper;
    private SingleWheelDialogHelper<UserMobileResSkillsEducationData> mSelectEducationDialogHelper;
    private SingleWheelDialogHelper<CompanyUnion> mSelectUnionDialogHelper;
    /**
     * Overwritten from the arguments in initData; SIGN_UP_TYPE_GROUP marks company and union as
     * required.
     */
    private int mType = Constants.SIGN_UP_TYPE_PERSON;

    /**
     * Set only by showCompanyIsRequire and returned by isCompanyRequire.
     */
    private boolean isRequireCompany = false;

    /**
     * Receives the finished bean from setPersonInfo; registering it is optional, because a null
     * callback just skips delivery.
     */
    public interface SignUpAddPersonCallback {
        void addPerson(SignUpPersonBean signUpPersonBean);
    }

    private SignUpAddPersonCallback callback;

    /**
     * Only a non-null bean is serialized, so a missing key later means a new, empty person.
     * Example: newInstance(null, title, Constants.SIGN_UP_TYPE_GROUP) opens an empty form with
     * company and union marked required.
     */
    public static SignUpPersonInfoFragment newInstance(SignUpPersonBean signUpPersonBean, String title, int type) {
        Bundle args = new Bundle();
        SignUpPersonInfoFragment fragment = new SignUpPersonInfoFragment();
        if (signUpPersonBean != null) {
            args.putString(INTENT_KEY_PERSON_BEAN, ParseUtil.toJsonString(signUpPersonBean));
        }
        args.putString(INTENT_KEY_TITLE, title);
        args.putInt(INTENT_KEY_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    public void setCallback(SignUpAddPersonCallback mCallback) {
        this.callback = mCallback;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        mTopTitle = (TopTitle) view.findViewById(R.id.tt_title);
        mTopTitle.setStatusBarVisible(true);
        mNameLev = (LineEditView) view.findViewById(R.id.lev_name);//姓名
        mIdCardNumberLev = (LineEditView) view.findViewById(R.id.lev_idcard_number);//身份证号
        EditViewInputUtils.inputIdCard(mIdCardNumberLev.getContentView());
        mGenderLsv = (LineSelectView) view.findViewById(R.id.lsv_gender);//性别
        mBirthdayLsv = (LineSelectView) view.findViewById(R.id.lsv_birthday);//出生日期
        mMobileLev = (LineEditView) view.findViewById(R.id.lsv_mobile);//手机号
        EditViewInputUtils.inputMobile(mMobileLev.getContentView());
        mSelectHasSkillLsv = (LineSelectView) view.findViewById(R.id.lsv_select_skill);//是否有技能证书
        mSelectSkillLevelLsv = (LineSelectView) view.findViewById(R.id.lsv_select_skill_level);//技能证书级别
        mSkillCertificationNumberLev = (LineEditView) view.findViewById(R.id.lev_skill_certificate_number);//技能证书证书编号
        mCompanyLev = (LineEditView) view.findViewById(R.id.lev_company);//所在单位
        mSelectUnionLsv = (LineSelectView) view.findViewById(R.id.lsv_union);//单位联合体
        mAddressLev = (LineEditView) view.findViewById(R.id.lsv_address);//地址
        mSelectEducationLsv = (LineSelectView) view.findViewById(R.id.lsv_select_education);//最高学历
        mCompleteBtn = (Button) view.findViewById(R.id.btn_complete);//完成按钮
        mIndustryAssociationLev = (LineEditView) view.findViewById(R.id.lev_industry_association);//所属行业协会
    }

    private void setTitleEvent() {
        // The title bar's back arrow goes through the same unsaved-input check as the hardware
        // back key.
        mTopTitle.setBackLisener(new TopTitle.BackLisener() {
            @Override
            public void onClick() {
                showExitAlertDialog();
            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData();
        setEvent();
    }

    private void initData() {
        // getArguments is used without a null check, which holds when the fragment is created
        // through newInstance.
        String personBeanJson = getArguments().getString(INTENT_KEY_PERSON_BEAN);
        if (!TextUtils.isEmpty(personBeanJson)) {
            mSignUpPersonBean = ParseUtil.parseObject(personBeanJson, SignUpPersonBean.class);
        }
        mTitle = getArguments().getString(INTENT_KEY_TITLE);
        mType = getArguments().getInt(INTENT_KEY_TYPE);

        showPersonInfo();
    }

    private void setEvent() {
        mTopTitle.setTitle(mTitle);
        setTitleEvent();
        setIdCardNumberEvent();
        //是否有技能证书弹窗
        setSelectHasSkillEvent();
        setSelectSkillLevelEvent();
        setSelectEducationEvent();
        setSelectUnionEvent();
        setCompleteBtnEvent();
        // Only the group sign-up type makes company and union required.
        showCompanyIsRequire(mType == Constants.SIGN_UP_TYPE_GROUP);
    }

    /**
     * Passing a null drawable removes the required marker, so the flag and the icons always match.
     */
    private void showCompanyIsRequire(boolean isRequire) {
        this.isRequireCompany = isRequire;
        if (isRequire) {
            mCompanyLev.setDrawLeft(getResources().getDrawable(R.drawable.mine_required));
            mSelectUnionLsv.setDrawLeft(getResources().getDrawable(R.drawable.mine_required));
        } else {
            mCompanyLev.setDrawLeft(null);
            mSelectUnionLsv.setDrawLeft(null);
        }
    }

    //输入身份证号后自动根据身份证号算出出生日期和性别
    private void setIdCardNumberEvent() {
        mIdCardNumberLev.getContentView().setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The check runs when the field loses focus rather than on each keystroke, so
                // partly typed numbers are not rejected. Empty input clears birthday and gender, a
                // valid number fills both, and an invalid one shows a toast and clears the number,
                // birthday and gender.
                if (!hasFocus) {
                    if (TextUtils.isEmpty(getIdCardNumber())) {
                        mBirthdayLsv.setContent("");
                        mGenderLsv.setContent("");
                        // The bean's gender is reset as well, because getGender reads the bean and
                        // not the label.
                        mSignUpPersonBean.setGender(0);
                    } else {
                        if (IDCardUtils.verify(mIdCardNumberLev.getContent())) {
                            String iddo = getIdCardNumber();
                            getUserBirthday(iddo);
                            getUserGender(iddo);
                        } else {
                            showToast("请输入正确的身份证号码！");
                            mIdCardNumberLev.setContent("");
                            mBirthdayLsv.setContent("");
                            mGenderLsv.setContent("");
                            mSignUpPersonBean.setGender(0);
                        }
                    }
                }
            }
        });
    }

    private void getUserBirthday(String idno) {
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
        // Example: a birth date of 5 March 1990 taken from the ID number is shown as 1990-03-05;
        // getBirthday later returns this label text.
        String birthday = sf.format(IDCardUtils.getBirthDay(idno));
        mBirthdayLsv.setContent(birthday);
    }

    private void getUserGender(String iddo) {
        // Gender is stored in the bean first and the label is then drawn from the bean, which
        // keeps the two in step.
        int gender = IDCardUtils.getGender(iddo);
        mSignUpPersonBean.setGender(gender);
        showGender(mSignUpPersonBean.getGender());
    }

    private void showGender(int gender) {
        if (gender == Constants.PERSON_GENDER_MALE) {
            mGenderLsv.setContent("男");
        } else if (gender == Constants.PERSON_GENDER_FEMALE) {
            mGenderLsv.setContent("女");
        } else if (gender == Constants.PERSON_GENDER_OTHER) {
            mGenderLsv.setContent("其他");
        } else {
            mGenderLsv.setContent("");
            mSignUpPersonBean.setGender(0);
        }
    }

    /**
     * Copies the bean into the widgets once, when the form opens; later edits flow the other way
     * through listeners and getters.
     */
    private void showPersonInfo() {
        //人员基本信息
        mNameLev.setContent(mSignUpPersonBean.getName());
        mIdCardNumberLev.setContent(mSignUpPersonBean.getIdCard());
        mBirthdayLsv.setContent(mSignUpPersonBean.getBirthday());
        showGender(mSignUpPersonBean.getGender());
        mMobileLev.setContent(mSignUpPersonBean.getMobile());
        //人员技能信息
        if (mSignUpPersonBean.getSkill() == Constants.PERSON_HAS_SKILL_YES) {
            mSelectHasSkillLsv.setContent("是");
            if (mSignUpPersonBean.getSkillLevel() != null) {
                mSelectSkillLevelLsv.setContent(mSignUpPersonBean.getSkillLevel().getName());
            }
            mSkillCertificationNumberLev.setContent(mSignUpPersonBean.getCertification());
            mSelectSkillLevelLsv.setVisibility(View.VISIBLE);
            mSkillCertificationNumberLev.setVisibility(View.VISIBLE);
        } else if (mSignUpPersonBean.getSkill() == Constants.PERSON_HAS_SKILL_NO) {
            mSelectHasSkillLsv.setContent("否");
            mSelectSkillLevelLsv.setVisibility(View.GONE);
            mSkillCertificationNumberLev.setVisibility(View.GONE);
        }
        //人员附加信息
        mCompanyLev.setContent(mSignUpPersonBean.getCompany());
        // With no union or education in the bean, those selection labels stay empty.
        if (mSignUpPersonBean.getUnion() != null) {
            mSelectUnionLsv.setContent(mSignUpPersonBean.getUnion().getName());
        }
        mAddressLev.setContent(mSignUpPersonBean.getAddress());
        if (mSignUpPersonBean.getEducation() != null) {
            mSelectEducationLsv.setContent(mSignUpPersonBean.getEducation().getName());
        }
        // This also runs for a bean with no union; the resulting exception is caught inside
        // adjustSelectUnion, so the industry association row then stays as laid out.
        adjustSelectUnion(mSignUpPersonBean.getUnion());
        mIndustryAssociationLev.setContent(mSignUpPersonBean.getIndustryAssociation());
    }

    private void setSelectHasSkillEvent() {
        // throttleFirst keeps only the first tap in each one-second window, so a quick double tap
        // opens one dialog instead of two.
        RxView.clicks(mSelectHasSkillLsv).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object mO) throws Exception {
                showSelectHasSkillDialog();
            }
        });
    }

    private void showSelectHasSkillDialog() {
        // The yes/no list is fixed, so this helper is built locally on first use and reused
        // afterwards.
        if (mSelectHasSkillDialogHelper == null) {
            mSelectHasSkillDialogHelper = createSElectHasSkillDialog();
        }
        mSelectHasSkillDialogHelper.show();
    }

    private void setSelectSkillLevelEvent() {
        RxView.clicks(mSelectSkillLevelLsv).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object mO) throws Exception {
                showSelectSkillLevelDialog();
            }
        });
    }

    private void showSelectSkillLevelDialog() {
        // The first tap only sends a request to the presenter; the dialog appears when
        // setSkillLevelData delivers the list.
        if (mSelectSkillLevelDialogHelper == null) {
            mContractPresenter.getSkillLevel();
        } else {
            mSelectSkillLevelDialogHelper.show();
        }
    }

    private void setSelectEducationEvent() {
        RxView.clicks(mSelectEducationLsv).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object mO) throws Exception {
                showSelectEducationDialog();
            }
        });
    }

    private void showSelectEducationDialog() {
        // Same lazy pattern as the skill level: request first, then show from setEducationData.
        if (mSelectEducationDialogHelper == null) {
            mContractPresenter.getEducationData();
        } else {
            mSelectEducationDialogHelper.show();
        }
    }

    /**
     * Builds the wheel from the two skill constants. The text getter maps the yes constant to 是
     * and every other value to 否.
     */
    private SingleWheelDialogHelper<Integer> createSElectHasSkillDialog() {
        SingleWheelDialogHelper<Integer> dialogHelper = new SingleWheelDialogHelper<>(getFragmentManager());
        List<Integer> datas = new ArrayList<>();
        datas.add(Constants.PERSON_HAS_SKILL_YES);
        datas.add(Constants.PERSON_HAS_SKILL_NO);
        dialogHelper.setDataList(datas);
        dialogHelper.setTextGetter2(new TextGetter2<Integer>() {
            @Override
            public String getText(Integer data) {
                return data == Constants.PERSON_HAS_SKILL_YES ? "是" : "否";
            }
        });
        dialogHelper.setListener(new WheelDialogHelper.OnWheelSelectedListener<Integer>() {
            @Override
            public void onSelected(int index, String showText, Integer data) {
                setSelectHasSkillResult(data);
            }
        });

        return dialogHelper;
    }

    /**
     * Updates the bean, the label and the visibility of the level and certificate rows together.
     * Choosing no hides those rows but leaves any level already stored in the bean and any
     * certificate text in place.
     */
    private void setSelectHasSkillResult(Integer hasSkill) {
        mSignUpPersonBean.setSkill(hasSkill);
        mSelectHasSkillLsv.setContent(hasSkill == Constants.PERSON_HAS_SKILL_YES ? "是" : "否");
        mSelectSkillLevelLsv.setVisibility(hasSkill == Constants.PERSON_HAS_SKILL_YES ? View.VISIBLE : View.GONE);
        mSkillCertificationNumberLev.setVisibility(hasSkill == Constants.PERSON_HAS_SKILL_YES ? View.VISIBLE : View.GONE);
    }

    /**
     * The label and the bean are updated together; getSkillLevel returns the bean's value.
     */
    private void setSelectSkillLevelResule(UserMobileResSkillsTechnicalLevelData data) {
        mSelectSkillLevelLsv.setContent(data.getName());
        mSignUpPersonBean.setSkillLevel(data);
    }

    private void setSelectEducationResult(UserMobileResSkillsEducationData data) {
        mSelectEducationLsv.setContent(data.getName());
        mSignUpPersonBean.setEducation(data);
    }

    private void setSelectCompanyUnionResult(CompanyUnion data) {
        mSelectUnionLsv.setContent(data.getName());
        mSignUpPersonBean.setUnion(data);
    }

    private void setSelectUnionEvent() {
        RxView.clicks(mSelectUnionLsv).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object mO) throws Exception {
                showSelectUnionDialog();
            }
        });
    }

    private void showSelectUnionDialog() {
        // Same lazy pattern again: the first tap asks for the unions, and setCompanyUnion shows
        // the dialog when they arrive.
        if (mSelectUnionDialogHelper == null) {
            mContractPresenter.getCompanyUnionData();
        } else {
            mSelectUnionDialogHelper.show();
        }
    }


    private void setCompleteBtnEvent() {
        // Building and checking the bean is left to the presenter. This view supports that through
        // the contract getters below and setPersonInfo.
        mCompleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContractPresenter.getSavePersonInfoBean();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sign_up_person_info;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            mContractPresenter.detach();
        } catch (Exception e) {
        }
    }

    @Override
    public void setPresenter(SignUpPersonInfoContract.Presenter presenter) {
        this.mContractPresenter = presenter;
    }

    @Override
    public int getType() {
        return mType;
    }

    @Override
    public void setSkillLevelData(List<UserMobileResSkillsTechnicalLevelData> skillLevelList) {
        // Each call replaces the cached helper with one built over the new list and shows it
        // immediately. The first tap's request therefore ends with the dialog open, and later taps
        // reuse this helper without another request.
        mSelectSkillLevelDialogHelper = new SingleWheelDialogHelper<UserMobileResSkillsTechnicalLevelData>(getFragmentManager())
                .setDataList(skillLevelList)
                .setListener(new WheelDialogHelper.OnWheelSelectedListener<UserMobileResSkillsTechnicalLevelData>() {
                    @Override
                    public void onSelected(int index, String showText, UserMobileResSkillsTechnicalLevelData data) {
                        setSelectSkillLevelResule(data);
                    }
                })
                .setTextGetter2(new TextGetter2<UserMobileResSkillsTechnicalLevelData>() {
                    @Override
                    public String getText(UserMobileResSkillsTechnicalLevelData data) {
                        return data.getName();
                    }
                });
        mSelectSkillLevelDialogHelper.show();
    }

    @Override
    public void setEducationData(List<UserMobileResSkillsEducationData> educationList) {
        // Mirrors setSkillLevelData for education: the helper is cached, shown at once, and a pick
        // updates the label and the bean.
        mSelectEducationDialogHelper = new SingleWheelDialogHelper<UserMobileResSkillsEducationData>(getFragmentManager())
                .setDataList(educationList)
                .setListener(new WheelDialogHelper.OnWheelSelectedListener<UserMobileResSkillsEducationData>() {
                    @Override
                    public void onSelected(int index, String showText, UserMobileResSkillsEducationData data) {
                        setSelectEducationResult(data);
                    }
                })
                .setTextGetter2(new TextGetter2<UserMobileResSkillsEducationData>() {
                    @Override
                    public String getText(UserMobileResSkillsEducationData data) {
                        return data.getName();
                    }
                });
        mSelectEducationDialogHelper.show();
    }

    @Override
    public void setCompanyUnion(List<CompanyUnion> unionList) {
        // After a pick, the label and bean are updated first, and then adjustSelectUnion shows or
        // hides the industry association field for the chosen union.
        mSelectUnionDialogHelper = new SingleWheelDialogHelper<CompanyUnion>(getFragmentManager()).setDataList(unionList)
                .setTextGetter2(new TextGetter2<CompanyUnion>() {
                    @Override
                    public String getText(CompanyUnion data) {
                        return data.getName();
                    }
                })
                .setListener(new WheelDialogHelper.OnWheelSelectedListener<CompanyUnion>() {
                    @Override
                    public void onSelected(int index, String showText, CompanyUnion data) {
                        setSelectCompanyUnionResult(data);
                        adjustSelectUnion(data);
                    }
                });
        mSelectUnionDialogHelper.show();
    }

    /**
     * A union whose id is the string "0" shows the industry association field. Any other union
     * hides the field and clears its text, so a hidden field's earlier input is not read back by
     * getIndustryAssociation. A null union throws inside the try, and the catch leaves visibility
     * unchanged.
     */
    private void adjustSelectUnion(CompanyUnion union) {
        try {
            if ("0".equals(union.getId())) {
                mIndustryAssociationLev.setVisibility(View.VISIBLE);
            } else {
                mIndustryAssociationLev.setVisibility(View.GONE);
                mIndustryAssociationLev.setContent("");
            }
        } catch (Exception e) {

        }
    }

    /**
     * Text fields are read from their widgets and trimmed, so surrounding spaces never reach the
     * bean the presenter builds.
     */
    @Override
    public String getName() {
        return mNameLev.getContent().trim();
    }

    @Override
    public String getIdCardNumber() {
        return mIdCardNumberLev.getContent().trim();
    }


    /**
     * Taken from the bean, where ID-card parsing or the loaded person put it, not from the gender
     * label.
     */
    @Override
    public int getGender() {
        return mSignUpPersonBean.getGender();
    }

    /**
     * This is the label text, in yyyy-MM-dd form when it was derived from an ID number.
     */
    @Override
    public String getBirthday() {
        return mBirthdayLsv.getContent().trim();
    }

    @Override
    public String getMobile() {
        return mMobileLev.getContent().trim();
    }


    /**
     * The has-skill flag, skill level, union and education all come from the bean, because only
     * dialogs set them.
     */
    @Override
    public int hasSkill() {
        return mSignUpPersonBean.getSkill();
    }

    @Override
    public UserMobileResSkillsTechnicalLevelData getSkillLevel() {
        return mSignUpPersonBean.getSkillLevel();
    }

    @Override
    public String getCertificationNumber() {
        return mSkillCertificationNumberLev.getContent().trim();
    }

    @Override
    public String getCompanyName() {
        return mCompanyLev.getContent().trim();
    }

    @Override
    public CompanyUnion getCompanyUnion() {
        return mSignUpPersonBean.getUnion();
    }

    @Override
    public String getIndustryAssociation() {
        return mIndustryAssociationLev.getContent().trim();
    }

    @Override
    public String getAddress() {
        return mAddressLev.getContent().trim();
    }

    @Override
    public UserMobileResSkillsEducationData getEducation() {
        return mSignUpPersonBean.getEducation();
    }

    /**
     * Delivers the finished bean to the callback, if one is registered, and then closes the form
     * without the exit prompt.
     */
    @Override
    public void setPersonInfo(SignUpPersonBean mPersonInfo) {
        if (callback != null) {
            callback.addPerson(mPersonInfo);
        }
        removeFragment();
    }

    @Override
    public boolean isCompanyRequire() {
        return isRequireCompany;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result = false;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showExitAlertDialog();
            result = true;
        } else {
            result = super.onKeyDown(keyCode, event);
        }
        return result;
    }

    private void showExitAlertDialog() {
        // Leaves at once when every field is empty. Otherwise it asks the user to confirm
        // discarding the input, and only the dialog's right button removes the fragment.
        if (!modifyPersonInfo()) {
            removeFragment();
        } else {
            new AlertDialog.Builder().setContentText("确认要离开此页吗？所填资料将不会保存！").setRightClick(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    removeFragment();
                }
            }).build().show(getFragmentManager(), "");
        }
    }

    private boolean modifyPersonInfo() {
        // Treats any non-empty label as unsaved input, including values filled in from a passed-in
        // bean, so leaving an existing person always prompts even if nothing was changed.
        return notEmpty(mNameLev.getContent(),
                mIdCardNumberLev.getContent(),
                mBirthdayLsv.getContent(),
                mGenderLsv.getContent(),
                mMobileLev.getContent(),
                mSelectHasSkillLsv.getContent(),
                mSelectSkillLevelLsv.getContent(),
                mSkillCertificationNumberLev.getContent(),
                mCompanyLev.getContent(),
                mSelectUnionLsv.getContent(),
                mAddressLev.getContent(),
                mSelectEducationLsv.getContent(),
                mIndustryAssociationLev.getContent()
        );
    }

    private boolean notEmpty(String... args) {
        // Returns true at the first non-empty string. With no arguments, or only empty or null
        // ones, it returns false; for example ("", null, "x") gives true.
        boolean result = false;
        for (String content : args) {
            if (!TextUtils.isEmpty(content)) {
                result = true;
                break;
            }
        }
        return result;
    }
}
