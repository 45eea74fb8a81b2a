/*
 * Adapts SoftKeyboardVisibleListener to the simpler KeyboardListener. The three setters cache the
 * latest heights, and keyboardVisibleChange forwards them along with the visibility flag.
 * KeyboardVisibleManager calls the setters before keyboardVisibleChange, so the forwarded heights
 * always match the reported change. Until the first report, all three heights stay 0.
 */
package com.valrorio.app.util.keyboard;

public class KeyboardVisibleListenerWrapper implements SoftKeyboardVisibleListener {
    private int screenHeight, displayHeight, keyboardHeight;
    private KeyboardListener mKeyboardListener;
    public void setKeyboardListener(KeyboardListener mKeyboardListener) {
        this.mKeyboardListener = mKeyboardListener;
    }

    @Override
    public void keyboardVisibleChange(boolean visible) {
        // With no listener set, the change is dropped, but the heights stay cached from the
        // setters.
        if(mKeyboardListener != null){
            mKeyboardListener.onKeyBoardVisibleChange(visible, getScreenHeight(), getDisplayHeight(), getKeyboardHeight());
        }
    }

    @Override
    public void setScreenHeight(int height) {
        screenHeight = height;
    }

    @Override
    public void setDisplayHeight(int displayHeight) {
        this.displayHeight = displayHeight;
    }

    @Override
    public void setSoftKeyboardHeight(int softKeyboardHeight) {
        keyboardHeight = softKeyboardHeight;
    }

    public int getScreenHeight() {
        return screenHeight;
    }

    public int getDisplayHeight() {
        return displayHeight;
    }

    public int getKeyboardHeight() {
        return keyboardHeight;
    }
}
