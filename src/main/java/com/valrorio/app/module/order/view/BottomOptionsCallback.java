/*
 * Callbacks through which a bottom options view asks its host to refresh, remove it, or close.
 */
package com.valrorio.app.module.order.view;

public interface BottomOptionsCallback {

    void refreshOrder();//重新请求数据

    void removeBottom();//需要移除底部

    void finishDetail();//需要关闭详情
}
