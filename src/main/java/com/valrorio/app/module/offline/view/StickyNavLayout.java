/*
 * A LinearLayout that is always vertical. Screens receive scroll progress through the nested
 * listener interface, which passes the current distance along with the header height.
 */
package com.valrorio.app.module.offline.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 吸顶布局：顶部View滚出屏幕后导航栏吸顶。页面通过 StickyScrollChangedListener 接收滚动距离。
 */
public class StickyNavLayout extends LinearLayout {

    public StickyNavLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Runs after super has read the XML attributes, so any orientation given there is
        // overridden with vertical.
        setOrientation(VERTICAL);
    }

    /**
     * The maxScroll value lets an implementer turn l into a fraction, for example 150 out of 300
     * gives 0.5.
     */
    public interface StickyScrollChangedListener {
        /**
         * @param l         当前滚动距离
         * @param maxScroll 顶部View高度（最大滚动距离）
         */
        void changedTopBgColorApl(int l, int maxScroll);
    }
}
