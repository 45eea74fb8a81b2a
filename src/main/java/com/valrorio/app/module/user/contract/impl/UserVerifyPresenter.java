/*
 * Drives the identity-card verification screen: it photographs the front and back of the card,
 * uploads each picture and hands the resulting URLs to the view, then submits the filled-in card
 * details for audit and, on success, reloads and stores the user's profile. All callbacks report
 * through the single view reference, which detach clears, so later callbacks check it before use.
 * The isVerifySuccess flag remembers a passed audit so that a repeated submit only re-fetches the
 * profile instead of auditing again.
 */
package com.valrorio.app.module.user.contract.impl;

import android.support.v4.app.FragmentManager;
import android.text.TextUtils;

import com.brivirix.modules.usermobileuser.data.response.UserMobileUserResIdCarAudit;
import com.valrorio.app.module.UserModel;
import com.valrorio.app.module.commonlib.Utils.Logs;
import com.valrorio.app.module.user.bean.IdCardVerifyBean;
import com.valrorio.app.module.user.bean.UserInfoBean;
import com.valrorio.app.module.user.contract.UserVerifyContract;
import com.valrorio.app.module.utils.ParseUtil;
import com.valrorio.app.request.api.Request;
import com.valrorio.app.request.listener.ListenerFactory;
import com.valrorio.app.request.listener.RespListenerAbstract;
import com.valrorio.app.util.FileUploadHelper;
import com.valrorio.app.util.MakePhotoHelper;

import java.util.List;

/**
 * 用户认证
 */

public class UserVerifyPresenter implements UserVerifyContract.Presenter {

    /**
     * Set by the constructor and cleared by detach; picker, upload and request callbacks can
     * arrive after detach, which is why they test it for null.
     */
    private UserVerifyContract.View mContractView;

    public UserVerifyPresenter(UserVerifyContract.View contractView) {
        mContractView = contractView;
    }

    @Override
    public void start() {}

    @Override
    public void detach() {
        mContractView = null;
    }

    /**
     * 获得身份证前面
     * @param fm
     */
    @Override
    public void takeIdCartFrontPicture(FragmentManager fm) {

        // The picker reports the chosen file paths asynchronously, and only then does the upload
        // start, so the loading dialog covers just the upload.
        MakePhotoHelper.makePhoto(fm, new MakePhotoHelper.MakePhotoCallback() {

            @Override
            public void makePhotoBack(List<String> filePaths) {

                // Nothing was picked (null or empty list), so no dialog is shown and no upload
                // starts.
                if (filePaths == null || filePaths.isEmpty()) { return; }

                // The view was detached while the picker was open, so no dialog is shown on it and
                // no upload starts.
                if (mContractView == null) { return; }

                mContractView.showLoadingDialog();

                // Only the first path is used; with ["a.jpg", "b.jpg"] only a.jpg is uploaded as
                // the front.
                String filePath = filePaths.get(0);
                FileUploadHelper.uploadFile(filePath, new FileUploadHelper.FileUploadCallback() {

                    @Override
                    public void onSuccess(String imgUrl, String ossUrl) {
                        if (mContractView != null) {
                            // Both URLs returned by the upload go to the view's front-side setter.
                            mContractView.setFront(imgUrl, ossUrl);
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        if (mContractView != null) {
                            // The front-specific error hook runs before the throwable's message is
                            // passed to showMsg.
                            mContractView.takeFrontPictureError();
                            mContractView.showMsg(throwable.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {

                        // There is no null check here: if the view was detached meanwhile, the
                        // resulting exception is caught and only logged, so this callback does not
                        // throw.
                        try {
                            mContractView.dismissLoadingDialog();
                        } catch (Exception e) {
                            Logs.e(e.getMessage());
                        }
                    }
                });

            }

        });

    }

    /**
     * 获得身份证反面
     * @param fm
     */
    @Override
    public void takeIdCartBackPicture(FragmentManager fm) {

        // Same flow as the front picture, differing only in which view setter and error hook
        // receive the result.
        MakePhotoHelper.makePhoto(fm, new MakePhotoHelper.MakePhotoCallback() {

            @Override
            public void makePhotoBack(List<String> filePaths) {

                if (filePaths == null || filePaths.isEmpty()) { return; }

                if (mContractView == null) { return; }

                mContractView.showLoadingDialog();

                String filePath = filePaths.get(0);

                FileUploadHelper.uploadFile(filePath, new FileUploadHelper.FileUploadCallback() {

                    @Override
                    public void onSuccess(String imgUrl, String ossUrl) {
                        if (mContractView != null) {
                            mContractView.setBack(imgUrl, ossUrl);
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        if (mContractView != null) {
                            mContractView.takeBackPictureError();
                            mContractView.showMsg(throwable.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {
                        try {
                            mContractView.dismissLoadingDialog();
                        } catch (Exception e) {
                            Logs.e(e.getMessage());
                        }
                    }
                });

            }

        });

    }

    /**
     * Validates the request locally, then either reloads the profile (audit already passed) or
     * posts the card details for audit; the loading dialog is shown only once validation passes.
     */
    @Override
    public void verifyIdCard(IdCardVerifyBean param) {

        // 参数判断
        if (param == null) {
            // 没有请求参数
            error("\u6ca1\u6709\u8bf7\u6c42\u53c2\u6570");
            return;
        }

        // Both name and id number are required; TextUtils.isEmpty treats null and zero-length text
        // alike, so either missing value stops here before any dialog or request.
        if (TextUtils.isEmpty(param.getUserName())
                || TextUtils.isEmpty(param.getId())) {
            // 数据不完整
            error("\u8d44\u6599\u672a\u586b\u5199\u5b8c\u6574\uff01");
            return;
        }

        // 请求数据
        if (mContractView != null) {
            mContractView.showLoadingDialog();
        }

        // 已认证成功时只需重新获取用户信息
        if (isVerifySuccess) {
            // An earlier audit in this presenter's life returned Done, so the audit call is
            // skipped and only the profile is reloaded.
            requestUserInfo();
        } else {
            // 第一次进行请求
            Request.user()
                    .getUserUserIdCardAudio(param,
                            ListenerFactory.createObject(UserMobileUserResIdCarAudit.class,
                                    new RespListenerAbstract<UserMobileUserResIdCarAudit>(mContractView) {

                                        // Only the exact status "Done" counts as passed; because
                                        // the constant is on the left of equals, a null status
                                        // goes to the failure branch instead of throwing.
                                        @Override
                                        public void onSuccess(UserMobileUserResIdCarAudit data) {
                                            // idCardAudit
                                            if ("Done".equals(data.getIdCardAudit())) {
                                                // The flag is set before the profile request, so if
                                                // that request fails, the next submit goes straight
                                                // to requestUserInfo instead of auditing again.
                                                isVerifySuccess = true;
                                                requestUserInfo();
                                            } else {
                                                // 判定为认证失败
                                                error("\u5b9e\u540d\u8ba4\u8bc1\u5931\u8d25");
                                            }
                                        }

                                        @Override
                                        public void onComplete() {
                                            // Dismisses the loading dialog once the audit call
                                            // finishes, whether or not the audit passed.
                                            if (mContractView != null) {
                                                mContractView.dismissLoadingDialog();
                                            }
                                        }

                                    }));
        }

    }

    // 执行去用户接口去获取用户数据信息
    private void requestUserInfo() {
        // Fetches the current user's profile, caches it as JSON through UserModel, then tells the
        // view that verification succeeded; it is reached only after a Done audit, either on this
        // submit or an earlier one.
        Request.user()
                .getUserUser(ListenerFactory.createObject(UserInfoBean.class,
                        // 数据处理
                        new RespListenerAbstract<UserInfoBean>(mContractView) {

                            @Override
                            public void onSuccess(UserInfoBean data) {
                                // 保存用户，顺带更新一下数据
                                UserModel.getInstance().saveUser(ParseUtil.toJsonString(data));

                                if (mContractView != null) {
                                    // verifySuccess fires only after the profile has been saved,
                                    // so the stored user data is already updated when the view
                                    // reacts.
                                    mContractView.verifySuccess();
                                }
                            }

                        }));
    }

    // 第一次认证数据成功后，标识
    private boolean isVerifySuccess = false;

    // 提示错误信息
    private void error(String msg) {
        // Messages are dropped without notice if the view has already been detached.
        if (mContractView != null) {
            mContractView.showMsg(msg);
        }
    }
}
