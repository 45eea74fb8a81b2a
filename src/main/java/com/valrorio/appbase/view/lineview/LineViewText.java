/*
 * Builds both views in its constructor and fills them from layout attributes, which are read there
 * once. After that, the setters and getters go straight to the two views. getText returns the
 * content view's current text, which for LineViewEdit is whatever the user typed.
 */
package com.valrorio.appbase.view.lineview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * 一行的标题 + 内容：标题靠左，内容靠右。
 * Title, content and hint come from android:title, android:text and android:hint in the layout.
 * Both text views are direct children, so subclasses may move them into their own layouts.
 */
public class LineViewText extends FrameLayout {

    /**
     * The getText indexes below follow this order: 0 is text, 1 is hint, 2 is title.
     */
    private static final int[] ATTRS = {android.R.attr.text, android.R.attr.hint, android.R.attr.title}; // ascending ids

    private final TextView mTitleTextView;
    private final TextView mContentTextView;

    public LineViewText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineViewText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // A 48 dp minimum, for example 96 px at density 2.
        setMinimumHeight((int) (48 * getResources().getDisplayMetrics().density));
        TypedArray ta = context.obtainStyledAttributes(attrs, ATTRS);

        mTitleTextView = new TextView(context);
        mTitleTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        mTitleTextView.setTextColor(Color.parseColor("#333333"));
        mTitleTextView.setText(ta.getText(2));
        LayoutParams titleLp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        titleLp.gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
        addView(mTitleTextView, titleLp);

        // This is called from the constructor, so an override runs before the subclass's own
        // fields are assigned and must not read them.
        mContentTextView = createContentTextView(context);
        mContentTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mContentTextView.setTextColor(Color.parseColor("#666666"));
        mContentTextView.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        mContentTextView.setText(ta.getText(0));
        mContentTextView.setHint(ta.getText(1));
        // The content view is added after the title and fills the whole row, so it is drawn above
        // the title. Its right gravity keeps short text at the right end.
        addView(mContentTextView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Recycled only after all three values have been read.
        ta.recycle();
    }

    /** 内容控件；LineViewEdit 返回可输入的 EditText */
    protected TextView createContentTextView(Context context) {
        return new TextView(context);
    }

    public TextView getTitleTextView() {
        return mTitleTextView;
    }

    public TextView getContentTextView() {
        return mContentTextView;
    }

    public void setTitle(CharSequence title) {
        mTitleTextView.setText(title);
    }

    public void setText(CharSequence text) {
        mContentTextView.setText(text);
    }

    public CharSequence getText() {
        return mContentTextView.getText();
    }
}
