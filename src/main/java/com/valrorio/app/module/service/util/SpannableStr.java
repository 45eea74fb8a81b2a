/*
 * Builds a SpannableStringBuilder in which every added span covers the whole text. addSpan records
 * each span with its flag in a SpannableStringData and returns this for chaining. create then
 * applies the spans in the order they were added. Null text is treated as an empty string.
 */
package com.valrorio.app.module.service.util;

import android.text.SpannableStringBuilder;

public class SpannableStr {
    private SpannableStringData mSpannableData;

    public SpannableStr(String str) {
        str = str == null ? "" : str;
        mSpannableData = new SpannableStringData();

        mSpannableData.setStr(str);
    }

    public SpannableStr addSpan(Object styleSpan, int flag) {
        mSpannableData.addStypeSpan(styleSpan);
        mSpannableData.addFlag(flag);
        return this;
    }

    public SpannableStringBuilder create() {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(mSpannableData.getStr());

        // Index i pairs span i with flag i; this works because addSpan always adds to both lists
        // together. Every span covers 0 to length, so with empty text each span covers a
        // zero-length range.
        for (int i = 0; i < mSpannableData.getStyleSpan().size(); i++) {
            builder.setSpan(mSpannableData.getStyleSpan().get(i),
                    0,
                    builder.length(),
                    mSpannableData.getFlag().get(i));
        }

        return builder;
    }

}
