/*
 * Draws a prize wheel of equal sectors and spins it to a chosen sector range under a fixed
 * pointer. The outer view holds a rotating PanView with a centred button over it; the button only
 * asks the listener through rotateBefore, and a spin starts only when startRotate is called.
 * PanView reads the shared Builder on every draw, and startRotate uses the same clockwise-from-top
 * sector numbering, so the angles in both must stay in step. mRotating blocks button clicks while
 * a spin runs.
 */
package com.valrorio.app.infomation.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.valrorio.app.infomation.listener.RotateListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 幸运大转盘：圆盘按奖品数分成扇形（颜色、文字、图标），中间是带指针的“抽奖”按钮。
 * 点击按钮回调 rotateBefore；startRotate 让圆盘转若干圈后停在指定扇形，指针朝上，停下时回调 rotateEnd。
 */
public class WheelSurfView extends FrameLayout {

    private final PanView mPanView;
    private final ImageView mGoImg;
    /**
     * An empty Builder has 0 sectors, so the wheel draws nothing until setConfig supplies a count.
     */
    private Builder mConfig = new Builder();
    private RotateListener mRotateListener;
    private boolean mRotating;

    /**
     * Only mPanView is rotated later; the button is added after it, so it draws on top and its
     * pointer stays fixed, facing up.
     */
    public WheelSurfView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPanView = new PanView(context);
        addView(mPanView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mGoImg = new ImageView(context);
        addView(mGoImg, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        mGoImg.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!mRotating && mRotateListener != null) {
                    mRotateListener.rotateBefore(mGoImg);
                }
            }
        });
    }

    /**
     * 把第 i 个图标旋转到第 i 个扇形的中心方向（图标顶部朝外）
     */
    public static List<Bitmap> rotateBitmaps(List<Bitmap> source) {
        // Sector i's centre lies (i + 0.5) * 360 / n degrees clockwise from the top; e.g. for 4
        // icons, icon 0 turns 45 degrees and icon 1 turns 135. Rotated bitmaps grow to their
        // bounding box, which onDraw then scales into its fixed square. An empty list returns an
        // empty list.
        List<Bitmap> result = new ArrayList<>();
        float sector = 360f / source.size();
        for (int i = 0; i < source.size(); i++) {
            Bitmap bitmap = source.get(i);
            Matrix matrix = new Matrix();
            matrix.setRotate((i + 0.5f) * sector);
            result.add(Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true));
        }
        return result;
    }

    public void setConfig(Builder config) {
        mConfig = config;
        // Redraws only the wheel; the button depends on size alone.
        mPanView.invalidate();
    }

    public void setRotateListener(RotateListener listener) {
        mRotateListener = listener;
    }

    /**
     * 旋转到扇形 [start, end)（扇形序号从 0 起，按顺时针），停在其中的随机位置
     *
     * @param typeNum 扇形总数
     */
    public void startRotate(final int start, int end, int typeNum) {
        // typeNum must be positive. The stop point falls between 20% and 80% of the range, away
        // from sector edges; e.g. start 2, end 3, typeNum 6: sector 60, stopAt 132 to 168 degrees.
        // When end equals start, stopAt sits exactly on sector start's leading edge.
        float sector = 360f / typeNum;
        float stopAt = (start + (end - start) * (0.2f + 0.6f * new Random().nextFloat())) * sector;
        // Reducing to one turn keeps repeat spins from growing the rotation; e.g. a previous end
        // of 2370 becomes 210, which shows the same angle.
        float from = mPanView.getRotation() % 360;
        // The end value 2520 - stopAt puts the disc point stopAt degrees clockwise from the top at
        // 2520, a whole number of turns, so it ends under the pointer; the spin covers about five
        // to seven turns.
        ValueAnimator animator = ValueAnimator.ofFloat(from, 360 * 6 + 360 - stopAt);
        animator.setDuration(5000);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mPanView.setRotation((Float) animation.getAnimatedValue());
                if (mRotateListener != null) {
                    mRotateListener.rotating(animation);
                }
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mRotating = false;
                if (mRotateListener != null) {
                    String[] deses = mConfig.mDeses;
                    // Always reports start and that sector's text (null if absent), whichever
                    // sector of the range the wheel stopped in.
                    mRotateListener.rotateEnd(start, deses != null && start < deses.length ? deses[start] : null);
                }
            }
        });
        // Set before start so clicks on the button are ignored from the first frame.
        mRotating = true;
        animator.start();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The button is a third of the shorter side; e.g. 900 by 600 gives 200 px. A zero size
        // returns early because Bitmap.createBitmap rejects zero width or height.
        int size = Math.min(w, h) / 3;
        if (size <= 0) return;
        // 按钮：红色圆 + 朝上的指针 + “抽奖”
        Bitmap go = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(go);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.parseColor("#E83A30"));
        Path pointer = new Path();
        pointer.moveTo(size / 2f, 0);
        pointer.lineTo(size * 0.38f, size * 0.3f);
        pointer.lineTo(size * 0.62f, size * 0.3f);
        pointer.close();
        canvas.drawPath(pointer, paint);
        // The circle's top edge is at 0.2 of the size, under the triangle's base at 0.3, so
        // pointer and circle join into one shape.
        canvas.drawCircle(size / 2f, size / 2f, size * 0.3f, paint);
        paint.setColor(Color.WHITE);
        paint.setTextSize(size * 0.16f);
        paint.setTextAlign(Paint.Align.CENTER);
        // The baseline sits a bit below centre so the text appears vertically centred in the
        // circle.
        canvas.drawText("抽奖", size / 2f, size / 2f + size * 0.06f, paint);
        mGoImg.setImageBitmap(go);
    }

    /** 圆盘：扇形 i 从正上方起顺时针占 [i, i+1) * 360/typeNum 度 */
    private class PanView extends View {

        /**
         * Shared by arcs and text; each use sets colour and size first, so the order of steps in
         * onDraw does not leak state.
         */
        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        PanView(Context context) {
            super(context);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            int count = mConfig.mTypeNum;
            float radius = Math.min(getWidth(), getHeight()) / 2f;
            // Returns on a missing sector count or an unmeasured view, which also avoids dividing
            // by zero below.
            if (count <= 0 || radius <= 0) return;
            float cx = getWidth() / 2f, cy = getHeight() / 2f, sector = 360f / count;
            RectF oval = new RectF(cx - radius, cy - radius, cx + radius, cy + radius);
            RectF textOval = new RectF(oval);
            textOval.inset(radius * 0.15f, radius * 0.15f);
            for (int i = 0; i < count; i++) {
                // Canvas angles start at 3 o'clock, so -90 starts sector 0 at the top; e.g. with 6
                // sectors, sector 0 spans -90 to -30.
                float startAngle = -90 + i * sector;
                if (mConfig.mType == 1 && mConfig.mColors != null && mConfig.mColors.length > 0) {
                    // Colours repeat by index; e.g. 2 colours over 6 sectors alternate.
                    mPaint.setColor(mConfig.mColors[i % mConfig.mColors.length]);
                    canvas.drawArc(oval, startAngle, sector, true, mPaint);
                }
                if (mConfig.mDeses != null && i < mConfig.mDeses.length && mConfig.mDeses[i] != null) {
                    Path path = new Path();
                    path.addArc(textOval, startAngle, sector);
                    mPaint.setColor(Color.parseColor("#E83A30"));
                    mPaint.setTextSize(mConfig.mTextSize);
                    float textWidth = mPaint.measureText(mConfig.mDeses[i]);
                    // The arc is pi times the diameter times the sector's share of 360; e.g. width
                    // 600 and a 60 degree sector give about 314 px, so 100 px of text starts 107
                    // px in. The vertical offset of one text size moves the text inward from the
                    // path.
                    float arcLength = (float) (Math.PI * textOval.width() * sector / 360);
                    canvas.drawTextOnPath(mConfig.mDeses[i], path, (arcLength - textWidth) / 2, mConfig.mTextSize, mPaint);
                }
                if (mConfig.mIcons != null && i < mConfig.mIcons.size() && mConfig.mIcons.get(i) != null) {
                    double mid = Math.toRadians(startAngle + sector / 2);
                    // Icons centre at 55% of the radius along the sector's middle direction, in a
                    // square of side 2 * radius / 7.
                    float ix = cx + (float) (radius * 0.55 * Math.cos(mid)), iy = cy + (float) (radius * 0.55 * Math.sin(mid));
                    float half = radius / 7;
                    canvas.drawBitmap(mConfig.mIcons.get(i), null, new RectF(ix - half, iy - half, ix + half, iy + half), null);
                }
            }
        }
    }

    /** 转盘配置 */
    public static class Builder {

        private Integer[] mColors;
        private String[] mDeses;
        private List<Bitmap> mIcons;
        private int mType;
        private float mTextSize = 28;
        private int mTypeNum;

        /** 各扇形的颜色（循环使用） */
        public Builder setmColors(Integer[] colors) {
            mColors = colors;
            return this;
        }

        /** 各扇形的文字 */
        public Builder setmDeses(String[] deses) {
            mDeses = deses;
            return this;
        }

        /** 各扇形的图标（先经 rotateBitmaps 旋转） */
        public Builder setmIcons(List<Bitmap> icons) {
            mIcons = icons;
            return this;
        }

        /** 1：扇形用 mColors 着色；其它值不画扇形底色 */
        public Builder setmType(int type) {
            mType = type;
            return this;
        }

        /** 文字大小(px) */
        public Builder setmTextSize(float textSize) {
            mTextSize = textSize;
            return this;
        }

        /** 扇形数 */
        public Builder setmTypeNum(int typeNum) {
            mTypeNum = typeNum;
            return this;
        }

        /**
         * Returns the same object, so setter calls made after setConfig still change the wheel,
         * but they appear only after the next redraw.
         */
        public Builder build() {
            return this;
        }
    }
}
