package com.valrorio.app.widget.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jungly.gridpasswordview.GridPasswordView;

/**
 * 六位数字密码输入框：一个透明的数字输入框接收按键，六个格子显示已输入的位数。
 * getEdit() 返回接收输入的 EditText，用于取得焦点和弹出键盘。
 */
public class NewGridPasswordView extends LinearLayout {

    private static final int LENGTH = 6;
    private final EditText mEdit;
    private final TextView[] mCells = new TextView[LENGTH];
    private GridPasswordView.OnPasswordChangedListener mListener;

    public NewGridPasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        mEdit = new EditText(context);
        mEdit.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        mEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        mEdit.setCursorVisible(false);
        mEdit.setBackgroundColor(Color.TRANSPARENT);
        mEdit.setTextColor(Color.TRANSPARENT);
        addView(mEdit, new LayoutParams(1, LayoutParams.MATCH_PARENT));
        for (int i = 0; i < LENGTH; i++) {
            TextView cell = new TextView(context);
            cell.setGravity(Gravity.CENTER);
            cell.setTextColor(Color.BLACK);
            GradientDrawable border = new GradientDrawable();
            border.setColor(Color.WHITE);
            border.setStroke(1, Color.LTGRAY);
            cell.setBackground(border);
            mCells[i] = cell;
            addView(cell, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        mEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String psw = s.toString();
                for (int i = 0; i < LENGTH; i++) {
                    mCells[i].setText(i < psw.length() ? "●" : "");
                }
                if (mListener != null) {
                    mListener.onChanged(psw);
                    if (psw.length() == LENGTH) {
                        mListener.onMaxLength(psw);
                    }
                }
            }
        });
        // 点击格子区域时把焦点交给输入框
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mEdit.requestFocus();
            }
        });
    }

    public EditText getEdit() {
        return mEdit;
    }

    public void setOnPasswordChangedListener(GridPasswordView.OnPasswordChangedListener listener) {
        mListener = listener;
    }
}
