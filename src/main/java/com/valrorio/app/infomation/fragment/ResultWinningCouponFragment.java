/*
 * Shows the coupon-prize result screen by filling in the hooks of ResultWinningFragment. After the
 * base passes the prize in, it picks digit images for the coupon amount. It then sets the tip text
 * and label of one shared confirm button for whichever state the presenter reports: login needed,
 * real-name audit needed, or prize received. Because the login, audit and check hooks all return
 * the same btn_confirm view, the state reported last decides the button's label and click action.
 * The check action opens the my-coupons screen and then finishes the host activity.
 */
package com.valrorio.app.infomation.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tellenia.zgph.R;
import com.valrorio.app.infomation.entity.LuckResultEntity;
import com.valrorio.app.module.user.view.UserMyCouponsFragment;
import com.valrorio.app.util.FragmentJumpUtil;

public class ResultWinningCouponFragment extends ResultWinningFragment {

    /**
     * Creates the fragment with an empty arguments bundle, so nothing about the prize travels
     * through these arguments.
     */
    public static ResultWinningCouponFragment newInstance() {

        Bundle args = new Bundle();
        
        ResultWinningCouponFragment fragment = new ResultWinningCouponFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_luck_prize_coupon;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
    }

    /**
     * Calls super first, then reads views through getView, which depends on the holder that
     * ResultWinningFragment.initView builds.
     */
    @Override
    protected void handleWinningPrize(LuckResultEntity prize) {
        super.handleWinningPrize(prize);
        // 根据劵面值显示对应的数字图片
        ImageView imWhiteNum1 = getView(R.id.im_coupon_num1);
        ImageView imWhiteNum2 = getView(R.id.im_coupon_num2);
        ImageView imWhiteNum3 = getView(R.id.im_coupon_num3);

        ImageView imRedNum4 = getView(R.id.im_coupon_red_num1);
        ImageView imRedNum5 = getView(R.id.im_coupon_red_num2);
        ImageView imRedNum6 = getView(R.id.im_coupon_red_num3);
        // The amount is compared exactly against four values, and any other amount, zero included,
        // falls to the last branch. The first two branches show three white and three red digit
        // images, and the other branches show two. For example, 5000 sets white images word8 and
        // word3, red images word10 and word5, and hides the third white image.
        if (prize.getTradeUnionCoupons() == 20000L) {
            imWhiteNum1.setImageResource(R.drawable.home_luck_draw_voucher_word5);
            imWhiteNum2.setImageResource(R.drawable.home_luck_draw_voucher_word3);
            imWhiteNum3.setImageResource(R.drawable.home_luck_draw_voucher_word3);
            // The third white image is made visible here because the two-digit branches set this
            // same view GONE, so each branch sets its state itself.
            imWhiteNum3.setVisibility(View.VISIBLE);

            imRedNum4.setImageResource(R.drawable.home_luck_draw_word7);
            imRedNum5.setImageResource(R.drawable.home_luck_draw_word5);
            imRedNum6.setImageResource(R.drawable.home_luck_draw_word5);
        } else if (prize.getTradeUnionCoupons() == 10000L) {
            imWhiteNum1.setImageResource(R.drawable.home_luck_draw_voucher_word4);
            imWhiteNum2.setImageResource(R.drawable.home_luck_draw_voucher_word3);
            imWhiteNum3.setImageResource(R.drawable.home_luck_draw_voucher_word3);

            imRedNum4.setImageResource(R.drawable.home_luck_draw_word6);
            imRedNum5.setImageResource(R.drawable.home_luck_draw_word5);
            imRedNum6.setImageResource(R.drawable.home_luck_draw_word5);

            imWhiteNum3.setVisibility(View.VISIBLE);
        } else if (prize.getTradeUnionCoupons() == 5000L) {
            imWhiteNum1.setImageResource(R.drawable.home_luck_draw_voucher_word8);
            imWhiteNum2.setImageResource(R.drawable.home_luck_draw_voucher_word3);

            imRedNum4.setImageResource(R.drawable.home_luck_draw_word10);
            imRedNum5.setImageResource(R.drawable.home_luck_draw_word5);

            // Two-digit amounts keep only the first two white images on screen.
            imWhiteNum3.setVisibility(View.GONE);
        } else if (prize.getTradeUnionCoupons() == 2000L) {
            imWhiteNum1.setImageResource(R.drawable.home_luck_draw_voucher_word5);
            imWhiteNum2.setImageResource(R.drawable.home_luck_draw_voucher_word3);

            imRedNum4.setImageResource(R.drawable.home_luck_draw_word7);
            imRedNum5.setImageResource(R.drawable.home_luck_draw_word5);

            imWhiteNum3.setVisibility(View.GONE);
        } else {
            imWhiteNum1.setImageResource(R.drawable.home_luck_draw_voucher_word4);
            imWhiteNum2.setImageResource(R.drawable.home_luck_draw_voucher_word3);

            imRedNum4.setImageResource(R.drawable.home_luck_draw_word6);
            imRedNum5.setImageResource(R.drawable.home_luck_draw_word5);

            imWhiteNum3.setVisibility(View.GONE);
        }

    }

    /**
     * Only the text is set here; ResultWinningFragment.needLogin attaches the click listener to
     * the view that getLoginBtn returns.
     */
    @Override
    protected void handleNeedLoginUI() {
        TextView btn = getView(R.id.btn_confirm);
        TextView tipTv = getView(R.id.tv_tip);
        tipTv.setText(R.string.luck_draw_coupon_tip_login);
        btn.setText("点击登录");
    }

    @Override
    protected void handleNeedAuditUI() {
        TextView btn = getView(R.id.btn_confirm);
        TextView tipTv = getView(R.id.tv_tip);
        tipTv.setText(R.string.luck_draw_coupon_tip_audit);
        btn.setText("实名认证");
    }

    @Override
    protected void handleCheckPrizeUI() {
        TextView btn = getView(R.id.btn_confirm);
        TextView tipTv = getView(R.id.tv_tip);
        tipTv.setText(R.string.luck_draw_coupon_tip_receive_success);
        btn.setText("点击查看");
    }

    /**
     * The login, audit and check hooks return the same view, so each new setOnClickListener call
     * replaces the previous listener on it.
     */
    @Override
    protected View getLoginBtn() {
        return getView(R.id.btn_confirm);
    }

    @Override
    protected View getAuditBtn() {
        return getView(R.id.btn_confirm);
    }

    @Override
    protected void handleCheckPrize() {
        // Starts the jump to the coupon list first. The finish call is then posted on the current
        // view and runs on the UI thread 100 ms later.
        FragmentJumpUtil.toFragment(getHoldingActivity(), UserMyCouponsFragment.class);
        getCurrentView().postDelayed(new Runnable() {
            @Override
            public void run() {
                getHoldingActivity().finish();
            }
        }, 100);
    }

    @Override
    protected View getCheckBtn() {
        return getView(R.id.btn_confirm);
    }

    /**
     * Returns true and supplies status_view and img_back from the parent view for the base class
     * to use.
     */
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
}
