/*
 * Builds an HTML string through chained appends, writing colored runs as font tags and line breaks
 * as br, then parses it into styled text in create.
 */
package com.valrorio.app.util;

import android.support.annotation.ColorRes;
import android.text.Html;

import com.tellenia.zgph.R;
import com.valrorio.app.module.baseframework.BaseApplication;

/**
 * 拼接带颜色、换行的 HTML 文本，create() 生成给 TextView 显示的 Spanned
 */
public class HtmlBuilder {

    /**
     * Text is appended as is, so a < or & in it is read as markup when create parses the buffer.
     */
    private StringBuilder mBuilder = new StringBuilder();

    public static HtmlBuilder newInstance() {
        return new HtmlBuilder();
    }

    public HtmlBuilder append(String text) {
        mBuilder.append(text);
        return this;
    }

    public HtmlBuilder appendNextLine() {
        mBuilder.append("<br/>");
        return this;
    }

    public HtmlBuilder appendGray(String text) {
        return appendColor(text, R.color.text_gray);
    }

    /**
     * @param colorRes 颜色资源 id
     */
    public HtmlBuilder appendColor(String text, @ColorRes int colorRes) {
        int color = BaseApplication.getInstance().getResources().getColor(colorRes);
        // Masking with 0xFFFFFF drops the alpha byte so exactly six hex digits print: an opaque
        // 0xFF999999 becomes #999999.
        mBuilder.append(String.format("<font color=\"#%06X\">", 0xFFFFFF & color)).append(text).append("</font>");
        return this;
    }

    public CharSequence create() {
        // The whole buffer is parsed on every call, so create can run again after more appends.
        return Html.fromHtml(mBuilder.toString());
    }
}
