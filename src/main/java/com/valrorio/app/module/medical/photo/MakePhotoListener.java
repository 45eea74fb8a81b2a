/*
 * Receives the image file paths once a photo operation completes.
 */
package com.valrorio.app.module.medical.photo;

import java.util.List;

/**
 * <p>照片操作回调</p>
 */
public interface MakePhotoListener {

    void onComplete(List<String> imgFilePaths);

}
