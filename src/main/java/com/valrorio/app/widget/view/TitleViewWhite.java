/*
 * Overrides only the two hooks TitleView reads for its back icon and title color; all layout and
 * behavior come from the base class.
 */
package com.valrorio.app.widget.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import com.tellenia.zgph.R;
import com.valrorio.appbase.view.title.TitleView;

/**
 * 白色标题栏：白色返回图标与白色文字，用于深色背景的页面
 */
public class TitleViewWhite extends TitleView {

    public TitleViewWhite(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getBackIcon() {
        return R.drawable.public_back_white;
    }

    @Override
    protected int getTitleColor() {
        return Color.WHITE;
    }
}
