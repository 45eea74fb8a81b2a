/*
 * Runs the welfare verification screen, which collects a face photo and the front and back of an
 * ID card and then hands submission to the presenter. The face photo is taken through
 * MakePhotoHelper and uploaded by FileUploadHelper here. The ID card sides are captured by the
 * presenter, which reports back through setFront/setBack or the error callbacks. Those callbacks
 * keep the returned ossUrl and a Glide-loaded Bitmap for each side. The presenter later reads
 * URLs, Base64 images and the upload flag back through the getters. next() lets submission start
 * only when all three URLs are non-empty.
 */
package com.valrorio.app.module.welfare.view;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.tellenia.zgph.R;
import com.brivirix.modules.usermobileuser.data.response.GetUserIdCardInfoResponse;
import com.valrorio.app.framework.fragment.FragmentListener;
import com.valrorio.app.module.common.base.BaseFragment;
import com.valrorio.app.module.commonlib.Utils.Logs;
import com.valrorio.app.module.dialog.AlertDialog;
import com.valrorio.app.module.weight.CustomProgressDialog;
import com.valrorio.app.module.welfare.contract.WelfareDistinguishContract;
import com.valrorio.app.module.welfare.contract.impl.WelfareDistinguishPresenter;
import com.valrorio.app.util.BitmapUtils;
import com.valrorio.app.util.FileUploadHelper;
import com.valrorio.app.util.MakePhotoHelper;

import java.util.List;

/**
 * 福利认证fragment
 */
public class WelfareDistinguishFragment extends BaseFragment implements WelfareDistinguishContract.View {

    @BindView(R.id.img_face_sample) ImageView mFaceContentImg;
    @BindView(R.id.img_face_delete) ImageView mFaceDeleteImg;
    @BindView(R.id.tv_face_tip) TextView mFaceTipTv;
    @BindView(R.id.framgent_distinguish_tv) TextView mNameTv;
    @BindView(R.id.framgent_distinguish_phone_tv) TextView mPhoneTv;
    @BindView(R.id.img_idcard_1) ImageView mImgIdCardFront;
    @BindView(R.id.img_idcard_2) ImageView mImgIdCardBack;
    @BindView(R.id.tv_idcard_tip_1) TextView mTvTip1;         // 封面点击上传提示语
    @BindView(R.id.tv_idcard_tip_2) TextView mTvTip2;
    @BindView(R.id.img_idcard_delete_1) ImageView mImgDelete1;
    @BindView(R.id.img_idcard_delete_2) ImageView mImgDelete2;


    /**
     * Decoded card images that getFrontImgBase64/getBackImgBase64 encode; each stays null until
     * Glide delivers the first bitmap for that side.
     */
    private Bitmap mFrontBitmap;
    private Bitmap mBackBitmap;
    /**
     * Remote URLs of the card sides: null at start, "" after a reset, and the ossUrl after
     * setFront/setBack; next() treats null and "" alike as missing.
     */
    private String mFrontUrl;
    private String mBackUrl;
    /**
     * Read and set by the presenter through isIdCardUploadSuccess/setIdCardUploadSuccess; cleared
     * whenever a card side is deleted or a new card bitmap arrives.
     */
    private boolean isIdCardSuccess = false;
    /**
     * ossUrl of the uploaded face photo, reset to "" by deleteFace.
     */
    private String mFaceUrl;

    /**
     * Created on first use by showDialog and reused afterwards; dismissed together with the base
     * loading dialog.
     */
    private CustomProgressDialog dialg;    // 加载中进度条

    /**
     * The presenter is built with this fragment as its view and detached in onDestroy.
     */
    private WelfareDistinguishPresenter presenter = new WelfareDistinguishPresenter(this);

    @Override
    public int getLayoutId() {
        return R.layout.fragment_welfare_distinguish;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // The loading dialog goes up before the user info request; the result arrives in
        // setUserRauditInfo.
        showLoadingDialog();
        presenter.toRequestUserRauditInfo();
    }

    @Override
    protected void setEvent() {

    }

    @Override
    public void onDestroy() {
        // A failing detach is only logged, so super.onDestroy still runs.
        try{
            presenter.detach();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back shows the confirmation dialog, but the key event is still passed to super.onKeyDown
        // and its result is returned.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            backFinish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick(R.id.back) public void back() {
        backFinish();
    }

    @OnClick(R.id.fragment_distinguish_frame) public void uploadPhoto() {
        // Face photo flow: take the photo, upload the file, then show it and keep its ossUrl.
        MakePhotoHelper.takePhoto(getHoldActivity(), getChildFragmentManager(), new MakePhotoHelper.MakePhotoCallback() {
            @Override
            public void makePhotoBack(List<String> filePaths) {
                // A null or empty result only shows a toast; nothing is uploaded.
                if(filePaths == null || filePaths.isEmpty()) {
                    showToast("获取图片失败，请重试");
                } else {
                    showDialog();
                    // Only the first returned path is uploaded.
                    FileUploadHelper.uploadFile(filePaths.get(0), new FileUploadHelper.FileUploadCallback() {
                        @Override
                        public void onSuccess(String imgUrl, String ossUrl) {
                            // The remote ossUrl is kept for submission, while imgUrl is what gets
                            // displayed.
                            dismissLoadingDialog();
                            mFaceUrl = ossUrl;
                            loadLocalPic(imgUrl);
                        }

                        @Override
                        public void onFailure(Throwable throwable) {
                            // The failure callback posts to the UI thread before touching the
                            // dialog and the toast.
                            getHolderActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    dismissLoadingDialog();
                                    showToast("上传图片失败，请重试");
                                }
                            });
                        }

                        @Override
                        public void onComplete() {}
                    });
                }
            }
        });
    }

    private void loadLocalPic(String path) {
        // The tip is hidden with INVISIBLE rather than GONE, so it keeps its layout space.
        Glide.with(this).load(path).into(mFaceContentImg);
        mFaceDeleteImg.setVisibility(View.VISIBLE);
        mFaceTipTv.setVisibility(View.INVISIBLE);
    }

    @OnClick(R.id.img_idcard_1) public void takeIdCardFront() {
        presenter.takeIdCartFrontPicture(getChildFragmentManager());      // 拍照身份证正面
    }

    @OnClick(R.id.img_idcard_2) public void takeIdCardBack() {
        presenter.takeIdCartBackPicture(getChildFragmentManager());        // 拍照身份证反面
    }

    // 删除身份证正面
    @OnClick(R.id.img_idcard_delete_1) public void deleteFront() {
        // Clearing the flag means the card images count as not uploaded until the presenter sets
        // it again.
        isIdCardSuccess = false;
        resetFrontPicture();
    }

    // 删除身份证反面
    @OnClick(R.id.img_idcard_delete_2) public void deleteBack() {
        isIdCardSuccess = false;
        resetBackPicture();
    }

    @OnClick(R.id.img_face_delete) public void deleteFace() {
        // An empty mFaceUrl makes next() treat the face photo as missing, and the sample drawable
        // is restored.
        mFaceUrl = "";
        mFaceDeleteImg.setVisibility(View.GONE);
        mFaceContentImg.setImageResource(R.drawable.mine_sample1);
        mFaceTipTv.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.fragment_distinguish_next) public void next() {
        // Example: face uploaded and front set, but back deleted; mBackUrl is "" and only the
        // toast appears.
        if(TextUtils.isEmpty(mFaceUrl) || TextUtils.isEmpty(mFrontUrl) || TextUtils.isEmpty(mBackUrl)) {
            showToast("资料未填写完整！");
        } else {
            presenter.toFaceAudit();
        }
    }

    @Override
    public void dismissLoadingDialog() {
        // Closes both the base class dialog and the local progress dialog from showDialog.
        super.dismissLoadingDialog();
        if(dialg != null) {
            dialg.dismiss();
        }
    }

    private void showDialog() {
        // The progress dialog is created once with non-cancelable set to false and shown again on
        // later calls.
        if(dialg == null) {
            dialg = CustomProgressDialog.show(getHolderActivity(), "加载中", false);
        } else {
            dialg.show();
        }
    }

    @Override
    public FragmentListener.UsualViewOperator getUsualViewOperator() {
        return this;
    }

    @Override
    public void setPresenter(WelfareDistinguishContract.Presenter presenter) {

    }

    @Override
    public void setFront(final String url, final String ossUrl) {
        // 展示图片地址
        Logs.i("图片显示地址："+url);
        Logs.i("图片OSS地址："+ossUrl);

        // The UI work is posted to the UI thread. The URL and icons are updated at once, but the
        // bitmap arrives later in onResourceReady. Until then, mFrontBitmap still holds its
        // previous value or null.
        getHolderActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Glide.with(getHoldActivity()).load(url).asBitmap().into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        // A freshly loaded side clears the upload flag, so the images must be
                        // uploaded again.
                        mFrontBitmap = resource;
                        mImgIdCardFront.setImageBitmap(resource);
                        isIdCardSuccess = false;
                    }
                });

                mFrontUrl = ossUrl;
                mTvTip1.setVisibility(View.GONE);
                mImgDelete1.setVisibility(View.VISIBLE);
            }
        });
    }

    // 拍照出错
    @Override
    public void takeFrontPictureError() {
        getHolderActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A capture error clears the front side as if it had been deleted.
                resetFrontPicture();
            }
        });
    }

    private void resetFrontPicture() {
        mFrontUrl = "";
        // Resource id 0 removes the current image from the view.
        mImgIdCardFront.setImageResource(0);
        mTvTip1.setVisibility(View.VISIBLE);
        mImgDelete1.setVisibility(View.GONE);
    }

    private void resetBackPicture() {
        mBackUrl = "";
        mImgIdCardBack.setImageResource(0);
        mTvTip2.setVisibility(View.VISIBLE);
        mImgDelete2.setVisibility(View.GONE);
    }

    @Override
    public void setBack(final String url, final String ossUrl) {
        Logs.i("图片显示地址："+url);
        Logs.i("图片OSS地址："+ossUrl);

        getHolderActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Mirrors setFront for the back side, with its own bitmap, URL, tip and delete
                // icon.
                Glide.with(getHoldActivity()).load(url).asBitmap().into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        mBackBitmap = resource;
                        mImgIdCardBack.setImageBitmap(resource);
                        isIdCardSuccess = false;
                    }
                });

                mBackUrl = ossUrl;
                mTvTip2.setVisibility(View.GONE);
                mImgDelete2.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void takeBackPictureError() {
        getHolderActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                resetBackPicture();
            }
        });
    }

    @Override
    public void showMsg(final String msg) {
        // Posted to the UI thread so the presenter may call it from any thread.
        getHolderActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showToast(msg);
            }
        });
    }

    @Override
    public void setResults() {
        // Success shows a toast and closes the screen with finish().
        Toast.makeText(getHoldActivity(),"认证成功",Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void setUserRauditInfo(GetUserIdCardInfoResponse result) {
        // mPhoneTv is filled with the card id from the response, not a phone number.
        mNameTv.setText(result.getName());
        mPhoneTv.setText(result.getCardId());
    }

    @Override
    public String getFrontImgBase64() {
        // Encodes whatever mFrontBitmap currently holds, which may be null before any card image
        // has loaded.
        return BitmapUtils.bitmap2Base64(mFrontBitmap);
    }

    @Override
    public String getFrontImgUrl() {
        return mFrontUrl;
    }

    @Override
    public String getBackImgBase64() {
        return BitmapUtils.bitmap2Base64(mBackBitmap);
    }

    @Override
    public String getBackImgUrl() {
        return mBackUrl;
    }

    @Override
    public String getFaceImgUrl() {
        return mFaceUrl;
    }

    @Override
    public boolean isIdCardUploadSuccess() {
        return isIdCardSuccess;
    }

    @Override
    public void setIdCardUploadSuccess() {
        isIdCardSuccess = true;
    }

    private void backFinish() {
        // Confirms leaving before verification is done. Only the right button has a handler, and
        // it calls finish(); the left button's behaviour comes from AlertDialog.
        AlertDialog.Builder builder = new AlertDialog.Builder();
        builder.setContentText("现在您还没有认证成功，确定要返回吗?");
        builder.setLeftText("取消");
        builder.setRightText("确定");
        builder.setRightClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        finish();
                    }
                });
        AlertDialog dialog = builder.build();
        dialog.show(getFragmentManager(), "AlertDialog");
    }

    @Override
    public void onResume() {
        super.onResume();
        // registerForResult is called again on every resume, not only the first time.
        registerForResult();
    }
}
