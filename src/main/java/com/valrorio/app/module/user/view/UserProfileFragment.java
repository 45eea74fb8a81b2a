/*
 * Shows and edits the signed-in user's profile. onStart asks the presenter for user info each time
 * the fragment starts, and setUserInfoResult stores it in mUserInfoBean and fills the rows. The
 * nickname, gender, birthday, union and avatar editors then send changes back through the
 * presenter. mUserInfoBean is shared state: the nickname, gender and union handlers do nothing
 * until it is loaded, and the union dialog reads its sub-union uid. The ID-card status fetched
 * after each user info result decides whether the verification row and birthday row stay
 * interactive.
 */
package com.valrorio.app.module.user.view;

import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.TimeUtils;
import com.tellenia.zgph.R;
import com.brivirix.modules.usermobileuser.data.response.SubUnionDto;
import com.valrorio.app.framework.fragment.FragmentListener;
import com.valrorio.app.framework.fragment.UsualFragment;
import com.valrorio.app.module.common.base.BaseFragment;
import com.valrorio.app.module.dialog.BottomTwoItemDialog;
import com.valrorio.app.module.dialog.TakeDateDialog;
import com.valrorio.app.module.dialog.TakeDateDialogHelper;
import com.valrorio.app.module.dialog.wheel.WheelDialogHelper;
import com.valrorio.app.module.login.utils.LaborUnionSelectDialogHelper;
import com.valrorio.app.module.user.UserConstants;
import com.valrorio.app.module.user.account.view.UserAccountSecurityFragment;
import com.valrorio.app.module.user.bean.UserInfoBean;
import com.valrorio.app.module.user.contract.UserProfileContract;
import com.valrorio.app.module.user.contract.impl.UserProfilePresenter;
import com.valrorio.app.module.user.utils.UserHelper;
import com.valrorio.app.module.user.workeraudit.WorkerAuditHelper;
import com.valrorio.app.module.utils.DateHelper;
import com.valrorio.app.util.GlideUtil;
import com.valrorio.appbase.view.lineview.LineViewEdit;
import com.valrorio.appbase.view.lineview.LineViewText;
import com.valrorio.appbase.view.title.TitleView;
import com.jakewharton.rxbinding2.view.RxView;
import com.meg7.widget.CircleImageView;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.Date;
import java.util.concurrent.TimeUnit;

/**
 * 用户资料
 */

public class UserProfileFragment extends BaseFragment implements UserProfileContract.View {

    @BindView(R.id.profile_img_icon)
    CircleImageView mImgHeadIcon;

    @BindView(R.id.mine_profile_lnv_account)
    LineViewText mLnvAccount;

    @BindView(R.id.mine_profile_lnv_nickname)
    LineViewEdit mLnvEdtName;

    @BindView(R.id.user_profile_verify)
    LineViewText mLnvIdVerify;

    @BindView(R.id.user_worker_verify)
    LineViewText mLnvWorkerAudit;

    @BindView(R.id.mine_profile_lnv_gender)
    LineViewText mLnvGender;

    @BindView(R.id.mine_profile_lnv_birthday)
    LineViewText mLnvBirthday;

    @BindView(R.id.mine_profile_lnv_labour_union)
    LineViewText mLnvLabourUnion;


    private UserProfileContract.Presenter mContractPresenter = new UserProfilePresenter(this);

    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    /**
     * Built in initData from the worker-audit row, filled by showUserWorkerAuditInfo and disposed
     * in onDestroy.
     */
    private WorkerAuditHelper mWorkerAuditHelper;

    /**
     * 保存用户信息，用于更新工会
     */
    private UserInfoBean mUserInfoBean;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_user_profile;
    }

    @Override
    protected TitleView initTitleView() {
        return getViews(R.id.common_title);
    }

    @Override
    protected void initData() {
        // Dereferences mLnvWorkerAudit, so that view must already be bound when initData runs.
        mWorkerAuditHelper = new WorkerAuditHelper(this, mLnvWorkerAudit, mLnvWorkerAudit.getContentTextView());
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void setEvent() {

        // Attaches the date picker to the birthday row and its text view. A chosen date is sent as
        // a full timestamp string, for example 1990, 3, 7 becomes "1990-03-07 00:00:00".
        new TakeDateDialogHelper(getFragmentManager())
                .setListener(new TakeDateDialog.OnTakeDateListener() {
                    @Override
                    public void takeTime(int year, int month, int day) {
                        mContractPresenter.updateBirthday(String.format("%04d-%02d-%02d 00:00:00", year, month, day));
                    }
                }).bind(mLnvBirthday, mLnvBirthday.getContentTextView()).showEndNow();

        mLnvEdtName.getContentTextView().setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Acts only when focus leaves the field and user info is loaded, so typing alone
                // sends nothing.
                if (!hasFocus && mUserInfoBean != null) {
                    String name = mLnvEdtName.getText().toString().trim();
                    // An empty or whitespace-only entry is rejected by restoring the stored
                    // nickname.
                    if (TextUtils.isEmpty(name)) {
                        mLnvEdtName.setText(mUserInfoBean.getNickName());
                    } else {
                        // A name unchanged after trimming (" abc " equals "abc") only rewrites the
                        // stored value, which drops the surrounding spaces without a server call.
                        if (name.equals(mUserInfoBean.getNickName())) {
                            mLnvEdtName.setText(mUserInfoBean.getNickName());
                        } else {
                            // mUserInfoBean is not updated here, so later comparisons use the old
                            // nickname until the next user info result replaces the bean.
                            mContractPresenter.updateNickName(name);
                        }
                    }
                }
            }
        });

        //点击看看有没有选择工会,
        RxView.clicks(mLnvLabourUnion)
                .throttleFirst(1, TimeUnit.SECONDS)
                .flatMap(new Function<Object, ObservableSource<UserInfoBean>>() {
                    @Override
                    public ObservableSource<UserInfoBean> apply(Object mO) throws Exception {
                        // Clicks are throttled to the first one per second. Before user info
                        // arrives this emits nothing, so the click is dropped.
                        return mUserInfoBean == null ? Observable.<UserInfoBean>empty() : Observable.just(mUserInfoBean);
                    }
                })
                .map(new Function<UserInfoBean, Boolean>() {
                    @Override
                    public Boolean apply(UserInfoBean mUserInfoBean) throws Exception {
                        // True only for an employee who already has a non-empty sub-union uid.
                        return (mUserInfoBean.isIsEmployee() && !TextUtils.isEmpty(mUserInfoBean.getSubUnionUid()));
                    }
                })
                .filter(new Predicate<Boolean>() {
                    @Override
                    public boolean test(Boolean mBoolean) throws Exception {
                        // Inverting the flag passes only users who are not employees or have no
                        // sub-union, so only they get the union picker. An employee with a union
                        // set sees no reaction.
                        return !mBoolean;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean mBoolean) throws Exception {
                        // The chain has been moved to the main thread before this point because
                        // the dialog works with views.
                        showUnionSelectDialog();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable mThrowable) throws Exception {

                    }
                });
    }

    @OnClick(R.id.user_profile_security)
    public void toSecurity() {
        UserAccountSecurityFragment.start(this);
    }

    @OnClick(R.id.mine_layout_icon)
    public void takeHeadIcon() {
        mContractPresenter.takePhoto(getChildFragmentManager());
    }

    public static void start(UsualFragment aFragment) {
        aFragment.startFrameActivity(UserProfileFragment.class);
    }

    @Override
    public void onDestroy() {
        // The helper and presenter are released before super.onDestroy. mWorkerAuditHelper is
        // dereferenced without a check, which relies on initData having run.
        mWorkerAuditHelper.dispose();
        mContractPresenter.detach();
        mCompositeDisposable.dispose();
        super.onDestroy();
    }

    @Override
    public FragmentListener.UsualViewOperator getUsualViewOperator() {
        return this;
    }

    @Override
    public void setPresenter(UserProfileContract.Presenter presenter) {

    }

    @Override
    public void error(final String msg) {
        // Posting through runOnUiThread lets the presenter call this from any thread while the
        // toast is shown on the main thread.
        getHolderActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showToast(msg);
            }
        });
    }

    @Override
    public void setUserInfoResult(UserInfoBean userInfo) {
        if (null == userInfo) {
            // A null user info closes the screen instead of showing empty rows.
            this.finish();
        } else {
            //保存用户信息
            mUserInfoBean = userInfo;
            showHead(userInfo);
            mLnvAccount.setText(userInfo.getPhoneNumber());
            mLnvEdtName.setText(userInfo.getNickName());
            mLnvBirthday.setText(getBirthdayStr(userInfo.getBirthdate()));
            mLnvGender.setText(getGenderDesc(userInfo.getSex()));
            // Gender counts as set unless it is empty or "Unknown". Only an unset gender shows the
            // arrow drawable, matching toSelectGender, which opens the picker only in that case.
            boolean hasGender = !(TextUtils.isEmpty(userInfo.getSex()) || "Unknown".equals(userInfo.getSex()));
            mLnvGender.getContentTextView().setCompoundDrawablesWithIntrinsicBounds(0, 0, hasGender ? 0 : R.drawable.public_next, 0);
            mLnvLabourUnion.setText(userInfo.getSubUnion());
            // Both audit lookups run after every successful user info load, so their display is
            // refreshed with each onStart.
            showUserIdCardAuditInfo();
            showUserWorkerAuditInfo();
        }
    }

    private void showUserIdCardAuditInfo() {
        //身份证实名认证信息
        UserHelper.getInstance().isIdCardAudit2()
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean mBoolean) throws Exception {
                        // For a verified user, the row shows the verified label, its click handler
                        // is removed, the birthday row becomes unclickable and both arrows are
                        // hidden, so the birthday can no longer be edited here.
                        if (mBoolean) {
                            mLnvIdVerify.setText("已认证");
                            mLnvIdVerify.setOnClickListener(null);
                            mLnvBirthday.setClickable(false);
                            mLnvIdVerify.getContentTextView().setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                            mLnvBirthday.getContentTextView().setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                        } else {
                            // Otherwise the row opens UserVerifyFragment, and the birthday row is
                            // clickable again with both arrows shown.
                            mLnvIdVerify.setText("未实名");
                            mLnvIdVerify.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    UserVerifyFragment.start(getUsualFragment());
                                }
                            });
                            mLnvBirthday.setClickable(true);
                            mLnvIdVerify.getContentTextView().setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.public_next, 0);
                            mLnvBirthday.getContentTextView().setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.public_next, 0);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable mThrowable) throws Exception {

                    }
                });

    }

    private void showUserWorkerAuditInfo() {
        UserHelper.getInstance()
                .getModelWorkerAudit(mWorkerAuditHelper);
    }

    private String getBirthdayStr(String birthday) {
        String string = "";
        try {
            // Any parse or format exception yields the empty string, so an unparsable birthdate
            // shows a blank row. A parsable value is re-rendered as yyyy-MM-dd.
            Date date = TimeUtils.string2Date(birthday);
            return string = DateHelper.getDateStr(date, "yyyy-MM-dd");
        } catch (Exception e) {
        }
        return string;
    }

    private String getGenderDesc(String aSource) {
        // Maps "Male" and "Female" to their Chinese labels. Null or any other value, including
        // "Unknown", gets the unknown label.
        if (aSource == null) {
            return "未知";
        }
        String result;
        if (aSource.equals("Female")) {
            result = "女";
        } else if (aSource.equals("Male")) {
            result = "男";
        } else {
            result = "未知";
        }
        return result;
    }

    private void showHead(UserInfoBean userInfo) {
        GlideUtil.loadHeadImage(this.getHolderActivity(), userInfo.getAvatarUrl(),
                mImgHeadIcon, R.drawable.mine_head_portrait2);
    }

    @Override
    public void onResume() {
        super.onResume();
        registerForResult();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reloads user info on every start, so returning from the verification or security screens
        // refreshes the rows.
        mContractPresenter.getUserInfo(true);
    }

    @OnClick(R.id.mine_profile_lnv_gender)
    void toSelectGender() {
        // Gender can only be chosen while it is still unset; once saved, clicks on the row do
        // nothing.
        if (mUserInfoBean != null && (TextUtils.isEmpty(mUserInfoBean.getSex()) || "Unknown".equals(mUserInfoBean.getSex()))) {
            showGenderSelectDialog();
        }
    }

    private void showGenderSelectDialog() {
        new BottomTwoItemDialog.Builder()
                .setFirstItemText("男")
                .setSecondItemText("女")
                .setFirstItemClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The label changes at once, but mUserInfoBean keeps the old sex until the
                        // next user info load.
                        mLnvGender.setText("男");
                        mContractPresenter.updateGender(UserConstants.USER_GENDER_MALE_VALUE);
                    }
                })
                .setSecondItemClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mLnvGender.setText("女");
                        mContractPresenter.updateGender(UserConstants.USER_GENDER_FEMALE_VALUE);
                    }
                })
                .build()
                .show(getFragmentManager(), "");
    }


    /**
     * 工会选择
     */
    private LaborUnionSelectDialogHelper mUnionSelectDialogHelper;

    private void showUnionSelectDialog() {
        // The helper is created on first use with the sub-union uid current at that moment, then
        // reused on later clicks.
        if (mUnionSelectDialogHelper == null) {
            mUnionSelectDialogHelper = getLaborUnionSelectHelper();
        }

        mUnionSelectDialogHelper.show();
    }

    private LaborUnionSelectDialogHelper getLaborUnionSelectHelper() {
        return new LaborUnionSelectDialogHelper(getUsualFragment(), mUserInfoBean.getSubUnionUid())
                .setSelectedListener(new WheelDialogHelper.OnWheelSelectedListener<SubUnionDto>() {
                    @Override
                    public void onSelected(int index, String showText, SubUnionDto data) {
                        // The row text changes at once, and only the chosen item's sub-union uid
                        // is sent to the presenter.
                        mLnvLabourUnion.setText(showText);
                        mContractPresenter.updateSubUnion(data.getSubunionUid());
                    }
                });
    }
}
