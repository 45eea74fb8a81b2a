/*
 * Collects permissions and a callback through chained calls. request then hands them as one array
 * to a new RxPermissionManager for the held activity.
 */
package com.valrorio.app.component.permission;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PermissionBuilder {

    private Activity mActivity;
    private List<String> mPermissionList = new ArrayList<>(2);
    private ReqPermissionCallback mCallback;

    public PermissionBuilder(Activity activity){

        // Failing here means request never runs without an activity.
        if(activity == null) {
            throw new IllegalStateException("Activity不能为null");
        }

        mActivity = activity;
    }

    public PermissionBuilder addPermission(String... permission) {

        // A null varargs array throws, while a call with no arguments adds nothing.
        if(permission == null) {
            throw new IllegalStateException("请添加要请求的权限");
        }

        mPermissionList.addAll(Arrays.asList(permission));

        return this;
    }

    public PermissionBuilder setCallback(ReqPermissionCallback callback) {
        mCallback = callback;
        return this;
    }

    /**
     * Each call builds a new manager, and permissions added earlier stay in the list, so repeated
     * calls ask for all of them again.
     */
    public void request() {
        PermissionManager manager = new RxPermissionManager(mActivity);
        manager.setPermissionCallback(mCallback);
        manager.requestPermission(mPermissionList.toArray(new String[mPermissionList.size()]));
    }
}
