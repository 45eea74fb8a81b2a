/*
 * Requests permissions through RxPermissions and turns the single combined result into one
 * callback. The callback gets granted when every permission is granted; otherwise it gets denied,
 * with a flag saying whether the user must go to settings.
 */
package com.valrorio.app.component.permission;

import android.app.Activity;

import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

class RxPermissionManager implements PermissionManager{

    private Activity mActivity;
    private ReqPermissionCallback mCallback;

    RxPermissionManager(Activity activity) {
        mActivity = activity;
    }

    @Override
    public PermissionManager setPermissionCallback(ReqPermissionCallback callback) {
        mCallback = callback;
        return this;
    }

    @Override
    public void requestPermission(String... permission) {

        RxPermissions rxPermissions = new RxPermissions(mActivity);
        rxPermissions
                .requestEachCombined(permission)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {

                        // When no callback is set, the result is dropped.
                        if(mCallback != null) {
                            if(permission.granted) {
                                mCallback.granted("获取权限成功");
                            } else {
                                // A true rationale means the system can still ask again, so a
                                // prompt is enough. A denial with no rationale usually means the
                                // user chose not to be asked again, so settings is the only route
                                // left.
                                if(permission.shouldShowRequestPermissionRationale){
                                    mCallback.denied(false);
                                } else {
                                    mCallback.denied(true);
                                }
                            }
                        }

                    }
                });


    }

}
