/*
 * Builds a PopupWindow from a layout resource through a chained Builder. create inflates the
 * layout without a parent, sizes the window with the values from setWidthAndHeight, and applies
 * the animation and outside-touch settings. It then hands the inflated view and its layout id to
 * the ViewInterface, so the caller can find children and attach listeners before showing the
 * window.
 */
package com.valrorio.app.widget.popwindow;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

/**
 * 通用弹出窗口：由 Builder 指定布局、宽高、动画与是否点击外部关闭；
 * 创建时把布局 View 交给 ViewInterface.getChildView 绑定子控件。
 */
public class CommonPopupWindow extends PopupWindow {

    private CommonPopupWindow(View contentView, int width, int height) {
        // The final true makes the window focusable, so it receives key events such as back.
        super(contentView, width, height, true);
    }

    public interface ViewInterface {
        /**
         * @param view        弹窗的根View
         * @param layoutResId 弹窗布局ID，用于区分不同的弹窗
         */
        void getChildView(View view, int layoutResId);
    }

    public static class Builder {

        private final Context mContext;
        private int mLayoutResId;
        /**
         * Both default to 0, so without setWidthAndHeight the window has no size; LayoutParams
         * constants such as WRAP_CONTENT may be passed.
         */
        private int mWidth;
        private int mHeight;
        /**
         * PopupWindow treats -1 as its default animation and 0 as no animation.
         */
        private int mAnimationStyle = -1;
        private boolean mOutsideTouchable = true;
        private ViewInterface mViewInterface;

        public Builder(Context context) {
            mContext = context;
        }

        public Builder setView(int layoutResId) {
            mLayoutResId = layoutResId;
            return this;
        }

        public Builder setWidthAndHeight(int width, int height) {
            mWidth = width;
            mHeight = height;
            return this;
        }

        public Builder setAnimationStyle(int animationStyle) {
            mAnimationStyle = animationStyle;
            return this;
        }

        public Builder setOutsideTouchable(boolean touchable) {
            mOutsideTouchable = touchable;
            return this;
        }

        public Builder setViewOnclickListener(ViewInterface listener) {
            mViewInterface = listener;
            return this;
        }

        public CommonPopupWindow create() {
            // With a null root the layout's own root size attributes are not applied, so only
            // mWidth and mHeight size the window.
            View view = LayoutInflater.from(mContext).inflate(mLayoutResId, null);
            CommonPopupWindow window = new CommonPopupWindow(view, mWidth, mHeight);
            window.setAnimationStyle(mAnimationStyle);
            // 点击外部关闭需要背景
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setOutsideTouchable(mOutsideTouchable);
            if (mViewInterface != null) {
                // Runs after the window is built but before it is shown, so children can be found
                // and wired here.
                mViewInterface.getChildView(view, mLayoutResId);
            }
            return window;
        }
    }
}
