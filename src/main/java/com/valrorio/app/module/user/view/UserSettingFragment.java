/*
 * Settings screen with feedback, logout, privacy statement, about, version check, two wifi-related
 * switches and cache clearing. The switch states are read from the presenter in initView, and each
 * change is written back through the OnCheckedChanged handlers. onStart refreshes the
 * login-dependent logout button, the version name and the cache size each time the screen starts.
 * The presenter's results come back as callbacks that open web pages, refresh the cache label or
 * go to login. The version check runs through AppVersionCheckHelper, whose result is passed to
 * CheckUpdateUtil. Both the presenter and the helper are released in onDestroy.
 */
package com.valrorio.app.module.user.view;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.blankj.utilcode.util.AppUtils;
import com.tellenia.zgph.R;
import com.brivirix.modules.usermobileuser.data.response.AppVersionInfo;
import com.valrorio.app.framework.fragment.FragmentListener;
import com.valrorio.app.framework.fragment.UsualFragment;
import com.valrorio.app.module.common.base.BaseFragment;
import com.valrorio.app.module.dialog.AlertDialog;
import com.valrorio.app.module.login.LoginActivity;
import com.valrorio.app.module.user.bean.AdminConfigInfo;
import com.valrorio.app.module.user.contract.UserSettingContract;
import com.valrorio.app.module.user.contract.impl.UserSettingPresenter;
import com.valrorio.app.module.user.utils.AppVersionCheckHelper;
import com.valrorio.app.util.CheckUpdateUtil;
import com.valrorio.app.util.FragmentJumpUtil;
import com.valrorio.appbase.view.lineview.LineViewText;
import com.valrorio.appbase.view.title.TitleView;

public class UserSettingFragment extends BaseFragment implements UserSettingContract.View,
        AppVersionCheckHelper.AppVersionResult {


    @BindView(R.id.btn_logout)
    Button mBtnLogout;
    @BindView(R.id.lnv_update)
    LineViewText mLnvUpdate;
    @BindView(R.id.ckb_upload_switch)
    CheckBox mCkbUploadSwitch;
    @BindView(R.id.ckb_image_switch)
    CheckBox mCkbImageSwitch;
    @BindView(R.id.lnv_clear)
    LineViewText mLnvClear;

    private UserSettingContract.Presenter mPresenter = new UserSettingPresenter(this);
    /**
     * This fragment is passed for both constructor arguments, and the helper's answer arrives in
     * checkVersionResult.
     */
    private AppVersionCheckHelper mCheckHelper = new AppVersionCheckHelper(this, this);

    @Override
    public int getLayoutId() {
        return R.layout.fragment_user_setting;
    }

    @Override
    protected TitleView initTitleView() {
        return (TitleView) getViews(R.id.common_title);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // If the checked-change listener is already attached, a state change here calls
        // switchUpload or switchImage with the value just read, writing it back to the presenter.
        mCkbUploadSwitch.setChecked(mPresenter.isAutoUpdateWithWifi());
        mCkbImageSwitch.setChecked(mPresenter.isNotShowImageWithoutWifi());
    }

    @Override
    protected void setEvent() {
    }

    public static void start(UsualFragment from) {
        from.startFrameActivity(UserSettingFragment.class);
    }

    @OnClick(R.id.lnv_feed_back)
    void toFeedback() {
        // A user who is not logged in is sent to login instead of the feedback screen.
        if (!isLogin()) {
            onToLogin();
        } else {
            UserFeedbackFragment.start(this);
        }
    }

    @OnClick(R.id.btn_logout)
    void toLogout() {
        mPresenter.toLogout();
    }

    @OnClick(R.id.lnv_statement)
    void toStateMent() {
        mPresenter.getPrivacyPolicyInfo();
    }

    @OnClick(R.id.lnv_about)
    void toAbout() {
        mPresenter.getAboutUrl();
    }

    /**
     * Runs from onStart, so the logout button visibility, version name and cache size are
     * recomputed whenever the screen starts again, for example after returning from login.
     */
    private void refreshUI() {
        setViewVisiable(isLogin(), R.id.btn_logout);
        mLnvUpdate.setText(AppUtils.getAppVersionName());
        refreshCache();
        refreshUILogoutBtn();
    }

    private void refreshCache() {
        mLnvClear.setText(mPresenter.getCacheFilesSize());
    }

    @Override
    public void onStart() {
        super.onStart();
        refreshUI();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mPresenter.detach();
        // Method name as the helper declares it; it is called alongside the presenter's detach.
        mCheckHelper.onDestory();
    }

    @Override
    public FragmentListener.UsualViewOperator getUsualViewOperator() {
        return this;
    }

    @Override
    public void setPresenter(UserSettingContract.Presenter presenter) {

    }

    @Override
    public void logoutSuccess() {
        LoginActivity.start(getHoldActivity());
        // The login activity is started first, and finishing this screen is posted to the view's
        // queue with a 16 ms delay instead of being done inside this callback; getView() must be
        // non-null at this point.
        getView().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 16L);
    }

    private void refreshUILogoutBtn() {
        mBtnLogout.setVisibility(isLogin() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void error(String msg) {
        // If the fragment is not attached to an activity, the message is dropped.
        if (getActivity() != null) {
            Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setAboutInfoResult(AdminConfigInfo configInfo) {
        // Opens the configured URL in a web page under a fixed title.
        FragmentJumpUtil.toWeb(getUsualFragment(), "关于", configInfo.getConfigUrl());
    }

    @Override
    public void setPrivacyPolicyInfoResult(AdminConfigInfo configInfo) {
        FragmentJumpUtil.toWeb(getUsualFragment(), "隐私声明", configInfo.getConfigUrl());
    }

    @Override
    public void cacheClearSuccess() {
        // After clearing, the size label is read again from the presenter.
        refreshCache();
    }

    @OnClick(R.id.lnv_update)
    void checkVersion() {
        mCheckHelper.checkVersion();
    }

    @Override
    public void checkVersionResult(AppVersionInfo result) {
        // Hands the fetched version info to the update utility with the boolean flag set to true.
        CheckUpdateUtil.getInstance(getHoldActivity()).checkUpdateApp(this, true, result);
    }

    @OnClick(R.id.btn_upload_switch)
    void switchUpload() {
        // Tapping the row button clicks the checkbox, so saving the setting always goes through
        // the checkbox's OnCheckedChanged handler.
        mCkbUploadSwitch.performClick();
    }

    @OnCheckedChanged(R.id.ckb_upload_switch)
    void switchUpload(boolean checked) {
        mPresenter.autoUpdateWithWifi(checked);
    }

    @OnClick(R.id.btn_image_switch)
    void switchImage() {
        mCkbImageSwitch.performClick();
    }

    @OnCheckedChanged(R.id.ckb_image_switch)
    void switchImage(boolean checked) {
        mPresenter.notShowImageWithoutWifi(checked);
    }

    @OnClick(R.id.lnv_clear)
    void clearCache() {
        // The cache is cleared only from the confirmation dialog's right button; dismissing the
        // dialog changes nothing.
        new AlertDialog.Builder().setContentText("确定要清除缓存？")
                .setRightClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPresenter.clearCacheFiles();
                    }
                }).build().show(getFragmentManager(), "");
    }
}
