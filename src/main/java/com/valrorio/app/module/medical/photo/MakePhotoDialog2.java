/*
 * Subclass of the shared photo dialog that adapts this module's MakePhotoListener to the shared
 * listener type, so callers here receive image paths without using the shared interface.
 */
package com.valrorio.app.module.medical.photo;

import android.os.Bundle;

import java.util.List;

/**
 * 医疗模块的拍照/相册选择对话框：与通用对话框相同，结果通过本模块的 MakePhotoListener 返回
 */
public class MakePhotoDialog2 extends com.valrorio.app.widget.dialog.takephoto.MakePhotoDialog2 implements IGetPhoto {

    public static MakePhotoDialog2 createDialog(String... items) {
        MakePhotoDialog2 dialog = new MakePhotoDialog2();
        Bundle args = new Bundle();
        // Items are stored in the arguments Bundle under the parent's KEY_ITEMS, so they are kept
        // when the dialog is re-created.
        args.putStringArray(KEY_ITEMS, items);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void setOnMakePhotoListener(final MakePhotoListener listener) {
        // A null listener is passed on as null rather than wrapped, so clearing still works.
        // Otherwise each onComplete forwards the path list unchanged.
        setOnMakePhotoListener(listener == null ? null : new com.valrorio.app.widget.dialog.takephoto.MakePhotoListener() {
            @Override
            public void onComplete(List<String> imagePathList) {
                listener.onComplete(imagePathList);
            }
        });
    }
}
