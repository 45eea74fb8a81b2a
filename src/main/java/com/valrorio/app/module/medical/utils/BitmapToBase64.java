/*
 * Turns an Android Bitmap into a Base64 string by compressing it as JPEG at quality 100 into an
 * in-memory byte stream, then encoding those bytes with the platform Base64 class. A null bitmap,
 * or an IOException while handling the stream, gives null instead of a string.
 */
package com.valrorio.app.module.medical.utils;

import android.graphics.Bitmap;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class BitmapToBase64 {
    public static String bitmapToBase64(Bitmap bitmap) {

        if (bitmap == null) {
            return null;
        }

        String result = null;
        ByteArrayOutputStream bos = null;
        try {

            bos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            bos.flush();
            bos.close();

            byte[] bitmapBytes = bos.toByteArray();
            // The DEFAULT flag puts line breaks into the encoded text, so the result spans several
            // lines for any sizeable image.
            result = Base64.encodeToString(bitmapBytes, Base64.DEFAULT);
            return result;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            try {
                if (bos != null) {
                    bos.flush();
                    bos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
