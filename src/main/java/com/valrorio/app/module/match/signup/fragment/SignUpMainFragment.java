/*
 * Builds the sign-up form for one person, as an individual or group entry, and submits it through
 * a SignUpMainContract presenter. After the activity is created, initData reads the title and type
 * from the arguments, and setEvent wires the title bar, category row, person image and sign-up
 * button. Each selection row asks the presenter for data. The presenter answers through
 * setMatchCategoryData, setMatchAreaData, setUnionListData or setMatchKindOfWorkData, which open
 * wheel dialogs that write choices into a lazily created SignUpMatchInfoBean. The person comes
 * back from SignUpPersonInfoFragment through mAddPersonCallback. setPresenter must run before any
 * click or onDestroy, since both call the presenter without a null check.
 */
package com.valrorio.app.module.match.signup.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivirix.modules.usermobileskill.data.response.UserMobileResIndustrialUnionData;
import com.brivirix.modules.usermobileskill.data.response.UserMobileResMatchAreaData;
import com.brivirix.modules.usermobileskill.data.response.UserMobileResMatchTypeWorkData;
import com.brivirix.modules.usermobileskill.data.response.UserMobileResMatchcCategoryData;
import com.valrorio.app.lib.util.TextGetter2;
import com.valrorio.app.module.dialog.AlertDialog;
import com.valrorio.app.module.dialog.SingleWheelDialogHelper;
import com.valrorio.app.module.dialog.wheel.WheelDialogHelper;
import com.valrorio.app.module.framework.BaseFragment;
import com.valrorio.app.module.match.Constants;
import com.valrorio.app.module.match.R;
import com.valrorio.app.module.match.bean.SignUpMatchInfoBean;
import com.valrorio.app.module.match.bean.SignUpPersonBean;
import com.valrorio.app.module.match.signup.constract.SignUpMainContract;
import com.valrorio.app.module.match.signup.constract.impl.SignUpPersonInfoPresenterImpl;
import com.valrorio.app.module.weight.LineSelectView;
import com.valrorio.app.module.weight.TopTitle;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 报名主界面
 */
public class SignUpMainFragment extends BaseFragment implements SignUpMainContract.View {

    private static final String BUNDLE_ARGUMENT_TITLE = "title";

    private static final String BUNDLE_ARGUMENT_SIGN_UP_TYPE = "type";

    private TopTitle mTopTitle;

    private LineSelectView mSelectTypeLsv;

    private LineSelectView mSelectAreaLsv;

    private LineSelectView mSelectUnionLsv;

    private LineSelectView mSelectKindOfWorkLsv;

    private ConstraintLayout mAddCl;

    private ConstraintLayout mInfoCl;

    private ImageView mPersonInfoImg;

    private TextView mNameTv;

    private TextView mIdCardTv;

    private TextView mMobileTv;

    private Button mSignUpBtn;

    /**
     * Default title, overwritten in initData by the argument value, which is null if the argument
     * is absent.
     */
    private String title = "个人报名";

    // 当前报名类型：1 个人报名，2 集体报名
    private int type = Constants.SIGN_UP_TYPE_PERSON;

    /**
     * Collects the throttled click subscriptions of the selection rows; onDestroy disposes them
     * all at once.
     */
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    private SignUpMainContract.Presenter mContractPresenter;

    /**
     * Created by the first setMatchAreaData callback and reused afterwards, so the area list is
     * fetched from the presenter only once.
     */
    private SingleWheelDialogHelper<UserMobileResMatchAreaData> mAreaDialogHelper;

    /**
     * Same caching as the area helper: null means the categories have not been fetched yet.
     */
    private SingleWheelDialogHelper<UserMobileResMatchcCategoryData> mCategoryDialogHelper;

    /**
     * Null until a person is returned from the info editor; its nullness decides the add/info
     * panel, the sign-up check and the exit prompt.
     */
    private SignUpPersonBean mSignUpPersonBean;

    /**
     * Stays null until getMatchInfoBean first runs; fillMatchInfo reads the field directly to tell
     * whether any selection was touched.
     */
    private SignUpMatchInfoBean mMatchInfoBean;

    /**
     * Title and type are stored in the arguments Bundle, which Android keeps across fragment
     * recreation; initData reads them back.
     */
    public static SignUpMainFragment newInstance(String title, int type) {
        Bundle args = new Bundle();
        SignUpMainFragment fragment = new SignUpMainFragment();
        args.putString(BUNDLE_ARGUMENT_TITLE, title);
        args.putInt(BUNDLE_ARGUMENT_SIGN_UP_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    public static SignUpMainFragment newInstance() {
        return newInstance("个人报名", Constants.SIGN_UP_TYPE_PERSON);
    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        mTopTitle = (TopTitle) rootView.findViewById(R.id.tt_title);
        mTopTitle.setStatusBarVisible(true);
        mSelectTypeLsv = (LineSelectView) rootView.findViewById(R.id.lsv_select_type);
        mSelectAreaLsv = (LineSelectView) rootView.findViewById(R.id.lsv_select_area);
        mSelectUnionLsv = (LineSelectView) rootView.findViewById(R.id.lsv_select_union);
        mSelectKindOfWorkLsv = (LineSelectView) rootView.findViewById(R.id.lsv_select_kind_of_work);
        mAddCl = (ConstraintLayout) rootView.findViewById(R.id.cl_add_person);
        mInfoCl = (ConstraintLayout) rootView.findViewById(R.id.cl_person_info);
        mPersonInfoImg = (ImageView) rootView.findViewById(R.id.img_personal_info);
        mNameTv = (TextView) rootView.findViewById(R.id.tv_name);
        mIdCardTv = (TextView) rootView.findViewById(R.id.tv_idcard);
        mMobileTv = (TextView) rootView.findViewById(R.id.tv_phone);
        mSignUpBtn = (Button) rootView.findViewById(R.id.btn_sign_up);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initData must run before setEvent, because setEvent writes title into the bar and the
        // click handlers read type.
        initData();
        setEvent();
    }

    private void initData() {
        title = getArguments().getString(BUNDLE_ARGUMENT_TITLE);
        // Falls back to the field's current value, the individual type, when the argument is
        // missing.
        type = getArguments().getInt(BUNDLE_ARGUMENT_SIGN_UP_TYPE, type);
    }

    /**
     * Only the category row is subscribed here; the area, union and kind-of-work rows get their
     * subscriptions in switchMatchCategory once a category is chosen.
     */
    private void setEvent() {
        mTopTitle.setTitle(title);
        setTitleEvent();
        selectMatchCategoryEvent();

        setPersonInfoEvent();

        setSignUpBtnEvent();
    }

    private void setTitleEvent() {
        mTopTitle.setBackLisener(new TopTitle.BackLisener() {
            @Override
            public void onClick() {
                showExitAlertDialog();
            }
        });
    }

    private void selectMatchCategoryEvent() {
        // throttleFirst passes the first click and drops the others within one second, so a quick
        // double tap cannot open two dialogs or send two requests.
        mCompositeDisposable.add(RxView.clicks(mSelectTypeLsv)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object event) throws Exception {
                        showMatchCategorySelectDialog();
                    }
                }));
    }

    private void setPersonInfoEvent() {
        mPersonInfoImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This local title shadows the field; a type matching neither constant leaves it
                // empty.
                String title = "";
                if (type == Constants.SIGN_UP_TYPE_PERSON) {
                    title = "个人基本信息";
                } else if (type == Constants.SIGN_UP_TYPE_GROUP) {
                    title = "集体报名个人基本信息";
                }
                SignUpPersonInfoFragment signUpPersonInfoFragment = SignUpPersonInfoFragment.newInstance(mSignUpPersonBean, title, type);
                // The new presenter is not stored in a field; it is only constructed with the new
                // fragment.
                new SignUpPersonInfoPresenterImpl(signUpPersonInfoFragment);
                // The callback is set before the fragment is added, so the person entered there is
                // handed back through mAddPersonCallback.
                signUpPersonInfoFragment.setCallback(mAddPersonCallback);
                addFragment(signUpPersonInfoFragment);
            }
        });
    }

    private void setSignUpBtnEvent() {
        mSignUpBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks run in order: a person must exist, then the presenter must accept
                // mMatchInfoBean as complete, and only then does the confirmation dialog appear.
                if (mSignUpPersonBean == null) {
                    showToast("请添加个人信息！");
                } else if (!mContractPresenter.checkMatchInfoBeanCanSignUp(mMatchInfoBean)) {
                    showToast("请填写完所有信息再报名！");
                } else {
                    showSignUpConfirmDialog();
                }
            }
        });
    }

    private SignUpPersonInfoFragment.SignUpAddPersonCallback mAddPersonCallback = new SignUpPersonInfoFragment.SignUpAddPersonCallback() {
        @Override
        public void addPerson(SignUpPersonBean signUpPersonBean) {
            // A null person switches the form back to the add panel; otherwise the info panel
            // shows the returned name, ID card and mobile.
            mSignUpPersonBean = signUpPersonBean;
            if (mSignUpPersonBean == null) {
                showAdd();
            } else {
                showInfo();
                showPersonInfo(mSignUpPersonBean);
            }
        }
    };

    private void showSignUpConfirmDialog() {
        new AlertDialog.Builder()
                .setContentText("确定要报名吗？")
                .setRightClick(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // getMatchInfoBean is used instead of the field so the bean exists
                                // and carries the current type before it is submitted.
                                mContractPresenter.signIn(getMatchInfoBean(), mSignUpPersonBean);
                            }
                        }
                )
                .build()
                .show(getFragmentManager(), "");
    }

    /**
     * The first tap only asks the presenter; its reply in setMatchCategoryData builds the helper
     * and shows it, and later taps reuse that helper.
     */
    private void showMatchCategorySelectDialog() {
        if (mCategoryDialogHelper == null) {
            mContractPresenter.getMatchCategory();
        } else {
            mCategoryDialogHelper.show();
        }
    }

    /**
     * Subscribed from switchMatchCategory rather than setEvent, so the area row responds only
     * after a category with an area or union row is chosen.
     */
    private void selectMatchAreaEvent() {
        mCompositeDisposable.add(RxView.clicks(mSelectAreaLsv)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object event) throws Exception {
                        showMatchAreaSelectDialog();
                    }
                }));
    }

    private void selectUnionEvent() {
        mCompositeDisposable.add(RxView.clicks(mSelectUnionLsv)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object event) throws Exception {
                        showMatchUnionSelectDialog();
                    }
                }));
    }

    private void selectKindOfWorkEvent() {
        mCompositeDisposable.add(RxView.clicks(mSelectKindOfWorkLsv)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object event) throws Exception {
                        showMatchKindOfWorkSelectDialog();
                    }
                }));
    }

    private void showMatchAreaSelectDialog() {
        if (mAreaDialogHelper == null) {
            mContractPresenter.getMatchArea();
        } else {
            mAreaDialogHelper.show();
        }
    }

    /**
     * Unions are not cached: every tap asks the presenter again, and setUnionListData builds a new
     * dialog each time.
     */
    private void showMatchUnionSelectDialog() {
        mContractPresenter.getAllUnionList();
    }

    /**
     * Picks the unionId the kind-of-work request needs, based on the category. Under
     * MATCH_CATEGORY_1 a chosen union supplies it, and with no union an empty id is sent. Under
     * MATCH_CATEGORY_2 an area is required and the area's unionId is used. Any other category only
     * shows a toast and sends no request.
     */
    private void showMatchKindOfWorkSelectDialog() {
        int categoryType = getMatchInfoBean().getCategoryType();
        String unionId = "";
        if (getMatchInfoBean().getCategoryType() == Constants.MATCH_CATEGORY_1) {
            if (getMatchInfoBean().getSelectUnion() != null) {
                unionId = getMatchInfoBean().getSelectUnion().getUnionId();
            }
        } else if (getMatchInfoBean().getCategoryType() == Constants.MATCH_CATEGORY_2) {
            if (getMatchInfoBean().getSelectArea() == null) {
                showToast("请先选择参赛地区！");
                return;
            } else {
                unionId = getMatchInfoBean().getSelectArea().getUnionId();
            }
        } else {
            showToast("参数错误！");
            return;
        }
        mContractPresenter.getMatchKindOfWork(categoryType, unionId);
    }

    private void showAdd() {
        mAddCl.setVisibility(View.VISIBLE);
        mInfoCl.setVisibility(View.GONE);
    }

    private void showInfo() {
        mAddCl.setVisibility(View.GONE);
        mInfoCl.setVisibility(View.VISIBLE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sign_up_main;
    }

    @Override
    public void setPresenter(SignUpMainContract.Presenter presenter) {
        this.mContractPresenter = presenter;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mContractPresenter.detach();
        mCompositeDisposable.dispose();
    }

    /**
     * Creates the bean on first use, then writes type on every call, so whatever reads it sees the
     * current sign-up type.
     */
    private SignUpMatchInfoBean getMatchInfoBean() {
        if (mMatchInfoBean == null) {
            mMatchInfoBean = new SignUpMatchInfoBean();
        }
        mMatchInfoBean.setType(type);
        return mMatchInfoBean;
    }

    /**
     * Clears union, area and kind of work first, so choices made under the old category do not
     * survive. Category 1 shows the union row and hides the area row; category 2 does the reverse.
     * Any other value hides the area row, makes the union and kind-of-work rows INVISIBLE (keeping
     * their space) and returns without adding subscriptions.
     */
    private void switchMatchCategory(UserMobileResMatchcCategoryData category) {
        clearSelectUnion();
        clearSelectArea();
        clearSelectTypeWork();
        if (category.getMatchCategory() == Constants.MATCH_CATEGORY_1) {
            mSelectAreaLsv.setVisibility(View.GONE);
            mSelectUnionLsv.setVisibility(View.VISIBLE);
        } else if (category.getMatchCategory() == Constants.MATCH_CATEGORY_2) {
            mSelectAreaLsv.setVisibility(View.VISIBLE);
            mSelectUnionLsv.setVisibility(View.GONE);
        } else {
            mSelectAreaLsv.setVisibility(View.GONE);
            mSelectUnionLsv.setVisibility(View.INVISIBLE);
            mSelectKindOfWorkLsv.setVisibility(View.INVISIBLE);
            return;
        }
        // Both subscriptions are added whichever of the area or union rows is visible.
        selectUnionEvent();
        selectMatchAreaEvent();
        mSelectKindOfWorkLsv.setVisibility(View.VISIBLE);
        selectKindOfWorkEvent();
    }

    /**
     * Kind of work depends on the chosen union or area, so every change to those calls this.
     */
    private void clearSelectTypeWork() {
        getMatchInfoBean().setSelectWork(null);
        mSelectKindOfWorkLsv.setContent("");
    }

    private void clearSelectArea () {
        getMatchInfoBean().setSelectArea(null);
        mSelectAreaLsv.setContent("");
        // Also resets the cached area wheel, so reopening it does not show the previous pick.
        if (mAreaDialogHelper != null) {
            mAreaDialogHelper.clearSelect();
        }
    }

    private void clearSelectUnion() {
        getMatchInfoBean().setSelectUnion(null);
        mSelectUnionLsv.setContent("");
    }

    private void showPersonInfo(SignUpPersonBean signUpPersonBean) {
        mNameTv.setText(signUpPersonBean.getName());
        mIdCardTv.setText(signUpPersonBean.getIdCard());
        mMobileTv.setText(signUpPersonBean.getMobile());
    }

    @Override
    public int getSignUpType() {
        return type;
    }

    @Override
    public void setMatchCategoryData(List<UserMobileResMatchcCategoryData> data) {
        // The helper is kept in a field so later taps reuse it. Picking a category shows its name,
        // stores it in the bean and then switches the dependent rows.
        mCategoryDialogHelper = new SingleWheelDialogHelper<UserMobileResMatchcCategoryData>(getFragmentManager())
                .setDataList(data)
                .setListener(
                        new WheelDialogHelper.OnWheelSelectedListener<UserMobileResMatchcCategoryData>() {
                            @Override
                            public void onSelected(int index, String showText, UserMobileResMatchcCategoryData selectData) {
                                mSelectTypeLsv.setContent(selectData.getMatchCategoryName());
                                getMatchInfoBean().setSelectCategory(selectData);
                                switchMatchCategory(selectData);
                            }
                        }
                )
                .setTextGetter2(new TextGetter2<UserMobileResMatchcCategoryData>() {
                    @Override
                    public String getText(UserMobileResMatchcCategoryData data) {
                        return data.getMatchCategoryName();
                    }
                });
        mCategoryDialogHelper.show();
    }

    @Override
    public void setMatchAreaData(List<UserMobileResMatchAreaData> data) {
        mAreaDialogHelper = new SingleWheelDialogHelper<UserMobileResMatchAreaData>(getFragmentManager())
                .setDataList(data)
                .setListener(new WheelDialogHelper.OnWheelSelectedListener<UserMobileResMatchAreaData>() {
                    @Override
                    public void onSelected(int index, String showText, UserMobileResMatchAreaData selectData) {
                        mSelectAreaLsv.setContent(selectData.getAreaName());
                        getMatchInfoBean().setSelectArea(selectData);
                        // The kind-of-work list is requested with the area's unionId, so a new
                        // area makes the old kind of work invalid.
                        clearSelectTypeWork();
                    }
                })
                .setTextGetter2(new TextGetter2<UserMobileResMatchAreaData>() {
                    @Override
                    public String getText(UserMobileResMatchAreaData data) {
                        return data.getAreaName();
                    }
                });
        mAreaDialogHelper.show();
    }

    @Override
    public void setUnionListData(List<UserMobileResIndustrialUnionData> unions, final boolean resetKindOfWork) {
        SingleWheelDialogHelper<UserMobileResIndustrialUnionData> unionDialog = new SingleWheelDialogHelper<UserMobileResIndustrialUnionData>(getFragmentManager())
                .setDataList(unions)
                .setListener(
                    new WheelDialogHelper.OnWheelSelectedListener<UserMobileResIndustrialUnionData>() {
                        @Override
                        public void onSelected(int index, String showText, UserMobileResIndustrialUnionData itemData) {
                            // A pick is applied only when no union is set or its id differs.
                            // Picking the same union again keeps the chosen kind of work, while a
                            // different one clears it.
                            if (getMatchInfoBean().getSelectUnion() == null ||
                                    !itemData.getUnionId().equals(getMatchInfoBean().getSelectUnion().getUnionId())) {
                                setUnionData(itemData);
                                clearSelectTypeWork();
                            }
                        }
                    }
                )
            .setTextGetter2(new TextGetter2<UserMobileResIndustrialUnionData>() {
                @Override
                public String getText(UserMobileResIndustrialUnionData data) {
                    return data.getUnionName();
                }
            });
        unionDialog.show();
    }

    /**
     * Part of the view contract, so the presenter can also set a union directly, not just through
     * the union wheel.
     */
    @Override
    public void setUnionData(UserMobileResIndustrialUnionData remoteUnion) {
        mSelectUnionLsv.setContent(remoteUnion.getUnionName());
        getMatchInfoBean().setSelectUnion(remoteUnion);
    }

    @Override
    public void setMatchKindOfWorkData(List<UserMobileResMatchTypeWorkData> kindOfWorkData) {
        SingleWheelDialogHelper<UserMobileResMatchTypeWorkData> kindOfWorkDialog = new SingleWheelDialogHelper<UserMobileResMatchTypeWorkData>(getFragmentManager())
                .setDataList(kindOfWorkData)
                .setListener(
                        new WheelDialogHelper.OnWheelSelectedListener<UserMobileResMatchTypeWorkData>() {
                            @Override
                            public void onSelected(int index, String showText, UserMobileResMatchTypeWorkData selectData) {
                                mSelectKindOfWorkLsv.setContent(selectData.getTypeWorkName());
                                getMatchInfoBean().setSelectWork(selectData);
                                // Under MATCH_CATEGORY_1 the kind of work can be chosen before a
                                // union. If none is set yet, the presenter is asked for the unions
                                // of the picked typeWork.
                                if (getMatchInfoBean().getCategoryType() == Constants.MATCH_CATEGORY_1 &&
                                        getMatchInfoBean().getSelectUnion() == null) {
                                    mContractPresenter.getUnionList(selectData.getTypeWork());
                                }
                            }
                        }
                )
                .setTextGetter2(new TextGetter2<UserMobileResMatchTypeWorkData>() {
                    @Override
                    public String getText(UserMobileResMatchTypeWorkData data) {
                        return data.getTypeWorkName();
                    }
                });
        kindOfWorkDialog.show();
    }

    @Override
    public void signUpResult(boolean isSuccess, String msg) {
        showToast(msg);
        // On failure the message is shown and the form stays open with its data for another try.
        if (isSuccess) {
            removeFragment();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result;
        // Back is consumed, returning true, so the exit check runs instead of the default back
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showExitAlertDialog();
            result = true;
        } else {
            result = super.onKeyDown(keyCode, event);
        }
        return result;
    }

    private boolean fillMatchInfo() {
        // True once the bean has been created by any selection step or a person has been added.
        return mMatchInfoBean != null || mSignUpPersonBean != null;
    }

    private void showExitAlertDialog() {
        // With nothing entered the page closes at once; otherwise the user must confirm losing the
        // entered data.
        if (!fillMatchInfo()) {
            removeFragment();
        } else {
            new AlertDialog.Builder()
                    .setContentText("确认要离开此页吗？所填资料将不会保存！")
                    .setRightClick(
                            new View.OnClickListener () {
                                @Override
                                public void onClick(View view) {
                                    removeFragment();
                                }
                            }
                    )
                    .build()
                    .show(getFragmentManager(), "");
        }
    }
}
