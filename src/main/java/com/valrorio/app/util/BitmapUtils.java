/*
 * Compresses a bitmap to JPEG at quality 100 and returns the bytes as Base64 text; with
 * Base64.DEFAULT the output is wrapped with line breaks.
 */
package com.valrorio.app.util;

import android.graphics.Bitmap;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

public class BitmapUtils {

    /**
     * 将图片压缩为JPEG并转换为base64字符串
     * @param bm
     * @return
     */
    public static String bitmap2Base64(Bitmap bm){
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        bm.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
        return Base64.encodeToString(outputStream.toByteArray(), Base64.DEFAULT);

    }
}
