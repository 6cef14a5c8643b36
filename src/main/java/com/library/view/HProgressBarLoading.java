/*
 * Draws an accent-coloured rectangle from the left edge whose width is mProgress percent of the
 * view. setNormalProgress stores the value and redraws. setCurProgress animates from the current
 * mProgress to the target by feeding each frame to setNormalProgress, and keeps the single live
 * run in mAnimator.
 */
package com.library.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.library.R;

/**
 * Thin horizontal page-loading bar, 0..100. setNormalProgress jumps to a value; setCurProgress
 * runs to a value over a given time and then calls the end listener.
 */
public class HProgressBarLoading extends View {

    public interface OnEndListener {
        void onEnd();
    }

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mProgress;
    private ValueAnimator mAnimator;

    public HProgressBarLoading(Context context) {
        this(context, null);
    }

    public HProgressBarLoading(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(ContextCompat.getColor(context, R.color.colorAccent));
    }

    public void setNormalProgress(int progress) {
        mProgress = progress;
        invalidate();
    }

    public void setCurProgress(int progress, long duration, final OnEndListener listener) {
        if (mAnimator != null) {
            // A replaced run ends without calling its listener.
            mAnimator.removeAllListeners();
            mAnimator.cancel();
        }
        // Starts from the value now drawn, so a run begun mid-way carries on from there. A run
        // from 40 to 100 passes through every value in between.
        final ValueAnimator animator = ValueAnimator.ofInt(mProgress, progress);
        animator.setDuration(duration);
        animator.addUpdateListener(a -> setNormalProgress((Integer) a.getAnimatedValue()));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (mAnimator == animator) {
                    mAnimator = null;
                }
                listener.onEnd();
            }
        });
        mAnimator = animator;
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // At 50 in a 300 px wide view the bar is 150 px wide. The float division keeps fractions
        // of a pixel.
        canvas.drawRect(0, 0, getWidth() * mProgress / 100f, getHeight(), mPaint);
    }
}
