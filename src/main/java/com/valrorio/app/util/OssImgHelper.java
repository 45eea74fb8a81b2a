/*
 * Forwards the given path and callback unchanged to FileUploadHelper.getFileUploadResult.
 */
package com.valrorio.app.util;

public class OssImgHelper {

    public OssImgHelper() {
    }

    public static void getOssImgUrl(String ossPath, final FileUploadHelper.FileUploadCallback callback) {
        FileUploadHelper.getFileUploadResult(ossPath, callback);
    }
}
