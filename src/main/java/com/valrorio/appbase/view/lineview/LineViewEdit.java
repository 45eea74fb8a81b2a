/*
 * Replaces the content view of LineViewText with an editable one, so the right side of the row
 * takes input.
 */
package com.valrorio.appbase.view.lineview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.TextView;

/**
 * 内容可输入的 LineViewText：内容控件是一个无背景的单行 EditText
 */
public class LineViewEdit extends LineViewText {

    public LineViewEdit(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected TextView createContentTextView(Context context) {
        EditText edit = new EditText(context);
        // A transparent background and a single line keep it looking like the plain content text.
        edit.setBackgroundColor(Color.TRANSPARENT);
        edit.setSingleLine();
        return edit;
    }
}
