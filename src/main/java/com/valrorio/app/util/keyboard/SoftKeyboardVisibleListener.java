package com.valrorio.app.util.keyboard;

/**
 * 软键盘显示与隐藏的监听
 */
public interface SoftKeyboardVisibleListener {

    /** 全屏幕的高度 */
    void setScreenHeight(int height);

    /** 展示区域的高度（可视区域） */
    void setDisplayHeight(int displayHeight);

    /** 键盘高度 */
    void setSoftKeyboardHeight(int softKeyboardHeight);

    /** 软键盘的状态，true为键盘展开，false键盘为隐藏状态 */
    void keyboardVisibleChange(boolean visible);
}
