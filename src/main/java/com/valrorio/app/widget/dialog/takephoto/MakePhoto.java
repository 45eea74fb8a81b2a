/*
 * Extends the photo-source contract with setup from a context, an output image path, and a call
 * that shows the chooser.
 */
package com.valrorio.app.widget.dialog.takephoto;

import android.content.Context;

/**
 * 获取图片
 */

public interface MakePhoto extends IGetPhoto {

    void init(Context context);

    void setOutputImagePath(String outImagePath);

    /**
     * 显示拍照选择UI
     */
    public void show();
}
