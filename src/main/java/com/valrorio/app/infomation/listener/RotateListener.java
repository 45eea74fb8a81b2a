/*
 * Contract for a rotating wheel: rotateBefore receives an ImageView, rotating receives a
 * ValueAnimator, and rotateEnd receives a position and text.
 */
package com.valrorio.app.infomation.listener;

import android.animation.ValueAnimator;
import android.widget.ImageView;

public interface RotateListener {
    /**
     * 大转盘旋转之前处理
     */
    void rotateBefore(ImageView goImageView);

    /**
     * 转动
     */
    void rotating(ValueAnimator valueAnimator);

    /**
     * 停止下来
     */
    void rotateEnd(int position, String des);
}
