/*
 * Receives the combined outcome of a permission request from RxPermissionManager.
 */
package com.valrorio.app.component.permission;

public interface ReqPermissionCallback {

    void granted(String message);

    //goSetting为true表示跳转到设置界面去设置，false表示只需要弹窗提示未开启权限
    void denied(boolean goSetting);
}
