/*
 * Coupon variant of ResultWinningColaFragment2. It keeps the parent's layout, since getLayoutId is
 * not overridden, so that layout must hold the coupon views. It forces the coupon block visible
 * and, once the prize arrives, shows the union coupon amount in the bundled font beside the
 * parent's redeem code and QR image.
 */
package com.valrorio.app.infomation.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tellenia.zgph.R;
import com.valrorio.app.infomation.entity.LuckResultEntity;
import com.valrorio.app.util.PriceUtil;

public class ResultWinningColaCouponFragment extends ResultWinningColaFragment2{

    private TextView mCouponAmountTv;
    private TextView mCouponUnitTv;
    private View    mCouponCl;
    private TextView mCouponTip;
    private ImageView mImgTip;

    public static ResultWinningColaCouponFragment newInstance() {
        Bundle args = new Bundle();
        ResultWinningColaCouponFragment fragment = new ResultWinningColaCouponFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // The coupon views are looked up before super.initView runs, so they are already non-null
        // while the base setup executes.
        mImgTip = (ImageView) view.findViewById(R.id.img_3);
        mCouponCl = view.findViewById(R.id.cl_luck_coupon);
        mCouponTip = (TextView) view.findViewById(R.id.tv_tip_2);
        mCouponUnitTv = (TextView) view.findViewById(R.id.tv_coupon_unit);
        mCouponAmountTv = (TextView) view.findViewById(R.id.tv_coupon_amount);
        super.initView(view, savedInstanceState);
             // Visibility is set after the base setup. Whatever that setup did to these views,
             // they end up shown.
             mImgTip.setVisibility(View.VISIBLE);
             mCouponCl.setVisibility(View.VISIBLE);
             mCouponTip.setVisibility(View.VISIBLE);
             mCouponUnitTv.setVisibility(View.VISIBLE);
             mCouponAmountTv.setVisibility(View.VISIBLE);
    }

    @Override
    protected void handlePrizeInfo(LuckResultEntity prize) {
        // The parent fills the redeem code and QR image first; this method then adds the coupon
        // amount.
        super.handlePrizeInfo(prize);

        // The font file is loaded from assets on each call and applied to both the unit and the
        // amount, so they render in the same face.
        Typeface typeFace1 =Typeface.createFromAsset(getHoldingActivity().getAssets() , "fonts/HYYaKuHeiW.ttf");
        mCouponUnitTv.setTypeface(typeFace1);
        mCouponAmountTv.setTypeface(typeFace1);

        // The empty-string prefix turns PriceUtil's result into a String for setText.
        mCouponAmountTv.setText("" +  PriceUtil.format(prize.getTradeUnionCoupons()));

    }


}
