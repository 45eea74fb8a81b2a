package com.valrorio.app.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

import com.jungly.gridpasswordview.GridPasswordView;

/**
 * 六位数字密码输入框：GridPasswordView 的格子与监听，另提供 getEdit() 返回接收输入的 EditText，
 * 用于取得焦点和弹出键盘。
 */
public class NewGridPasswordView extends GridPasswordView {

    public NewGridPasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The hidden number field in front of the six cells. */
    public EditText getEdit() {
        return (EditText) getChildAt(0);
    }
}
