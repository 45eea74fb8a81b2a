/*
 * Pager title for a MagicIndicator navigator that leaves selection colors to the parent class and
 * switches the typeface between bold and regular.
 */
package com.valrorio.app.module.mall.utils;

import android.content.Context;
import android.graphics.Typeface;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * 选中时文字加粗、未选中时恢复常规字体的指示器标题（颜色切换由父类完成）
 */
public class TextStyleTransitionPagerTitleView extends SimplePagerTitleView {

    public TextStyleTransitionPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        // Calls super first so the parent applies its selection change, then replaces only the
        // typeface.
        super.onSelected(index, totalCount);
        setTypeface(Typeface.DEFAULT_BOLD);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        // Same order as onSelected: the parent change runs first, then the regular typeface is
        // restored.
        super.onDeselected(index, totalCount);
        setTypeface(Typeface.DEFAULT);
    }
}
