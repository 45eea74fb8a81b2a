/*
 * Draws a row of equal dots for a pager indicator and paints the selected dot over them. Every
 * size comes from mRadius: each dot is 2*mRadius wide with 3*mRadius between dots, and both
 * onMeasure and onDraw use that rule. The pager callbacks set mCurrentIndex and mOffset and then
 * invalidate. onDraw places the selected dot that many steps along, so with follow-touch on it
 * slides between dots while a page is dragged.
 */
package com.valrorio.app.widget.view.magicindecator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;

/**
 * 实心圆点指示器：每页一个普通色圆点，当前页为选中色；followTouch 时选中圆点跟随滑动位置移动
 */
public class SolidCircleNavigator extends View implements IPagerNavigator {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mRadius;
    private int mCircleCount;
    private int mNormalColor;
    private int mSelectedColor;
    private boolean mFollowTouch = true;
    private int mCurrentIndex;
    private float mOffset;

    public SolidCircleNavigator(Context context) {
        super(context);
        // The default radius is 3 dp, truncated to whole pixels: at density 2.75 this gives 8 px.
        mRadius = (int) (3 * context.getResources().getDisplayMetrics().density);
    }

    public void setRadius(int radius) {
        mRadius = radius;
        requestLayout();
    }

    public void setCircleCount(int count) {
        mCircleCount = count;
        // Keeps the index inside the new count. With a count of 0, the min gives -1 and the max
        // lifts it back to 0.
        mCurrentIndex = Math.max(0, Math.min(mCurrentIndex, count - 1));
        requestLayout();
        invalidate();
    }

    public void setNormalColor(int color) {
        mNormalColor = color;
        invalidate();
    }

    public void setSelectedColor(int color) {
        mSelectedColor = color;
        invalidate();
    }

    public void setFollowTouch(boolean followTouch) {
        mFollowTouch = followTouch;
    }

    private int spacing() {
        return mRadius * 3;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Example: radius 6 px and 4 dots give 4*12 + 3*18 = 102 px plus padding. resolveSize then
        // lets the parent's spec cap or fix that size.
        int width = mCircleCount * mRadius * 2 + Math.max(0, mCircleCount - 1) * spacing() + getPaddingLeft() + getPaddingRight();
        int height = mRadius * 2 + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float step = mRadius * 2 + spacing();
        // The row is centred in the full view width. For a 102 px row in a 142 px view, startX is
        // 20 + 6 = 26, and each later dot is one 30 px step further on.
        float startX = (getWidth() - (mCircleCount * mRadius * 2 + Math.max(0, mCircleCount - 1) * spacing())) / 2f + mRadius;
        float y = getHeight() / 2f;
        mPaint.setColor(mNormalColor);
        for (int i = 0; i < mCircleCount; i++) {
            canvas.drawCircle(startX + i * step, y, mRadius, mPaint);
        }
        if (mCircleCount > 0) {
            mPaint.setColor(mSelectedColor);
            // Index 1 with offset 0.5 puts the selected dot at startX + 45, halfway between dots 1
            // and 2.
            canvas.drawCircle(startX + (mCurrentIndex + (mFollowTouch ? mOffset : 0)) * step, y, mRadius, mPaint);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mFollowTouch && mCircleCount > 0) {
            mCurrentIndex = Math.min(position, mCircleCount - 1);
            // On the last dot the offset is dropped, so the selected dot never slides past the end
            // of the row.
            mOffset = position < mCircleCount - 1 ? positionOffset : 0;
            invalidate();
        }
    }

    @Override
    public void onPageSelected(int position) {
        // Any offset is cleared here, so the selected dot snaps onto the chosen page even when
        // follow-touch is off.
        mCurrentIndex = position;
        mOffset = 0;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onAttachToMagicIndicator() {
    }

    @Override
    public void onDetachFromMagicIndicator() {
    }

    @Override
    public void notifyDataSetChanged() {
        requestLayout();
        invalidate();
    }
}
