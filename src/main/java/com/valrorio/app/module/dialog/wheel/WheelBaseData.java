/*
 * Pairs a display string with a typed payload, letting a wheel list show text while callers
 * retrieve the matching value; both fields are mutable and may stay null.
 */
package com.valrorio.app.module.dialog.wheel;

public class WheelBaseData<T> {

    private String showText;
    private T data;

    public WheelBaseData() {
    }

    public WheelBaseData(String showText, T data) {
        this.showText = showText;
        this.data = data;
    }

    public String getShowText() {
        return showText;
    }

    public void setShowText(String showText) {
        this.showText = showText;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
