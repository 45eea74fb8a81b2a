/*
 * Collects a user's identity-card verification. The user taps the front or back card image, and
 * the presenter takes and uploads a picture through the child fragment manager. It then calls back
 * setFront/setBack or the matching error method, and each returned OSS address is kept in
 * mFrontUrl or mBackUrl. Submit packs the typed name and number with both addresses into an
 * IdCardVerifyBean for the presenter. verifySuccess marks the fragment audited, posts
 * IdCardAuditDone on the default EventBus and closes, while any other finish first asks the user
 * to confirm in a dialog.
 */
package com.valrorio.app.module.user.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.tellenia.zgph.R;
import com.valrorio.app.framework.fragment.FragmentListener;
import com.valrorio.app.framework.fragment.UsualFragment;
import com.valrorio.app.module.common.base.BaseFragment;
import com.valrorio.app.module.commonlib.Utils.Logs;
import com.valrorio.app.module.dialog.AlertDialog;
import com.valrorio.app.module.user.bean.IdCardVerifyBean;
import com.valrorio.app.module.user.contract.UserVerifyContract;
import com.valrorio.app.module.user.contract.impl.UserVerifyPresenter;
import com.valrorio.app.util.event.DataEvent;
import com.valrorio.appbase.view.lineview.LineViewText;
import com.valrorio.appbase.view.title.TitleView;

import org.greenrobot.eventbus.EventBus;

public class UserVerifyFragment extends BaseFragment implements UserVerifyContract.View
{
    @BindView(R.id.img_idcard_1)
    ImageView mImgIdCardFront;
    @BindView(R.id.img_idcard_2)
    ImageView mImgIdCardBack;
    @BindView(R.id.tv_idcard_tip_1)
    TextView mTvTip1;
    @BindView(R.id.tv_idcard_tip_2)
    TextView mTvTip2;
    @BindView(R.id.img_idcard_delete_1)
    ImageView mImgDelete1;
    @BindView(R.id.img_idcard_delete_2)
    ImageView mImgDelete2;

    @BindView(R.id.verification_lnv_name)
    LineViewText mLnvName;
    @BindView(R.id.verification_lnv_number)
    LineViewText mLnvNumber;

    /**
     * Starts null, holds the OSS address after a successful upload, and becomes an empty string
     * after delete or a failed picture; toVerify sends it unchanged, so a side never picked goes
     * out as null.
     */
    private String mFrontUrl;
    private String mBackUrl;

    /**
     * Opens this fragment from another UsualFragment through its frame-activity host.
     */
    public static void start(UsualFragment from)
    {
        from.startFrameActivity(UserVerifyFragment.class);
    }

    @Override
    public int getLayoutId()
    {
        return R.layout.fragment_user_verify;
    }

    @Override
    protected TitleView initTitleView()
    {
        return getViews(R.id.common_title);
    }

    @Override
    protected void initData()
    {
        // Also called from onResume, so it runs on first setup and again on every return to the
        // screen.
        registerForResult();
    }

    @Override
    protected void initView()
    {

    }

    @Override
    protected void setEvent()
    {

    }

    @OnClick(R.id.img_idcard_1)
    public void takeIdCardFront()
    {
        mContractPresenter.takeIdCartFrontPicture(getChildFragmentManager());
    }

    @OnClick(R.id.img_idcard_2)
    public void takeIdCardBack()
    {
        mContractPresenter.takeIdCartBackPicture(getChildFragmentManager());
    }


    @OnClick(R.id.img_idcard_delete_1)
    public void deleteFront()
    {
        resetFrontPicture();
    }

    @OnClick(R.id.img_idcard_delete_2)
    public void deleteBack()
    {
        resetBackPicture();
    }

    /**
     * Built with this fragment as its view at construction, so it exists before any click handler
     * can fire; onDestroy detaches it before the base teardown.
     */
    private UserVerifyContract.Presenter mContractPresenter = new UserVerifyPresenter(this);

    @Override
    public FragmentListener.UsualViewOperator getUsualViewOperator()
    {
        return this;
    }

    @Override
    public void setPresenter(UserVerifyContract.Presenter presenter)
    {

    }

    @Override
    public void onDestroy()
    {
        mContractPresenter.detach();
        super.onDestroy();
    }

    @Override
    public void setFront(final String url, final String ossUrl)
    {
        Logs.i("图片显示地址："+url);
        Logs.i("图片OSS地址："+ossUrl);
        // The UI work is posted to the holder activity's UI thread, so the presenter may report
        // from another thread; url only feeds Glide for display, while ossUrl is what gets stored
        // for submission.
        getHolderActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Glide.with(UserVerifyFragment.this).load(url).into(mImgIdCardFront);
                mFrontUrl = ossUrl;
                mTvTip1.setVisibility(View.GONE);
                mImgDelete1.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void takeFrontPictureError()
    {
        getHolderActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                resetFrontPicture();
            }
        });
    }

    /**
     * Returns the front slot to its empty state by clearing the stored address and image, showing
     * the tip text and hiding the delete button; deleteFront calls it directly on a click.
     */
    private void resetFrontPicture()
    {
        mFrontUrl = "";
        mImgIdCardFront.setImageResource(0);
        mTvTip1.setVisibility(View.VISIBLE);
        mImgDelete1.setVisibility(View.GONE);
    }

    @Override
    public void setBack(final String url, final String ossUrl)
    {
        Logs.i("图片显示地址："+url);
        Logs.i("图片OSS地址："+ossUrl);
        getHolderActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Glide.with(UserVerifyFragment.this).load(url).into(mImgIdCardBack);
                mBackUrl = ossUrl;
                mTvTip2.setVisibility(View.GONE);
                mImgDelete2.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Performs the same reset as resetBackPicture, but posted to the UI thread because it is a
     * presenter callback.
     */
    @Override
    public void takeBackPictureError()
    {
        getHolderActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mBackUrl = "";
                mImgIdCardBack.setImageResource(0);
                mTvTip2.setVisibility(View.VISIBLE);
                mImgDelete2.setVisibility(View.GONE);
            }
        });
    }

    private void resetBackPicture()
    {
        mBackUrl = "";
        mImgIdCardBack.setImageResource(0);
        mTvTip2.setVisibility(View.VISIBLE);
        mImgDelete2.setVisibility(View.GONE);
    }

    @Override
    public void showMsg(final String msg)
    {
        getHolderActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showToast(msg);
            }
        });
    }

    /**
     * Set only by verifySuccess; while false, finish shows a confirmation dialog instead of
     * closing.
     */
    private boolean isAudited = false;

    /**
     * Runs its steps on the calling thread, unlike the upload callbacks; isAudited is set before
     * finish so that finish closes at once instead of showing the leave dialog.
     */
    @Override
    public void verifySuccess()
    {
        showToast("认证成功");
        isAudited = true;
        EventBus.getDefault().post(new DataEvent.IdCardAuditDone());
        finish();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        registerForResult();
    }

    /**
     * Passes the fields as they are with no local checks, so an empty name, number or image
     * address reaches the presenter unchanged.
     */
    @OnClick(R.id.btn_submit)
    public void toVerify()
    {
        IdCardVerifyBean param = new IdCardVerifyBean();
        param.setUserName(getName());
        param.setId(getNumber());
        param.setUpImg(mFrontUrl);
        param.setDownImg(mBackUrl);

        mContractPresenter.verifyIdCard(param);
    }

    private String getName()
    {
        return mLnvName.getContentTextView().getText().toString();
    }

    private String getNumber()
    {
        return mLnvNumber.getContentTextView().getText().toString();
    }

    /**
     * Only a successful verification closes immediately; otherwise the user_verify_tip dialog
     * appears and only its right button calls the base finish, going through
     * UserVerifyFragment.super to skip this override so the dialog is not shown again.
     */
    @Override
    public void finish()
    {
        if(isAudited)
        {
            super.finish();
        }
        else
        {
            new AlertDialog.Builder()
                    .setContentText(getString(R.string.user_verify_tip))
                    .setRightClick(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            UserVerifyFragment.super.finish();
                        }
                    })
                    .build()
                    .show(getFragmentManager(), "");
        }
    }
}
