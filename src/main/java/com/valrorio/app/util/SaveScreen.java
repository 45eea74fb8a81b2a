/*
 * Captures the current window's decor view into an ARGB_8888 bitmap and writes it as a
 * full-quality PNG into the app's own Pictures directory, named with the current time in
 * milliseconds; a write error is only printed, and the bitmap is always freed.
 */
package com.valrorio.app.util;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 截取当前页面并保存为 PNG（应用外部存储的 Pictures 目录，screen_时间戳.png）
 */
public class SaveScreen {

    public static void shootLoacleView(Activity activity) {
        View view = activity.getWindow().getDecorView();
        // Call only after the window has been laid out, because a zero width or height makes
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File file = new File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "screen_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            bitmap.recycle();
        }
    }
}
