/*
 * An EditText that shows a clear icon in its right drawable slot only while it is focused and
 * non-empty, and empties the text when a touch ends over that icon. The icon is captured once in
 * the constructor. updateDelIcon runs after each text change and focus change, and puts the icon
 * into the right slot or takes it out while keeping the other three drawables.
 */
package com.valrorio.app.module.weight;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

/**
 * 带清除按钮的输入框：有焦点且有内容时右侧显示清除图标（布局中的 drawableRight，未设置时用系统图标），点击清空内容
 */
public class DelEditText extends EditText {

    private Drawable mDelDrawable;

    public DelEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Index 2 is the right slot; the layout's drawableRight is taken here, before
        // updateDelIcon can clear that slot.
        mDelDrawable = getCompoundDrawables()[2];
        if (mDelDrawable == null) {
            mDelDrawable = ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel);
        }
        // setCompoundDrawables uses the bounds already set on each drawable, so the icon needs
        // them before it is placed.
        mDelDrawable.setBounds(0, 0, mDelDrawable.getIntrinsicWidth(), mDelDrawable.getIntrinsicHeight());
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateDelIcon();
            }
        });
        updateDelIcon();
    }

    private void updateDelIcon() {
        Drawable[] d = getCompoundDrawables();
        // During construction the view is not yet focused, so the first call hides the icon even
        // when the layout supplies text.
        boolean show = isFocused() && length() > 0;
        setCompoundDrawables(d[0], d[1], show ? mDelDrawable : null, d[3]);
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        updateDelIcon();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only x is tested: a release anywhere in the strip the icon's width from the right
        // padding clears the text, whatever the y. Example: in a 600 px view with 20 px right
        // padding and a 48 px icon, x from 532 up counts. The test is skipped while the slot is
        // empty.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null
                && event.getX() >= getWidth() - getPaddingRight() - mDelDrawable.getIntrinsicWidth()) {
            // setText fires afterTextChanged, which hides the icon; returning true keeps the base
            // class from also handling this release.
            setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }
}
