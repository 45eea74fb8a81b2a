/*
 * Opens the photo dialog MakePhotoDialog2 in three setups and passes the chosen image file paths
 * to a MakePhotoCallback. The two-argument methods build and show the dialog at once. The Activity
 * overloads first request the camera and external-storage-write permissions, and only on grant
 * call the matching two-argument method. Every variant shows the dialog on the given
 * FragmentManager, tagged with the dialog class's simple name.
 */
package com.valrorio.app.util;

import android.Manifest;
import android.app.Activity;
import android.support.v4.app.FragmentManager;

import com.valrorio.app.module.permissionlib.PermissionCallback;
import com.valrorio.app.module.permissionlib.PermissionHelper;
import com.valrorio.app.module.permissionlib.PermissionManager;
import com.valrorio.app.widget.dialog.takephoto.MakePhotoDialog2;
import com.valrorio.app.widget.dialog.takephoto.MakePhotoListener;

import java.util.List;

public class MakePhotoHelper {

    /*
     * 调用拍照，不需要申请权限
     *
     */
    public static void makePhoto(final FragmentManager fm, final MakePhotoCallback l) {
        MakePhotoDialog2 dialog = MakePhotoDialog2.createDialog("拍照", "从相册选择");
        dialog.setCompressConfig(200 * 1024, 1280, 720);
        dialog.setOnMakePhotoListener(new MakePhotoListener() {
            @Override
            public void onComplete(List<String> imgFilePaths) {
                if (l != null) {
                    l.makePhotoBack(imgFilePaths);
                }
            }
        });
        dialog.show(fm, dialog.getClass().getSimpleName());
    }

    /*
     * 调用拍照，不需要申请权限
     *
     */
    public static void takePhoto(final FragmentManager fm, final MakePhotoCallback l) {
        // Unlike makePhoto, the dialog is created with a single option label; compression and
        // result forwarding are the same.
        MakePhotoDialog2 dialog = MakePhotoDialog2.createDialog("拍照");
        dialog.setCompressConfig(200 * 1024, 1280, 720);
        dialog.setOnMakePhotoListener(new MakePhotoListener() {
            @Override
            public void onComplete(List<String> imgFilePaths) {
                if (l != null) {
                    l.makePhotoBack(imgFilePaths);
                }
            }
        });
        dialog.show(fm, dialog.getClass().getSimpleName());
    }

    /*
     * 调用拍照，不需要申请权限
     */
    public static void makePhotoCrop(final FragmentManager fm, final MakePhotoCallback l) {
        MakePhotoDialog2 dialog = MakePhotoDialog2.createDialog("拍照", "从相册选择");
        // Crop settings take the place of the compression call used by the other variants, so this
        // dialog gets no setCompressConfig.
        dialog.setCropConfig(1, 1, 400, 400);
        dialog.setOnMakePhotoListener(new MakePhotoListener() {
            @Override
            public void onComplete(List<String> imgFilePaths) {
                if (l != null) {
                    l.makePhotoBack(imgFilePaths);
                }
            }
        });
        dialog.show(fm, dialog.getClass().getSimpleName());
    }


    /*
     * 调用拍照，需要申请权限
     *
     */
    public static void makePhoto(final Activity mActivity, final FragmentManager fm, final MakePhotoCallback l) {
        // The callback is tied to mActivity; denial and a forbidden request do nothing, so in
        // those cases l is never called and the caller gets no result.
        PermissionManager manager = PermissionHelper.getPermissionManager(mActivity, new PermissionCallback() {
            @Override
            public void onPermissionsGranted() {
                makePhoto(fm, l);
            }

            @Override
            public void onPermissionsDenied() {

            }

            @Override
            public void forbiddenPermissionsRequest() {

            }
        });
        // Both permissions are requested together; the dialog opens only through
        // onPermissionsGranted.
        manager.requestPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }


    /*
     * 调用拍照，需要申请权限
     */
    public static void takePhoto(final Activity mActivity, final FragmentManager fm, final MakePhotoCallback l) {
        // Same permission flow as the Activity makePhoto overload, but a grant opens the
        // single-option takePhoto dialog.
        PermissionManager manager = PermissionHelper.getPermissionManager(mActivity, new PermissionCallback() {
            @Override
            public void onPermissionsGranted() {
                takePhoto(fm, l);
            }

            @Override
            public void onPermissionsDenied() {

            }

            @Override
            public void forbiddenPermissionsRequest() {

            }
        });
        manager.requestPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }


    /**
     * Receives the image file paths reported by the dialog's MakePhotoListener, passed through
     * unchanged.
     */
    public interface MakePhotoCallback {
        void makePhotoBack(List<String> imgFilePaths);
    }
}
