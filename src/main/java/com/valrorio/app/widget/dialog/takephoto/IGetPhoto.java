/*
 * Declares the listener, crop settings and compression limits that a photo source takes before it
 * produces images.
 */
package com.valrorio.app.widget.dialog.takephoto;

/**
 * 获取照片
 */

public interface IGetPhoto {

    void setOnMakePhotoListener(MakePhotoListener onMakePhotoListener);

    /**
     * 设置裁切配置
     */
    void setCropConfig(int outputX, int outputY, int aspectX, int aspectY);

    void setCompressConfig(int maxWith, int maxHeight, int maxSize);

}
