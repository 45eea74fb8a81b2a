/*
 * Detects soft keyboard visibility by listening to global layout passes on the activity's decor
 * view. On each pass it measures how far the visible window frame falls short of the view's bottom
 * and judges the keyboard open past a quarter of the height. It reports only when that judgement
 * flips. The listener is registered in the constructor and removed by dispose, which also clears
 * the fields.
 */
package com.valrorio.app.util.keyboard;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;

/** 软键盘具体实现类，检测显示隐藏变化 */
public class KeyboardVisibleManager implements ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Starts false, so a first layout with the keyboard hidden reports nothing.
     */
    private boolean isVisible = false;

    private View decorView;

    private Activity mActivity;

    private SoftKeyboardVisibleListener mVisibleListener;

    public KeyboardVisibleManager(Activity activity){
        mActivity = activity;
        initKeyboardChangeListener();
    }

    public void setVisibleListener(SoftKeyboardVisibleListener mVisibleListener) {
        this.mVisibleListener = mVisibleListener;
    }

    private void initKeyboardChangeListener() {
        decorView = mActivity.getWindow().getDecorView();
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    public void dispose(){
        // removeOnGlobalLayoutListener exists only from API 16. Below that level the older
        // removeGlobalOnLayoutListener is used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            decorView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        } else {
            decorView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        }

        decorView = null;
        mActivity = null;
        mVisibleListener = null;
    }

    @Override
    public void onGlobalLayout() {
        Rect rect = new Rect();
        // 获取当前窗口可视区域相对整个窗口的位置，即整体偏移量
        decorView.getWindowVisibleDisplayFrame(rect);
        // 屏幕高度 - 可视区域整体偏移 = 可视区域显示高度
        int height = decorView.getHeight();
        int displayHeight = rect.bottom - rect.top;
        // Worked example: a decor height of 2000 with rect.bottom at 1200 gives a keyboard of 800,
        // which is more than 500, so it counts as visible. A hidden keyboard with a 100-pixel
        // navigation bar gives 100, which stays below the threshold.
        int softkeyboard = decorView.getHeight() - rect.bottom;
        // 超过四分之一屏高才算键盘显示，导航栏的高度不算
        boolean visible = softkeyboard > height / 4;
        // 判断状态改变
        if (isVisible != visible) {
            // The state is updated even when no listener is set, so a listener attached later
            // hears nothing until the next flip.
            isVisible = visible;
            if (mVisibleListener != null) {
                // The heights are set before keyboardVisibleChange, because the wrapper reads its
                // cached heights during that call.
                mVisibleListener.setScreenHeight(height);
                mVisibleListener.setDisplayHeight(displayHeight);
                mVisibleListener.setSoftKeyboardHeight(softkeyboard);
                mVisibleListener.keyboardVisibleChange(visible);
            }
        }
    }
}
