/*
 * Appends text segments to a builder supplied by the caller, styling each segment with spans that
 * cover only the newly appended range. The append methods return this so calls can be chained into
 * one styled string. The other methods create size, style and colour spans and read strings from
 * the BaseApplication instance's resources, so that instance must already exist when they are
 * called.
 */
package com.valrorio.app.module.service.util;

import android.content.res.Resources;
import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import com.valrorio.app.module.baseframework.BaseApplication;

public class SpannableStringUtil {

    /**
     * The default flag for the overload without flags. SPAN_INCLUSIVE_EXCLUSIVE takes in text
     * inserted at the span's start and leaves out text inserted at its end.
     */
    private final int FLAG = Spannable.SPAN_INCLUSIVE_EXCLUSIVE;

    private SpannableStringBuilder mStringBuilder;


    public SpannableStringUtil(@NonNull SpannableStringBuilder builder) {
        this.mStringBuilder = builder;
    }

    public SpannableStringUtil appendSpannableStr(String text, int flags, Object... spans) {
        // The start is read before appending. For example, if the builder holds "Total: " (7
        // characters), appending "12" puts the spans on 7 to 9 and leaves earlier text unstyled.
        int start = mStringBuilder.length();
        mStringBuilder.append(text);
        // When spans is null or empty, the text is appended with no styling.
        if (spans != null && spans.length > 0) {
            for (Object span : spans) {
                mStringBuilder.setSpan(span, start, mStringBuilder.length(), flags);
            }
        }
        return this;
    }

    public SpannableStringUtil appendSpannableStr(String text, Object... spans) {
        int start = mStringBuilder.length();
        mStringBuilder.append(text);
        if (spans != null && spans.length > 0) {
            for (Object span : spans) {
                mStringBuilder.setSpan(span, start, mStringBuilder.length(), FLAG);
            }
        }

        return this;
    }

    /**
     * 获取资源文件的 string
     */
    public String getString(@StringRes int resId, Object... args) {
        // Resources.getString with args fills the format placeholders the same way String.format
        // does.
        Resources res = BaseApplication.getInstance().getResources();
        return res.getString(resId, args);
    }

    public String getString(@StringRes int resId) {
        Resources res = BaseApplication.getInstance().getResources();
        return res.getString(resId);
    }

    public AbsoluteSizeSpan getSizeSpan(@DimenRes int resId) {
        Resources res = BaseApplication.getInstance().getResources();
        // getDimensionPixelSize turns the dimension into whole pixels, and AbsoluteSizeSpan with
        // one argument reads its size as pixels.
        return new AbsoluteSizeSpan(res.getDimensionPixelSize(resId));
    }

    public StyleSpan getStyleSpan(int style) {
        return new StyleSpan(style);
    }


    public ForegroundColorSpan getForegroundColorSpan(@ColorRes int resId) {
        Resources res = BaseApplication.getInstance().getResources();
        // Resources.getColor resolves the colour resource id into an ARGB int for the span.
        return new ForegroundColorSpan(res.getColor(resId));
    }
}
