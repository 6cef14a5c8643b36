/*
 * Draws mCircleCount dots in a row centred in the view, with the dot at mCurrentIndex larger and
 * in the selected colour. Sizes come from dp values scaled by screen density once, in the
 * constructor. Only onPageSelected moves the selection; scroll offsets are ignored, so the big dot
 * jumps rather than slides. A count change needs notifyDataSetChanged afterwards, because
 * setCircleCount neither re-measures nor redraws.
 */
package com.library.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;

/**
 * Page dots for a MagicIndicator: one dot per page, the current page's dot larger and in the
 * selected colour.
 */
public class ScaleCircleNavigator extends View implements IPagerNavigator {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mRadius;
    private final int mSelectedRadius;
    private final int mSpacing;
    private int mCircleCount;
    private int mNormalCircleColor;
    private int mSelectedCircleColor;
    private int mCurrentIndex;

    public ScaleCircleNavigator(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        // Each size is rounded to the nearest pixel. At density 2 the radii are 6 and 8 px and the
        // spacing is 16 px.
        mRadius = (int) (3 * density + 0.5f);
        mSelectedRadius = (int) (4 * density + 0.5f);
        mSpacing = (int) (8 * density + 0.5f);
    }

    public void setCircleCount(int circleCount) {
        mCircleCount = circleCount;
    }

    public void setNormalCircleColor(int normalCircleColor) {
        mNormalCircleColor = normalCircleColor;
        invalidate();
    }

    public void setSelectedCircleColor(int selectedCircleColor) {
        mSelectedCircleColor = selectedCircleColor;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Each dot gets a slot as wide as the selected dot, so the width does not change with the
        // selection. At density 2, three dots need 3 * 16 + 2 * 16 = 80 px plus padding.
        int width = mCircleCount * mSelectedRadius * 2 + Math.max(0, mCircleCount - 1) * mSpacing;
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(mSelectedRadius * 2 + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The dots are centred in the view.
        int width = mCircleCount * mSelectedRadius * 2 + Math.max(0, mCircleCount - 1) * mSpacing;
        // x starts at the centre of the first slot and moves one slot plus the spacing per dot,
        // which is 32 px at density 2.
        float x = (getWidth() - width) / 2f + mSelectedRadius;
        float y = getHeight() / 2f;
        for (int i = 0; i < mCircleCount; i++) {
            boolean selected = i == mCurrentIndex;
            mPaint.setColor(selected ? mSelectedCircleColor : mNormalCircleColor);
            canvas.drawCircle(x, y, selected ? mSelectedRadius : mRadius, mPaint);
            x += mSelectedRadius * 2 + mSpacing;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        mCurrentIndex = position;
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
