/*
 * Sets up an EditText for a phone number or an ID-card number. Each method sets the input type and
 * then installs input filters. Both throw IllegalStateException for a null field.
 */
package com.valrorio.app.module.utils;

import android.support.annotation.NonNull;
import android.text.InputFilter;
import android.text.InputType;
import android.text.method.DigitsKeyListener;
import android.widget.EditText;

public class EditViewInputUtils {

    /**
     * 手机
     */
    public static void inputMobile(EditText edt) {
        checkNotNull(edt, "EditTExt not be null!");
        edt.setInputType(InputType.TYPE_CLASS_PHONE);
        // Phone keypad, with at most 11 characters accepted.
        setInputFilter(edt, new InputFilter.LengthFilter(11));
    }


    /**
     * 身份证
     */
    public static void inputIdCard(EditText edt) {
        checkNotNull(edt, "EditTExt not be null!");
        edt.setInputType(InputType.TYPE_CLASS_TEXT);
        // Only digits and x or X can be entered; the DigitsKeyListener is used here as an
        // InputFilter.
        DigitsKeyListener keyListener = DigitsKeyListener.getInstance("0123456789xX");
        // Length is capped at 18; both filters act on every edit.
        setInputFilter(edt, new InputFilter.LengthFilter(18), keyListener);
    }

    /**
     * 设置输入过滤
     */
    private static void setInputFilter(@NonNull EditText edt, InputFilter... filters) {
        checkNotNull(edt, "EditTExt not be null!");
        // setFilters replaces the whole filter array, so any filters set on the field earlier are
        // dropped.
        edt.setFilters(filters);
    }

    private static void checkNotNull(Object obj, String msg) {
        if (obj == null) {
            throw new IllegalStateException(msg);
        }
    }
}
