/*
 * Draws a centered row of dots for MagicIndicator, one per page, where each dot's radius and color
 * blend from normal to selected by its value in mFractions. Page callbacks rewrite those values:
 * scrolling splits the weight between the current and the next dot, and selecting a page puts 1 on
 * a single dot, each followed by a redraw. setCircleCount must run before paging starts, since it
 * sizes the array that the callbacks and onDraw index.
 */
package com.valrorio.app.widget.view.magicindecator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.graphics.ColorUtils;
import android.view.View;

import java.util.Arrays;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;

/**
 * 缩放圆点指示器：当前页圆点为最大半径与选中色，其余为最小半径与普通色，滑动时按偏移渐变
 */
public class ScaleCircleNavigator extends View implements IPagerNavigator {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mMinRadius;
    private int mMaxRadius;
    private int mCircleCount;
    private int mNormalCircleColor;
    private int mSelectedCircleColor;
    private float[] mFractions = new float[0]; // 每个圆点的选中程度 0..1

    public ScaleCircleNavigator(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        mMinRadius = (int) (3 * density);
        mMaxRadius = (int) (4 * density);
    }

    public void setCircleCount(int count) {
        mCircleCount = count;
        // Resets to the first page selected; a count of 0 leaves nothing to draw.
        mFractions = new float[count];
        if (count > 0) {
            mFractions[0] = 1;
        }
        requestLayout();
        invalidate();
    }

    public void setNormalCircleColor(int color) {
        mNormalCircleColor = color;
        invalidate();
    }

    public void setSelectedCircleColor(int color) {
        mSelectedCircleColor = color;
        invalidate();
    }

    public void setMinRadius(int minRadius) {
        mMinRadius = minRadius;
        requestLayout();
    }

    public void setMaxRadius(int maxRadius) {
        mMaxRadius = maxRadius;
        requestLayout();
    }

    private int spacing() {
        // The gap between dots equals one full dot diameter.
        return mMaxRadius * 2;
    }

    private int contentWidth() {
        // Three dots with max radius 8 give 3 × 16 + 2 × 16 = 80 px.
        return mCircleCount * mMaxRadius * 2 + Math.max(0, mCircleCount - 1) * spacing();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = contentWidth() + getPaddingLeft() + getPaddingRight();
        int height = mMaxRadius * 2 + getPaddingTop() + getPaddingBottom();
        // resolveSize keeps the wanted size unless the parent's spec limits it.
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Starts at the first dot's center, offset so the row stays centered when the view is
        // wider than its content.
        float x = (getWidth() - contentWidth()) / 2f + mMaxRadius;
        float y = getHeight() / 2f;
        for (int i = 0; i < mCircleCount; i++) {
            float f = mFractions[i];
            mPaint.setColor(ColorUtils.blendARGB(mNormalCircleColor, mSelectedCircleColor, f));
            // f = 0.5 with radii 6 and 8 draws radius 7 in a color halfway between normal and
            // selected.
            canvas.drawCircle(x, y, mMinRadius + (mMaxRadius - mMinRadius) * f, mPaint);
            x += mMaxRadius * 2 + spacing();
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mCircleCount == 0) return;
        Arrays.fill(mFractions, 0);
        // The clamp keeps a position past the last dot from indexing outside the array.
        int current = Math.min(position, mCircleCount - 1);
        // Position 1 with offset 0.3 gives dot 1 a weight of 0.7 and dot 2 a weight of 0.3.
        mFractions[current] = 1 - positionOffset;
        if (current + 1 < mCircleCount) {
            mFractions[current + 1] = positionOffset;
        }
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        // Out-of-range positions are ignored instead of throwing.
        if (position < 0 || position >= mCircleCount) return;
        Arrays.fill(mFractions, 0);
        mFractions[position] = 1;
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
        // Only relayout and redraw; the dot count changes only through setCircleCount.
        requestLayout();
        invalidate();
    }
}
