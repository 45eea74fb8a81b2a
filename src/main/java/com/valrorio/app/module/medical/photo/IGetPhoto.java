package com.valrorio.app.module.medical.photo;

/**
 * <p>获取图片相关配置</p>
 */
public interface IGetPhoto {

    /** 设置监听 */
    void setOnMakePhotoListener(MakePhotoListener listener);

    /**
     * <p>裁剪配置</p>
     * @param aspectX 裁剪宽高比X
     * @param aspectY 裁剪宽高比Y
     * @param outputX 输出大小X
     * @param outputY 输出大小Y
     */
    void setCropConfig(int aspectX, int aspectY, int outputX, int outputY);

    /**
     * <p>压缩配置</p>
     * @param limitSizeKb 目标大小
     * @param maxWidth 最大宽
     * @param maxHeight 最大高
     */
    void setCompressConfig(int limitSizeKb, int maxWidth, int maxHeight);


}
