/*
 * Pager title view based on MagicIndicator's color-transition title, changed only so that its text
 * can wrap onto several lines.
 */
package com.valrorio.app.widget.view;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * 多行指标view
 */

public class ColorTransitionPagerTitleMutiLineView extends ColorTransitionPagerTitleView {
    public ColorTransitionPagerTitleMutiLineView(Context context) {
        super(context);
        setSingleLine(false);
    }
}
