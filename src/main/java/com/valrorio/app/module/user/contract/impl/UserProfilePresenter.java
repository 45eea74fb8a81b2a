/*
 * Runs the user profile screen. It reads the user from the cached JSON or from the network, and
 * edits the avatar, gender, birthday, nickname or sub-union. Each edit builds an update request
 * with one field set and goes through updateUserInfo. That method shows the loading dialog, posts
 * the update and, on success, reloads the user from the network; the reload passes the new info to
 * the view and hides the dialog. A new avatar is first uploaded as a file and then goes through
 * the same update path.
 */
package com.valrorio.app.module.user.contract.impl;

import android.support.v4.app.FragmentManager;
import android.text.TextUtils;

import com.brivirix.modules.usermobileuser.data.request.UserMobileUserReqUserUpdate;
import com.brivirix.modules.usermobileuser.data.response.UserMobileUserResUserUpdate;
import com.valrorio.app.module.UserModel;
import com.valrorio.app.module.commonlib.Utils.Logs;
import com.valrorio.app.module.user.UserConstants;
import com.valrorio.app.module.user.bean.UserInfoBean;
import com.valrorio.app.module.user.contract.UserProfileContract;
import com.valrorio.app.module.user.utils.UserHelper;
import com.valrorio.app.module.utils.ParseUtil;
import com.valrorio.app.request.api.Request;
import com.valrorio.app.request.listener.ListenerFactory;
import com.valrorio.app.request.listener.RespListenerAbstract;
import com.valrorio.app.util.FileUploadHelper;
import com.valrorio.app.util.MakePhotoHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class UserProfilePresenter implements UserProfileContract.Presenter {

    private UserProfileContract.View mContractView;

    public UserProfilePresenter(UserProfileContract.View contractView) {
        this.mContractView = contractView;
    }

    @Override
    public void start() {

    }

    @Override
    public void detach() {
        mContractView = null;
    }

    @Override
    public void takePhoto(FragmentManager fm) {
        MakePhotoHelper.makePhoto(fm, new MakePhotoHelper.MakePhotoCallback() {
            @Override
            public void makePhotoBack(List<String> filePaths) {
                // A null or empty result from the photo picker reports an error and uploads
                // nothing.
                if (filePaths != null && !filePaths.isEmpty()) {
                    showLoading();
                    // Only the first returned path is uploaded.
                    FileUploadHelper.uploadFile(filePaths.get(0), new FileUploadHelper.FileUploadCallback() {
                        @Override
                        public void onSuccess(String imgUrl, String ossUrl) {
                            UserMobileUserReqUserUpdate param = new UserMobileUserReqUserUpdate();
                            // The second URL given by the upload callback, not the first, is the
                            // one stored as the avatar.
                            param.setAvatarImg(ossUrl);

                            updateUserInfo(param);
                        }

                        @Override
                        public void onFailure(Throwable throwable) {
                            error(throwable.getMessage());
                        }

                        @Override
                        public void onComplete() {
                            // Hides the dialog that was shown before the upload started.
                            dismissLoading();
                        }
                    });
                } else {
                    error("获取图片失败，请重试");
                }
            }
        });
    }

    @Override
    public void getUserInfo(boolean refresh) {
        // Both refresh true and a failure to parse the cached user JSON lead to a network request;
        // otherwise the cached user is delivered straight away.
        if (refresh) {
            requestUserInfo();
            return;
        }
        String infoJson = UserModel.getInstance().getUser();
        try {
            UserInfoBean bean = ParseUtil.parseObject(infoJson, UserInfoBean.class);
            setUserInfoResult(bean);
        } catch (Exception e) {
            requestUserInfo();
        }
    }

    @Override
    public void updateGender(int gender) {
        // Only the male and female constants are accepted, and any other value reports a parameter
        // error without sending a request. The male value maps to "Male" and the other accepted
        // value to "Female".
        if (gender != UserConstants.USER_GENDER_MALE_VALUE && gender != UserConstants.USER_GENDER_FEMALE_VALUE) {
            error("参数错误");
        } else {
            UserMobileUserReqUserUpdate param = new UserMobileUserReqUserUpdate();
            if (gender == UserConstants.USER_GENDER_MALE_VALUE) {
                param.setSex("Male");
            } else {
                param.setSex("Female");
            }
            updateUserInfo(param);
        }
    }

    @Override
    public void updateBirthday(String birthday) {
        // The birthday is sent as given; an empty string makes updateUserInfo throw, because then
        // all five checked fields are empty.
        UserMobileUserReqUserUpdate param = new UserMobileUserReqUserUpdate();
        param.setBirthdate(birthday);
        updateUserInfo(param);
    }

    @Override
    public void updateNickName(String nickName) {
        UserMobileUserReqUserUpdate param = new UserMobileUserReqUserUpdate();
        param.setNickName(nickName);
        updateUserInfo(param);
    }

    @Override
    public void updateSubUnion(String subUnionUid) {
        UserMobileUserReqUserUpdate param = new UserMobileUserReqUserUpdate();
        param.setSubUnionUid(subUnionUid);
        updateUserInfo(param);
    }

    private void error(String msg){
        if(mContractView!=null){
            mContractView.error(msg);
        }
    }

    /**
     * After detach mContractView is null, so the resulting exception is caught and logged instead
     * of being thrown; dismissLoading does the same.
     */
    private void showLoading() {
        try {
            mContractView.getUsualViewOperator().showLoadingDialog();
        } catch (Exception e) {
            Logs.e(e, e.getMessage());
        }
    }

    private void dismissLoading() {
        try {
            mContractView.getUsualViewOperator().dismissLoadingDialog();
        } catch (Exception e) {
            Logs.e(e, e.getMessage());
        }
    }

    /**
     * Throws IllegalStateException, and sends nothing, when param is null or when avatar,
     * nickname, birthdate, sex and sub-union uid are all empty. Callers must therefore set at
     * least one of them.
     */
    private void updateUserInfo(UserMobileUserReqUserUpdate param) {
        if (param == null) {
            throw new IllegalStateException("请求参数不能为null");
        } else if (TextUtils.isEmpty(param.getAvatarImg()) && TextUtils.isEmpty(param.getNickName())
                && TextUtils.isEmpty(param.getBirthdate()) && TextUtils.isEmpty(param.getSex()) &&
                TextUtils.isEmpty(param.getSubUnionUid())) {
            throw new IllegalStateException("没有要修改的参数");
        }

        showLoading();

        // The dialog shown above stays up until requestUserInfo finishes after a successful
        // update.
        Request.user().getUsersUserUpdate(param, ListenerFactory.createObject(UserMobileUserResUserUpdate.class, new RespListenerAbstract<UserMobileUserResUserUpdate>(mContractView) {
            @Override
            public void onSuccess(UserMobileUserResUserUpdate data) {
                //更新完成后重新去获取用户信息
                requestUserInfo();
            }
        }));
    }

    /*
     * 从网络重新获取用户信息并回传给ContractView
     */
    private void requestUserInfo() {
        // Fetches on the io scheduler and delivers on the main thread, where the view can be
        // touched. On success the view gets the info before the dialog hides; on error the dialog
        // hides first and then the throwable's message is shown.
        UserHelper.getInstance().getUserFromNetWork().subscribeOn(Schedulers.io()) //io
                .observeOn(AndroidSchedulers.mainThread()) //android系统线程
                .subscribe(new Consumer<UserInfoBean>() {
                    @Override
                    public void accept(UserInfoBean mUserInfoBean){
                        setUserInfoResult(mUserInfoBean);
                        dismissLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable mThrowable){
                        dismissLoading();
                        error(mThrowable.getMessage());
                    }
                });
    }

    private void setUserInfoResult(UserInfoBean bean) {
        // Skips delivery once the view has been detached.
        if (mContractView != null) {
            mContractView.setUserInfoResult(bean);
        }
    }

}
