package com.tbruyelle.rxpermissions2;

/** Stand-in for RxPermissions 0.9 (com.tbruyelle.rxpermissions2), written from this app's calls: the answer for one request. */
public class Permission {
    public final String name;
    public final boolean granted;
    /** After a denial: true while the system still lets the app ask again. */
    public final boolean shouldShowRequestPermissionRationale;

    Permission(String name, boolean granted, boolean shouldShowRequestPermissionRationale) {
        this.name = name;
        this.granted = granted;
        this.shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale;
    }
}
