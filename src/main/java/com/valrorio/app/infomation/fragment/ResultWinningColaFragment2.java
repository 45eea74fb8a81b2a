/*
 * Cola coupon prize result screen on BaseLuckResultFragment. handleView caches the redeem-code
 * text and QR image view. handlePrizeInfo fills them with the code in an italic asset font and a
 * 300-pixel QR bitmap. The confirm button opens MemberInfoModifyFragment. Subclasses reuse
 * handleView and onClick by calling super and then adding their own views.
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
import com.valrorio.app.util.FragmentJumpUtil;
import com.valrorio.app.util.QRCode;

public class ResultWinningColaFragment2 extends BaseLuckResultFragment implements View.OnClickListener {

    /**
     * Set only by handlePrizeInfo; it stays null if QR encoding fails.
     */
    private Bitmap mBitmap;
    private TextView mCodeTv;
    private ImageView mQrIm;


    public static ResultWinningColaFragment2 newInstance() {
        Bundle args = new Bundle();
        ResultWinningColaFragment2 fragment = new ResultWinningColaFragment2();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_luck_prize_cola_coupon;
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
    protected void handleView(View parentView) {
        super.handleView(parentView);

        // Cached here for handlePrizeInfo, so handleView must run before any prize is shown. A
        // subclass layout must contain both ids, or these fields stay null.
        mCodeTv = (TextView) parentView.findViewById(R.id.cola_code_tv);
        mQrIm = (ImageView) parentView.findViewById(R.id.cola_qr_im);

    }

    @Override
    protected void handleConfirmBtn(View parentView) {
        // Only btn_confirm is registered here; subclasses register extra views on the same
        // listener.
        parentView.findViewById(R.id.btn_confirm).setOnClickListener(this);
    }


    @Override
    protected View getBackView(View parentView) {
        return parentView.findViewById(R.id.img_back);
    }

    @Override
    public void onClick(View v) {
        // Only btn_confirm is acted on. Subclasses call super.onClick first and then check their
        // own ids.
        if (v.getId() == R.id.btn_confirm) {
            FragmentJumpUtil.toFragment(getHoldingActivity(), MemberInfoModifyFragment.class);
        }
    }

    @Override
    protected void handlePrizeInfo(LuckResultEntity prize) {
        Typeface typeFace1 =Typeface.createFromAsset(getHoldingActivity().getAssets() , "fonts/HYYaKuHeiW.ttf");
        mCodeTv.setTypeface(typeFace1 , Typeface.ITALIC);
        // The text is set before QR encoding, so a failed encode still leaves the code readable.
        mCodeTv.setText("兑换码: " + prize.getRedeemCode());

        try {
            // A WriterException skips setImageBitmap, leaving the image view unchanged, and only
            // prints the stack trace.
            mBitmap = QRCode.createBitmap(prize.getRedeemCode() , 300);
            mQrIm.setImageBitmap(mBitmap);
        } catch (WriterException mE) {
            mE.printStackTrace();
        }


    }
}
