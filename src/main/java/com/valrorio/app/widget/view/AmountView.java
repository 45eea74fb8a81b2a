/*
 * Builds a horizontal row of a minus button, a numeric text field and a plus button, and keeps the
 * number shown in a bounded AmountManagerImpl. The constructor reads XML attributes, then builds
 * the children, then refreshes the button states. That order matters because the children are
 * sized from the attributes and the refresh touches the children. Clicks, and typed digits when
 * the field is editable, go through the manager. refreshViewStatus then writes the clamped value
 * back to the field and enables, disables or hides each button.
 */
package com.valrorio.app.widget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.tellenia.zgph.R;

/**
 * 计算数量View
 */
public class AmountView extends LinearLayout {

    // 控件高度
    private int showHeight = 30;
    // 控件距离
    private int mViewMargin = 0;
    // 按钮背景资源
    private Drawable reduceBtnDrawable;
    private Drawable addBtnDrawable;
    private Drawable labelDrawable;
    // 数量标签是否可编辑
    private boolean mNumberLabelEditable = false;
    // 数量标签字体大小
    private int mLabelSize = 24;
    // 数量标签字体颜色
    private int mLabelColor = 0xFF000000;
    // 数量标签当前文字
    private int mCount = 0;
    // 最大数量
    private int mMaxNumber = 10000;
    //按钮禁用时是否显示按钮
    private boolean btnDisableVisible = true;

    /**
     * Holds the real count; mCount is overwritten from it on every refresh.
     */
    private AmountManager mAmountManager = new AmountManagerImpl();

    private View mReduceBtn;
    private EditText mNumberLabel;
    private View    mAddBtn;

    public AmountView(Context context) {
        this(context,null);
    }

    public AmountView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AmountView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context,attrs);
        initViews();
        // Must run after initViews, because refreshViewStatus dereferences the three child views.
        refreshViewStatus();
    }

    /**
     * A missing attribute keeps the field's initializer value, and a missing drawable becomes
     * null. Sizes are read as pixel dimensions, so the defaults 30 and 24 act as raw pixels.
     */
    private void initAttributes(Context context,AttributeSet attrs) {
        //获取TypedArray
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.AmountView);
        reduceBtnDrawable = ta.getDrawable(R.styleable.AmountView_reduce_drawable);
        addBtnDrawable = ta.getDrawable(R.styleable.AmountView_add_drawable);
        labelDrawable = ta.getDrawable(R.styleable.AmountView_label_drawable);
        mNumberLabelEditable = ta.getBoolean(R.styleable.AmountView_label_editable, mNumberLabelEditable);
        showHeight = ta.getDimensionPixelSize(R.styleable.AmountView_view_show_height, showHeight);
        mViewMargin = ta.getDimensionPixelSize(R.styleable.AmountView_view_margin, mViewMargin);
        mLabelSize = ta.getDimensionPixelSize(R.styleable.AmountView_label_size, mLabelSize);
        mLabelColor = ta.getColor(R.styleable.AmountView_label_color, mLabelColor);
        mCount = ta.getInteger(R.styleable.AmountView_current_amount, mCount);
        mMaxNumber = ta.getInteger(R.styleable.AmountView_max_amount, mMaxNumber);
        btnDisableVisible = ta.getBoolean(R.styleable.AmountView_show_disable_view, btnDisableVisible);
        //释放TypedArray
        ta.recycle();
    }


    private void initViews() {
        // The maximum is set before the current value so the initial count is clamped against the
        // real limit. In the reverse order the manager's maximum would still be 0 and any positive
        // count would be clamped to 0.
        mAmountManager.setMaxNumber(mMaxNumber);
        mAmountManager.setCurrentNumber(mCount);
        setOrientation(HORIZONTAL);
        //添加减按钮
        addView(mReduceBtn = createReduceBtn());
        //添加标签
        addView(mNumberLabel = createNumberLabel());
        //添加加按钮
        addView(mAddBtn = createAddBtn());

        // 设置点击监听
        mReduceBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mAmountManager.reduce();
                refreshViewStatus();
            }
        });
        mAddBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mAmountManager.add();
                refreshViewStatus();
            }
        });
        // 如果数量标签可编辑,添加监听
        if (mNumberLabelEditable) {
            // Registered only when editable; otherwise the field cannot take focus and changes
            // only through refreshViewStatus.
            mNumberLabel.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Skips empty text and text equal to mCount. The second check stops the
                    // setText in refreshViewStatus from calling this handler again in a loop.
                    if (!TextUtils.isEmpty(s) && !s.toString().equals(String.valueOf(mCount))) {
                        try {
                            // Typing 150 with a maximum of 100 calls setCurrentCount(150), the
                            // manager clamps it, and the refresh rewrites the field as 100.
                            int value = Integer.parseInt(s.toString());
                            setCurrentCount(value);
                        } catch (NumberFormatException numberFormat) {
                            // Reached when the digits overflow int. The empty text this produces
                            // is then skipped by the isEmpty check above.
                            mNumberLabel.setText("");
                        }
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
        }
    }



    /**
     * Overridable factory; the returned view must not be null, because initViews attaches a click
     * listener to it and refreshViewStatus toggles it.
     */
    protected View createReduceBtn() {
        ImageView btn = new ImageView(getContext());
        LayoutParams lp = new LayoutParams(showHeight, showHeight);
        btn.setLayoutParams(lp);
        btn.setImageDrawable(reduceBtnDrawable);
        return btn;
    }

    protected EditText createNumberLabel() {
        EditText edt = new EditText(getContext());
        // Zero width with weight 1 gives the field all the width left between the two square
        // buttons.
        LayoutParams lp = new LayoutParams(0, showHeight,1);
        lp.setMargins(mViewMargin,0,mViewMargin,0);
        edt.setLayoutParams(lp);
        edt.setBackground(labelDrawable);
        edt.setFocusableInTouchMode(mNumberLabelEditable);
        edt.setFocusable(mNumberLabelEditable);
        edt.setText(String.valueOf(mCount));
        edt.setTextSize(TypedValue.COMPLEX_UNIT_PX, mLabelSize);
        edt.setTextColor(mLabelColor);
        edt.setGravity(Gravity.CENTER);
        edt.setInputType(4096);
        // Accepts only decimal digits, so no minus sign can be typed and typed values are never
        // negative.
        edt.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
        return edt;
    }

    /**
     * mCount briefly holds the raw value. refreshViewStatus replaces it with the clamped one, so
     * -3 shows as 0.
     */
    public void setCurrentCount(int count) {
        mCount = count;
        mAmountManager.setCurrentNumber(mCount);
        refreshViewStatus();
    }


    /**
     * Overridable factory, under the same non-null rule as createReduceBtn.
     */
    protected View createAddBtn() {
        ImageView btn = new ImageView(getContext());
        LayoutParams lp = new LayoutParams(showHeight, showHeight);
        btn.setLayoutParams(lp);
        btn.setImageDrawable(addBtnDrawable);
        return btn;
    }

    /**
     * A button that can no longer act is disabled. When btnDisableVisible is false it also becomes
     * INVISIBLE, so it still keeps its space in the row.
     */
    private void refreshViewStatus() {
        if (!mAmountManager.canAdd()) {
            mAddBtn.setEnabled(false);
            mAddBtn.setVisibility(btnDisableVisible ? VISIBLE : INVISIBLE);
        } else {
            mAddBtn.setEnabled(true);
            mAddBtn.setVisibility(VISIBLE);
        }
        if (!mAmountManager.canReduce()) {
            mReduceBtn.setEnabled(false);
            mReduceBtn.setVisibility(btnDisableVisible ? VISIBLE : INVISIBLE);
        } else {
            mReduceBtn.setEnabled(true);
            mReduceBtn.setVisibility(VISIBLE);
        }
        // Syncs mCount before setText, so the text watcher sees equal text and ignores this write.
        mCount = mAmountManager.getCurrentNumber();
        mNumberLabel.setText(String.valueOf(mCount));
    }


}
