/*
 * Cola prize result screen built on ResultWinningFragment. On a win it shows the redeem code in an
 * italic asset font and renders it as a 300-pixel QR bitmap. btn_confirm is the one button for all
 * three states (login, audit and check prize); each state handler only changes its label. The
 * check action opens the user message center, then finishes the activity. The QR bitmap is
 * recycled in onDestroyView.
 */
package com.valrorio.app.infomation.fragment;

import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tellenia.zgph.R;
import com.google.zxing.WriterException;
import com.valrorio.app.infomation.entity.LuckResultEntity;
import com.valrorio.app.module.user.view.UserMessageCenterFragment;
import com.valrorio.app.util.FragmentJumpUtil;
import com.valrorio.app.util.QRCode;

public class ResultWinningColaFragment extends ResultWinningFragment {

    /**
     * Owned by this fragment from creation until onDestroyView recycles it. It stays null if no
     * prize was shown or QR encoding failed.
     */
    private Bitmap mBitmap;

    public static ResultWinningColaFragment newInstance() {
        Bundle args = new Bundle();
        ResultWinningColaFragment fragment = new ResultWinningColaFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_luck_prize_cola;
    }


    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);

    }


    @Override
    protected void handleWinningPrize(LuckResultEntity prize) {
        // super.handleWinningPrize runs first, and this method then adds the code text and QR
        // image.
        super.handleWinningPrize(prize);
        TextView mCodeTv  =getView(R.id.cola_code_tv);
        ImageView mQrIm = getView(R.id.cola_qr_im);

        Typeface typeFace1 =Typeface.createFromAsset(getHoldingActivity().getAssets() , "fonts/HYYaKuHeiW.ttf");
        mCodeTv.setTypeface(typeFace1 , Typeface.ITALIC);

        // The code text is set before QR encoding, so it is still shown if encoding fails.
        mCodeTv.setText("兑换码: " + prize.getRedeemCode());

        try {
             // Encodes the redeem code at size 300. On WriterException the image view keeps its
             // previous content and only the stack trace is printed.
             mBitmap = QRCode.createBitmap(prize.getRedeemCode() , 300);
            mQrIm.setImageBitmap(mBitmap);
        } catch (WriterException mE) {
            mE.printStackTrace();
        }
    }


    @Override
    protected void handleNeedLoginUI() {

        // The login, audit and check states all relabel this same btn_confirm view.
        TextView mBtn = getView(R.id.btn_confirm);
        mBtn.setText("点击登录");
    }

    @Override
    protected void handleNeedAuditUI() {

        TextView mBtn = getView(R.id.btn_confirm);
        mBtn.setText("实名认证");
    }

    @Override
    protected void handleCheckPrizeUI() {

        TextView mBtn = getView(R.id.btn_confirm);
        mBtn.setText("点击查看");
    }

    @Override
    protected View getLoginBtn() {
        // getLoginBtn, getAuditBtn and getCheckBtn all return btn_confirm, so one tap target
        // serves whichever state is active.
        return getView(R.id.btn_confirm);
    }

    @Override
    protected View getAuditBtn() {
        return getView(R.id.btn_confirm);

    }

    @Override
    protected void handleCheckPrize()  {
        // Opening the message center comes first, and the activity finishing is delayed so the
        // jump is issued before this screen goes away.
        FragmentJumpUtil.toFragment(getHoldingActivity(), UserMessageCenterFragment.class);
        // close this screen shortly after the message center has been opened
        getCurrentView().postDelayed(new Runnable() {
            @Override
            public void run() {
                getHoldingActivity().finish();
            }
        } , 100);
    }

    @Override
    protected View getCheckBtn() {
        return getView(R.id.btn_confirm);
    }


    @Override
    protected boolean hasTransparentStatsView() {
        return true;
    }

    @Override
    protected View getStatsView(View parentView) {
        return parentView.findViewById(R.id.status_view);
    }

    @Override
    protected View getBackView(View parentView) {
        return parentView.findViewById(R.id.img_back);
    }


    @Override
    public void onDestroyView() {
        // The null check covers the cases where no QR bitmap was ever created. Recycling happens
        // before super.onDestroyView.
        if (mBitmap != null) {
            mBitmap.recycle();
        }
        super.onDestroyView();
    }
}
