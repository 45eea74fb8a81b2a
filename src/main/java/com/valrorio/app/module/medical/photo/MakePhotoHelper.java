/*
 * Offers three static entry points that each build a MakePhotoDialog2 with one or two option
 * labels, apply either a compress or a crop configuration, and show it through the given
 * FragmentManager. The dialog's MakePhotoListener is bridged to the caller's MakePhotoCallback, so
 * the file paths reported by onComplete are passed on unchanged to makePhotoBack.
 */
package com.valrorio.app.module.medical.photo;

import android.support.v4.app.FragmentManager;

import java.util.List;

/**
 * <p>拍照相关操作</p>
 */
public class MakePhotoHelper {

    /**
     * Caller-facing callback; each helper forwards the dialog's path list to it as received.
     */
    public interface MakePhotoCallback {
        void makePhotoBack(List<String> imgFilePaths);
    }

    /** <p>拍照或从相册选择</p> */
    public static void makePhoto(FragmentManager fragmentManager, final MakePhotoCallback callback) {
        final MakePhotoDialog2 dialog = MakePhotoDialog2.createDialog("拍照", "从相册选择");
        // The size limit is passed as 200 * 1024 = 204800, with maximum width 1280 and height 720.
        dialog.setCompressConfig(200 * 1024, 1280, 720);
        dialog.setOnMakePhotoListener(new MakePhotoListener() {
            @Override
            public void onComplete(List<String> imgFilePaths) {
                // A null callback is allowed; the paths are then dropped without error.
                if (callback != null) {
                    callback.makePhotoBack(imgFilePaths);
                }
            }
        });
        // The fragment tag is the dialog's simple class name, so all three helpers show under the
        // same tag.
        dialog.show(fragmentManager, dialog.getClass().getSimpleName());
    }

    /** 拍照（无裁剪） */
    public static void takePhoto(FragmentManager fragmentManager, final MakePhotoCallback callback) {
        // Only one label is passed here, unlike makePhoto's two.
        final MakePhotoDialog2 dialog = MakePhotoDialog2.createDialog("拍照");
        dialog.setCompressConfig(200 * 1024, 1280, 720);
        dialog.setOnMakePhotoListener(new MakePhotoListener() {
            @Override
            public void onComplete(List<String> imgFilePaths) {
                if (callback != null) {
                    callback.makePhotoBack(imgFilePaths);
                }
            }
        });
        dialog.show(fragmentManager, dialog.getClass().getSimpleName());
    }

    /** 拍照或从相册选择, 图片裁剪成正方形 */
    public static void makePhotoCrop(FragmentManager fragmentManager, final MakePhotoCallback callback) {
        final MakePhotoDialog2 dialog = MakePhotoDialog2.createDialog("拍照", "从相册选择");
        // Crop ratio 1:1 with 400 x 400 output; this path sets no compress config.
        dialog.setCropConfig(1, 1, 400, 400);
        dialog.setOnMakePhotoListener(new MakePhotoListener() {
            @Override
            public void onComplete(List<String> imgFilePaths) {
                if (callback != null) {
                    callback.makePhotoBack(imgFilePaths);
                }
            }
        });
        dialog.show(fragmentManager, dialog.getClass().getSimpleName());
    }

}
