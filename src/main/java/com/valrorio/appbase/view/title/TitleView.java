/*
 * Builds a fixed bar in code: a 48 dp RelativeLayout row on top and a 1 px divider below, stacked
 * by this vertical LinearLayout. The row holds the back icon with a label laid over it, a centred
 * title, and a horizontal group on the right with a text button followed by an image button.
 * Layout attributes are read only after all views exist. Later changes go through the setters, the
 * click-listener setters, or the getters, which hand out the views themselves.
 */
package com.valrorio.appbase.view.title;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valrorio.app.appbase.R;

/**
 * 通用标题栏：左侧返回图片按钮，中间标题，右侧文字按钮与图片按钮，底部分割线。
 * The title comes from android:text, the right image from android:src and the right text from
 * android:hint in the layout, or from code. The right buttons stay empty (and take no room) until
 * given text or an image.
 */
public class TitleView extends LinearLayout {

    /**
     * Read by index below: 0 is src, 1 is text, 2 is hint.
     */
    private static final int[] ATTRS = {android.R.attr.src, android.R.attr.text, android.R.attr.hint}; // ascending ids

    private final ImageView mLeftImageBtn;
    private final TextView mTitleTextView;
    private final TextView mRightTextBtn;
    private final ImageView mRightImageBtn;
    private boolean mKeepStatusBar;

    public TitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);

        RelativeLayout titleLayout = new RelativeLayout(context);
        titleLayout.setId(R.id.common_title_layout);
        addView(titleLayout, new LayoutParams(LayoutParams.MATCH_PARENT, dp2px(48)));

        mLeftImageBtn = new ImageView(context);
        mLeftImageBtn.setScaleType(ImageView.ScaleType.CENTER);
        mLeftImageBtn.setPadding(dp2px(12), 0, dp2px(12), 0);
        // getBackIcon and getTitleColor are called during construction, so subclass overrides run
        // before the subclass's fields are set and should return constants.
        mLeftImageBtn.setImageResource(getBackIcon());
        RelativeLayout.LayoutParams leftLp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        leftLp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        // The generated id lets the label below be aligned to this icon.
        mLeftImageBtn.setId(View.generateViewId());
        titleLayout.addView(mLeftImageBtn, leftLp);

        TextView backWord = new TextView(context); // 返回图标上的文字，不可点击，点击落到图标
        backWord.setText("返回");
        backWord.setTextColor(Color.parseColor("#333333"));
        backWord.setGravity(Gravity.CENTER);
        // A zero width with ALIGN_LEFT and ALIGN_RIGHT to the icon makes the label exactly as wide
        // as the icon and centred on it. Because it is added later, it is drawn on top.
        RelativeLayout.LayoutParams wordLp = new RelativeLayout.LayoutParams(0, RelativeLayout.LayoutParams.MATCH_PARENT);
        wordLp.addRule(RelativeLayout.ALIGN_LEFT, mLeftImageBtn.getId());
        wordLp.addRule(RelativeLayout.ALIGN_RIGHT, mLeftImageBtn.getId());
        titleLayout.addView(backWord, wordLp);

        mTitleTextView = new TextView(context);
        mTitleTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        mTitleTextView.setTextColor(getTitleColor());
        mTitleTextView.setSingleLine();
        mTitleTextView.setGravity(Gravity.CENTER);
        RelativeLayout.LayoutParams titleLp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        titleLp.addRule(RelativeLayout.CENTER_IN_PARENT);
        // Centred with 60 dp margins on both sides, so the title's area stays symmetric about the
        // middle.
        titleLp.leftMargin = titleLp.rightMargin = dp2px(60);
        titleLayout.addView(mTitleTextView, titleLp);

        // This layout is horizontal by default, so the text button sits to the left of the image
        // button at the right edge.
        LinearLayout right = new LinearLayout(context);
        right.setGravity(Gravity.CENTER_VERTICAL);
        RelativeLayout.LayoutParams rightLp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        rightLp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        titleLayout.addView(right, rightLp);

        mRightTextBtn = new TextView(context);
        mRightTextBtn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        mRightTextBtn.setTextColor(getTitleColor());
        mRightTextBtn.setGravity(Gravity.CENTER);
        mRightTextBtn.setPadding(dp2px(12), 0, dp2px(12), 0);
        right.addView(mRightTextBtn, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));

        mRightImageBtn = new ImageView(context);
        mRightImageBtn.setScaleType(ImageView.ScaleType.CENTER);
        right.addView(mRightImageBtn, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));

        View underLine = new View(context);
        underLine.setId(R.id.common_title_under_line);
        underLine.setBackgroundColor(Color.parseColor("#E5E5E5"));
        // The height is 1 raw pixel, not dp, so the divider stays one pixel thick at every
        // density.
        addView(underLine, new LayoutParams(LayoutParams.MATCH_PARENT, 1));

        TypedArray ta = context.obtainStyledAttributes(attrs, ATTRS);
        int src = ta.getResourceId(0, 0);
        // getResourceId gives 0 when android:src is absent. Padding is added only when there is an
        // image, so an empty image button has no width.
        if (src != 0) {
            mRightImageBtn.setImageResource(src);
            mRightImageBtn.setPadding(dp2px(12), 0, dp2px(12), 0);
        }
        mTitleTextView.setText(ta.getText(1));
        mRightTextBtn.setText(ta.getText(2));
        ta.recycle();
    }

    /** 左侧返回图标，子类可换色 */
    protected int getBackIcon() {
        return R.drawable.common_back;
    }

    protected int getTitleColor() {
        return Color.parseColor("#333333");
    }

    private int dp2px(int dp) {
        // Rounds to the nearest pixel: 15 dp at density 1.5 is 22.5 + 0.5, which truncates to 23.
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * 透明状态栏时保留状态栏高度：true 时在顶部留出状态栏高度的内边距
     */
    public void setKeepStatusBar(boolean keep) {
        // The early return keeps the height from being added twice. Turning it off later subtracts
        // the same amount.
        if (mKeepStatusBar == keep) return;
        mKeepStatusBar = keep;
        int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
        // Looks up the platform's status_bar_height dimension by name. If it is not found, the
        // height is 0 and the padding stays as it was.
        int height = id > 0 ? getResources().getDimensionPixelSize(id) : 0;
        // Example: with a 72 px status bar and top padding 0, the top padding becomes 72 when kept
        // and goes back to 0 when released. The other three sides are unchanged.
        setPadding(getPaddingLeft(), getPaddingTop() + (keep ? height : -height), getPaddingRight(), getPaddingBottom());
    }

    public void setTitleText(CharSequence text) {
        mTitleTextView.setText(text);
    }

    public void setOnLeftImageBtnClickListener(OnClickListener l) {
        mLeftImageBtn.setOnClickListener(l);
    }

    public void setOnRightTextBtnClickListener(OnClickListener l) {
        mRightTextBtn.setOnClickListener(l);
    }

    public TextView getTitleTextView() {
        return mTitleTextView;
    }

    public ImageView getLeftImageBtn() {
        return mLeftImageBtn;
    }

    public TextView getRightTextBtn() {
        return mRightTextBtn;
    }

    public ImageView getRightImageBtn() {
        return mRightImageBtn;
    }
}
