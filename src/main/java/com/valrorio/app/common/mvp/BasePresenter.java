/*
 * Gives the MVP layer one common presenter type that views can hold.
 */
package com.valrorio.app.common.mvp;

/**
 * presenter层的基类，只定义了空的start方法和detach方法
 */

public interface BasePresenter {
    void start();
    void detach();
}
