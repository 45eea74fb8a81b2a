/*
 * Draws the scan overlay: a dimmed area around the scanning rectangle, green corner marks, and
 * yellow dots for candidate points. onDraw recomputes the rectangle and publishes it together with
 * the decode scale, which the decode thread reads through package-private members. Points arrive
 * from any thread and are kept under a lock.
 */
package com.valrorio.app.module.qrscan.capture;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.google.zxing.ResultPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * 扫描取景框：扫描区域外加半透明遮罩，四角画边框，并画出识别过程中找到的可能结果点。
 * 扫描区域默认是居中的正方形；设置了取景View时取该View在屏幕上的区域。
 */
public class CaptureViewfinderView extends View {

    /**
     * Only the newest 20 points are kept, so the overlay cannot grow without bound while scanning.
     */
    private static final int MAX_POINTS = 20;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Shared between the thread that adds points and the UI thread that draws them; every access
     * synchronizes on this list.
     */
    private final List<ResultPoint> mPoints = new ArrayList<>();
    private View mFrameView;
    /**
     * Written on the UI thread in onDraw and read by the decode thread, so it is volatile.
     */
    private volatile Rect mFrame;
    /** 解码图像与本View的像素比例（由解码线程设置），用于把结果点换算回View坐标 */
    volatile float mScaleX = 1, mScaleY = 1;

    public CaptureViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** 以该View在屏幕上的区域作为扫描区域 */
    void setFrameView(View frameView) {
        mFrameView = frameView;
        // Invalidating makes the next onDraw recompute the rectangle from the new view.
        invalidate();
    }

    /** 扫描区域（本View坐标）；尚未布局时为空区域 */
    Rect getFramingRect() {
        // Returns a new empty Rect before the first draw, never null, so callers can call isEmpty
        // directly.
        return mFrame != null ? mFrame : new Rect();
    }

    public void addPossibleResultPoint(ResultPoint point) {
        synchronized (mPoints) {
            mPoints.add(point);
            if (mPoints.size() > MAX_POINTS) {
                // Drops the oldest point once the list passes the cap.
                mPoints.remove(0);
            }
        }
        // postInvalidate can be called off the UI thread, which suits callers on the decode
        // thread.
        postInvalidate();
    }

    private Rect computeFrame() {
        // The frame view is used only once it has a width, meaning it has been laid out; before
        // that the default square applies.
        if (mFrameView != null && mFrameView.getWidth() > 0) {
            int[] self = new int[2], frame = new int[2];
            getLocationInWindow(self);
            mFrameView.getLocationInWindow(frame);
            // Subtracting the two window positions gives the frame view's offset within this view.
            int left = frame[0] - self[0], top = frame[1] - self[1];
            return new Rect(left, top, left + mFrameView.getWidth(), top + mFrameView.getHeight());
        }
        // A centred square three fifths of the shorter side; a 1080x1920 view gets 648 px at left
        // 216 and top 636.
        int size = Math.min(getWidth(), getHeight()) * 3 / 5;
        int left = (getWidth() - size) / 2, top = (getHeight() - size) / 2;
        return new Rect(left, top, left + size, top + size);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Rect frame = computeFrame();
        // Stored for the decode thread, which crops frames to this rectangle.
        mFrame = frame;
        int width = getWidth(), height = getHeight();
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(0x60000000);
        // The four dim bands are the full-width strip above, the strips left and right of the
        // frame, and the full-width strip below, so the frame area itself stays clear.
        canvas.drawRect(0, 0, width, frame.top, mPaint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, mPaint);
        canvas.drawRect(frame.right, frame.top, width, frame.bottom, mPaint);
        canvas.drawRect(0, frame.bottom, width, height, mPaint);

        // 四角
        int len = frame.width() / 10, thick = Math.max(2, len / 6);
        mPaint.setColor(Color.GREEN);
        canvas.drawRect(frame.left, frame.top, frame.left + len, frame.top + thick, mPaint);
        canvas.drawRect(frame.left, frame.top, frame.left + thick, frame.top + len, mPaint);
        canvas.drawRect(frame.right - len, frame.top, frame.right, frame.top + thick, mPaint);
        canvas.drawRect(frame.right - thick, frame.top, frame.right, frame.top + len, mPaint);
        canvas.drawRect(frame.left, frame.bottom - thick, frame.left + len, frame.bottom, mPaint);
        canvas.drawRect(frame.left, frame.bottom - len, frame.left + thick, frame.bottom, mPaint);
        canvas.drawRect(frame.right - len, frame.bottom - thick, frame.right, frame.bottom, mPaint);
        canvas.drawRect(frame.right - thick, frame.bottom - len, frame.right, frame.bottom, mPaint);

        // 可能的结果点（坐标相对扫描区域的解码图像）
        mPaint.setColor(Color.YELLOW);
        synchronized (mPoints) {
            for (ResultPoint p : mPoints) {
                // Point coordinates are in crop-image pixels, so dividing by the scale and
                // offsetting by the frame's top-left places them on screen.
                canvas.drawCircle(frame.left + p.getX() / mScaleX, frame.top + p.getY() / mScaleY, 6, mPaint);
            }
        }
    }
}
