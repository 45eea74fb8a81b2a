/*
 * A form row that shows a title, a display-only content text with an optional drawable at its end,
 * and a divider, all inflated into itself. The constructor copies the XML attributes into fields,
 * inflates the layout, and then applies each value through its public setter, so XML styling and
 * later calls from code share one path. Unlike LineEditView, the background is set on this frame
 * itself, and click listeners are not redirected to a child. getContent returns whatever the
 * content text currently displays.
 */
package com.valrorio.app.module.weight;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.valrorio.app.module.commonlib.R;
import com.valrorio.app.module.commonlib.Utils.Logs;

public class LineSelectView extends FrameLayout{

    private TextView mTitleTv;
    private TextView mContentTv;
    private View mLine;
    private Drawable mDrawLeft;
    private Drawable mDrawRight;
    private Drawable mDrawBackground;
    private String mTitle;
    private int mTitleColor;
    private int mTitleSize;
    private boolean hasline;
    private String mContent;
    private int mContentColor;
    private int mContentSize;
    private String mHint;
    private int mHintColor;

    public LineSelectView(@NonNull Context context) {
        this(context,null);
    }

    public LineSelectView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineSelectView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context,AttributeSet attrs){
        getAttributes(context,attrs);
        initView(context);
    }

    private void getAttributes(Context context,AttributeSet attrs){
        // Every value is copied out before recycle below, because the child views are not created
        // until initView runs.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.LineSelectView);
        mDrawLeft = ta.getDrawable(R.styleable.LineSelectView_drawableLeft);
        mDrawRight = ta.getDrawable(R.styleable.LineSelectView_drawableRight);
        mDrawBackground = ta.getDrawable(R.styleable.LineSelectView_background);
        mTitle = ta.getString(R.styleable.LineSelectView_titleText);
        mTitleColor = ta.getColor(R.styleable.LineSelectView_titleColor,Color.BLACK);
        // If the attribute is absent, the fallback 28 is returned unconverted, so it means 28 raw
        // pixels.
        mTitleSize = ta.getDimensionPixelSize(R.styleable.LineSelectView_titleSize,28);
        // The divider is shown unless hasline is set to false.
        hasline = ta.getBoolean(R.styleable.LineSelectView_hasline, true);
        mContent = ta.getString(R.styleable.LineSelectView_contentText);
        mContentColor = ta.getColor(R.styleable.LineSelectView_contentColor,Color.BLACK);
        mContentSize = ta.getDimensionPixelSize(R.styleable.LineSelectView_contentSize,28);
        mHint = ta.getString(R.styleable.LineSelectView_hint);
        mHintColor = ta.getColor(R.styleable.LineSelectView_hintColor,Color.GRAY);
        ta.recycle();
    }

    private void initView(Context context){
        // Attaching to this frame returns the frame itself, so the id lookups below search the
        // inflated row.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_match_select_item, this);
        mTitleTv = view.findViewById(R.id.tv_title);
        mContentTv = view.findViewById(R.id.tv_content);
        mLine = view.findViewById(R.id.line_fenge);
        Logs.d("dwwqdwqdwqdwq","selecthasline:" + hasline);
        // INVISIBLE keeps the divider's layout space, unlike GONE.
        mLine.setVisibility(hasline ? VISIBLE : INVISIBLE);
        // These setters use the views found above, so they must run after the lookups; they put
        // the attribute values on screen.
        setDrawLeft(mDrawLeft);
        setDrawRight(mDrawRight);
        setDrawBackground(mDrawBackground);
        setTitle(mTitle);
        setTitleColor(mTitleColor);
        setTitleSize(mTitleSize);
        setContent(mContent);
        setContentColor(mContentColor);
        setContentSize(mContentSize);
        setHint(mHint);
        setHintColor(mHintColor);

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

    }

    public void setDrawLeft(Drawable mDrawLeft) {
        this.mDrawLeft = mDrawLeft;
        mTitleTv.setCompoundDrawablesWithIntrinsicBounds(mDrawLeft,null,null,null);
    }

    public void setDrawRight(Drawable mDrawRight) {
        this.mDrawRight = mDrawRight;
        // The drawable sits at the end of the content text with its intrinsic bounds; null removes
        // it.
        mContentTv.setCompoundDrawablesWithIntrinsicBounds(null,null,mDrawRight,null);
    }

    public void setTitle(String mTitle) {
        this.mTitle = mTitle;
        mTitleTv.setText(mTitle);
    }

    public void setTitleColor(int mTitleColor) {
        this.mTitleColor = mTitleColor;
        mTitleTv.setTextColor(mTitleColor);
    }

    public void setTitleSize(int mTitleSize) {
        this.mTitleSize = mTitleSize;
        // Pixel units match getDimensionPixelSize, so the value is not scaled again as sp.
        mTitleTv.setTextSize(TypedValue.COMPLEX_UNIT_PX,mTitleSize);
    }

    public void setContent(String mContent) {
        this.mContent = mContent;
        // When the text is null or empty, the TextView shows the hint from setHint instead.
        mContentTv.setText(mContent);
    }

    public void setContentColor(int mContentColor) {
        this.mContentColor = mContentColor;
        mContentTv.setTextColor(mContentColor);
    }

    public void setContentSize(int mContentSize) {
        this.mContentSize = mContentSize;
        mContentTv.setTextSize(TypedValue.COMPLEX_UNIT_PX,mContentSize);
    }

    public void setHint(String mHint) {
        this.mHint = mHint;
        mContentTv.setHint(mHint);
    }

    public void setHintColor(int mHintColor) {
        this.mHintColor = mHintColor;
        mContentTv.setHintTextColor(mHintColor);
    }

    public void setDrawBackground(Drawable mDrawBackground) {
        this.mDrawBackground = mDrawBackground;
        // setBackground exists only from API 16 (JELLY_BEAN); older versions fall back to
        // setBackgroundDrawable, and null clears the background in both cases.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN){
            this.setBackground(mDrawBackground);
        }else {
            this.setBackgroundDrawable(mDrawBackground);
        }
    }

    public String getContent(){
        // Returns the displayed text, which is an empty string when the text is unset or null.
        return mContentTv.getText().toString();
    }

    public TextView getContentView(){
        return mContentTv;
    }
}
