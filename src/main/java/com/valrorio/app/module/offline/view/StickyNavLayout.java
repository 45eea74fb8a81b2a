package com.valrorio.app.module.offline.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * 吸顶布局：纵向排列 顶部View、导航栏、内容。向上滚动时先把顶部View滚出屏幕，导航栏随后吸顶，
 * 再由内容（RecyclerView 等支持嵌套滚动的控件）自行滚动。滚动距离通过 StickyScrollChangedListener 通知。
 */
public class StickyNavLayout extends LinearLayout {

    private StickyScrollChangedListener mListener;

    public StickyNavLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setStickyScrollChangedListener(StickyScrollChangedListener listener) {
        mListener = listener;
    }

    /** 顶部View的高度，即可滚动的最大距离 */
    private int getMaxScroll() {
        return getChildCount() > 0 ? getChildAt(0).getMeasuredHeight() : 0;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (getChildCount() < 2) return;
        // 内容区高度 = 本布局高度 - 除顶部View外其它子View的高度，使导航栏吸顶后内容正好填满
        int others = 0;
        for (int i = 1; i < getChildCount() - 1; i++) {
            others += getChildAt(i).getMeasuredHeight();
        }
        View content = getChildAt(getChildCount() - 1);
        int height = Math.max(0, getMeasuredHeight() - others);
        content.measure(MeasureSpec.makeMeasureSpec(content.getMeasuredWidth(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        setMeasuredDimension(getMeasuredWidth(), getChildAt(0).getMeasuredHeight() + others + height);
    }

    @Override
    public boolean onStartNestedScroll(View child, View target, int axes) {
        return (axes & SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed) {
        boolean hideTop = dy > 0 && getScrollY() < getMaxScroll();
        boolean showTop = dy < 0 && getScrollY() > 0 && !target.canScrollVertically(-1);
        if (hideTop || showTop) {
            int before = getScrollY();
            scrollBy(0, dy);
            consumed[1] = getScrollY() - before;
        }
    }

    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(x, Math.max(0, Math.min(y, getMaxScroll())));
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (mListener != null) {
            mListener.changedTopBgColorApl(t, getMaxScroll());
        }
    }

    public interface StickyScrollChangedListener {
        /**
         * @param l         当前滚动距离
         * @param maxScroll 顶部View高度（最大滚动距离）
         */
        void changedTopBgColorApl(int l, int maxScroll);
    }
}
