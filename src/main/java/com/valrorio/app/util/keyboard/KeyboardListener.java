package com.valrorio.app.util.keyboard;

/**
 * 软键盘状态变化的监听
 *
 */
public interface KeyboardListener {

    /**
     * 软键盘状态发生变化
     * @param visible 当前状态： true->显示 false->隐藏
     *
     */
    void onKeyBoardVisibleChange(boolean visible, int screenHeight, int displayHeight, int keyboardHeight);
}
