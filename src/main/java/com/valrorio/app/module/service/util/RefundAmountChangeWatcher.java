/*
 * Restricts a refund-amount EditText as the user types: digits past the second decimal place are
 * trimmed, unparsable text is cleared, and an amount above a maximum held in fen is replaced by
 * that maximum. The watcher edits the same field it listens to, so each setText triggers
 * onTextChanged again with the corrected text.
 */
package com.valrorio.app.module.service.util;

import android.text.TextUtils;
import android.widget.EditText;

import com.valrorio.app.util.PriceUtil;
import com.valrorio.app.util.textwatcher.TextWatcherAdapter;

/**
 * 描述：退款金额监听器
 *      1. 限制数量格式 0.01-0.09 0.1-0.99
 *      2. 关联订单金额
 */

public class RefundAmountChangeWatcher extends TextWatcherAdapter {
    private EditText mEdtAmount;

    private long maxAmount;

    public RefundAmountChangeWatcher(EditText tvAmount, long maxAmount) {
        mEdtAmount = tvAmount;
        this.maxAmount = maxAmount;
    }

    public void setEdtAmount(EditText edtAmount) {
        mEdtAmount = edtAmount;
    }

    public void setMaxAmount(long maxAmount) {
        this.maxAmount = maxAmount;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String value = s.toString();
        if (!TextUtils.isEmpty(value)) {
            if (value.contains(".")) {
                int index = value.indexOf(".");
                // For "1.234" the dot is at index 1 and 5 - 1 = 4 > 3, so the last character is
                // dropped, giving "1.23". Only one character is removed per pass, and the
                // resulting setText triggers the next pass.
                if (value.length() - index > 3) {
                    value = value.substring(0, value.length()-1);
                    mEdtAmount.setText(value);
                    mEdtAmount.setSelection(value.length());
                    return;
                }
            }

            try {
                // Rounds to the nearest fen after scaling, for example "12.5" gives 1250. A value
                // above the maximum is replaced with the formatted maximum. Text that cannot be
                // parsed, such as ".", clears the field.
                long amount = Math.round(Double.parseDouble(value) * 100);
                if (amount > maxAmount) {
                    value = PriceUtil.format(maxAmount);
                    mEdtAmount.setText(value);
                    mEdtAmount.setSelection(value.length());
                }
            } catch (Exception e) {
                mEdtAmount.setText("");
            }
        }
    }
}
