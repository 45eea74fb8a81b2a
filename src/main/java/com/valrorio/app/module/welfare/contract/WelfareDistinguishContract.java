/*
 * Contract between the ID card and face recognition screen and its presenter. The presenter starts
 * photo capture and uploads. It then reads image URLs and Base64 data back from the view to build
 * the audit and face verification requests, and reports results through the view's setters.
 */
package com.valrorio.app.module.welfare.contract;

import android.support.v4.app.FragmentManager;

import com.brivirix.modules.usermobileuser.data.response.GetUserIdCardInfoResponse;
import com.valrorio.app.common.mvp.BasePresenter;
import com.valrorio.app.common.mvp.BaseView;

/**
 * 手机人脸识别相关调用业务
 *
 */

public interface WelfareDistinguishContract {

    interface Presenter extends BasePresenter {
        /**
         * 拍照身份证
         * @param fm 上级上下文
         */
        void takeIdCartFrontPicture(FragmentManager fm);
        /**
         * Counterpart of takeIdCartFrontPicture for the back side of the card.
         */
        void takeIdCartBackPicture(FragmentManager fm);

        /**
         * <p>执行人脸识别任务的业务：</p>
         * <p>判断图片是否上传成功</p>
         * <p>没有上传成功则需要上传图片并记录</p>
         * <p>上传成功则执行人脸识别</p>
         */
        void toFaceAudit();

        /**
         * 请求获取用户身份证信息
         */
        void toRequestUserRauditInfo();
    }

    interface View extends BaseView<Presenter> {
        void takeFrontPictureError();
        void takeBackPictureError();

        /**
         * 获取身份证正面照地址
         * @return 图片地址
         */
        String getFrontImgUrl();

        /**
         * 获取身份证反面照地址
         * @return 图片地址
         */
        String getBackImgUrl();

        /**
         * 身份证照片是否上传成功
         * @return 如果上传成功则返回true
         */
        boolean isIdCardUploadSuccess();
        void setIdCardUploadSuccess();

        /**
         * 获取用户面部照片地址
         * @return 图片地址
         */
        String getFaceImgUrl();

        /**
         * The presenter calls this once face verification and the following user refresh have both
         * succeeded.
         */
        void setResults();
        String getFrontImgBase64();
        String  getBackImgBase64();
        /**
         * Receives both URLs passed to the upload callback, after a new photo upload or when a
         * stored image is reloaded.
         */
        void setFront(String imgUrl, String ossUrl);
        void setBack(String imgUrl, String ossUrl);

        void showMsg(String msg);

        void setUserRauditInfo(GetUserIdCardInfoResponse data);
    }
}
