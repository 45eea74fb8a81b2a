/*
 * Drives ID card photo capture and upload, then the face verification chain. Photo methods pass
 * the first captured file to the upload helper with a front or back callback, and the callback
 * pushes the URLs or an error to the view. toFaceAudit may first submit the ID card images for
 * audit. It then submits the face image, refreshes the user from the network and calls setResults,
 * each step starting only in the previous step's onNext. toRequestUserRauditInfo replays stored
 * card image URLs through the same callbacks.
 */
package com.valrorio.app.module.welfare.contract.impl;

import android.support.v4.app.FragmentManager;
import android.text.TextUtils;

import com.brivirix.modules.usermobileuser.data.request.IdCardImageInfo;
import com.brivirix.modules.usermobileuser.data.request.ModelWorkerFaceVerifyRequest;
import com.brivirix.modules.usermobileuser.data.response.GetUserIdCardInfoResponse;
import com.valrorio.app.module.commonlib.Utils.Logs;
import com.valrorio.app.module.netrequest.utils.RxSchedulerHelper;
import com.valrorio.app.module.user.bean.UserInfoBean;
import com.valrorio.app.module.user.contract.impl.HttpObserve;
import com.valrorio.app.module.user.utils.UserHelper;
import com.valrorio.app.module.welfare.contract.WelfareDistinguishContract;
import com.valrorio.app.request.api.Request;
import com.valrorio.app.request.listener.ListenerFactory;
import com.valrorio.app.request.listener.RespListenerAbstract;
import com.valrorio.app.util.BaseViewWrapper;
import com.valrorio.app.util.FileUploadHelper;
import com.valrorio.app.util.MakePhotoHelper;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

/**
 * @see WelfareDistinguishContract.Presenter
 */

public class WelfareDistinguishPresenter implements WelfareDistinguishContract.Presenter {

    private WelfareDistinguishContract.View mContractView;
    /**
     * Passed to every HttpObserve in this presenter so that detach can dispose them together; the
     * listener-based ID card info request does not use it.
     */
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    public WelfareDistinguishPresenter(WelfareDistinguishContract.View mContractView) {
        this.mContractView = mContractView;
    }

    @Override
    public void start() {

    }

    @Override
    public void detach() {
        // Disposes the composite given to every HttpObserve, then drops the view; callbacks that
        // still arrive check for null before touching it.
        mCompositeDisposable.dispose();
        mContractView = null;
    }

    /**
     * Used both for a freshly taken front photo and by setCardImg. Both paths end in setFront on
     * success, or in takeFrontPictureError plus the error message on failure.
     */
    private FileUploadHelper.FileUploadCallback frontFileUploadCallback = new FileUploadHelper.FileUploadCallback() {
        @Override
        public void onSuccess(String imgUrl, String ossUrl) {
            if (null != mContractView) {
                mContractView.setFront(imgUrl, ossUrl);
            }
        }

        @Override
        public void onFailure(Throwable throwable) {
            if (null != mContractView) {
                mContractView.takeFrontPictureError();
                mContractView.showMsg(throwable.getMessage());
            }
        }

        @Override
        public void onComplete() {
            // The try/catch lets onComplete run after detach, when the view is null, without
            // throwing; any exception is only logged.
            try {
                mContractView.dismissLoadingDialog();
            } catch (Exception e) {
                Logs.e(e.getMessage());
            }
        }
    };
    /**
     * Mirror of the front callback for the back of the card, ending in setBack or
     * takeBackPictureError.
     */
    private FileUploadHelper.FileUploadCallback backFileUploadCallback = new FileUploadHelper.FileUploadCallback() {
        @Override
        public void onSuccess(String imgUrl, String ossUrl) {
            if (null != mContractView) {
                mContractView.setBack(imgUrl, ossUrl);
            }
        }

        @Override
        public void onFailure(Throwable throwable) {
            if (null != mContractView) {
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
    };


    @Override
    public void takeIdCartFrontPicture(FragmentManager fm) {
        MakePhotoHelper.makePhoto(fm, new MakePhotoHelper.MakePhotoCallback() {
            @Override
            public void makePhotoBack(List<String> filePaths) {
                // A null or empty result, or a detached view, skips the upload and shows no
                // loading dialog; when several paths are returned only the first is used.
                if (null != filePaths && !filePaths.isEmpty() && null != mContractView) {
                    mContractView.showLoadingDialog();
                    FileUploadHelper.uploadFile(filePaths.get(0), frontFileUploadCallback);
                }
            }
        });
    }

    @Override
    public void takeIdCartBackPicture(FragmentManager fm) {
        MakePhotoHelper.makePhoto(fm, new MakePhotoHelper.MakePhotoCallback() {
            @Override
            public void makePhotoBack(List<String> filePaths) {
                if (null != filePaths && !filePaths.isEmpty() && null != mContractView) {
                    mContractView.showLoadingDialog();
                    FileUploadHelper.uploadFile(filePaths.get(0), backFileUploadCallback);
                }
            }
        });
    }

    @Override
    public void toFaceAudit() {
        // When the view reports the ID card images as already uploaded, the audit call is skipped
        // and the chain starts at the face step; otherwise the audit must emit first.
        if (mContractView.isIdCardUploadSuccess()) {
            uploadFace();
        } else {
            uploadIDCardImgForAudit();
        }
    }

    private void uploadIDCardImgForAudit() {
        // Each side is sent both as a URL and as Base64 data, all read from the view at call time.
        IdCardImageInfo param = new IdCardImageInfo();
        param.setCardImgUrl(mContractView.getFrontImgUrl());
        param.setCardImgBase(mContractView.getFrontImgBase64());
        param.setCardBackImgUrl(mContractView.getBackImgUrl());
        param.setCardBackImgBase(mContractView.getBackImgBase64());

        Request.user().getUserModelWorkerIdCardImageAudit(param)
                .compose(RxSchedulerHelper.transMain())
                .subscribe(new HttpObserve<String>(new BaseViewWrapper(mContractView), mCompositeDisposable) {
                    @Override
                    public void onNext(String mS) {
                        Logs.i("上传成功!");
                        // The face step starts only after the audit call emits; an error means
                        // onNext never runs, so face verification is not attempted.
                        uploadFace();
                    }
                });
    }

    private void uploadFace() {
        ModelWorkerFaceVerifyRequest reqData = new ModelWorkerFaceVerifyRequest();
        reqData.setFaceImgUrl(mContractView.getFaceImgUrl());

        toRequestDistinguish(reqData);
    }

    private void toRequestDistinguish(ModelWorkerFaceVerifyRequest reqData) {

        Request.user().getUsersUserFace(reqData)
                .compose(RxSchedulerHelper.transMain())
                .subscribe(new HttpObserve<String>(new BaseViewWrapper(mContractView), mCompositeDisposable) {
                    @Override
                    public void onNext(String mS) {
                        // Success only triggers the user refresh; the view hears nothing until
                        // that refresh also emits.
                        requestUserInfo();
                    }
                });
    }

    private void requestUserInfo() {
        // Last step of the chain: the fetched UserInfoBean is not read here, and its arrival only
        // triggers setResults.
        UserHelper.getInstance().getUserFromNetWork()
                .compose(RxSchedulerHelper.transMain())
                .subscribe(new HttpObserve<UserInfoBean>(new BaseViewWrapper(mContractView), mCompositeDisposable) {
                    @Override
                    public void onNext(UserInfoBean mUserInfoBean) {
                        if (null != mContractView) {
                            mContractView.setResults();
                        }
                    }
                });
    }

    @Override
    public void toRequestUserRauditInfo() {
        // Uses the listener-based request style rather than Rx, so this call is not added to
        // mCompositeDisposable and relies on the null check in onSuccess after detach.
        Request.user().getUserUserAuditInfo(ListenerFactory.createObject(GetUserIdCardInfoResponse.class,
                new RespListenerAbstract<GetUserIdCardInfoResponse>(mContractView) {
                    @Override
                    public void onSuccess(GetUserIdCardInfoResponse data) {
                        if (null != mContractView) {
                            mContractView.setUserRauditInfo(data);
                            // Stored image URLs are replayed into the upload callbacks, so the
                            // view fills its front and back slots as it does after taking photos.
                            setCardImg(data);
                        }
                    }
                }));
    }

    private void setCardImg(GetUserIdCardInfoResponse data) {
        // Null or empty URLs are skipped and leave that slot untouched; cardImgUrl goes to the
        // front callback and cardFrontImgUrl to the back callback.
        if (!TextUtils.isEmpty(data.getCardImgUrl())) {
            FileUploadHelper.getFileUploadResult(data.getCardImgUrl(), frontFileUploadCallback);
        }
        if (!TextUtils.isEmpty(data.getCardFrontImgUrl())) {
            FileUploadHelper.getFileUploadResult(data.getCardFrontImgUrl(), backFileUploadCallback);
        }
    }
}
