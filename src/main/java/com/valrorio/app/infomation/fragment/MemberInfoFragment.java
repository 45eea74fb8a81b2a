/*
 * Drives a member survey form. It pre-fills identity and contact fields from the logged-in user
 * and from an ID-card request, collects picker, text and yes/no answers, and submits them through
 * the presenter. Each picker list is fetched from the presenter on first use, and the matching
 * set…Results callback builds, caches and shows a wheel dialog; the shared field currentnum tells
 * the one selection listener which widget to fill. The company field runs a debounced lookup that
 * shows suggestions and decides whether the union field can be typed into. A combined RxJava
 * stream over thirteen text fields and ten choice flags enables submit only when all are filled,
 * and a successful submit hands off to a MemberInfoCollectProcess, by default this fragment, which
 * opens LuckyPanActivity and closes the form.
 */
package com.valrorio.app.infomation.fragment;

import android.os.Handler;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.tellenia.zgph.R;
import com.brivirix.modules.usermobileuser.data.request.SaveUserSurveyInfoDto;
import com.brivirix.modules.usermobileuser.data.response.GetUserIdCardInfoResponse;
import com.valrorio.app.framework.fragment.FragmentListener;
import com.valrorio.app.infomation.LuckyPanActivity;
import com.valrorio.app.infomation.adapter.UnitAdp;
import com.valrorio.app.infomation.contract.MemberInfoContract;
import com.valrorio.app.infomation.contract.impl.MemberInfoPresenter;
import com.valrorio.app.infomation.entity.AddUserSurveyDto;
import com.valrorio.app.infomation.entity.CompanyEntity;
import com.valrorio.app.infomation.entity.WithdrawReqEntity;
import com.valrorio.app.lib.util.TextGetter2;
import com.valrorio.app.module.UserModel;
import com.valrorio.app.module.common.base.BaseFragment;
import com.valrorio.app.module.commonlib.Utils.Logs;
import com.valrorio.app.module.dialog.SingleWheelDialogHelper;
import com.valrorio.app.module.dialog.wheel.WheelDialogHelper;
import com.valrorio.app.module.mall.decoration.ItemDecoration;
import com.valrorio.app.module.user.utils.UserHelper;
import com.valrorio.app.module.weight.LineEditView;
import com.valrorio.app.module.weight.LineSelectView;
import com.valrorio.app.widget.view.TitleViewWhite;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jakewharton.rxbinding2.widget.TextViewAfterTextChangeEvent;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Function4;
import io.reactivex.functions.Function5;
import io.reactivex.functions.Function8;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 档案填报
 *
 */

public class MemberInfoFragment extends BaseFragment implements MemberInfoContract.View, MemberInfoCollectProcess, MemberInfoChoiceFragment.MemberInfoChoiceListener {

    /**
     * Receiver of the step after a successful submit. It starts as this fragment, so process()
     * runs startLuckPan; setInfoCollectProcess can replace it, and a null value makes
     * setSubmitResults do nothing.
     */
    private MemberInfoCollectProcess mInfoCollectProcess = this;

    /**
     * Picker codes stored in currentnum just before a wheel dialog opens; the shared selection
     * listener in createSelectDialog compares against them to decide which widget receives the
     * chosen text.
     */
    private static final int GENDER = 1;
    private static final int NATION = 2;
    private static final int POLITY = 3;
    private static final int EDUCATIONAL = 4;
    private static final int CertificateTYPE = 5;
    private static final int REGISTRY = 6;
    private static final int AREA = 7;
    private static final int STREET = 8;
    @BindView(R.id.common_title)
    TitleViewWhite mToptitle;
    @BindView(R.id.member_info_name_lev)
    LineEditView mNameLev;
    @BindView(R.id.member_info_phone_lev)
    LineEditView mPhoneLev;
    @BindView(R.id.member_info_gender_lsv)
    LineEditView mGenerLsv;
    @BindView(R.id.member_info_nation_lsv)
    LineSelectView mNationLsv;
    @BindView(R.id.member_info_educational_lsv)
    LineSelectView mEducationalLsv;
    @BindView(R.id.member_info_certificate_type_lsv)
    LineEditView mCertificateTypeLsv;
    @BindView(R.id.member_info_certificate_card_lev)
    LineEditView mCertificateCardLsv;
    @BindView(R.id.member_info_unit_lev)
    LineEditView mUnitLev;
    @BindView(R.id.member_info_labour_lev)
    LineEditView mLabourLev;
    @BindView(R.id.member_info_area_lsv)
    LineSelectView mAreaInfoLsv;
    @BindView(R.id.member_info_registry_lsv)
    LineSelectView mRegistryLsv;
    @BindView(R.id.member_info_unit_recy_lin)
    LinearLayout mUnitRecyLin;
    @BindView(R.id.member_info_unit_recy)
    RecyclerView mUnitRecy;
    @BindView(R.id.member_info_polity_lsv)
    LineSelectView mPolityLsv;
    @BindView(R.id.member_info_street_lev)
    LineSelectView mStreetLsv;
    @BindView(R.id.member_choice_content)
    FrameLayout mChoiceFrame;
    @BindView(R.id.member_info_submit_tv)
    TextView mSubmitTv;

    /**
     * Handler on the looper of the thread that builds the fragment, used only to delay finish() by
     * 100 ms after the lottery screen starts.
     */
    private Handler handler = new Handler();
    private MemberInfoChoiceFragment mChoiceFragment;
    /**
     * Built with this view at field initialisation, so it exists before initData calls
     * toRequestCard; onDestroy detaches it.
     */
    private MemberInfoContract.Presenter mPresenter = new MemberInfoPresenter(this);
    /**
     * Dialogs are created lazily: each stays null until its list arrives in the matching
     * set…Results callback, and later clicks reuse it without a new request. mSelectStreetDialog
     * is set back to null whenever a new area is picked.
     */
    private SingleWheelDialogHelper<String> mSelectGenderDialog;
    private SingleWheelDialogHelper<String> mSelectNationDialog;
    private SingleWheelDialogHelper<String> mSelectPolityDialog;
    private SingleWheelDialogHelper<String> mSelectEducationalDialog;
    private SingleWheelDialogHelper<String> mSelectCertificateTypeDialog;
    private SingleWheelDialogHelper<String> mSelectRegistryDialog;
    private SingleWheelDialogHelper<String> mSelectAreaDialog;
    private SingleWheelDialogHelper<String> mSelectStreetDialog;

    /**
     * Code of the picker opened last, one of the constants above; -1 means none has been opened
     * yet, and the selection listener ignores picks in that state.
     */
    private int currentnum = -1;

    /**
     * Shared empty list handed to the adapter to clear the suggestion rows.
     */
    private List<CompanyEntity> nulldata = new ArrayList<>();

    private UnitAdp mUnitAdp;

    /**
     * Company name last taken from a suggestion. When the debounced company text equals it, the
     * change came from that selection rather than from typing, so no lookup runs and the union
     * text is kept.
     */
    private String mLastUnitName = "";

    /**
     * Holds the company-text subscription and the submit-validity subscription so onDestroy can
     * dispose both together.
     */
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    /**
     * Emitters of the ten choice streams. Each is assigned only when its Observable.create source
     * is subscribed inside observieContentViewChange, so they stay null until that method has run,
     * and singleSelect or multiSelect must not be called before it.
     */
    private ObservableEmitter<Boolean> observableContractProtocal;
    private ObservableEmitter<Boolean> observableLabourProtocal;
    private ObservableEmitter<Boolean> observableTimeProtocal;
    private ObservableEmitter<Boolean> observableVacationProtocal;
    private ObservableEmitter<Boolean> observableAccumulationfundProtocal;
    private ObservableEmitter<Boolean> observableUnionRuleProtocal;
    private ObservableEmitter<Boolean> observableWagesProtocal;
    private ObservableEmitter<Boolean> observableSkillProtocal;
    private ObservableEmitter<Boolean> observableStudyProtocal;
    private ObservableEmitter<Boolean> observableInternetProtocal;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_member_info;
    }

    /**
     * Starts the ID-card request, whose answer arrives in setCardInfo. It creates the suggestion
     * adapter that initView and setEvent use, shows the user's phone, and maps the stored
     * "Male"/"Female" value to a gender label, with any other value getting the third label. It
     * then locks the identity fields and attaches the choice fragment into member_choice_content,
     * with this fragment as its listener.
     */
    @Override
    protected void initData() {
        mPresenter.toRequestCard();
        mUnitAdp = new UnitAdp();
        mPhoneLev.setContent(UserHelper.getInstance().getUserInfo().getPhoneNumber());
        if (UserHelper.getInstance().getUserInfo().getSex().equals("Male")) {
            mGenerLsv.setContent("男");
        } else if (UserHelper.getInstance().getUserInfo().getSex().equals("Female")) {
            mGenerLsv.setContent("女");
        } else {
            mGenerLsv.setContent("未知");
        }
        // Certificate type is fixed to the ID-card label and locked; the matching number is filled
        // by setCardInfo.
        mCertificateTypeLsv.setContent("身份证");
        setNoEnable(mNameLev.getContentView());
        setNoEnable(mPhoneLev.getContentView());
        setNoEnable(mGenerLsv.getContentView());
        setNoEnable(mCertificateTypeLsv.getContentView());
        setNoEnable(mCertificateCardLsv.getContentView());
        mChoiceFragment = new MemberInfoChoiceFragment();
        mChoiceFragment.setMemberInfoChoiceListener(this);
        // The child fragment manager ties the choice fragment's lifecycle to this fragment.
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.add(R.id.member_choice_content, mChoiceFragment);
        transaction.commit();
    }

    /**
     * Sets up the suggestion list with the adapter built in initData. Phone entry is limited to
     * digits and 11 characters, and the certificate number to 18 characters. The union field
     * starts locked until the company lookup decides otherwise.
     */
    @Override
    protected void initView() {
        mUnitRecy.setLayoutManager(new LinearLayoutManager(getHoldActivity()));
        mUnitRecy.addItemDecoration(new ItemDecoration(getHoldActivity(), R.color.bg_app));
        mUnitRecy.setAdapter(mUnitAdp);
        mPhoneLev.getContentView().setInputType(InputType.TYPE_CLASS_NUMBER);
        mPhoneLev.getContentView().setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        mCertificateCardLsv.getContentView().setFilters(new InputFilter[]{new InputFilter.LengthFilter(18)});
        if (UserModel.getInstance().isLogin()) {
            mPhoneLev.setContent(UserHelper.getInstance().getUserInfo().getPhoneNumber());
        }
        //默认
        setLabourLevEnable(false);
    }

    /**
     * Wires every interaction in turn: submit, company focus loss, suggestion taps, the debounced
     * company lookup, overlay dismissal, the picker click streams, and finally the submit-enable
     * stream.
     */
    @Override
    protected void setEvent() {
        //提交
        mSubmitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // checkMobile runs first and throws with a user-facing message on a bad number.
                // The catch shows that message, or any other exception's message, as a toast, and
                // nothing is sent.
                try {
                    checkMobile();
                    // Fields are copied from the widgets' displayed text at the moment of the
                    // click; name, phone, gender and certificate are not part of this request.
                    SaveUserSurveyInfoDto req = new SaveUserSurveyInfoDto();
                    req.setCensusType(mRegistryLsv.getContent());
                    req.setDegree(mEducationalLsv.getContent());
                    req.setNation(mNationLsv.getContent());
                    req.setPolitical(mPolityLsv.getContent());
                    req.setUnionName(mLabourLev.getContent());
                    req.setCompanyName(mUnitLev.getContent());
                    req.setAreaName(mAreaInfoLsv.getContent());
                    req.setTownStreet(mStreetLsv.getContent());
                    // Choice answers are read from the child fragment's getters, separately from
                    // the boolean flags that gated the button.
                    req.setContract(mChoiceFragment.getContractData());
                    req.setReward(mChoiceFragment.getLabourData());
                    req.setWorkHours(mChoiceFragment.getTimeData());
                    req.setPaidLeave(mChoiceFragment.getVacationData());
                    req.setHousingFound(mChoiceFragment.getAccumulationfundData());
                    req.setSalaryRegime(mChoiceFragment.getWagesData());
                    req.setEmployeeRepresentation(mChoiceFragment.getUnionRuleData());
                    req.setStudyWay(mChoiceFragment.getStudyData());
                    req.setCompeititionBenefit(mChoiceFragment.getSkillData());
                    req.setInternetInterest(mChoiceFragment.getInternetData());
                    mPresenter.toRequestSubmit(req);
                } catch (Exception e) {
                    showToast(e.getMessage());
                }
            }
        });
        // On focus loss, the first suggestion, if any, becomes the chosen company. Its name goes
        // into mLastUnitName and into the field, so the debounced watcher skips a lookup, and the
        // union field is locked when that company already has a union name. With no suggestions,
        // the union field is unlocked for manual entry; because a tap clears the adapter, losing
        // focus after a tap takes this empty branch.
        mUnitLev.getContentView().setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                Logs.d("dwqdqwdwqdwqdwq", "onFocusChange:" + hasFocus);
                if (!hasFocus) {
                    if (mUnitAdp.getData().isEmpty()) {
                        setLabourLevEnable(true);
                    } else {
                        if (!TextUtils.isEmpty(mUnitAdp.getData().get(0).getUnionName())) {
                            setLabourLevEnable(false);
                        } else {
                            setLabourLevEnable(true);
                        }
                        mLastUnitName = mUnitAdp.getData().get(0).getCompanyName();
                        mUnitLev.setContent(mUnitAdp.getData().get(0).getCompanyName());
                        mLabourLev.setContent(mUnitAdp.getData().get(0).getUnionName());
                    }
                }
            }
        });

        // A suggestion tap fills company and union, locks the union field when the union name is
        // non-empty, records the name in mLastUnitName, sets isClickItem, and then hides and
        // clears the list.
        mUnitAdp.setUnitAdpListener(new UnitAdp.UnitAdpListener() {
            @Override
            public void onItemClick(CompanyEntity item) {
                if (!TextUtils.isEmpty(item.getUnionName())) {
                    setLabourLevEnable(false);
                } else {
                    setLabourLevEnable(true);
                }
                mLastUnitName = item.getCompanyName();
                mUnitLev.setContent(item.getCompanyName());
                mLabourLev.setContent(item.getUnionName());
                isClickItem = true;
                mUnitRecyLin.setVisibility(View.INVISIBLE);
                mUnitAdp.setNewData(nulldata);
            }

        });
        // After-text events are debounced by 400 ms on the main thread, so typing "a", "ab", "abc"
        // within that window yields one value, "abc". A value equal to mLastUnitName is ignored.
        // Any other value clears the union text and then either requests matching companies, or
        // hides the list when the text is empty; if isClickItem is set, it only clears that flag,
        // so that one change triggers no lookup.
        Disposable mCompanyObservableDis = (RxTextView.afterTextChangeEvents(mUnitLev.getContentView())
                .debounce(400l, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .map(new Function<TextViewAfterTextChangeEvent, String>() {
                    @Override
                    public String apply(@NonNull TextViewAfterTextChangeEvent textViewAfterTextChangeEvent) throws Exception {
                        return textViewAfterTextChangeEvent.editable().toString();
                    }
                }))
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String text) throws Exception {
                        if (!(text.equals(mLastUnitName))) {
                            mLabourLev.getContentView().setText("");
                            if (!isClickItem) {
                                if (!TextUtils.isEmpty(text)) {
                                    // Matches come back through setUnitListResults, which shows
                                    // the list.
                                    mPresenter.toRequestUnitList(text);
                                } else {
                                    mUnitAdp.setNewData(nulldata);
                                    mUnitRecyLin.setVisibility(View.INVISIBLE);
                                }
                            } else {
                                isClickItem = false;
                            }
                        }
                    }
                });
        mCompositeDisposable.add(mCompanyObservableDis);
        // Tapping the overlay container hides and clears the suggestions. It also sets
        // isClickItem, so the next company text that differs from mLastUnitName skips its lookup
        // once.
        mUnitRecyLin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isClickItem = true;
                mUnitRecyLin.setVisibility(View.INVISIBLE);
                mUnitAdp.setNewData(nulldata);
            }
        });
        setEducationalEvent();
        setNationEvent();
        setRegistryEvent();
        setPolityEvent();
        setAreaEvent();
        setStreetEvent();
        // Must run after the views are bound, since it subscribes to their text watchers and
        // assigns the choice emitters.
        observieContentViewChange();
    }

    /**
     * Accepts exactly 11 characters that begin with "1". "13800000000" passes, while "1380000000"
     * (10 characters) or "23800000000" throws IllegalStateException, whose message the submit
     * handler shows.
     */
    private void checkMobile() throws IllegalStateException {
        String mobiel = mPhoneLev.getContent();
        if (mobiel.length() == 11 && mobiel.startsWith("1")) {

        } else {
            throw new IllegalStateException("请输入正确的手机号码！");
        }
    }

    /**
     * Each set…Event method turns clicks on one picker into a stream that keeps the first click
     * per second, records the picker code in currentnum, and opens that picker's dialog.
     */
    private void setGenerEvent() {
        RxView.clicks(mGenerLsv)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        currentnum = GENDER;
                        showGenderDialog();
                    }
                });

    }

    private void setPolityEvent() {
        RxView.clicks(mPolityLsv)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        currentnum = POLITY;
                        showPolityDialog();
                    }
                });

    }

    private void setAreaEvent() {
        RxView.clicks(mAreaInfoLsv)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        currentnum = AREA;
                        showAreaDialog();
                    }
                });
    }

    /**
     * Catching here shows a failure as a toast and keeps the click stream alive, since an
     * exception thrown from the consumer would end the subscription.
     */
    private void setStreetEvent() {
        RxView.clicks(mStreetLsv)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        currentnum = STREET;
                        try {
                            showStreetDialog();
                        } catch (Exception e) {
                            showToast(e.getMessage());
                        }
                    }
                });
    }

    private void setRegistryEvent() {
        RxView.clicks(mRegistryLsv)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        currentnum = REGISTRY;
                        showRegistryDialog();
                    }
                });
    }

    private void setEducationalEvent() {
        RxView.clicks(mEducationalLsv)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        currentnum = EDUCATIONAL;
                        showEducationDialog();
                    }
                });
    }

    private void setCertificateTypeEvent() {
        RxView.clicks(mCertificateTypeLsv)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        currentnum = CertificateTYPE;
                        showCertificateTypeDialog();
                    }
                });
    }

    private void setNationEvent() {
        RxView.clicks(mNationLsv)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        currentnum = NATION;
                        showNationDialog();
                    }
                });
    }

    /**
     * Each show…Dialog method asks the presenter for its list on first use and shows the cached
     * dialog afterwards; the reply lands in the matching set…Results callback, which builds the
     * dialog and shows it.
     */
    private void showGenderDialog() {
        if (mSelectGenderDialog == null) {
            mPresenter.toRequestGender();
        } else {
            mSelectGenderDialog.show();
        }
    }

    private void showRegistryDialog() {
        if (mSelectRegistryDialog == null) {
            mPresenter.toRequestRegistry();
        } else {
            mSelectRegistryDialog.show();
        }
    }

    private void showPolityDialog() {
        if (mSelectPolityDialog == null) {
            mPresenter.toRequestPolity();
        } else {
            mSelectPolityDialog.show();
        }
    }

    private void showAreaDialog() {
        if (mSelectAreaDialog == null) {
            mPresenter.toRequestArea();
        } else {
            mSelectAreaDialog.show();
        }
    }

    /**
     * Streets depend on the area, so the request carries the trimmed area text, which is an empty
     * string when no area is chosen. For example, after picking area A and opening streets, the
     * dialog is cached; picking area B clears it, so the next open requests streets for B.
     */
    private void showStreetDialog() {
        if (mSelectStreetDialog == null) {
            mPresenter.toRequestStreet(mAreaInfoLsv.getContent().trim());
        } else {
            mSelectStreetDialog.show();
        }
    }

    private void showNationDialog() {
        if (mSelectNationDialog == null) {
            mPresenter.toRequestNation();
        } else {
            mSelectNationDialog.show();
        }
    }

    private void showEducationDialog() {
        if (mSelectEducationalDialog == null) {
            mPresenter.toRequestEducational();
        } else {
            mSelectEducationalDialog.show();
        }
    }

    private void showCertificateTypeDialog() {
        if (mSelectCertificateTypeDialog == null) {
            mPresenter.toRequestCertificateType();
        } else {
            mSelectCertificateTypeDialog.show();
        }
    }


    /**
     * Builds a wheel dialog over plain strings on getFragmentManager(), and TextGetter2 shows each
     * string unchanged. One listener body serves every picker and reads currentnum at selection
     * time, so the widget filled is the one whose picker set currentnum last.
     */
    private SingleWheelDialogHelper<String> createSelectDialog(List<String> datas) {
        SingleWheelDialogHelper<String> dialogHelper = new SingleWheelDialogHelper<>(getFragmentManager());
        dialogHelper.setDataList(datas);
        dialogHelper.setTextGetter2(new TextGetter2<String>() {
            @Override
            public String getText(String ketPairValue) {
                return ketPairValue;
            }
        });
        dialogHelper.setListener(new WheelDialogHelper.OnWheelSelectedListener<String>() {
            @Override
            public void onSelected(int index, String showText, String data) {
                if (currentnum != -1) {
                    if (currentnum == GENDER) {
                        mGenerLsv.setContent(data);
                    }
                    if (currentnum == NATION) {
                        mNationLsv.setContent(data);
                    }
                    // Changing the certificate type empties the number, so a number entered for
                    // the previous type is not kept.
                    if (currentnum == CertificateTYPE) {
                        mCertificateCardLsv.setContent("");
                        mCertificateTypeLsv.setContent(data);
                    }
                    if (currentnum == POLITY) {
                        mPolityLsv.setContent(data);
                    }
                    if (currentnum == EDUCATIONAL) {
                        mEducationalLsv.setContent(data);
                    }
                    if (currentnum == REGISTRY) {
                        mRegistryLsv.setContent(data);
                    }
                    // A new area makes the cached street dialog and the street text stale;
                    // dropping both makes the next street click request streets for the new area.
                    if (currentnum == AREA) {
                        mAreaInfoLsv.setContent(data);
                        mSelectStreetDialog = null;
                        mStreetLsv.setContent("");
                    }
                    if (currentnum == STREET) {
                        mStreetLsv.setContent(data);
                    }


                }
            }
        });

        return dialogHelper;
    }

    /**
     * Set by a suggestion tap or an overlay tap. The debounced watcher clears it on the next
     * company text that differs from mLastUnitName and skips that one lookup.
     */
    private boolean isClickItem = false;

    /**
     * Detaches the presenter and disposes the composite before the superclass teardown.
     */
    @Override
    public void onDestroy() {
        mPresenter.detach();
        mCompositeDisposable.dispose();
        super.onDestroy();
    }

    @Override
    public FragmentListener.UsualViewOperator getUsualViewOperator() {
        return null;
    }

    @Override
    public void setPresenter(MemberInfoContract.Presenter presenter) {

    }

    /**
     * Each set…Results callback turns a non-empty list into a cached dialog and shows it at once.
     * An empty list shows a network-error toast and leaves the dialog null, so the next click
     * sends the request again.
     */
    @Override
    public void setAreaResults(List<String> mAreaResults) {
        if (mAreaResults.size() != 0) {
            mSelectAreaDialog = createSelectDialog(mAreaResults);
            mSelectAreaDialog.show();
        } else {
            showToast("网络错误，请稍后尝试");
        }
    }

    @Override
    public void setGenderResults(List<String> mGenderResults) {
        if (mGenderResults.size() != 0) {
            mSelectGenderDialog = createSelectDialog(mGenderResults);
            mSelectGenderDialog.show();
        } else {
            showToast("网络错误，请稍后尝试");
        }
    }

    @Override
    public void setNationResults(List<String> mNationResults) {
        if (mNationResults.size() != 0) {
            mSelectNationDialog = createSelectDialog(mNationResults);
            mSelectNationDialog.show();
        } else {
            showToast("网络错误，请稍后尝试");
        }
    }

    @Override
    public void setPolityResults(List<String> mPolityResults) {
        if (mPolityResults.size() != 0) {
            mSelectPolityDialog = createSelectDialog(mPolityResults);
            mSelectPolityDialog.show();
        } else {
            showToast("网络错误，请稍后尝试");
        }
    }

    @Override
    public void setEducationalResults(List<String> mEducationalResults) {
        if (mEducationalResults.size() != 0) {
            mSelectEducationalDialog = createSelectDialog(mEducationalResults);
            mSelectEducationalDialog.show();
        } else {
            showToast("网络错误，请稍后尝试");
        }
    }

    @Override
    public void setCertificateTypeResults(List<String> mCertificateTypeResults) {
        if (mCertificateTypeResults.size() != 0) {
            mSelectCertificateTypeDialog = createSelectDialog(mCertificateTypeResults);
            mSelectCertificateTypeDialog.show();
        } else {
            showToast("网络错误，请稍后尝试");
        }
    }

    @Override
    public void setRegistryResults(List<String> mRegistryResults) {
        if (mRegistryResults.size() != 0) {
            mSelectRegistryDialog = createSelectDialog(mRegistryResults);
            mSelectRegistryDialog.show();
        } else {
            showToast("网络错误，请稍后尝试");
        }
    }

    /**
     * Replaces the suggestions with the lookup result. No match unlocks the union field and hides
     * the list; matches lock it and show the list until one is picked or focus leaves.
     */
    @Override
    public void setUnitListResults(List<CompanyEntity> datas) {
        mUnitAdp.setNewData(datas);
        if (datas.size() == 0) {
            setLabourLevEnable(true);
            mUnitRecyLin.setVisibility(View.INVISIBLE);
        } else {
            setLabourLevEnable(false);
            mUnitRecyLin.setVisibility(View.VISIBLE);
        }
    }

    /**
     * View callback for a successful submit; forwards to whichever MemberInfoCollectProcess is
     * set.
     */
    @Override
    public void setSubmitResults() {
        if (mInfoCollectProcess != null) {
            mInfoCollectProcess.process();
        }
    }

    /**
     * Fills the locked name and certificate fields from the ID-card response requested in
     * initData; these values also feed the submit-enable stream.
     */
    @Override
    public void setCardInfo(GetUserIdCardInfoResponse cardInfo) {
        mCertificateCardLsv.setContent(cardInfo.getCardId());
        mNameLev.setContent(cardInfo.getName());
    }

    /**
     * Follows the same pattern as the other result callbacks; the cached street dialog belongs to
     * the area that was current at request time and is dropped when the area changes.
     */
    @Override
    public void setStreetResult(List<String> mStreetResults) {
        if (mStreetResults.size() != 0) {
            mSelectStreetDialog = createSelectDialog(mStreetResults);
            mSelectStreetDialog.show();
        } else {
            showToast("网络错误，请稍后尝试");
        }
    }

    /**
     * Submit stays enabled only while all thirteen text fields are non-empty and all ten choice
     * flags are true. combineLatest emits nothing until every source has a value. Each text source
     * reports its current state on subscribe, but the choice sources are bare Observable.create
     * streams, so the ten onNext(false) calls at the end seed them.
     */
    private void observieContentViewChange() {
        Observable<Boolean> checkinfo = Observable.combineLatest(isContentViewNotEmpty(mLabourLev.getContentView()),
                isContentViewNotEmpty(mUnitLev.getContentView()), isContentViewNotEmpty(mNameLev.getContentView()),
                isContentViewNotEmpty(mPhoneLev.getContentView()), isContentViewNotEmpty(mGenerLsv.getContentView()),
                isContentViewNotEmpty(mNationLsv.getContentView()), isContentViewNotEmpty(mPolityLsv.getContentView()),
                isContentViewNotEmpty(mEducationalLsv.getContentView()), new Function8<Boolean, Boolean, Boolean, Boolean, Boolean, Boolean, Boolean, Boolean, Boolean>() {
                    @Override
                    public Boolean apply(@NonNull Boolean aBoolean, @NonNull Boolean aBoolean2, @NonNull Boolean aBoolean3, @NonNull Boolean aBoolean4, @NonNull Boolean aBoolean5, @NonNull Boolean aBoolean6, @NonNull Boolean aBoolean7, @NonNull Boolean aBoolean8) throws Exception {
                        return aBoolean && aBoolean2 && aBoolean3 && aBoolean4 && aBoolean5 && aBoolean6 && aBoolean7 && aBoolean8;
                    }
                });
        Observable<Boolean> checkinfo2 = Observable.combineLatest(isContentViewNotEmpty(mCertificateTypeLsv.getContentView()), isContentViewNotEmpty(mCertificateCardLsv.getContentView()),
                isContentViewNotEmpty(mRegistryLsv.getContentView()), isContentViewNotEmpty(mAreaInfoLsv.getContentView()),
                isContentViewNotEmpty(mStreetLsv.getContentView()),
                new Function5<Boolean, Boolean, Boolean, Boolean, Boolean, Boolean>() {
                    @Override
                    public Boolean apply(@NonNull Boolean aBoolean, @NonNull Boolean aBoolean2, @NonNull Boolean aBoolean3,
                                         @NonNull Boolean aBoolean4, @NonNull Boolean aBoolean5) throws Exception {
                        return aBoolean && aBoolean2 && aBoolean3 && aBoolean4 && aBoolean5;
                    }
                });

        Observable<Boolean> observableChoice1 = Observable.combineLatest(getContractProtocal(), getLabourProtocal(), getTimeProtocal(), getVacationProtocal(), getAccumulationfundProtocal(), new Function5<Boolean, Boolean, Boolean, Boolean, Boolean, Boolean>() {
            @Override
            public Boolean apply(@NonNull Boolean aBoolean, @NonNull Boolean aBoolean2, @NonNull Boolean aBoolean3, @NonNull Boolean aBoolean4, @NonNull Boolean aBoolean5) throws Exception {
                return aBoolean && aBoolean2 && aBoolean3 && aBoolean4 && aBoolean5;
            }
        });
        Observable<Boolean> observableChoice2 = Observable.combineLatest(getUnionRuleProtocal(), getWagesProtocal(), getSkillProtocal(), getStudyProtocal(), getInternetProtocal(),
                new Function5<Boolean, Boolean, Boolean, Boolean, Boolean, Boolean>() {
                    @Override
                    public Boolean apply(@NonNull Boolean aBoolean, @NonNull Boolean aBoolean2, @NonNull Boolean aBoolean3, @NonNull Boolean aBoolean4, @NonNull Boolean aBoolean5) throws Exception {
                        return aBoolean && aBoolean2 && aBoolean3 && aBoolean4 && aBoolean5;
                    }
                });
        // Example: with every field filled and one choice still false, observableChoice1 or
        // observableChoice2 yields false, and false reaches setSubmitEnable; setting that choice
        // to true re-emits true.
        Observable.combineLatest(checkinfo, checkinfo2, observableChoice1, observableChoice2, new Function4<Boolean, Boolean, Boolean, Boolean, Boolean>() {
            @Override
            public Boolean apply(Boolean aBoolean, Boolean aBoolean2, Boolean aBoolean3, Boolean aBoolean4) throws Exception {
                return aBoolean && aBoolean2 && aBoolean3 && aBoolean4;
            }
        }).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                setSubmitEnable(aBoolean);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {

            }
        }, new Action() {
            @Override
            public void run() throws Exception {

            }
        }, new Consumer<Disposable>() {
            // Registers the subscription in mCompositeDisposable as soon as it starts, so
            // onDestroy disposes it.
            @Override
            public void accept(Disposable disposable) throws Exception {
                mCompositeDisposable.add(disposable);
            }
        });
        // These calls rely on the subscribe above having run synchronously and assigned every
        // emitter. Seeding with false lets combineLatest start emitting while submit stays
        // disabled until each choice is answered.
        observableStudyProtocal.onNext(false);
        observableSkillProtocal.onNext(false);
        observableLabourProtocal.onNext(false);
        observableTimeProtocal.onNext(false);
        observableContractProtocal.onNext(false);
        observableVacationProtocal.onNext(false);
        observableUnionRuleProtocal.onNext(false);
        observableWagesProtocal.onNext(false);
        observableInternetProtocal.onNext(false);
        observableAccumulationfundProtocal.onNext(false);
    }

    /**
     * Maps a text view's after-text events, including the one RxBinding emits on subscribe, to
     * whether its current text is non-empty.
     */
    private Observable<Boolean> isContentViewNotEmpty(TextView tv) {
        return isEditTextInputTextObservable(tv);
    }

    private Observable<Boolean> isEditTextInputTextObservable(TextView tv) {
        return RxTextView.afterTextChangeEvents(tv).map(new Function<TextViewAfterTextChangeEvent, Boolean>() {
            @Override
            public Boolean apply(TextViewAfterTextChangeEvent textViewAfterTextChangeEvent) throws Exception {
                return !TextUtils.isEmpty(textViewAfterTextChangeEvent.view().getText());
            }
        });
    }

    /**
     * Toggles typing in the union field only through cursor and focusability, so setContent from
     * code still changes its text while it is locked.
     */
    private void setLabourLevEnable(boolean isEnable) {
        mLabourLev.getContentView().setCursorVisible(isEnable);
        mLabourLev.getContentView().setFocusable(isEnable);
        mLabourLev.getContentView().setFocusableInTouchMode(isEnable);
    }

    /**
     * Locks a field in the same way, for values that come from the account or the ID card.
     */
    private void setNoEnable(EditText etxt) {
        etxt.setCursorVisible(false);
        etxt.setFocusable(false);
        etxt.setFocusableInTouchMode(false);
    }


    /**
     * Lets a caller mark a company name as already chosen: calling setLastUnitName("X") before
     * setCompanyName("X") makes the debounced watcher see equal text, so no lookup runs and the
     * union text is not cleared.
     */
    public void setLastUnitName(String name) {
        mLastUnitName = name;
    }


    @Override
    public void process() {
        startLuckPan();
    }

    /**
     * Shows the success toast and opens LuckyPanActivity with the entered company, union, area,
     * name and ID number, then finishes this screen 100 ms later through handler.
     */
    private void startLuckPan() {
        showToast("提交成功，感谢您的配合。您获得了一次抽奖机会");
        LuckyPanActivity.start(getHoldActivity(), getWithdrawRequestParam());
        /**
         * 延迟销毁fragment
         */
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 100l);
    }

    /**
     * Built from the widgets' current text at call time, which is after a successful submit.
     */
    private WithdrawReqEntity getWithdrawRequestParam() {
        WithdrawReqEntity withdrawReqEntity = new WithdrawReqEntity();
        withdrawReqEntity.setCompanyName(getCompanyName());
        withdrawReqEntity.setUnionName(getLabourName());
        withdrawReqEntity.setAreaName(getAreaName());
        //已经填写的
        withdrawReqEntity.setRealName(mNameLev.getContent());
        withdrawReqEntity.setIdCard(mCertificateCardLsv.getContent());
        return withdrawReqEntity;
    }


    /**
     * 开放接口 用于外部赋值
     */
    public void setUserName(String name) {
        mNameLev.setContent(name);
    }

    public void setCertificateNo(String num) {
        mCertificateCardLsv.setContent(num);
    }

    public void setCertificateType(String text) {
        mCertificateTypeLsv.setContent(text);
    }

    public void setInfoCollectProcess(MemberInfoCollectProcess infoCollectProcess) {
        mInfoCollectProcess = infoCollectProcess;
    }

    /**
     * Setting the company text from code goes through the debounced watcher just like typing; pair
     * it with setLastUnitName to avoid a lookup.
     */
    public void setCompanyName(String companyName) {
        mUnitLev.setContent(companyName);
    }

    public void setLabourName(String labourName) {
        mLabourLev.setContent(labourName);
    }

    /**
     * Setting the area here does not clear the street text or the cached street dialog, unlike
     * picking an area in the wheel dialog.
     */
    public void setAreaName(String areaName) {
        mAreaInfoLsv.setContent(areaName);
    }

    public void setNation(String nation) {
        mNationLsv.setContent(nation);
    }

    public void setPolity(String polity) {
        mPolityLsv.setContent(polity);
    }

    public void setEducationalDegree(String degree) {
        mEducationalLsv.setContent(degree);
    }

    public void setCensusType(String type) {
        mRegistryLsv.setContent(type);
    }

    public void setNameColor(int color) {
        mNameLev.setContentColor(color);
    }

    public void setPhoneColor(int color) {
        mPhoneLev.setContentColor(color);
    }

    public void setGenerColor(int color) {
        mGenerLsv.setContentColor(color);
    }

    public void setCertificateTypeColor(int color) {
        mCertificateTypeLsv.setContentColor(color);
    }

    public void setCertificateCardColor(int color) {
        mCertificateCardLsv.setContentColor(color);
    }

    /**
     * A null or empty street becomes "" instead of being passed through.
     */
    public void setStreetName(String streetname) {
        mStreetLsv.setContent(TextUtils.isEmpty(streetname)?"":streetname);
    }

    /**
     * Receives the AND of all validity streams from observieContentViewChange, and callers can
     * also set it directly.
     */
    public void setSubmitEnable(boolean isEnable) {
        mSubmitTv.setEnabled(isEnable);
        mSubmitTv.setBackgroundResource(isEnable ? R.drawable.selector_piblic_button2 : R.drawable.selector_piblic_button2);
    }

    /**
     * These getters return each widget's currently displayed text, with no validation.
     */
    public String getCensusType() {
        return mRegistryLsv.getContent();
    }

    public String getEducationalDegree() {
        return mEducationalLsv.getContent();
    }

    public String getNation() {
        return mNationLsv.getContent();
    }

    public String getPolity() {
        return mPolityLsv.getContent();
    }

    public String getCompanyName() {
        return mUnitLev.getContent();
    }

    public String getLabourName() {
        return mLabourLev.getContent();
    }

    public String getAreaName() {
        return mAreaInfoLsv.getContent();
    }

    public String getStreenName() {
        return mStreetLsv.getContent();
    }

    //协议观察者
    private Observable<Boolean> getContractProtocal() {
        // Each get…Protocal source only stores its emitter when subscribed and never emits by
        // itself. Values arrive through singleSelect, multiSelect, or the seeding in
        // observieContentViewChange, and a second subscription would overwrite the field with the
        // newer emitter.
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> e) throws Exception {
                observableContractProtocal = e;
            }
        });
    }

    private Observable<Boolean> getLabourProtocal() {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> e) throws Exception {
                observableLabourProtocal = e;
            }
        });
    }

    private Observable<Boolean> getTimeProtocal() {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> e) throws Exception {
                observableTimeProtocal = e;
            }
        });
    }

    private Observable<Boolean> getVacationProtocal() {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> e) throws Exception {
                observableVacationProtocal = e;
            }
        });
    }

    private Observable<Boolean> getAccumulationfundProtocal() {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> e) throws Exception {
                observableAccumulationfundProtocal = e;
            }
        });
    }

    private Observable<Boolean> getUnionRuleProtocal() {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> e) throws Exception {
                observableUnionRuleProtocal = e;
            }
        });
    }

    private Observable<Boolean> getWagesProtocal() {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> e) throws Exception {
                observableWagesProtocal = e;
            }
        });
    }


    private Observable<Boolean> getSkillProtocal() {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> e) throws Exception {
                observableSkillProtocal = e;
            }
        });
    }


    private Observable<Boolean> getStudyProtocal() {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> e) throws Exception {
                observableStudyProtocal = e;
            }
        });
    }


    private Observable<Boolean> getInternetProtocal() {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> e) throws Exception {
                observableInternetProtocal = e;
            }
        });
    }

    /**
     * Maps choice indexes 1 to 9 onto the contract, labour, time, vacation, fund, union-rule,
     * wages, skill and study emitters, and any other index is ignored. For example,
     * singleSelect(4, true) pushes true into the vacation stream and can re-enable submit.
     */
    @Override
    public void singleSelect(int current, boolean isSelect) {
        if (current == 1) {
            observableContractProtocal.onNext(isSelect);
        } else if (current == 2) {
            observableLabourProtocal.onNext(isSelect);
        } else if (current == 3) {
            observableTimeProtocal.onNext(isSelect);
        } else if (current == 4) {
            observableVacationProtocal.onNext(isSelect);
        } else if (current == 5) {
            observableAccumulationfundProtocal.onNext(isSelect);
        } else if (current == 6) {
            observableUnionRuleProtocal.onNext(isSelect);
        } else if (current == 7) {
            observableWagesProtocal.onNext(isSelect);
        } else if (current == 8) {
            observableSkillProtocal.onNext(isSelect);
        } else if (current == 9) {
            observableStudyProtocal.onNext(isSelect);
        }

    }

    /**
     * The internet question reports through this separate callback and drives the tenth flag.
     */
    @Override
    public void multiSelect(boolean isSelect) {
        observableInternetProtocal.onNext(isSelect);
    }

    /**
     * Passes saved answers to the choice fragment, which is created in initData, so initData must
     * have run first.
     */
    public void setNewInfo(AddUserSurveyDto dto) {
        mChoiceFragment.setNewInfo(dto);
    }
}
