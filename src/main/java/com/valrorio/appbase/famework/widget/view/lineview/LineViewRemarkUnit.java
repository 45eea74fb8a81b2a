/*
 * Extends the LineViewText row so the title can carry a remark beside it and the content can carry
 * a unit after it. The constructor reads the styled attributes first, then rebuilds the title side
 * and the content side. Each side creates a horizontal LinearLayout, adds it to this view, and
 * moves the inherited title or content TextView into it next to a newly made remark or unit
 * TextView. The viewVisible attribute is a bitmask that picks which of the two extra views start
 * visible. The public setters and getters act on those views afterwards.
 */
package com.valrorio.appbase.famework.widget.view.lineview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.method.KeyListener;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valrorio.app.appbase.R;
import com.valrorio.appbase.view.lineview.LineViewText;

/**
 * description: 带备注亦或单位的LineText
 */

public class LineViewRemarkUnit extends LineViewText {

    /**
     * Bit flags for viewVisible; they are combined with OR and tested with AND, so each needs its
     * own bit.
     */
    private static final int TEXT_REMARK = 1;
    private static final int TEXT_UNIT = 2;

    private TextView mRemark;
    private TextView mUnit;

    private String mStrRemark;
    private String mStrUnit;

    /**
     * Defaults to 1 | 2 = 3, so the remark and the unit are both shown unless the attribute says
     * otherwise.
     */
    private int visibleElement = TEXT_REMARK | TEXT_UNIT;

    private int mColorRemark = Color.BLACK;
    private int mColorUnit = Color.BLACK;
    private float mFloatRemarkSize = 13.0F;
    private float mFloatUnitSize = 13.0F;

    public LineViewRemarkUnit(Context context) {
        this(context, null);
    }

    public LineViewRemarkUnit(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineViewRemarkUnit(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // 放置顺序不要乱
        initAttributes(attrs);  // 获取属性值

        // Both builders read the text, colour, size and visibility fields that initAttributes
        // fills, so they must run after it; otherwise the defaults would be used.
        createTitle();          // 构建标题部分
        createContent();        // 构建内容部分
    }

    @SuppressWarnings("all")
    private void initAttributes(AttributeSet attrs) {
        // The TypedArray is recycled in the finally block even when a read throws.
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.LineViewRemarkUnit);
        try {
            mStrRemark = ta.getString(R.styleable.LineViewRemarkUnit_remarkText);
            mStrUnit = ta.getString(R.styleable.LineViewRemarkUnit_unitText);

            mColorRemark = ta.getColor(R.styleable.LineViewRemarkUnit_remarkColor, mColorRemark);
            mColorUnit   = ta.getColor(R.styleable.LineViewRemarkUnit_unitColor, mColorRemark);

            // getDimensionPixelSize gives whole pixels, and setTextSize later uses
            // COMPLEX_UNIT_PX, so the default 13 is taken as 13 pixels, not 13sp.
            mFloatRemarkSize = ta.getDimensionPixelSize(R.styleable.LineViewRemarkUnit_remarkSize, (int) mFloatRemarkSize);
            mFloatUnitSize = ta.getDimensionPixelSize(R.styleable.LineViewRemarkUnit_unitSize, (int) mFloatUnitSize);

            visibleElement = ta.getInteger(R.styleable.LineViewRemarkUnit_viewVisible, visibleElement);

        } finally {
            ta.recycle();
        }
    }

    /**
     * 创建左边部分：Label
     */
    private void createTitle(){
         // The new layout is attached to this view before the title is moved into it.
         ViewGroup layout = createTitleViewLayout();
         addView(layout);
         createTitleViews(layout);
    }

    protected ViewGroup createTitleViewLayout(){
        LinearLayout titleLayout = new LinearLayout(getContext());
        FrameLayout.LayoutParams titleLP = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        titleLP.gravity  = Gravity.CENTER_VERTICAL;
        titleLayout.setLayoutParams(titleLP);
        titleLayout.setOrientation(LinearLayout.HORIZONTAL);
        return titleLayout;
    }

    protected void createTitleViews(ViewGroup titleLayout){
        createTitleLabelView(titleLayout);
        createTitleRemarkView(titleLayout);
    }

    private void createTitleLabelView(ViewGroup titleLayout){
        TextView title = getTitleTextView();
        // A view that still has a parent cannot be added to another ViewGroup, so the title is
        // detached from this view first; addView would throw otherwise.
        removeView(title);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.CENTER_VERTICAL;
        title.setLayoutParams(lp);
        titleLayout.addView(title);
    }

    private void createTitleRemarkView(ViewGroup titleLayout){
        mRemark = new TextView(getContext());
        mRemark.setText(mStrRemark);
        mRemark.setTextColor(mColorRemark);
        mRemark.setTextSize(TypedValue.COMPLEX_UNIT_PX, mFloatRemarkSize);
        // For example, viewVisible = 2 gives 2 & 1 = 0, so the remark starts GONE and takes no
        // space.
        mRemark.setVisibility((visibleElement & TEXT_REMARK) > 0 ? VISIBLE : GONE);

        LinearLayout.LayoutParams params =  new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Bottom gravity lines the remark up with the bottom of the label rather than its centre.
        params.gravity = Gravity.BOTTOM;

        mRemark.setLayoutParams(params);
        titleLayout.addView(mRemark);
    }

    /**
     * 创建中间部分：content
     */
    private void createContent(){
        ViewGroup layout = createContentViewLayout();
        addView(layout);
        createContentViews(layout);
    }

    protected ViewGroup createContentViewLayout(){
        LinearLayout contentLayout = new LinearLayout(getContext());
        FrameLayout.LayoutParams contentLP = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        contentLayout.setLayoutParams(contentLP);
        contentLayout.setOrientation(LinearLayout.HORIZONTAL);
        return contentLayout;
    }

    protected void createContentViews(ViewGroup contentLayout){
        createContentTextView(contentLayout);
        createContentUnitView(contentLayout);
    }

    private void createContentTextView(ViewGroup contentLayout){
        TextView content = getContentTextView();
        removeView(content);
        // Weight 1 lets the content take all the width the unit leaves free, and right gravity
        // keeps its text next to the unit.
        content.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, 1));
        content.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        contentLayout.addView(content);
    }

    private void createContentUnitView(ViewGroup contentLayout){
        mUnit = new TextView(getContext());
        mUnit.setText(mStrUnit);
        mUnit.setTextColor(mColorUnit);
        mUnit.setTextSize(TypedValue.COMPLEX_UNIT_PX, mFloatUnitSize);
        mUnit.setVisibility((visibleElement & TEXT_UNIT) > 0 ? VISIBLE : GONE);

        LinearLayout.LayoutParams lp =  new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        // The view_margin dimension sets the gap between the content text and the unit.
        lp.setMargins(getResources().getDimensionPixelOffset(R.dimen.view_margin), 0, 0 ,0);
        mUnit.setLayoutParams(lp);

        mUnit.setGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL);

        contentLayout.addView(mUnit);
    }

    /**
     * mRemark and mUnit are created in the constructor, so these methods work on any fully built
     * instance.
     */
    public void setTitleRemark(CharSequence text){
        mRemark.setText(text);
    }

    public void setUnit(CharSequence text){
        mUnit.setText(text);
    }

    public void setTitleRemarkVisible(boolean visible){
        mRemark.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setUnitVisible(boolean visible){
        mUnit.setVisibility(visible ? VISIBLE : GONE);
    }

    public TextView getRemarkView(){
        return mRemark;
    }

    public TextView getUnit(){
        return mUnit;
    }

    /**
     * Key handling goes to the inner content TextView, which holds the editable value.
     */
    public void setKeyListener(KeyListener input) {
        getContentTextView().setKeyListener(input);
    }
}
