/*
 * A form row that inflates a title label, a text input and a divider into itself and styles them
 * from XML attributes. The constructor first copies every attribute into fields, then inflates the
 * layout and applies each value through its public setter, so XML defaults and later calls from
 * code take the same path. Click listeners go to the input rather than to this frame, and one that
 * arrives before inflation is applied once the input exists. getContent returns the text currently
 * typed, not the field last set through setContent.
 */
package com.valrorio.app.module.weight;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.valrorio.app.module.commonlib.R;

public class LineEditView extends FrameLayout {

    private ConstraintLayout mRootCl;

    private TextView mTitleTv;
    private EditText mContentEdt;
    private View mLine;

    private Drawable mDrawLeft;
    private Drawable mDrawBackground;
    private String mTitle;
    private boolean hasLine;
    private int mTitleColor;
    private int mTitleSize;
    private String mContent;
    private int mContentColor;
    private int mContentSize;
    private String mHint;
    private int mHintColor;
    // Set by the base constructor before the child views exist; applied once they are inflated.
    private OnClickListener mPendingClickListener;


    public LineEditView(@NonNull Context context) {
        this(context, null);
    }

    public LineEditView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineEditView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        getAttributes(context, attrs);

        initView(context);
    }

    private void getAttributes(Context context, AttributeSet attrs) {
        // The values are copied into fields because the array is recycled below and the child
        // views do not exist yet.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.LineEditView);
        mDrawLeft = ta.getDrawable(R.styleable.LineEditView_levDrawableLeft);
        mDrawBackground = ta.getDrawable(R.styleable.LineEditView_levBackground);
        mTitle = ta.getString(R.styleable.LineEditView_levTitleText);
        // The divider is shown unless the attribute is set to false.
        hasLine = ta.getBoolean(R.styleable.LineEditView_haseditline, true);
        mTitleColor = ta.getColor(R.styleable.LineEditView_levTitleColor, Color.BLACK);
        // A size given in XML comes back in pixels; the fallback 28 is returned unconverted, so it
        // is 28 raw pixels, not dp.
        mTitleSize = ta.getDimensionPixelSize(R.styleable.LineEditView_levTitleSize, 28);
        mContent = ta.getString(R.styleable.LineEditView_levContentText);
        mContentColor = ta.getColor(R.styleable.LineEditView_levContentColor, Color.BLACK);
        mContentSize = ta.getDimensionPixelSize(R.styleable.LineEditView_levContentSize, 28);
        mHint = ta.getString(R.styleable.LineEditView_levHint);
        mHintColor = ta.getColor(R.styleable.LineEditView_levHintColor, Color.GRAY);
        ta.recycle();
    }

    private void initView(Context context) {
        // Inflating with this frame as parent attaches the layout as its child and returns this
        // frame, so the lookups below search the whole row.
        View view = LayoutInflater.from(context).inflate(R.layout.widget_line_edit_view, this);
        mRootCl = view.findViewById(R.id.cl_root);
        mTitleTv = view.findViewById(R.id.tv_title);
        mContentEdt = view.findViewById(R.id.edt_content);
        if (mPendingClickListener != null) {
            mContentEdt.setOnClickListener(mPendingClickListener);
        }
        mLine = view.findViewById(R.id.divider);
        // INVISIBLE rather than GONE keeps the divider's layout space when it is turned off.
        mLine.setVisibility(hasLine ? VISIBLE : INVISIBLE);
        // Runs each setter with the attribute values so the fields and views start in sync; every
        // setter needs the views found above, so this must come after inflation.
        setDrawLeft(mDrawLeft);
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
        // A null drawable removes the left icon; the bounds come from the drawable's intrinsic
        // size.
        mTitleTv.setCompoundDrawablesWithIntrinsicBounds(mDrawLeft, null, null, null);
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
        // The PX unit matches getDimensionPixelSize, so a size of 28 stays 28 pixels instead of
        // being scaled again as sp.
        mTitleTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTitleSize);
    }

    public void setContent(String mContent) {
        this.mContent = mContent;
        // Only sets the shown text; later typing does not update mContent, so read the user's
        // input through getContent.
        mContentEdt.setText(mContent);
    }

    public void setContentColor(int mContentColor) {
        this.mContentColor = mContentColor;
        mContentEdt.setTextColor(mContentColor);
    }

    public void setContentSize(int mContentSize) {
        this.mContentSize = mContentSize;
        mContentEdt.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContentSize);
    }

    public void setHint(String mHint) {
        this.mHint = mHint;
        mContentEdt.setHint(mHint);
    }

    public void setHintColor(int mHintColor) {
        this.mHintColor = mHintColor;
        mContentEdt.setHintTextColor(mHintColor);
    }

    public void setDrawBackground(Drawable mDrawBackground) {
        this.mDrawBackground = mDrawBackground;
        // The background goes on the inner root view, not on this frame; a null drawable removes
        // it.
        mRootCl.setBackground(mDrawBackground);
    }

    @Override
    public void setOnClickListener(@Nullable OnClickListener l) {
        // Once the input exists the listener goes straight to it, so only taps on the input reach
        // l, and taps on the title do not.
        if (mContentEdt == null) {
            mPendingClickListener = l;
            return;
        }
        mContentEdt.setOnClickListener(l);
    }

    public String getContent(){
       return mContentEdt.getText().toString();
    }

    public EditText getContentView(){
        return mContentEdt;
    }

}
