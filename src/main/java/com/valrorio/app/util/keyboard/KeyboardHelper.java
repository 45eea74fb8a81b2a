/*
 * Shows or hides the soft keyboard for one activity, using a placeholder view as the target, and
 * reports keyboard visibility changes. The constructor creates a KeyboardVisibleManager that
 * watches the activity's layout and passes each change to a KeyboardVisibleListenerWrapper. The
 * wrapper forwards the change to whichever KeyboardListener was set last. dispose must be the last
 * call, because it sets every field to null.
 */
package com.valrorio.app.util.keyboard;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * 软键盘相关管理（显示/隐藏 及 状态监听）
 */
public class KeyboardHelper{

    private Activity mActivity;
    /** 禁止焦点所在的占位view **/
    private View mView;
    private KeyboardVisibleManager mKeyboardVisibleManager;
    /**
     * Created with the helper and handed to the manager in the constructor, so a listener set
     * later through setKeyboardListener receives every change from then on.
     */
    private KeyboardVisibleListenerWrapper mVisibleListenerWrapper = new KeyboardVisibleListenerWrapper();

    /**
     * @param view 禁止焦点所在的占位view
     */
    public KeyboardHelper(Activity activity, View view){
        mActivity = activity;
        mView = view;
        mKeyboardVisibleManager = new KeyboardVisibleManager(activity);
        mKeyboardVisibleManager.setVisibleListener(mVisibleListenerWrapper);
    }

    /**
     * 设置软键盘监听
     */
    public void setKeyboardListener(KeyboardListener listener){
        mVisibleListenerWrapper.setKeyboardListener(listener);
    }

    /**
     * 动态显示或隐藏软键盘
     */
    public void switchSoftKeyboardVisible(boolean isVisible){
        InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if(isVisible){
            // Showing targets the placeholder view, and hiding uses that view's window token.
            // After dispose, mView is null and either branch fails.
            imm.showSoftInput(mView, 0);
        }else{
            imm.hideSoftInputFromWindow(mView.getWindowToken(), 0);
        }
    }

    public void dispose(){
        mKeyboardVisibleManager.dispose();
        mKeyboardVisibleManager = null;
        mActivity = null;
        mView = null;
    }

}
