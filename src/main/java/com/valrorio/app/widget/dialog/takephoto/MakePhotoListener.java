package com.valrorio.app.widget.dialog.takephoto;

import java.util.List;

/**
 * 制作图片目录结果监听器
 */

public interface MakePhotoListener {

    /**
     * 获取拍照的照片路径
     */
    void onComplete(List<String> imagePathList);

}
