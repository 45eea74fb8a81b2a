/*
 * Custom view that shows a medical order's progress as five step icons with labels and four
 * arrows, or a separate cancel layout instead. init inflates the layout, collects the step views
 * into fixed arrays and hides both layouts. setStats then chooses which layout is visible, marks
 * every icon, label and arrow whose index is at or below the step as checked, and leaves the later
 * ones normal. The drawable and colour arrays line up index for index with the view arrays.
 */
package com.valrorio.app.module.medical.widget;

import android.content.Context;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.valrorio.app.module.medical.R;
import com.valrorio.app.module.medical.medical.contract.Constants;

/**
 * 用来显示医疗订单的状态指示
 */

public class OrderStatsIndicator extends FrameLayout implements OrderStats {

    // 外部视图
    private View mCancelView;
    private View mInProgressView;
    /**
     * The array sizes must match the ids looked up in getStepIcons, getStepLabels and
     * getStepArrows, and the lengths of the drawable arrays.
     */
    private ImageView mStepIconsImg[] = new ImageView[5];
    private TextView mStepLabelsTv[] = new TextView[5];
    private ImageView mStepArrowsImg[] = new ImageView[4];

    /**
     * Only read by the three-argument constructor, and nothing here changes it, so it stays 0.
     */
    private int step = 0;

    // 样式
    @DrawableRes
    private int[] mStepIconNormal = {
            R.drawable.medical_pital_order1,
            R.drawable.medical_pital_order2,
            R.drawable.medical_pital_order3,
            R.drawable.medical_pital_order4,
            R.drawable.medical_pital_order5
    };
    @DrawableRes
    private int[] mStepIconCheck = {
            R.drawable.medical_pital_order1_click,
            R.drawable.medical_pital_order2_click,
            R.drawable.medical_pital_order3_click,
            R.drawable.medical_pital_order4_click,
            R.drawable.medical_pital_order5_click
    };

    @DrawableRes
    private int mArrowNormal = R.drawable.medical_pital_order6;
    @DrawableRes
    private int mArrowCheck = R.drawable.medical_pital_order6_click;
    @ColorRes
    private int mLabelColorNormal = R.color.medical_order_indicator_gray;
    @ColorRes
    private int mLabelColorCheck = R.color.text_white;


    /**
     * The one- and two-argument constructors don't call setStats, so both layouts stay invisible
     * until setStats is called. The three-argument constructor shows step 0 right away.
     */
    public OrderStatsIndicator(@NonNull Context context) {
        super(context);
        init();
    }

    public OrderStatsIndicator(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public OrderStatsIndicator(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
        setStats(step);
    }

    private void init() {
        View v = LayoutInflater.from(getContext()).inflate(R.layout.widget_order_stats_indicator, this);
        getStepIcons(v);
        getStepLabels(v);
        getStepArrows(v);

        mInProgressView = v.findViewById(R.id.cl_order_stats);
        mCancelView = v.findViewById(R.id.cl_order_stats_cancel);

        // INVISIBLE rather than GONE keeps the layouts' space reserved until the first setStats.
        mInProgressView.setVisibility(View.INVISIBLE);
        mCancelView.setVisibility(View.INVISIBLE);
    }

    private void getStepIcons(View v) {
        mStepIconsImg[0] = v.findViewById(R.id.img_step_icon_1);
        mStepIconsImg[1] = v.findViewById(R.id.img_step_icon_2);
        mStepIconsImg[2] = v.findViewById(R.id.img_step_icon_3);
        mStepIconsImg[3] = v.findViewById(R.id.img_step_icon_4);
        mStepIconsImg[4] = v.findViewById(R.id.img_step_icon_5);
    }

    private void getStepLabels(View v) {
        mStepLabelsTv[0] = v.findViewById(R.id.img_step_label_1);
        mStepLabelsTv[1] = v.findViewById(R.id.img_step_label_2);
        mStepLabelsTv[2] = v.findViewById(R.id.img_step_label_3);
        mStepLabelsTv[3] = v.findViewById(R.id.img_step_label_4);
        mStepLabelsTv[4] = v.findViewById(R.id.img_step_label_5);
    }

    private void getStepArrows(View v) {
        mStepArrowsImg[0] = v.findViewById(R.id.img_step_arrow_1);
        mStepArrowsImg[1] = v.findViewById(R.id.img_step_arrow_2);
        mStepArrowsImg[2] = v.findViewById(R.id.img_step_arrow_3);
        mStepArrowsImg[3] = v.findViewById(R.id.img_step_arrow_4);
    }

    @Override
    public void setStats(@OrderStatsA int stats) {
        // The progress views are still updated for a cancelled order, even though their layout is
        // then gone.
        showCancel(stats == Constants.ORDER_STEP_CANCEL);
        showProgressIndicator(stats);
    }

    private void showProgressIndicator(int step) {
        indicateStepIcon(step);
        indicateStepLabel(step);
        indicateStepArrow(step);
    }

    private void indicateStepIcon(int step) {

        for (int i = 0; i < mStepIconsImg.length; i++) {

            // Example: step 2 checks icons 0, 1 and 2 and leaves 3 and 4 normal; a step of 4 or
            // more checks all five.
            if (i <= step) {
                mStepIconsImg[i].setImageResource(mStepIconCheck[i]);
            } else {
                mStepIconsImg[i].setImageResource(mStepIconNormal[i]);
            }
        }

    }

    private void indicateStepLabel(int step) {

        for (int i = 0; i < mStepLabelsTv.length; i++) {

            if (i <= step) {
                // Label colours are resource ids, resolved through getResources() on every call.
                mStepLabelsTv[i].setTextColor(getResources().getColor(mLabelColorCheck));
            } else {
                mStepLabelsTv[i].setTextColor(getResources().getColor(mLabelColorNormal));
            }
        }

    }

    private void indicateStepArrow(int step) {

        for (int i = 0; i < mStepArrowsImg.length; i++) {

            // Same i <= step rule: step 2 checks arrows 0, 1 and 2 and leaves arrow 3 normal; step
            // 3 or more checks all four.
            if (i <= step) {
                mStepArrowsImg[i].setImageResource(mArrowCheck);
            } else {
                mStepArrowsImg[i].setImageResource(mArrowNormal);
            }
        }

    }

    private void showCancel(boolean cancel) {
        // Exactly one of the two layouts is visible afterwards, and the other is GONE so it takes
        // no space.
        mCancelView.setVisibility(cancel ? VISIBLE : GONE);
        mInProgressView.setVisibility(cancel ? GONE : VISIBLE);
    }
}
